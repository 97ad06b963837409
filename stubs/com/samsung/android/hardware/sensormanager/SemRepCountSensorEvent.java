// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemRepCountSensorEvent (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the RepCount sensor: sensor type 42, the type that
 * sensors/RepCountSensor registers with. Written from its callers: it holds the values it is built
 * with through the setters (a run or a test builds one and hands it to SemSensorManager.pushEvent),
 * and the getters the parser calls return them.
 */
public class SemRepCountSensorEvent extends SemSensorEvent {
  private int count;
  private long timestamp;

  public SemRepCountSensorEvent() {
    super(42);
  }

  public int getCount() {
    return count;
  }

  public SemRepCountSensorEvent setCount(int count) {
    this.count = count;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemRepCountSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }
}

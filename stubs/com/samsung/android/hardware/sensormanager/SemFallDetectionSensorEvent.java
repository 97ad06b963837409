// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemFallDetectionSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the FallDetection sensor: sensor type 12, the type
 * that sensors/FallDetectionSensor registers with. Written from its callers: it holds the values it
 * is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemFallDetectionSensorEvent extends SemSensorEvent {
  private int result;

  public SemFallDetectionSensorEvent() {
    super(12);
  }

  public int getResult() {
    return result;
  }

  public SemFallDetectionSensorEvent setResult(int result) {
    this.result = result;
    return this;
  }
}

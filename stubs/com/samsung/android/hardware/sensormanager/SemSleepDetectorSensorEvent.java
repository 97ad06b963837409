// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the SleepDetector sensor: sensor type 30, the type
 * that sensors/SleepDetectorSensor registers with. Written from its callers: it holds the values it
 * is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemSleepDetectorSensorEvent extends SemSensorEvent {
  private SemSleepDetectorSensorParam.EventType eventType;
  private SemSleepDetectorSensorParam.Status status;
  private long timestamp;

  public SemSleepDetectorSensorEvent() {
    super(30);
  }

  public SemSleepDetectorSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemSleepDetectorSensorEvent setEventType(SemSleepDetectorSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public SemSleepDetectorSensorParam.Status getStatus() {
    return status;
  }

  public SemSleepDetectorSensorEvent setStatus(SemSleepDetectorSensorParam.Status status) {
    this.status = status;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemSleepDetectorSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }
}

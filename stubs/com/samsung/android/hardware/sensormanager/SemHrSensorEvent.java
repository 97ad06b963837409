// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemHrSensorEvent (a device's SDK these machines lack),
// written from the project's callers in tracker/sem; what it keeps and feeds is told in the class
// comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the Hr sensor: sensor type 24, the type that
 * sensors/HrSensor and tracker/HeartRateSensorManager registers with. Written from its callers: it
 * holds the values it is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemHrSensorEvent extends SemSensorEvent {
  private SemHrSensorParam.EventType eventType;
  private int loggingCount;
  private int[] bpmList;
  private long[] timestampList;
  private SemHrSensorParam.Flag[] flagList;
  private int[] rriList;

  public SemHrSensorEvent() {
    super(24);
  }

  public SemHrSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemHrSensorEvent setEventType(SemHrSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemHrSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public int[] getBpmList() {
    return bpmList;
  }

  public SemHrSensorEvent setBpmList(int[] bpmList) {
    this.bpmList = bpmList;
    return this;
  }

  public long[] getTimestampList() {
    return timestampList;
  }

  public SemHrSensorEvent setTimestampList(long[] timestampList) {
    this.timestampList = timestampList;
    return this;
  }

  public SemHrSensorParam.Flag[] getFlagList() {
    return flagList;
  }

  public SemHrSensorEvent setFlagList(SemHrSensorParam.Flag[] flagList) {
    this.flagList = flagList;
    return this;
  }

  public int[] getRriList() {
    return rriList;
  }

  public SemHrSensorEvent setRriList(int[] rriList) {
    this.rriList = rriList;
    return this;
  }
}

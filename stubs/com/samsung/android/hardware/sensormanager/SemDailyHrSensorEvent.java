// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemDailyHrSensorEvent (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the DailyHr sensor: sensor type 25, the type that
 * sensors/DailyHrSensor registers with. Written from its callers: it holds the values it is built
 * with through the setters (a run or a test builds one and hands it to SemSensorManager.pushEvent),
 * and the getters the parser calls return them.
 */
public class SemDailyHrSensorEvent extends SemSensorEvent {
  private SemDailyHrSensorParam.EventType eventType;
  private int loggingCount;
  private SemDailyHrSensorParam.Status[] heartRateStatusList;
  private int[] heartRateList;
  private SemDailyHrSensorParam.ActivityType[] activityTypeList;
  private long[] timestampList;
  private int[] reliabilityList;

  public SemDailyHrSensorEvent() {
    super(25);
  }

  public SemDailyHrSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemDailyHrSensorEvent setEventType(SemDailyHrSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemDailyHrSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public SemDailyHrSensorParam.Status[] getHeartRateStatusList() {
    return heartRateStatusList;
  }

  public SemDailyHrSensorEvent setHeartRateStatusList(
      SemDailyHrSensorParam.Status[] heartRateStatusList) {
    this.heartRateStatusList = heartRateStatusList;
    return this;
  }

  public int[] getHeartRateList() {
    return heartRateList;
  }

  public SemDailyHrSensorEvent setHeartRateList(int[] heartRateList) {
    this.heartRateList = heartRateList;
    return this;
  }

  public SemDailyHrSensorParam.ActivityType[] getActivityTypeList() {
    return activityTypeList;
  }

  public SemDailyHrSensorEvent setActivityTypeList(
      SemDailyHrSensorParam.ActivityType[] activityTypeList) {
    this.activityTypeList = activityTypeList;
    return this;
  }

  public long[] getTimestampList() {
    return timestampList;
  }

  public SemDailyHrSensorEvent setTimestampList(long[] timestampList) {
    this.timestampList = timestampList;
    return this;
  }

  public int[] getReliabilityList() {
    return reliabilityList;
  }

  public SemDailyHrSensorEvent setReliabilityList(int[] reliabilityList) {
    this.reliabilityList = reliabilityList;
    return this;
  }
}

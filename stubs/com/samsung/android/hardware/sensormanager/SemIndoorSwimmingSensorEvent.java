// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the IndoorSwimming sensor: sensor type 4, the type
 * that sensors/IndoorSwimmingSensor registers with. Written from its callers: it holds the values
 * it is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemIndoorSwimmingSensorEvent extends SemSensorEvent {
  private SemIndoorSwimmingSensorParam.EventType eventType;
  private SemIndoorSwimmingSensorParam.CoachingType coachingType;
  private int loggingCount;
  private long[] timestampList;
  private int[] durationList;
  private SemIndoorSwimmingSensorParam.SwimType[] swimTypeList;
  private int[] strokeList;
  private float[] calorieList;
  private int[] preRestList;
  private float[] paceList;
  private float calorie;
  private long duration;

  public SemIndoorSwimmingSensorEvent() {
    super(4);
  }

  public SemIndoorSwimmingSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemIndoorSwimmingSensorEvent setEventType(
      SemIndoorSwimmingSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public SemIndoorSwimmingSensorParam.CoachingType getCoachingType() {
    return coachingType;
  }

  public SemIndoorSwimmingSensorEvent setCoachingType(
      SemIndoorSwimmingSensorParam.CoachingType coachingType) {
    this.coachingType = coachingType;
    return this;
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemIndoorSwimmingSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public long[] getTimestampList() {
    return timestampList;
  }

  public SemIndoorSwimmingSensorEvent setTimestampList(long[] timestampList) {
    this.timestampList = timestampList;
    return this;
  }

  public int[] getDurationList() {
    return durationList;
  }

  public SemIndoorSwimmingSensorEvent setDurationList(int[] durationList) {
    this.durationList = durationList;
    return this;
  }

  public SemIndoorSwimmingSensorParam.SwimType[] getSwimTypeList() {
    return swimTypeList;
  }

  public SemIndoorSwimmingSensorEvent setSwimTypeList(
      SemIndoorSwimmingSensorParam.SwimType[] swimTypeList) {
    this.swimTypeList = swimTypeList;
    return this;
  }

  public int[] getStrokeList() {
    return strokeList;
  }

  public SemIndoorSwimmingSensorEvent setStrokeList(int[] strokeList) {
    this.strokeList = strokeList;
    return this;
  }

  public float[] getCalorieList() {
    return calorieList;
  }

  public SemIndoorSwimmingSensorEvent setCalorieList(float[] calorieList) {
    this.calorieList = calorieList;
    return this;
  }

  public int[] getPreRestList() {
    return preRestList;
  }

  public SemIndoorSwimmingSensorEvent setPreRestList(int[] preRestList) {
    this.preRestList = preRestList;
    return this;
  }

  public float[] getPaceList() {
    return paceList;
  }

  public SemIndoorSwimmingSensorEvent setPaceList(float[] paceList) {
    this.paceList = paceList;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemIndoorSwimmingSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemIndoorSwimmingSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }
}

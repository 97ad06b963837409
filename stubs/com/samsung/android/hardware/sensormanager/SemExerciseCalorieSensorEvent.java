// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemExerciseCalorieSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the ExerciseCalorie sensor: sensor type 3, the type
 * that sensors/ExerciseCalorieSensor registers with. Written from its callers: it holds the values
 * it is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemExerciseCalorieSensorEvent extends SemSensorEvent {
  private SemExerciseCalorieSensorParam.EventType eventType;
  private SemExerciseCalorieSensorParam.CoachingType coachingType;
  private int loggingCount;
  private long[] timestampList;
  private int[] durationList;
  private float[] calorieList;
  private float calorie;
  private long duration;

  public SemExerciseCalorieSensorEvent() {
    super(3);
  }

  public SemExerciseCalorieSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemExerciseCalorieSensorEvent setEventType(
      SemExerciseCalorieSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public SemExerciseCalorieSensorParam.CoachingType getCoachingType() {
    return coachingType;
  }

  public SemExerciseCalorieSensorEvent setCoachingType(
      SemExerciseCalorieSensorParam.CoachingType coachingType) {
    this.coachingType = coachingType;
    return this;
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemExerciseCalorieSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public long[] getTimestampList() {
    return timestampList;
  }

  public SemExerciseCalorieSensorEvent setTimestampList(long[] timestampList) {
    this.timestampList = timestampList;
    return this;
  }

  public int[] getDurationList() {
    return durationList;
  }

  public SemExerciseCalorieSensorEvent setDurationList(int[] durationList) {
    this.durationList = durationList;
    return this;
  }

  public float[] getCalorieList() {
    return calorieList;
  }

  public SemExerciseCalorieSensorEvent setCalorieList(float[] calorieList) {
    this.calorieList = calorieList;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemExerciseCalorieSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemExerciseCalorieSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }
}

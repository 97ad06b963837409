// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemAutoSessionSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the AutoSession sensor: sensor type 10, the type
 * that sensors/AutoSessionSensor registers with. Written from its callers: it holds the values it
 * is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemAutoSessionSensorEvent extends SemSensorEvent {
  private SemAutoSessionSensorParam.ExerciseType exerciseType;
  private SemAutoSessionSensorParam.Status status;
  private long timestamp;
  private long duration;
  private float calorie;

  public SemAutoSessionSensorEvent() {
    super(10);
  }

  public SemAutoSessionSensorParam.ExerciseType getExerciseType() {
    return exerciseType;
  }

  public SemAutoSessionSensorEvent setExerciseType(
      SemAutoSessionSensorParam.ExerciseType exerciseType) {
    this.exerciseType = exerciseType;
    return this;
  }

  public SemAutoSessionSensorParam.Status getStatus() {
    return status;
  }

  public SemAutoSessionSensorEvent setStatus(SemAutoSessionSensorParam.Status status) {
    this.status = status;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemAutoSessionSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemAutoSessionSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemAutoSessionSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }
}

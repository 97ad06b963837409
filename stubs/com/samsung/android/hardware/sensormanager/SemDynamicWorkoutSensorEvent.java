// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemDynamicWorkoutSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the DynamicWorkout sensor: sensor type 11, the type
 * that sensors/DynamicWorkoutSensor registers with. Written from its callers: it holds the values
 * it is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemDynamicWorkoutSensorEvent extends SemSensorEvent {
  private SemDynamicWorkoutSensorParam.Status timeout;
  private long timestamp;
  private long duration;
  private float calorie;

  public SemDynamicWorkoutSensorEvent() {
    super(11);
  }

  public SemDynamicWorkoutSensorParam.Status getTimeout() {
    return timeout;
  }

  public SemDynamicWorkoutSensorEvent setTimeout(SemDynamicWorkoutSensorParam.Status timeout) {
    this.timeout = timeout;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemDynamicWorkoutSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemDynamicWorkoutSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemDynamicWorkoutSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }
}

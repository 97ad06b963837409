// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemStepLevelSensorEvent (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the StepLevel sensor: sensor type 9, the type that
 * sensors/StepLevelSensor registers with. Written from its callers: it holds the values it is built
 * with through the setters (a run or a test builds one and hands it to SemSensorManager.pushEvent),
 * and the getters the parser calls return them.
 */
public class SemStepLevelSensorEvent extends SemSensorEvent {
  private SemStepLevelSensorParam.Mode mode;
  private SemStepLevelSensorParam.Status status;
  private SemStepLevelSensorParam.PauseStatus pauseStatus;
  private SemStepLevelSensorParam.ActivityType activityType;
  private long timestamp;
  private long duration;
  private int step;
  private float calorie;
  private float distance;

  public SemStepLevelSensorEvent() {
    super(9);
  }

  public SemStepLevelSensorParam.Mode getMode() {
    return mode;
  }

  public SemStepLevelSensorEvent setMode(SemStepLevelSensorParam.Mode mode) {
    this.mode = mode;
    return this;
  }

  public SemStepLevelSensorParam.Status getStatus() {
    return status;
  }

  public SemStepLevelSensorEvent setStatus(SemStepLevelSensorParam.Status status) {
    this.status = status;
    return this;
  }

  public SemStepLevelSensorParam.PauseStatus getPauseStatus() {
    return pauseStatus;
  }

  public SemStepLevelSensorEvent setPauseStatus(SemStepLevelSensorParam.PauseStatus pauseStatus) {
    this.pauseStatus = pauseStatus;
    return this;
  }

  public SemStepLevelSensorParam.ActivityType getActivityType() {
    return activityType;
  }

  public SemStepLevelSensorEvent setActivityType(
      SemStepLevelSensorParam.ActivityType activityType) {
    this.activityType = activityType;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemStepLevelSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemStepLevelSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public int getStep() {
    return step;
  }

  public SemStepLevelSensorEvent setStep(int step) {
    this.step = step;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemStepLevelSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }

  public float getDistance() {
    return distance;
  }

  public SemStepLevelSensorEvent setDistance(float distance) {
    this.distance = distance;
    return this;
  }
}

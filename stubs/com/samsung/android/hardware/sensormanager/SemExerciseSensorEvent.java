// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemExerciseSensorEvent (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the Exercise sensor: sensor type 2, the type that
 * sensors/ExerciseSensor and tracker/WorkoutProfile registers with. Written from its callers: it
 * holds the values it is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemExerciseSensorEvent extends SemSensorEvent {
  private SemExerciseSensorParam.EventType eventType;
  private SemExerciseSensorParam.AutoPauseStatus autoPauseStatus;
  private SemExerciseSensorParam.CoachingType coachingType;
  private long timestamp;
  private long duration;
  private long workoutDuration;
  private int locCount;
  private long[] elapsedTimeList;
  private double[] latitudeList;
  private double[] longitudeList;
  private double[] altitudeList;
  private int[] accuracyList;
  private SemExerciseSensorParam.GpsStatus[] gpsStatusList;
  private double[] distanceList;
  private double[] speedList;
  private double[] stepPerMinList;
  private float altitude;
  private float maxAltitude;
  private float minAltitude;
  private float calorie;
  private float totalDistance;
  private float speed;
  private float maxSpeed;
  private float pace;
  private int stepCount;
  private float stepPerMin;
  private float elevationGain;
  private float elevationLoss;
  private float inclineDistance;
  private long inclineTime;
  private float declineDistance;
  private long declineTime;
  private float flatDistance;
  private long flatTime;

  public SemExerciseSensorEvent() {
    super(2);
  }

  public SemExerciseSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemExerciseSensorEvent setEventType(SemExerciseSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public SemExerciseSensorParam.AutoPauseStatus getAutoPauseStatus() {
    return autoPauseStatus;
  }

  public SemExerciseSensorEvent setAutoPauseStatus(
      SemExerciseSensorParam.AutoPauseStatus autoPauseStatus) {
    this.autoPauseStatus = autoPauseStatus;
    return this;
  }

  public SemExerciseSensorParam.CoachingType getCoachingType() {
    return coachingType;
  }

  public SemExerciseSensorEvent setCoachingType(SemExerciseSensorParam.CoachingType coachingType) {
    this.coachingType = coachingType;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemExerciseSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemExerciseSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public long getWorkoutDuration() {
    return workoutDuration;
  }

  public SemExerciseSensorEvent setWorkoutDuration(long workoutDuration) {
    this.workoutDuration = workoutDuration;
    return this;
  }

  public int getLocCount() {
    return locCount;
  }

  public SemExerciseSensorEvent setLocCount(int locCount) {
    this.locCount = locCount;
    return this;
  }

  public long[] getElapsedTimeList() {
    return elapsedTimeList;
  }

  public SemExerciseSensorEvent setElapsedTimeList(long[] elapsedTimeList) {
    this.elapsedTimeList = elapsedTimeList;
    return this;
  }

  public double[] getLatitudeList() {
    return latitudeList;
  }

  public SemExerciseSensorEvent setLatitudeList(double[] latitudeList) {
    this.latitudeList = latitudeList;
    return this;
  }

  public double[] getLongitudeList() {
    return longitudeList;
  }

  public SemExerciseSensorEvent setLongitudeList(double[] longitudeList) {
    this.longitudeList = longitudeList;
    return this;
  }

  public double[] getAltitudeList() {
    return altitudeList;
  }

  public SemExerciseSensorEvent setAltitudeList(double[] altitudeList) {
    this.altitudeList = altitudeList;
    return this;
  }

  public int[] getAccuracyList() {
    return accuracyList;
  }

  public SemExerciseSensorEvent setAccuracyList(int[] accuracyList) {
    this.accuracyList = accuracyList;
    return this;
  }

  public SemExerciseSensorParam.GpsStatus[] getGpsStatusList() {
    return gpsStatusList;
  }

  public SemExerciseSensorEvent setGpsStatusList(SemExerciseSensorParam.GpsStatus[] gpsStatusList) {
    this.gpsStatusList = gpsStatusList;
    return this;
  }

  public double[] getDistanceList() {
    return distanceList;
  }

  public SemExerciseSensorEvent setDistanceList(double[] distanceList) {
    this.distanceList = distanceList;
    return this;
  }

  public double[] getSpeedList() {
    return speedList;
  }

  public SemExerciseSensorEvent setSpeedList(double[] speedList) {
    this.speedList = speedList;
    return this;
  }

  public double[] getStepPerMinList() {
    return stepPerMinList;
  }

  public SemExerciseSensorEvent setStepPerMinList(double[] stepPerMinList) {
    this.stepPerMinList = stepPerMinList;
    return this;
  }

  public float getAltitude() {
    return altitude;
  }

  public SemExerciseSensorEvent setAltitude(float altitude) {
    this.altitude = altitude;
    return this;
  }

  public float getMaxAltitude() {
    return maxAltitude;
  }

  public SemExerciseSensorEvent setMaxAltitude(float maxAltitude) {
    this.maxAltitude = maxAltitude;
    return this;
  }

  public float getMinAltitude() {
    return minAltitude;
  }

  public SemExerciseSensorEvent setMinAltitude(float minAltitude) {
    this.minAltitude = minAltitude;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemExerciseSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }

  public float getTotalDistance() {
    return totalDistance;
  }

  public SemExerciseSensorEvent setTotalDistance(float totalDistance) {
    this.totalDistance = totalDistance;
    return this;
  }

  public float getSpeed() {
    return speed;
  }

  public SemExerciseSensorEvent setSpeed(float speed) {
    this.speed = speed;
    return this;
  }

  public float getMaxSpeed() {
    return maxSpeed;
  }

  public SemExerciseSensorEvent setMaxSpeed(float maxSpeed) {
    this.maxSpeed = maxSpeed;
    return this;
  }

  public float getPace() {
    return pace;
  }

  public SemExerciseSensorEvent setPace(float pace) {
    this.pace = pace;
    return this;
  }

  public int getStepCount() {
    return stepCount;
  }

  public SemExerciseSensorEvent setStepCount(int stepCount) {
    this.stepCount = stepCount;
    return this;
  }

  public float getStepPerMin() {
    return stepPerMin;
  }

  public SemExerciseSensorEvent setStepPerMin(float stepPerMin) {
    this.stepPerMin = stepPerMin;
    return this;
  }

  public float getElevationGain() {
    return elevationGain;
  }

  public SemExerciseSensorEvent setElevationGain(float elevationGain) {
    this.elevationGain = elevationGain;
    return this;
  }

  public float getElevationLoss() {
    return elevationLoss;
  }

  public SemExerciseSensorEvent setElevationLoss(float elevationLoss) {
    this.elevationLoss = elevationLoss;
    return this;
  }

  public float getInclineDistance() {
    return inclineDistance;
  }

  public SemExerciseSensorEvent setInclineDistance(float inclineDistance) {
    this.inclineDistance = inclineDistance;
    return this;
  }

  public long getInclineTime() {
    return inclineTime;
  }

  public SemExerciseSensorEvent setInclineTime(long inclineTime) {
    this.inclineTime = inclineTime;
    return this;
  }

  public float getDeclineDistance() {
    return declineDistance;
  }

  public SemExerciseSensorEvent setDeclineDistance(float declineDistance) {
    this.declineDistance = declineDistance;
    return this;
  }

  public long getDeclineTime() {
    return declineTime;
  }

  public SemExerciseSensorEvent setDeclineTime(long declineTime) {
    this.declineTime = declineTime;
    return this;
  }

  public float getFlatDistance() {
    return flatDistance;
  }

  public SemExerciseSensorEvent setFlatDistance(float flatDistance) {
    this.flatDistance = flatDistance;
    return this;
  }

  public long getFlatTime() {
    return flatTime;
  }

  public SemExerciseSensorEvent setFlatTime(long flatTime) {
    this.flatTime = flatTime;
    return this;
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemPedometerSensorEvent (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the Pedometer sensor: sensor type 1, the type that
 * sensors/PedometerSensor registers with. Written from its callers: it holds the values it is built
 * with through the setters (a run or a test builds one and hands it to SemSensorManager.pushEvent),
 * and the getters the parser calls return them.
 */
public class SemPedometerSensorEvent extends SemSensorEvent {
  /**
   * Each setter stores its argument and returns this same event, so a test can chain the calls;
   * each getter returns the stored field. Arrays are kept by reference, so changes the caller
   * makes to an array after setting it show through the getter. A field left unset keeps Java's
   * default: null for eventType and the lists, zero for the counts and floats. No setter checks
   * its value, and loggingCount is not compared with the lengths of the lists.
   */
  private SemPedometerSensorParam.EventType eventType;
  private long timestamp;
  private long totalStepCount;
  private long walkStepCount;
  private long runStepCount;
  private float distance;
  private float calorie;
  private float speed;
  private int loggingCount;
  private long[] timestampList;
  private long[] totalStepCountDiffList;
  private long[] walkStepCountDiffList;
  private long[] runStepCountDiffList;
  private double[] distanceDiffList;
  private double[] calorieDiffList;
  private double[] speedDiffList;
  private int[] scaleFactorList;

  public SemPedometerSensorEvent() {
    super(1);
  }

  public SemPedometerSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemPedometerSensorEvent setEventType(SemPedometerSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemPedometerSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getTotalStepCount() {
    return totalStepCount;
  }

  public SemPedometerSensorEvent setTotalStepCount(long totalStepCount) {
    this.totalStepCount = totalStepCount;
    return this;
  }

  public long getWalkStepCount() {
    return walkStepCount;
  }

  public SemPedometerSensorEvent setWalkStepCount(long walkStepCount) {
    this.walkStepCount = walkStepCount;
    return this;
  }

  public long getRunStepCount() {
    return runStepCount;
  }

  public SemPedometerSensorEvent setRunStepCount(long runStepCount) {
    this.runStepCount = runStepCount;
    return this;
  }

  public float getDistance() {
    return distance;
  }

  public SemPedometerSensorEvent setDistance(float distance) {
    this.distance = distance;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemPedometerSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }

  public float getSpeed() {
    return speed;
  }

  public SemPedometerSensorEvent setSpeed(float speed) {
    this.speed = speed;
    return this;
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemPedometerSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public long[] getTimestampList() {
    return timestampList;
  }

  public SemPedometerSensorEvent setTimestampList(long[] timestampList) {
    this.timestampList = timestampList;
    return this;
  }

  public long[] getTotalStepCountDiffList() {
    return totalStepCountDiffList;
  }

  public SemPedometerSensorEvent setTotalStepCountDiffList(long[] totalStepCountDiffList) {
    this.totalStepCountDiffList = totalStepCountDiffList;
    return this;
  }

  public long[] getWalkStepCountDiffList() {
    return walkStepCountDiffList;
  }

  public SemPedometerSensorEvent setWalkStepCountDiffList(long[] walkStepCountDiffList) {
    this.walkStepCountDiffList = walkStepCountDiffList;
    return this;
  }

  public long[] getRunStepCountDiffList() {
    return runStepCountDiffList;
  }

  public SemPedometerSensorEvent setRunStepCountDiffList(long[] runStepCountDiffList) {
    this.runStepCountDiffList = runStepCountDiffList;
    return this;
  }

  public double[] getDistanceDiffList() {
    return distanceDiffList;
  }

  public SemPedometerSensorEvent setDistanceDiffList(double[] distanceDiffList) {
    this.distanceDiffList = distanceDiffList;
    return this;
  }

  public double[] getCalorieDiffList() {
    return calorieDiffList;
  }

  public SemPedometerSensorEvent setCalorieDiffList(double[] calorieDiffList) {
    this.calorieDiffList = calorieDiffList;
    return this;
  }

  public double[] getSpeedDiffList() {
    return speedDiffList;
  }

  public SemPedometerSensorEvent setSpeedDiffList(double[] speedDiffList) {
    this.speedDiffList = speedDiffList;
    return this;
  }

  public int[] getScaleFactorList() {
    return scaleFactorList;
  }

  public SemPedometerSensorEvent setScaleFactorList(int[] scaleFactorList) {
    this.scaleFactorList = scaleFactorList;
    return this;
  }
}

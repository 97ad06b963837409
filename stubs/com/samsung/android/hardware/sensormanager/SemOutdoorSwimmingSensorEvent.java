// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the OutdoorSwimming sensor: sensor type 5, the type
 * that sensors/OutdoorSwimmingSensor registers with. Written from its callers: it holds the values
 * it is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemOutdoorSwimmingSensorEvent extends SemSensorEvent {
  /**
   * Each setter stores its argument and returns this same event, so a test can chain the calls;
   * each getter returns the stored field. Arrays are kept by reference, so changes the caller
   * makes to an array after setting it show through the getter. A field left unset keeps Java's
   * default: null for the lists and the two enum fields, zero for the numbers. No setter checks
   * its value, and loggingCount is not compared with the lengths of the lists.
   */
  private SemOutdoorSwimmingSensorParam.EventType eventType;
  private SemOutdoorSwimmingSensorParam.CoachingType coachingType;
  private long timestamp;
  private long duration;
  private int loggingCount;
  private int[] elapsedTimeList;
  private int[] distanceList;
  private double[] altitudeList;
  private double[] latitudeList;
  private double[] longitudeList;
  private float[] speedList;
  private double latitude;
  private double longitude;
  private int distance;
  private float calorie;
  private int strokeCount;
  private int restingDuration;
  private int gpsStatus;

  public SemOutdoorSwimmingSensorEvent() {
    super(5);
  }

  public SemOutdoorSwimmingSensorParam.EventType getEventType() {
    return eventType;
  }

  public SemOutdoorSwimmingSensorEvent setEventType(
      SemOutdoorSwimmingSensorParam.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public SemOutdoorSwimmingSensorParam.CoachingType getCoachingType() {
    return coachingType;
  }

  public SemOutdoorSwimmingSensorEvent setCoachingType(
      SemOutdoorSwimmingSensorParam.CoachingType coachingType) {
    this.coachingType = coachingType;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemOutdoorSwimmingSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemOutdoorSwimmingSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemOutdoorSwimmingSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public int[] getElapsedTimeList() {
    return elapsedTimeList;
  }

  public SemOutdoorSwimmingSensorEvent setElapsedTimeList(int[] elapsedTimeList) {
    this.elapsedTimeList = elapsedTimeList;
    return this;
  }

  public int[] getDistanceList() {
    return distanceList;
  }

  public SemOutdoorSwimmingSensorEvent setDistanceList(int[] distanceList) {
    this.distanceList = distanceList;
    return this;
  }

  public double[] getAltitudeList() {
    return altitudeList;
  }

  public SemOutdoorSwimmingSensorEvent setAltitudeList(double[] altitudeList) {
    this.altitudeList = altitudeList;
    return this;
  }

  public double[] getLatitudeList() {
    return latitudeList;
  }

  public SemOutdoorSwimmingSensorEvent setLatitudeList(double[] latitudeList) {
    this.latitudeList = latitudeList;
    return this;
  }

  public double[] getLongitudeList() {
    return longitudeList;
  }

  public SemOutdoorSwimmingSensorEvent setLongitudeList(double[] longitudeList) {
    this.longitudeList = longitudeList;
    return this;
  }

  public float[] getSpeedList() {
    return speedList;
  }

  public SemOutdoorSwimmingSensorEvent setSpeedList(float[] speedList) {
    this.speedList = speedList;
    return this;
  }

  public double getLatitude() {
    return latitude;
  }

  public SemOutdoorSwimmingSensorEvent setLatitude(double latitude) {
    this.latitude = latitude;
    return this;
  }

  public double getLongitude() {
    return longitude;
  }

  public SemOutdoorSwimmingSensorEvent setLongitude(double longitude) {
    this.longitude = longitude;
    return this;
  }

  public int getDistance() {
    return distance;
  }

  public SemOutdoorSwimmingSensorEvent setDistance(int distance) {
    this.distance = distance;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemOutdoorSwimmingSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }

  public int getStrokeCount() {
    return strokeCount;
  }

  public SemOutdoorSwimmingSensorEvent setStrokeCount(int strokeCount) {
    this.strokeCount = strokeCount;
    return this;
  }

  public int getRestingDuration() {
    return restingDuration;
  }

  public SemOutdoorSwimmingSensorEvent setRestingDuration(int restingDuration) {
    this.restingDuration = restingDuration;
    return this;
  }

  public int getGpsStatus() {
    return gpsStatus;
  }

  public SemOutdoorSwimmingSensorEvent setGpsStatus(int gpsStatus) {
    this.gpsStatus = gpsStatus;
    return this;
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemAutoSwimmingSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the AutoSwimming sensor: sensor type 6, the type
 * that sensors/AutoSwimmingSensor registers with. Written from its callers: it holds the values it
 * is built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemAutoSwimmingSensorEvent extends SemSensorEvent {
  private SemAutoSwimmingSensorParam.Status status;
  private SemAutoSwimmingSensorParam.Mode mode;
  private long timestamp;
  private long duration;
  private int stroke;
  private int length;
  private float calorie;

  public SemAutoSwimmingSensorEvent() {
    super(6);
  }

  public SemAutoSwimmingSensorParam.Status getStatus() {
    return status;
  }

  public SemAutoSwimmingSensorEvent setStatus(SemAutoSwimmingSensorParam.Status status) {
    this.status = status;
    return this;
  }

  public SemAutoSwimmingSensorParam.Mode getMode() {
    return mode;
  }

  public SemAutoSwimmingSensorEvent setMode(SemAutoSwimmingSensorParam.Mode mode) {
    this.mode = mode;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemAutoSwimmingSensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public SemAutoSwimmingSensorEvent setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public int getStroke() {
    return stroke;
  }

  public SemAutoSwimmingSensorEvent setStroke(int stroke) {
    this.stroke = stroke;
    return this;
  }

  public int getLength() {
    return length;
  }

  public SemAutoSwimmingSensorEvent setLength(int length) {
    this.length = length;
    return this;
  }

  public float getCalorie() {
    return calorie;
  }

  public SemAutoSwimmingSensorEvent setCalorie(float calorie) {
    this.calorie = calorie;
    return this;
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemStairTrackerSensorEvent (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the StairTracker sensor: sensor type 7, the type
 * that sensors/StairTracker registers with. Written from its callers: it holds the values it is
 * built with through the setters (a run or a test builds one and hands it to
 * SemSensorManager.pushEvent), and the getters the parser calls return them.
 */
public class SemStairTrackerSensorEvent extends SemSensorEvent {
  private int loggingCount;
  private long[] timestampList;
  private int[] durationList;
  private float[] floorDiffList;
  private float[] meterDiffList;
  private SemStairTrackerSensorParam.Status[] statusList;

  public SemStairTrackerSensorEvent() {
    super(7);
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemStairTrackerSensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public long[] getTimestampList() {
    return timestampList;
  }

  public SemStairTrackerSensorEvent setTimestampList(long[] timestampList) {
    this.timestampList = timestampList;
    return this;
  }

  public int[] getDurationList() {
    return durationList;
  }

  public SemStairTrackerSensorEvent setDurationList(int[] durationList) {
    this.durationList = durationList;
    return this;
  }

  public float[] getFloorDiffList() {
    return floorDiffList;
  }

  public SemStairTrackerSensorEvent setFloorDiffList(float[] floorDiffList) {
    this.floorDiffList = floorDiffList;
    return this;
  }

  public float[] getMeterDiffList() {
    return meterDiffList;
  }

  public SemStairTrackerSensorEvent setMeterDiffList(float[] meterDiffList) {
    this.meterDiffList = meterDiffList;
    return this;
  }

  public SemStairTrackerSensorParam.Status[] getStatusList() {
    return statusList;
  }

  public SemStairTrackerSensorEvent setStatusList(SemStairTrackerSensorParam.Status[] statusList) {
    this.statusList = statusList;
    return this;
  }
}

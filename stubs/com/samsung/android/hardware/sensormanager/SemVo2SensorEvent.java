// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemVo2SensorEvent (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's event of the Vo2 sensor: sensor type 33, the type that
 * sensors/Vo2Sensor registers with. Written from its callers: it holds the values it is built with
 * through the setters (a run or a test builds one and hands it to SemSensorManager.pushEvent), and
 * the getters the parser calls return them.
 */
public class SemVo2SensorEvent extends SemSensorEvent {
  private int loggingCount;
  private long timestamp;
  private int[] vo2MaxList;
  private SemVo2SensorParam.Vo2MaxFlag[] vo2MaxFlagList;
  private int[] vo2MaxWeightList;

  public SemVo2SensorEvent() {
    super(33);
  }

  public int getLoggingCount() {
    return loggingCount;
  }

  public SemVo2SensorEvent setLoggingCount(int loggingCount) {
    this.loggingCount = loggingCount;
    return this;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public SemVo2SensorEvent setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public int[] getVo2MaxList() {
    return vo2MaxList;
  }

  public SemVo2SensorEvent setVo2MaxList(int[] vo2MaxList) {
    this.vo2MaxList = vo2MaxList;
    return this;
  }

  public SemVo2SensorParam.Vo2MaxFlag[] getVo2MaxFlagList() {
    return vo2MaxFlagList;
  }

  public SemVo2SensorEvent setVo2MaxFlagList(SemVo2SensorParam.Vo2MaxFlag[] vo2MaxFlagList) {
    this.vo2MaxFlagList = vo2MaxFlagList;
    return this;
  }

  public int[] getVo2MaxWeightList() {
    return vo2MaxWeightList;
  }

  public SemVo2SensorEvent setVo2MaxWeightList(int[] vo2MaxWeightList) {
    this.vo2MaxWeightList = vo2MaxWeightList;
    return this;
  }
}

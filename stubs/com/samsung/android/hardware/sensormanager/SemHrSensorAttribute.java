// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemHrSensorAttribute (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the Hr sensor: the settings that
 * sensors/HrSensor and tracker/HeartRateSensorManager hand(s) to the sensor with registerListener
 * or setAttribute. Written from those callers: each setter records its values under its own name
 * (see SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemHrSensorAttribute extends SemSensorAttribute {

  public void setOperationMode(SemHrSensorParam.OperationMode mode) {
    put("operationMode", mode);
  }

  public void setType(SemHrSensorParam.Type type) {
    put("type", type);
  }

  public void setDuration(int seconds) {
    put("duration", seconds);
  }

  public void setOffsetData(int[] offsetData) {
    put("offsetData", offsetData);
  }

  public void setElevatedHr(int durationSec, int threshold) {
    put("elevatedHr", new Object[] {durationSec, threshold});
  }

  public void setLowAlert(int durationSec, int threshold) {
    put("lowAlert", new Object[] {durationSec, threshold});
  }

  public void flush() {
    put("flush", true);
  }
}

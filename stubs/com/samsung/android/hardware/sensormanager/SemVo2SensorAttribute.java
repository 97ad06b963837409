// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemVo2SensorAttribute (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the Vo2 sensor: the settings that
 * sensors/Vo2Sensor hand(s) to the sensor with registerListener or setAttribute. Written from those
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues), so
 * the manager keeps what the code set.
 */
public class SemVo2SensorAttribute extends SemSensorAttribute {

  public void setPrevInfo(int vo2Max, long timestampSec, int weight) {
    put("prevInfo", new Object[] {vo2Max, timestampSec, weight});
  }
}

package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the Vo2 sensor: the settings that
 * the code in sensors/Vo2Sensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemVo2SensorAttribute extends SemSensorAttribute {

  public void setPrevInfo(int vo2Max, long timestampSec, int weight) {
    put("prevInfo", new Object[] {vo2Max, timestampSec, weight});
  }
}

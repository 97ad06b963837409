package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the FallDetection sensor: the settings that
 * the code in sensors/FallDetectionSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemFallDetectionSensorAttribute extends SemSensorAttribute {

  public void setMode(int mode) {
    put("mode", mode);
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemFallDetectionSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the FallDetection sensor: the settings that
 * sensors/FallDetectionSensor hand(s) to the sensor with registerListener or setAttribute. Written
 * from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemFallDetectionSensorAttribute extends SemSensorAttribute {

  public void setMode(int mode) {
    put("mode", mode);
  }
}

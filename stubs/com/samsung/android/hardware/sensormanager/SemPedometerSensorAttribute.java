// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemPedometerSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the Pedometer sensor: the settings that
 * sensors/PedometerSensor hand(s) to the sensor with registerListener or setAttribute. Written from
 * those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemPedometerSensorAttribute extends SemSensorAttribute {

  public void setProfile(
      int heightCm, int weightKg, int age, SemPedometerSensorParam.Gender gender) {
    put("profile", new Object[] {heightCm, weightKg, age, gender});
  }

  public void setScaleFactor(int[] scaleFactors) {
    put("scaleFactor", scaleFactors);
  }

  public void flush() {
    put("flush", true);
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the SleepDetector sensor: the settings that
 * sensors/SleepDetectorSensor hand(s) to the sensor with registerListener or setAttribute. Written
 * from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemSleepDetectorSensorAttribute extends SemSensorAttribute {

  public void setTestMode(int mode, boolean enabled) {
    put("testMode", new Object[] {mode, enabled});
  }

  public void setForceWakeUp() {
    put("forceWakeUp", true);
  }
}

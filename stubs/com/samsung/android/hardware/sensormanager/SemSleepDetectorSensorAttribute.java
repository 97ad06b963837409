package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the SleepDetector sensor: the settings that
 * the code in sensors/SleepDetectorSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemSleepDetectorSensorAttribute extends SemSensorAttribute {

  public void setTestMode(int mode, boolean enabled) {
    put("testMode", new Object[] {mode, enabled});
  }

  public void setForceWakeUp() {
    put("forceWakeUp", true);
  }
}

package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the StepLevel sensor: the settings that
 * the code in sensors/StepLevelSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemStepLevelSensorAttribute extends SemSensorAttribute {

  public void setPowerWalkDuration(int seconds) {
    put("powerWalkDuration", seconds);
  }

  public void setPowerRunDuration(int seconds) {
    put("powerRunDuration", seconds);
  }

  public void setHealthyPaceTimerDuration(int seconds) {
    put("healthyPaceTimerDuration", seconds);
  }

  public void setHealthyPaceTimerControl(boolean on) {
    put("healthyPaceTimerControl", on);
  }

  public void flush() {
    put("flush", true);
  }
}

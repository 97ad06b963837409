// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemStepLevelSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the StepLevel sensor: the settings that
 * sensors/StepLevelSensor hand(s) to the sensor with registerListener or setAttribute. Written from
 * those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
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

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorAttribute (a device's SDK
// these machines lack), written from the project's callers in tracker/sem; what it keeps and feeds
// is told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the OutdoorSwimming sensor: the settings that
 * sensors/OutdoorSwimmingSensor hand(s) to the sensor with registerListener or setAttribute.
 * Written from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemOutdoorSwimmingSensorAttribute extends SemSensorAttribute {

  public void setGpsCtrl(boolean on) {
    put("gpsCtrl", on);
  }

  public void setMode(int mode) {
    put("mode", mode);
  }

  public void setOffsetData(int[] offsetData) {
    put("offsetData", offsetData);
  }

  public void setPauseControl(SemOutdoorSwimmingSensorParam.PauseControl control) {
    put("pauseControl", control);
  }

  public void setCoachingTriggerParam(int distance, int calorie, int duration, boolean repeat) {
    put("coachingTriggerParam", new Object[] {distance, calorie, duration, repeat});
  }

  public void flush() {
    put("flush", true);
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the IndoorSwimming sensor: the settings that
 * sensors/IndoorSwimmingSensor hand(s) to the sensor with registerListener or setAttribute. Written
 * from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemIndoorSwimmingSensorAttribute extends SemSensorAttribute {

  public void setPoolLength(float length) {
    put("poolLength", length);
  }

  public void setMode(int mode) {
    put("mode", mode);
  }

  public void setBatchLapCount(int count) {
    put("batchLapCount", count);
  }

  public void setOffsetData(int[] offsetData) {
    put("offsetData", offsetData);
  }

  public void setPauseControl(SemIndoorSwimmingSensorParam.PauseControl control) {
    put("pauseControl", control);
  }

  public void setCoachingTriggerParam(int distance, int calorie, int duration, boolean repeat) {
    put("coachingTriggerParam", new Object[] {distance, calorie, duration, repeat});
  }
}

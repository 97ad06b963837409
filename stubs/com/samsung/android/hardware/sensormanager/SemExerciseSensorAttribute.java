// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemExerciseSensorAttribute (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the Exercise sensor: the settings that
 * sensors/ExerciseSensor and tracker/WorkoutProfile hand(s) to the sensor with registerListener or
 * setAttribute. Written from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemExerciseSensorAttribute extends SemSensorAttribute {

  public void setExerciseType(SemExerciseSensorParam.ExerciseType type) {
    put("exerciseType", type);
  }

  public void setGpsControl(SemExerciseSensorParam.GpsControl control) {
    put("gpsControl", control);
  }

  public void setBatchPeriod(int seconds) {
    put("batchPeriod", seconds);
  }

  public void setOffsetData(int[] offsetData) {
    put("offsetData", offsetData);
  }

  public void setPauseControl(SemExerciseSensorParam.PauseControl control) {
    put("pauseControl", control);
  }

  public void setAutoPauseControl(SemExerciseSensorParam.AutoPauseControl control) {
    put("autoPauseControl", control);
  }

  public void setGolfShotTrackingControl(SemExerciseSensorParam.GolfShotTrackingControl control) {
    put("golfShotTrackingControl", control);
  }

  public void setCoachingTriggerParam(
      int distance, int calorie, int duration, float speed, boolean repeat) {
    put("coachingTriggerParam", new Object[] {distance, calorie, duration, speed, repeat});
  }

  public void flush() {
    put("flush", true);
  }
}

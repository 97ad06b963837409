// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemExerciseCalorieSensorAttribute (a device's SDK
// these machines lack), written from the project's callers in tracker/sem; what it keeps and feeds
// is told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the ExerciseCalorie sensor: the settings that
 * sensors/ExerciseCalorieSensor hand(s) to the sensor with registerListener or setAttribute.
 * Written from those callers: each setter records its values under its own name (see
 * SemSensorAttribute#getValues), so the manager keeps what the code set.
 */
public class SemExerciseCalorieSensorAttribute extends SemSensorAttribute {

  public void setProfile(
      int heightCm, int weightKg, int age, SemExerciseCalorieSensorParam.Gender gender) {
    put("profile", new Object[] {heightCm, weightKg, age, gender});
  }

  public void setControl(SemExerciseCalorieSensorParam.Control control, int exerciseType) {
    put("control", new Object[] {control, exerciseType});
  }

  public void setOffsetData(int[] offsetData) {
    put("offsetData", offsetData);
  }

  public void setCoachingTriggerParam(int calorie, int duration, boolean repeat) {
    put("coachingTriggerParam", new Object[] {calorie, duration, repeat});
  }

  public void flush() {
    put("flush", true);
  }
}

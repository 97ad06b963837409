package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the ExerciseCalorie sensor: the settings that
 * the code in sensors/ExerciseCalorieSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemExerciseCalorieSensorAttribute extends SemSensorAttribute {

  public void setProfile(int heightCm, int weightKg, int age, SemExerciseCalorieSensorParam.Gender gender) {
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

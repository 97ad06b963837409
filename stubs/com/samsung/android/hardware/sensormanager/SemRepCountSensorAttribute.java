package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the RepCount sensor: the settings that
 * the code in sensors/RepCountSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemRepCountSensorAttribute extends SemSensorAttribute {

  public void setExerciseType(SemRepCountSensorParam.ExerciseType type) {
    put("exerciseType", type);
  }

  public void setPosition(SemRepCountSensorParam.Position position) {
    put("position", position);
  }

  public void setPauseControl(SemRepCountSensorParam.PauseControl control) {
    put("pauseControl", control);
  }
}

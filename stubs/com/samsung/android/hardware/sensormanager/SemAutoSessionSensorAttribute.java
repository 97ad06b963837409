package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the AutoSession sensor: the settings that
 * the code in sensors/AutoSessionSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemAutoSessionSensorAttribute extends SemSensorAttribute {

  public void setDuration(SemAutoSessionSensorParam.ExerciseType type, int seconds) {
    put("duration", new Object[] {type, seconds});
  }
}

package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's attribute of the DynamicWorkout sensor: the settings that
 * the code in sensors/DynamicWorkoutSensor sends to the sensor with registerListener or setAttribute. Written from its
 * callers: each setter records its values under its own name (see SemSensorAttribute#getValues),
 * so the manager keeps what the code set.
 */
public class SemDynamicWorkoutSensorAttribute extends SemSensorAttribute {

  public void setDuration(int seconds) {
    put("duration", seconds);
  }
}

package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the DynamicWorkout sensor, written from the
 * constants sensors/DynamicWorkoutSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemDynamicWorkoutSensorParam {
  private SemDynamicWorkoutSensorParam() {}

  public enum Status {
    START, END
  }
}

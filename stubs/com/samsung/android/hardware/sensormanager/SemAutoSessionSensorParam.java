package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the AutoSession sensor, written from the
 * constants sensors/AutoSessionSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemAutoSessionSensorParam {
  private SemAutoSessionSensorParam() {}

  public enum ExerciseType {
    ELLIPTICAL, ROWING
  }

  public enum Status {
    START, END
  }
}

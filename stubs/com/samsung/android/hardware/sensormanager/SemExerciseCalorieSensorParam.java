package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the ExerciseCalorie sensor, written from the
 * constants sensors/ExerciseCalorieSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemExerciseCalorieSensorParam {
  private SemExerciseCalorieSensorParam() {}

  public enum EventType {
    NORMAL, FLUSH_END, COACHING
  }

  public enum CoachingType {
    CALORIES, DURATION
  }

  public enum Control {
    START, PAUSE, RESUME
  }

  public enum Gender {
    MALE, FEMALE
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemExerciseCalorieSensorParam (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the ExerciseCalorie sensor, written from
 * the constants that sensors/ExerciseCalorieSensor use(s). The order of the constants is this
 * stand-in's own.
 */
public final class SemExerciseCalorieSensorParam {
  private SemExerciseCalorieSensorParam() {}

  public enum EventType {
    NORMAL,
    FLUSH_END,
    COACHING
  }

  public enum CoachingType {
    CALORIES,
    DURATION
  }

  public enum Control {
    START,
    PAUSE,
    RESUME
  }

  public enum Gender {
    MALE,
    FEMALE
  }
}

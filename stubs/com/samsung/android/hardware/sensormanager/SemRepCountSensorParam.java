// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemRepCountSensorParam (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the RepCount sensor, written from the
 * constants that sensors/RepCountSensor use(s). The order of the constants is this stand-in's own.
 */
public final class SemRepCountSensorParam {
  private SemRepCountSensorParam() {}

  public enum PauseControl {
    PAUSE,
    RESUME
  }

  public enum Position {
    LEFT_HAND,
    RIGHT_HAND
  }

  public enum ExerciseType {
    BACK_EXTENSION,
    BARBELL_SHOULDER_PRESS,
    BENCH_PRESS,
    BENCH_SIT_UP,
    BURPEE_TEST,
    CRUNCH,
    DEADLIFT,
    DUMBBELL_FRONT_RAISE,
    DUMBBEL_LATERAL_RAISE,
    R_DUMBBEL_CURL,
    L_DUMBBEL_CURL,
    L_ARM_DUMBBEL_TRICEPS_EXTENSION,
    R_ARM_DUMBBEL_TRICEPS_EXTENSION,
    TWO_ARM_DUMBBEL_TRICEPS_EXTENSION,
    FORWARD_TWIST,
    JUMPING_JACK,
    JUMP_ROPE,
    LAT_PULL_DOWN,
    LUNGE,
    SQUAT,
    UPPER_TWIST
  }
}

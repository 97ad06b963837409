package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the StepLevel sensor, written from the
 * constants sensors/StepLevelSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemStepLevelSensorParam {
  private SemStepLevelSensorParam() {}

  public enum Mode {
    HEALTHY_PACE, HEALTHY_PACE_TIMER, REMAIN_TIME_TO_FINISH
  }

  public enum Status {
    START, END
  }

  public enum PauseStatus {
    PAUSE, RESUME
  }

  public enum ActivityType {
    WALK, RUN
  }
}

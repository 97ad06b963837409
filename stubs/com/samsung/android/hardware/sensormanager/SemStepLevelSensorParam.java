// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemStepLevelSensorParam (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the StepLevel sensor, written from the
 * constants that sensors/StepLevelSensor use(s). The order of the constants is this stand-in's own.
 */
public final class SemStepLevelSensorParam {
  private SemStepLevelSensorParam() {}

  public enum Mode {
    HEALTHY_PACE,
    HEALTHY_PACE_TIMER,
    REMAIN_TIME_TO_FINISH
  }

  public enum Status {
    START,
    END
  }

  public enum PauseStatus {
    PAUSE,
    RESUME
  }

  public enum ActivityType {
    WALK,
    RUN
  }
}

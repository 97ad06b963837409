// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the DailyHr sensor, written from the
 * constants that sensors/DailyHrSensor use(s). The order of the constants is this stand-in's own.
 */
public final class SemDailyHrSensorParam {
  private SemDailyHrSensorParam() {}

  public enum EventType {
    NORMAL,
    FLUSH_END
  }

  public enum Status {
    OK,
    MEASURED,
    NOT_STABLE,
    NOT_MEASURED,
    DETACHED
  }

  /** DailyHrSensor drops RESTING samples; ACTIVE is this stand-in's name for any other. */
  public enum ActivityType {
    RESTING,
    ACTIVE
  }
}

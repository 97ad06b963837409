package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the DailyHr sensor, written from the
 * constants sensors/DailyHrSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemDailyHrSensorParam {
  private SemDailyHrSensorParam() {}

  public enum EventType {
    NORMAL, FLUSH_END
  }

  public enum Status {
    OK, MEASURED, NOT_STABLE, NOT_MEASURED, DETACHED
  }

  public enum ActivityType {
    RESTING
  }
}

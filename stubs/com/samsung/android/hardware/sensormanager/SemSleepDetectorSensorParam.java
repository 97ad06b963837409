// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorParam (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the SleepDetector sensor, written from
 * the constants that sensors/SleepDetectorSensor use(s). The order of the constants is this stand-
 * in's own.
 */
public final class SemSleepDetectorSensorParam {
  private SemSleepDetectorSensorParam() {}

  public enum EventType {
    NORMAL,
    FORCE_WAKEUP
  }

  public enum Status {
    SLEEP,
    GETUP
  }
}

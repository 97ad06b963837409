package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the SleepDetector sensor, written from the
 * constants sensors/SleepDetectorSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemSleepDetectorSensorParam {
  private SemSleepDetectorSensorParam() {}

  public enum EventType {
    NORMAL, FORCE_WAKEUP
  }

  public enum Status {
    SLEEP, GETUP
  }
}

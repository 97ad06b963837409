package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the StairTracker sensor, written from the
 * constants sensors/StairTracker uses. The order of the constants is this stand-in's own.
 */
public final class SemStairTrackerSensorParam {
  private SemStairTrackerSensorParam() {}

  public enum Status {
    START, ONGOING, END
  }
}

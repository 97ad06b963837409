package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the Pedometer sensor, written from the
 * constants sensors/PedometerSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemPedometerSensorParam {
  private SemPedometerSensorParam() {}

  public enum EventType {
    NORMAL, FLUSH_END, SCALE_FACTOR
  }

  public enum Gender {
    MALE, FEMALE
  }
}

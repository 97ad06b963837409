package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the Vo2 sensor, written from the
 * constants sensors/Vo2Sensor uses. The order of the constants is this stand-in's own.
 */
public final class SemVo2SensorParam {
  private SemVo2SensorParam() {}

  public enum Vo2MaxFlag {
    NORMAL
  }
}

package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the AutoSwimming sensor, written from the
 * constants sensors/AutoSwimmingSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemAutoSwimmingSensorParam {
  private SemAutoSwimmingSensorParam() {}

  public enum Status {
    START, END
  }

  public enum Mode {
    POOL, OPEN_WATER
  }
}

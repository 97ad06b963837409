// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemAutoSwimmingSensorParam (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the AutoSwimming sensor, written from the
 * constants that sensors/AutoSwimmingSensor use(s). The order of the constants is this stand-in's
 * own.
 */
public final class SemAutoSwimmingSensorParam {
  private SemAutoSwimmingSensorParam() {}

  public enum Status {
    START,
    END
  }

  public enum Mode {
    POOL,
    OPEN_WATER
  }
}

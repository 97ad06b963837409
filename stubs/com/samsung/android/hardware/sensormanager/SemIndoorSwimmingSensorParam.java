// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemIndoorSwimmingSensorParam (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the IndoorSwimming sensor, written from
 * the constants that sensors/IndoorSwimmingSensor use(s). The order of the constants is this stand-
 * in's own.
 */
public final class SemIndoorSwimmingSensorParam {
  private SemIndoorSwimmingSensorParam() {}

  public enum EventType {
    BATCH,
    COACHING,
    FLUSH_END
  }

  public enum CoachingType {
    CALORIE,
    DURATION
  }

  public enum PauseControl {
    PAUSE,
    RESUME
  }

  public enum SwimType {
    FREESTYLE,
    BREASTSTROKE,
    BACKSTROKE,
    BUTTERFLY,
    MIXED
  }
}

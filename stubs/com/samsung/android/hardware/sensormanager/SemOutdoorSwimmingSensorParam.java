// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemOutdoorSwimmingSensorParam (a device's SDK these
// machines lack), written from the project's callers in tracker/sem; what it keeps and feeds is
// told in the class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the OutdoorSwimming sensor, written from
 * the constants that sensors/OutdoorSwimmingSensor use(s). The order of the constants is this
 * stand-in's own.
 */
public final class SemOutdoorSwimmingSensorParam {
  private SemOutdoorSwimmingSensorParam() {}

  public enum EventType {
    WITHOUT_GPS,
    WITH_GPS,
    WITH_GPS_BATCH,
    GPS_STATUS,
    COACHING,
    FLUSH_END
  }

  public enum CoachingType {
    DISTANCE,
    CALORIE,
    DURATION
  }

  public enum PauseControl {
    PAUSE,
    RESUME
  }
}

package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the IndoorSwimming sensor, written from the
 * constants sensors/IndoorSwimmingSensor uses. The order of the constants is this stand-in's own.
 */
public final class SemIndoorSwimmingSensorParam {
  private SemIndoorSwimmingSensorParam() {}

  public enum EventType {
    BATCH, COACHING, FLUSH_END
  }

  public enum CoachingType {
    CALORIE, DURATION
  }

  public enum PauseControl {
    PAUSE, RESUME
  }

  public enum SwimType {
    FREESTYLE, BREASTSTROKE, BACKSTROKE, BUTTERFLY, MIXED
  }
}

// Stand-in for the vendor sensor SDK class
// com.samsung.android.hardware.sensormanager.SemExerciseSensorParam (a device's SDK these machines
// lack), written from the project's callers in tracker/sem; what it keeps and feeds is told in the
// class comment below.
package com.samsung.android.hardware.sensormanager;

/**
 * Stand-in for the vendor sensor SDK's parameter types of the Exercise sensor, written from the
 * constants that sensors/ExerciseSensor and tracker/WorkoutProfile use(s). The order of the
 * constants is this stand-in's own.
 */
public final class SemExerciseSensorParam {
  private SemExerciseSensorParam() {}

  public enum EventType {
    NORMAL,
    FLUSH_END,
    COACHING,
    GOLF_SHOT,
    GPS_STATUS,
    AUTO_PAUSE_STATUS
  }

  public enum AutoPauseStatus {
    PAUSE,
    RESUME
  }

  public enum AutoPauseControl {
    OFF,
    ON
  }

  public enum CoachingType {
    DISTANCE,
    CALORIE,
    DURATION,
    SPEED
  }

  public enum GpsControl {
    OFF,
    ON
  }

  public enum GolfShotTrackingControl {
    OFF,
    ON
  }

  public enum PauseControl {
    PAUSE,
    RESUME
  }

  public enum GpsStatus {
    STOPPED,
    NOT_FIXED,
    WEAK,
    NORMAL,
    STRONG
  }

  public enum ExerciseType {
    OTHERS,
    WALK,
    RUNNING,
    HIKING,
    CYCLE,
    GOLF,
    ALPINE_SKIING,
    BACKPACKING,
    CROSS_COUNTRY_SKIING,
    HANG_GLIDING,
    HORSE_RIDING,
    INLINE_SKATING,
    MOUNTAIN_BIKING,
    ORIENTEERING,
    ROCK_CLIMBING,
    ROLLER_SKATING,
    ROWING,
    SKIING,
    SNOWBOARDING,
    SNOWSHOEING,
    YACHTING
  }
}

/*
 * Enumerates tracking profile types, each with a fixed integer number, in protobuf lite enum form.
 * forNumber maps a number back to its constant and returns null for any unlisted number. The value
 * map and the verifier both delegate to forNumber, so all three always agree. toString returns the
 * number as text rather than the constant name.
 */
package com.google.android.wearable.healthservices.tracker.profile;

import com.google.protobuf.Internal;

/** Types of tracking configurations available. */
public enum TrackerProfileType implements Internal.EnumLite {
  UNKNOWN_TRACKING_PROFILE(0),
  PASSIVE_MONITORING(1),
  WORKOUT(2),
  WORKOUT_GPS(3),
  WORKOUT_REPS(4),
  WORKOUT_LAPS(5),
  WORKOUT_ELEVATION(6),
  WALKING_GPS(7),
  /**
   * WALKING_GPS_GOLF carries 17 although it is declared eighth, so ordinal() and getNumber()
   * differ from here on; store or send only getNumber().
   */
  WALKING_GPS_GOLF(17),
  WALKING_GPS_ENDURANCE(8),
  RUNNING_GPS_LAPS(9),
  RUNNING_NO_GPS(10),
  CYCLING_GPS(11),
  CYCLING_GPS_NO_ELEVATION(12),
  CYCLING_GPS_LAPS(13),
  CYCLING_NO_GPS(14),
  SWIMMING_POOL(15),
  SWIMMING_OPEN_WATER(16);

  /**
   * These int constants repeat each constructor argument for use where a compile-time constant is
   * needed, such as switch cases, and must stay equal to them.
   */
  public static final int UNKNOWN_TRACKING_PROFILE_VALUE = 0;
  public static final int PASSIVE_MONITORING_VALUE = 1;
  public static final int WORKOUT_VALUE = 2;
  public static final int WORKOUT_GPS_VALUE = 3;
  public static final int WORKOUT_REPS_VALUE = 4;
  public static final int WORKOUT_LAPS_VALUE = 5;
  public static final int WORKOUT_ELEVATION_VALUE = 6;
  public static final int WALKING_GPS_VALUE = 7;
  public static final int WALKING_GPS_GOLF_VALUE = 17;
  public static final int WALKING_GPS_ENDURANCE_VALUE = 8;
  public static final int RUNNING_GPS_LAPS_VALUE = 9;
  public static final int RUNNING_NO_GPS_VALUE = 10;
  public static final int CYCLING_GPS_VALUE = 11;
  public static final int CYCLING_GPS_NO_ELEVATION_VALUE = 12;
  public static final int CYCLING_GPS_LAPS_VALUE = 13;
  public static final int CYCLING_NO_GPS_VALUE = 14;
  public static final int SWIMMING_POOL_VALUE = 15;
  public static final int SWIMMING_OPEN_WATER_VALUE = 16;

  /**
   * Unlisted numbers give null, not UNKNOWN_TRACKING_PROFILE: for example 18 or -1 returns null,
   * while 0 returns UNKNOWN_TRACKING_PROFILE. Callers must handle the null.
   */
  public static TrackerProfileType forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_TRACKING_PROFILE;
      case 1:
        return PASSIVE_MONITORING;
      case 2:
        return WORKOUT;
      case 3:
        return WORKOUT_GPS;
      case 4:
        return WORKOUT_REPS;
      case 5:
        return WORKOUT_LAPS;
      case 6:
        return WORKOUT_ELEVATION;
      case 7:
        return WALKING_GPS;
      case 17:
        return WALKING_GPS_GOLF;
      case 8:
        return WALKING_GPS_ENDURANCE;
      case 9:
        return RUNNING_GPS_LAPS;
      case 10:
        return RUNNING_NO_GPS;
      case 11:
        return CYCLING_GPS;
      case 12:
        return CYCLING_GPS_NO_ELEVATION;
      case 13:
        return CYCLING_GPS_LAPS;
      case 14:
        return CYCLING_NO_GPS;
      case 15:
        return SWIMMING_POOL;
      case 16:
        return SWIMMING_OPEN_WATER;
      default:
        return null;
    }
  }

  /**
   * Exposes number-to-constant lookup in the protobuf EnumLiteMap form, backed by forNumber.
   */
  public static Internal.EnumLiteMap<TrackerProfileType> internalGetValueMap() {
    return internalValueMap;
  }

  public static Internal.EnumVerifier internalGetVerifier() {
    return TrackerProfileTypeVerifier.INSTANCE;
  }

  private final int value;

  private TrackerProfileType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // String concatenation or logging shows "17" for WALKING_GPS_GOLF rather than its name; use
    // name() to get the identifier.
    return Integer.toString(getNumber());
  }

  private static final Internal.EnumLiteMap<TrackerProfileType> internalValueMap =
      new Internal.EnumLiteMap<TrackerProfileType>() {
        @Override
        public TrackerProfileType findValueByNumber(int number) {
          return TrackerProfileType.forNumber(number);
        }
      };

  private static final class TrackerProfileTypeVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new TrackerProfileTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber finds a constant, so 0 through 17 pass and
      // every other value fails.
      return TrackerProfileType.forNumber(number) != null;
    }

    private TrackerProfileTypeVerifier() {}
  }
}

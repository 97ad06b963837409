/*
 * Maps the wire numbers 0 to 4 to exercise kinds. fromNumber scans values() in order and returns
 * null instead of throwing for any other number, so callers must check its result.
 */
package unnamed;

import com.google.protobuf.Internal;

/** The exercise kinds the Fitbit algorithms tell apart; any other exercise is a WORKOUT. */
public enum FitbitExerciseType implements Internal.EnumLite {
  WORKOUT(0),
  RUN(1),
  WALK(2),
  BIKE(3),
  INTERVAL_RUN(4);

  private final int value;

  FitbitExerciseType(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The type of the number, or null for a number this enum doesn't know. */
  public static FitbitExerciseType fromNumber(int value) {
    for (FitbitExerciseType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}

/*
 * Workout modes as protobuf enum values: each constant carries its wire number, which getNumber
 * returns, and 0 marks a request with no mode set.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * The nano-apps' workout mode: whether a workout moves on foot outdoors, outdoors otherwise
 * (cycling), indoors or in water. Without location, only pedestrian and indoor modes keep their
 * other data types.
 */
public enum bdf implements Internal.EnumLite {
  WORKOUT_UNSPECIFIED(0),
  OUTDOOR_PEDESTRIAN(1),
  OUTDOOR_NON_PEDESTRIAN(2),
  INDOOR(3),
  SWIMMING(4);

  private final int value;

  bdf(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }
}

/*
 * Immutable value object that build produces, exposing each stored option through the
 * ExerciseOptions accessors. It also supplies value-based toString, equals and hashCode. The
 * constructor stores its arguments without checks. The builder, the only creator shown, rejects a
 * null exerciseType or duration, and equals and hashCode dereference both fields on that basis.
 * Equality works against any ExerciseOptions through its accessors, not only this class, and
 * floats are compared by bit pattern.
 */
package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import androidx.health.services.client.data.ExerciseType;

import java.time.Duration;

final class AutoValue_ExerciseOptions extends ExerciseOptions {

  private final ExerciseType exerciseType;
  private final Duration duration;
  private final float averageSpeed;
  private final int averageHeartRate;
  private final boolean useLocation;
  private final float maxElevationChangeRate;

  /**
   * Package-private: callers are expected to go through ExerciseOptions.builder() rather than call
   * this directly.
   */
  AutoValue_ExerciseOptions(
      ExerciseType exerciseType,
      Duration duration,
      float averageSpeed,
      int averageHeartRate,
      boolean useLocation,
      float maxElevationChangeRate) {
    this.exerciseType = exerciseType;
    this.duration = duration;
    this.averageSpeed = averageSpeed;
    this.averageHeartRate = averageHeartRate;
    this.useLocation = useLocation;
    this.maxElevationChangeRate = maxElevationChangeRate;
  }

  @Override
  public ExerciseType exerciseType() {
    return exerciseType;
  }

  @Override
  public Duration duration() {
    return duration;
  }

  @Override
  public float averageSpeed() {
    return averageSpeed;
  }

  @Override
  public int averageHeartRate() {
    return averageHeartRate;
  }

  @Override
  public boolean useLocation() {
    return useLocation;
  }

  @Override
  public float maxElevationChangeRate() {
    return maxElevationChangeRate;
  }

  @Override
  public String toString() {
    // Yields e.g. "ExerciseOptions{exerciseType=..., duration=PT0S, averageSpeed=0.0, ...}", with
    // duration printed in Duration's ISO-8601 form.
    return "ExerciseOptions{"
        + "exerciseType=" + exerciseType + ", "
        + "duration=" + duration + ", "
        + "averageSpeed=" + averageSpeed + ", "
        + "averageHeartRate=" + averageHeartRate + ", "
        + "useLocation=" + useLocation + ", "
        + "maxElevationChangeRate=" + maxElevationChangeRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExerciseOptions subtype qualifies, so comparison goes through its accessors rather than
    // its fields.
    if (o instanceof ExerciseOptions) {
      ExerciseOptions that = (ExerciseOptions) o;
      // Floats are compared by floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f;
      // hashCode uses the same bits, keeping the two consistent.
      return this.exerciseType.equals(that.exerciseType())
          && this.duration.equals(that.duration())
          && Float.floatToIntBits(this.averageSpeed) == Float.floatToIntBits(that.averageSpeed())
          && this.averageHeartRate == that.averageHeartRate()
          && this.useLocation == that.useLocation()
          && Float.floatToIntBits(this.maxElevationChangeRate) == Float.floatToIntBits(that.maxElevationChangeRate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, so the same values in a
    // different order hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= exerciseType.hashCode();
    h$ *= 1000003;
    h$ ^= duration.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(averageSpeed);
    h$ *= 1000003;
    h$ ^= averageHeartRate;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= useLocation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(maxElevationChangeRate);
    return h$;
  }

}

// Stand-in for the client library's DataTypes, written from the callers: which data types are aggregated
// as a running total and which as min, max and average.
package androidx.health.services.client.data;

import com.google.common.collect.ImmutableSet;

public final class DataTypes {

  /** Types whose points add up to a total over an exercise. */
  static final ImmutableSet<DataType> CUMULATIVE_DATA_TYPES =
      ImmutableSet.of(
          DataType.STEPS,
          DataType.WALKING_STEPS,
          DataType.RUNNING_STEPS,
          DataType.DISTANCE,
          DataType.TOTAL_CALORIES,
          DataType.FLOORS,
          DataType.ELEVATION_GAIN,
          DataType.ELEVATION_LOSS,
          DataType.SWIMMING_STROKES,
          DataType.SWIMMING_LAP_COUNT,
          DataType.REP_COUNT,
          DataType.GOLF_SHOT_COUNT,
          DataType.DECLINE_DISTANCE,
          DataType.DECLINE_DURATION,
          DataType.FLAT_GROUND_DISTANCE,
          DataType.FLAT_GROUND_DURATION,
          DataType.INCLINE_DISTANCE,
          DataType.INCLINE_DURATION,
          DataType.RESTING_EXERCISE_DURATION);

  /** Types whose points are summarized by their min, max and average. */
  static final ImmutableSet<DataType> STATISTICAL_DATA_TYPES =
      ImmutableSet.of(
          DataType.HEART_RATE_BPM,
          DataType.SPEED,
          DataType.PACE,
          DataType.ABSOLUTE_ELEVATION,
          DataType.STEPS_PER_MINUTE);

  private DataTypes() {}

  public static boolean isCumulativeDataType(DataType dataType) {
    return CUMULATIVE_DATA_TYPES.contains(dataType);
  }

  public static boolean isStatisticalDataType(DataType dataType) {
    return STATISTICAL_DATA_TYPES.contains(dataType);
  }
}

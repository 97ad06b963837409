/*
 * Builds per-data-type goal limits from a map of requested goals. For every key, buildQuotas
 * assigns fixed counts for one-time goals and milestones, and buildThresholds assigns one sample
 * threshold to both goal types. The comparison-type sets in the map are never read; only the keys
 * matter. Both results are immutable maps that keep the key order of the input.
 */
package com.google.android.wearable.healthservices.tracker.sem.common;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.Value;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

/** Helper class that defines quota limits and thresholds for goals. */
public final class ExerciseGoalsHelper {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Every data type gets the same limits whatever its kind: up to 1300 one-time goals and 100
   * milestones.
   */
  private static final int DEFAULT_MAX_GOALS = 1300;
  private static final int DEFAULT_MAX_MILESTONES = 100;

  public static ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Integer>> buildQuotas(
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> requestedGoals) {
    ImmutableMap.Builder<DataType, ImmutableMap<ExerciseGoalType, Integer>> quotas =
        ImmutableMap.builder();
    for (DataType dataType : requestedGoals.keySet()) {
      ImmutableMap.Builder<ExerciseGoalType, Integer> quotasForDataType = ImmutableMap.builder();
      quotasForDataType.put(ExerciseGoalType.ONE_TIME_GOAL, DEFAULT_MAX_GOALS);
      quotasForDataType.put(ExerciseGoalType.MILESTONE, DEFAULT_MAX_MILESTONES);
      // buildOrThrow fails on duplicate keys, which cannot occur here because the keys come from a
      // map's key set.
      quotas.put(dataType, quotasForDataType.buildOrThrow());
    }
    return quotas.buildOrThrow();
  }

  public static ImmutableMap<DataType, ImmutableMap<ExerciseGoalType, Value>> buildThresholds(
      ImmutableMap<DataType, ImmutableSet<ComparisonType>> requestedGoals) {
    ImmutableMap.Builder<DataType, ImmutableMap<ExerciseGoalType, Value>> thresholds =
        ImmutableMap.builder();
    for (DataType dataType : requestedGoals.keySet()) {
      ImmutableMap.Builder<ExerciseGoalType, Value> thresholdsForDataType = ImmutableMap.builder();
      // Both goal types share one threshold value; for example DISTANCE gets 50.0 for one-time
      // goals and for milestones alike.
      thresholdsForDataType.put(
          ExerciseGoalType.ONE_TIME_GOAL, ExerciseGoalsHelper.getThresholdForType(dataType));
      thresholdsForDataType.put(
          ExerciseGoalType.MILESTONE, ExerciseGoalsHelper.getThresholdForType(dataType));
      thresholds.put(dataType, thresholdsForDataType.buildOrThrow());
    }
    return thresholds.buildOrThrow();
  }

  /**
   * Returns a sample exercise goal threshold for the given data type, or zero for unknown types.
   */
  private static Value getThresholdForType(DataType dataType) {
    if (DataType.DISTANCE.equals(dataType)) {
      return Value.ofDouble(50.0); // 0.05 km
    }
    if (DataType.TOTAL_CALORIES.equals(dataType)) {
      return Value.ofDouble(10.0); // 10 kcal
    }
    if (DataType.ACTIVE_EXERCISE_DURATION.equals(dataType)) {
      return Value.ofLong(10); // 10 s
    }
    if (DataType.SPEED.equals(dataType)) {
      return Value.ofDouble(3.0); // 3m/s
    }
    if (DataType.SWIMMING_LAP_COUNT.equals(dataType)) {
      return Value.ofLong(1); // 1 lap
    }
    if (DataType.REP_COUNT.equals(dataType)) {
      return Value.ofLong(1); // 1 rep
    }
    // Unknown types still get an entry, so the result has one for every requested key; the 0.0
    // fallback is a double even where a known type would use a long.
    logger.atWarning().log("getThresholdForType: Unknown data type! %s", dataType);
    return Value.ofDouble(0.0);
  }

  private ExerciseGoalsHelper() {}
}

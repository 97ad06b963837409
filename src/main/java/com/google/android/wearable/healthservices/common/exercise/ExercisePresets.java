/*
 * Rebuilds the starting state of an exercise from a Bundle of saved preset values: start time,
 * active duration, cumulative totals, statistical summaries and heart-rate sample counts.
 * extractFromBundle reads each known key and derives missing statistics from the ones that are
 * present. It then hands three built maps and the two time values to the constructor, and the
 * getters return those immutable values unchanged. Cumulative types absent from the Bundle are
 * left out of the maps, while a missing start time or duration reads as zero.
 */
package com.google.android.wearable.healthservices.common.exercise;

import android.os.Bundle;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.StatisticalDataPoint;
import androidx.health.services.client.data.Value;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Durations;

import java.time.Duration;
import java.time.Instant;

/** Model for exercise preset data. */
public final class ExercisePresets {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * These keys and the DataType names are the only Bundle keys read; a value saved under any other
   * key is ignored.
   */
  public static final String EXERCISE_PRESET_KEY = "exercise_presets";
  public static final String AVG_HEART_RATE_KEY = "avg_heart_rate";
  public static final String MIN_HEART_RATE_KEY = "min_heart_rate";
  public static final String MAX_HEART_RATE_KEY = "max_heart_rate";
  public static final String HEART_RATE_COUNT_KEY = "heart_rate_count";
  public static final String START_TIME_KEY = "start_time";
  public static final String MAX_SPEED_KEY = "max_speed";
  public static final String MAX_ABSOLUTE_ELEVATION = "max_absolute_elevation";
  public static final String MIN_ABSOLUTE_ELEVATION = "min_absolute_elevation";

  /**
   * Only these types are copied into the cumulative map, and each must have format 1 or 2 or
   * extraction throws.
   */
  private static final ImmutableSet<DataType> SUPPORTED_CUMULATIVE_DATA_TYPE_PRESETS =
      ImmutableSet.of(
          DataType.DISTANCE,
          DataType.DECLINE_DISTANCE,
          DataType.DECLINE_DURATION,
          DataType.FLAT_GROUND_DISTANCE,
          DataType.FLAT_GROUND_DURATION,
          DataType.INCLINE_DISTANCE,
          DataType.INCLINE_DURATION,
          DataType.SWIMMING_STROKES,
          DataType.SWIMMING_LAP_COUNT,
          DataType.STEPS,
          DataType.TOTAL_CALORIES);

  // Average speed is calculated from distance and duration, falling back to the max speed
  private static double calculateAvgSpeed(Bundle refPresets, Duration duration) {
    // Calculate an average speed if Distance is known.
    if (refPresets.containsKey(DataType.DISTANCE.getName())) {
      // Distance is divided by duration in seconds, so a distance of 1000 over a 500 second
      // duration gives 2.0.
      double avgSpeed =
          refPresets.getDouble(DataType.DISTANCE.getName()) / Durations.toSecondsAsDouble(duration);
      return avgSpeed;
    }
    // Reached only when no distance was saved, so the stored max speed doubles as the average.
    return refPresets.getDouble(MAX_SPEED_KEY);
  }

  /**
   * Bundle.getLong returns 0 for a missing key, so an absent start time becomes the epoch and an
   * absent duration becomes zero. endTime is used only as the end of every statistical data point
   * built here.
   */
  public static ExercisePresets extractFromBundle(Bundle bundle, Instant endTime) {
    Instant startTime = Instant.ofEpochMilli(bundle.getLong(START_TIME_KEY));
    Duration initialDuration =
        Duration.ofMillis(bundle.getLong(DataType.ACTIVE_EXERCISE_DURATION.getName()));

    logger.atInfo().log("ExercisePreset: Start Time: %s Duration %s", startTime, initialDuration);

    ImmutableMap.Builder<DataType, Value> initialCumulativeMetrics = new ImmutableMap.Builder<>();
    // Iterates the fixed set, so each type is put at most once and buildOrThrow cannot see a
    // duplicate key.
    for (DataType dataType : SUPPORTED_CUMULATIVE_DATA_TYPE_PRESETS) {
      if (bundle.containsKey(dataType.getName())) {
        switch (dataType.getFormat()) {
          // Format 1 is read and stored as a double value.
          case 1:
            logger.atInfo().log("ExercisePreset: double dataType: %s %s", dataType.getName(), bundle.getDouble(dataType.getName()));
            initialCumulativeMetrics.put(
                dataType, Value.ofDouble(bundle.getDouble(dataType.getName())));
            break;
          // Format 2 is read and stored as a long value.
          case 2:
            logger.atInfo().log("ExercisePreset: long dataType: %s %s", dataType.getName(), bundle.getLong(dataType.getName()));
            initialCumulativeMetrics.put(
                dataType, Value.ofLong(bundle.getLong(dataType.getName())));
            break;
          // Reached only when a supported type is present in the Bundle with any other format,
          // which aborts the whole extraction.
          default:
            throw new UnsupportedOperationException(
                "Unsupported value format " + dataType.getFormat() + " for aggregating.");
        }
      }
    }

    ImmutableMap.Builder<DataType, StatisticalDataPoint> initialStatisticalMetrics =
            new ImmutableMap.Builder<>();
    // Speed statistics are built only when a max speed was saved, and the computed average also
    // serves as the min.
    if (bundle.containsKey(MAX_SPEED_KEY)) {
      // For speeds, max is the given max speed. Min is not provided, so the avg is used for it.
      // If possible, we will calculate an avg speed from distance provided.
      Value maxSpeed = Value.ofDouble(bundle.getDouble(MAX_SPEED_KEY));
      Value avgSpeed = Value.ofDouble(calculateAvgSpeed(bundle, initialDuration));
      logger.atInfo().log("ExercisePreset: Speed: min: %s max: %s avg: %s", avgSpeed, maxSpeed, avgSpeed);
      initialStatisticalMetrics.put(
              DataType.SPEED, new StatisticalDataPoint(startTime, endTime, DataType.SPEED, avgSpeed, maxSpeed, avgSpeed));
    }
    // Either bound alone is enough; the missing one copies the present one rather than defaulting
    // to 0.
    if (bundle.containsKey(MAX_ABSOLUTE_ELEVATION) || bundle.containsKey(MIN_ABSOLUTE_ELEVATION)) {
      // Note that, if we only have max or min, it is better to have another value for avg than a
      // default (0), as it is likely in a different plane than the current workout.
      boolean hasMaxElevation =  bundle.containsKey(MAX_ABSOLUTE_ELEVATION);
      boolean hasMinElevation =  bundle.containsKey(MIN_ABSOLUTE_ELEVATION);
      double maxElevation = bundle.getDouble(MAX_ABSOLUTE_ELEVATION);
      double minElevation = bundle.getDouble(MIN_ABSOLUTE_ELEVATION);
      // With only max 120 saved, min becomes 120 and the average is 120. With only min saved, the
      // else branch copies it into max.
      if (hasMaxElevation && !hasMinElevation) {
        minElevation = maxElevation;
      } else if (!hasMaxElevation) {
        maxElevation = minElevation;
      }
      // Midpoint of the two bounds, so min 100 and max 140 give an average of 120.
      double avgElevation =  (maxElevation + minElevation) / 2;
      logger.atInfo().log("ExercisePreset: Abs Elevation: min: %s max: %s avg: %s", minElevation, maxElevation, avgElevation);
      initialStatisticalMetrics.put(
              DataType.ABSOLUTE_ELEVATION, new StatisticalDataPoint(startTime, endTime, DataType.ABSOLUTE_ELEVATION, Value.ofDouble(minElevation), Value.ofDouble(maxElevation), Value.ofDouble(avgElevation)));
    }

    ImmutableMap.Builder<DataType, Integer> initialDataPointCounts = new ImmutableMap.Builder<>();
    // Heart rate statistics and the sample count are added only when a max is present. The average
    // reads as 0 if its key is missing.
    if (bundle.containsKey(MAX_HEART_RATE_KEY)) {
      Value maxHeartRate = Value.ofDouble(bundle.getDouble(MAX_HEART_RATE_KEY));
      Value averageHeartRate = Value.ofDouble(bundle.getDouble(AVG_HEART_RATE_KEY));
      // When no min was saved, the average stands in for it.
      Value minHeartRate =
              Value.ofDouble(bundle.getDouble(MIN_HEART_RATE_KEY, averageHeartRate.asDouble()));

      initialStatisticalMetrics.put(
              DataType.HEART_RATE_BPM,
              new StatisticalDataPoint(
                      startTime, endTime, DataType.HEART_RATE_BPM, minHeartRate, maxHeartRate, averageHeartRate));
      // The count is stored as a long and narrowed to int here; a missing count becomes 0.
      initialDataPointCounts.put(
              DataType.HEART_RATE_BPM, (int) bundle.getLong(HEART_RATE_COUNT_KEY));

      logger.atInfo().log("ExercisePreset: HeartRate: min: %s max: %s avg: %s, count: %s", minHeartRate, maxHeartRate, averageHeartRate, bundle.getLong(HEART_RATE_COUNT_KEY));
    }

    // buildOrThrow throws if a key was added twice, but every statistical type above is put at
    // most once.
    return new ExercisePresets(
        startTime,
        initialDuration,
        initialCumulativeMetrics.buildOrThrow(),
        initialStatisticalMetrics.buildOrThrow(),
        initialDataPointCounts.buildOrThrow());
  }

  /**
   * Stores the given maps and values as they are; extractFromBundle is the path that derives them
   * from a Bundle.
   */
  public ExercisePresets(
      Instant startTime,
      Duration initialDuration,
      ImmutableMap<DataType, Value> initialCumulativeMetrics,
      ImmutableMap<DataType, StatisticalDataPoint> initialStatisticalMetrics,
      ImmutableMap<DataType, Integer> initialDataPointCounts) {
    this.startTime = startTime;
    this.initialActiveDuration = initialDuration;
    this.initialCumulativeMetrics = initialCumulativeMetrics;
    this.initialStatisticalMetrics = initialStatisticalMetrics;
    this.initialDataPointCounts = initialDataPointCounts;
  }

  public Duration getInitialActiveDuration() {
    return initialActiveDuration;
  }

  public ImmutableMap<DataType, Value> getInitialCumulativeMetrics() {
    return initialCumulativeMetrics;
  }

  public ImmutableMap<DataType, Integer> getInitialDataPointCounts() {
    return initialDataPointCounts;
  }

  public ImmutableMap<DataType, StatisticalDataPoint> getInitialStatisticalMetrics() {
    return initialStatisticalMetrics;
  }

  public Instant getStartTime() {
    return startTime;
  }

  /**
   * Fields are final and set only in the constructor, so an instance never changes after it is
   * built.
   */
  private final Instant startTime;
  private final Duration initialActiveDuration;
  private final ImmutableMap<DataType, Value> initialCumulativeMetrics;
  private final ImmutableMap<DataType, StatisticalDataPoint> initialStatisticalMetrics;
  private final ImmutableMap<DataType, Integer> initialDataPointCounts;
}

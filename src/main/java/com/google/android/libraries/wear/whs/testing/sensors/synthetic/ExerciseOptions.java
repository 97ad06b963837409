package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import android.content.Intent;

import androidx.health.services.client.data.ExerciseType;

import java.time.Duration;

/**
 * Contains options to configure the synthetic user's simulated exercise. Use the various
 * {@code set[Option]} methods of the builder to configure the exercise.
 */
public abstract class ExerciseOptions {
  /**
   * Returns a default {@code Builder} for generating ExerciseOptions. Specify any non-default
   * parameters on the builder, and call {@code build()} to create the final ExerciseOptions.
   */
  public static ExerciseOptions$Builder builder() {
    // Every property starts assigned, so build() succeeds untouched: UNKNOWN type, zero duration,
    // speed 0, heart rate 70, no location, elevation rate 0.
    return new AutoValue_ExerciseOptions$Builder()
        .setExerciseType(ExerciseType.UNKNOWN)
        .setDuration(Duration.ZERO)
        .setAverageSpeed(0f)
        .setAverageHeartRate(RESTING_HEART_RATE)
        .setUseLocation(false)
        .setMaxElevationChangeRate(0f);
  }

  /** Returns a {@code Builder} based on typical defaults for the provided {@link ExerciseType}. */
  public static ExerciseOptions$Builder fromExerciseType(ExerciseType exerciseType) {
    ExerciseOptions$Builder builder = builder();
    // Duration stays at Duration.ZERO; all other fields come from DefaultOptions, e.g. RUNNING
    // gives speed 2.3, heart rate 170, location on.
    builder.setExerciseType(exerciseType);
    builder.setAverageSpeed(DefaultOptions.DEFAULT_SPEED.getOrDefault(exerciseType, 0f));
    builder.setAverageHeartRate(DefaultOptions.DEFAULT_HEART_RATE
                                    .getOrDefault(exerciseType, RESTING_HEART_RATE));
    builder.setUseLocation(DefaultOptions.DEFAULT_USE_LOCATION.getOrDefault(exerciseType, false));
    builder.setMaxElevationChangeRate(
        DefaultOptions.DEFAULT_MAX_ELEVATION_CHANGE_RATE.getOrDefault(exerciseType, 0f));
    return builder;
  }

  /** Returns the type of exercise to simulate. */
  public abstract ExerciseType exerciseType();

  /** Returns the target duration of the simulated exercise. */
  public abstract Duration duration();

  /**
   * Returns the desired average of walking/running speed.
   */
  public abstract float averageSpeed();

  /**
   * Returns the desired average heart rate of the user.
   */
  public abstract int averageHeartRate();

  /** Whether or not the synthetic user should use location. */
  public abstract boolean useLocation();

  /**
   * Returns the maximum rate of elevation change.
   */
  public abstract float maxElevationChangeRate();

  /** Writes the {@code ExerciseOptions} into the extras of the given {@code Intent}. */
  public Intent put(Intent intent) {
    // The type travels as its numeric id and is mapped back with ExerciseType.fromId in get.
    intent.putExtra(ACTIVITY_TYPE_EXTRA, exerciseType().getId());
    // Only whole seconds are written, so a fractional part is dropped, e.g. 90.5 seconds becomes
    // 90.
    intent.putExtra(DURATION_EXTRA, duration().getSeconds());
    intent.putExtra(SPEED_EXTRA, averageSpeed());
    intent.putExtra(HEART_RATE_EXTRA, averageHeartRate());
    intent.putExtra(USE_LOCATION_EXTRA, useLocation());
    intent.putExtra(ELEVATION_RATE_EXTRA, maxElevationChangeRate());
    return intent;
  }

  /** Reconstructs an {@code ExerciseOptions} from the provided {@code Intent}. */
  public static ExerciseOptions get(Intent intent) {
    ExerciseOptions$Builder builder = builder();
    // A missing type extra gives WALKING, unlike builder(), which starts from UNKNOWN.
    builder.setExerciseType(
        ExerciseType.fromId(
            intent.getIntExtra(ACTIVITY_TYPE_EXTRA, ExerciseType.WALKING.getId())));
    builder.setDuration(Duration.ofSeconds(intent.getLongExtra(DURATION_EXTRA, 0)));
    builder.setAverageSpeed(intent.getFloatExtra(SPEED_EXTRA, 0));
    builder.setAverageHeartRate(intent.getIntExtra(HEART_RATE_EXTRA, RESTING_HEART_RATE));
    builder.setUseLocation(intent.getBooleanExtra(USE_LOCATION_EXTRA, false));
    builder.setMaxElevationChangeRate(intent.getFloatExtra(ELEVATION_RATE_EXTRA, 0.0f));
    // Every property is assigned above, so build() cannot report missing properties here.
    return builder.build();
  }

  /** Constructs an {@code ExerciseOptions} with suitable default params. */
  public static ExerciseOptions getDefaultInstance() {
    return ExerciseOptions.fromExerciseType(ExerciseType.WALKING).build();
  }

  private static final String ACTIVITY_TYPE_EXTRA = "exercise_options_exercise_type_id";
  private static final String DURATION_EXTRA = "exercise_options_duration_secs";
  private static final String SPEED_EXTRA = "exercise_options_average_speed";
  private static final String HEART_RATE_EXTRA = "exercise_options_heart_rate";
  private static final String USE_LOCATION_EXTRA = "exercise_options_use_location";
  private static final String ELEVATION_RATE_EXTRA = "exercise_options_max_elevation_rate";
  /**
   * Heart rate used by builder(), by get when the extra is absent, and for types without a
   * default.
   */
  private static final int RESTING_HEART_RATE = 70;
}

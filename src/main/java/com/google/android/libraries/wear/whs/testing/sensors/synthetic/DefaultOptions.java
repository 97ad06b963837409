/*
 * Per-exercise-type defaults that ExerciseOptions.fromExerciseType reads, one immutable map per
 * option, each keyed by the same five exercise types. A type missing from a map falls back to the
 * caller's getOrDefault value: 0 for speed and elevation, resting heart rate 70, or false for
 * location. ImmutableMap.of rejects duplicate keys, so repeating a type fails when the class is
 * first loaded.
 */
package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import androidx.health.services.client.data.ExerciseType;

import com.google.common.collect.ImmutableMap;

/** Default exercise params for ExerciseOptions. */
final class DefaultOptions {
  /**
   * The private constructor keeps the class from being instantiated; only its static maps are
   * used.
   */
  private DefaultOptions() {};

  /** Default speed for each ExerciseType. */
  static final ImmutableMap<ExerciseType, Float> DEFAULT_SPEED =
      ImmutableMap.of(
          ExerciseType.WALKING, 1.4f,
          ExerciseType.RUNNING, 2.3f,
          ExerciseType.HIKING, 1.3f,
          ExerciseType.RUNNING_TREADMILL, 2.3f,
          ExerciseType.SWIMMING_POOL, 1.6f);

  /** Default heart rate for each ExerciseType. */
  static final ImmutableMap<ExerciseType, Integer> DEFAULT_HEART_RATE =
      ImmutableMap.of(
          ExerciseType.WALKING, 120,
          ExerciseType.RUNNING, 170,
          ExerciseType.HIKING, 150,
          ExerciseType.RUNNING_TREADMILL, 160,
          ExerciseType.SWIMMING_POOL, 150);

  /** Default location usage for each ExerciseType. */
  static final ImmutableMap<ExerciseType, Boolean> DEFAULT_USE_LOCATION =
      ImmutableMap.of(
          ExerciseType.WALKING, true,
          ExerciseType.RUNNING, true,
          ExerciseType.HIKING, true,
          ExerciseType.RUNNING_TREADMILL, false,
          ExerciseType.SWIMMING_POOL, false);


  /** Default max elevation change rate for each ExerciseType. */
  static final ImmutableMap<ExerciseType, Float> DEFAULT_MAX_ELEVATION_CHANGE_RATE =
      ImmutableMap.of(
          ExerciseType.WALKING, 20.0f,
          ExerciseType.RUNNING, 20.0f,
          ExerciseType.HIKING, 20.0f,
          ExerciseType.RUNNING_TREADMILL, 20.0f,
          ExerciseType.SWIMMING_POOL, 0.0f);
}

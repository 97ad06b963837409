package com.google.android.wearable.healthservices.common.goals;

/** Encapsulates the result of adding an exercise goal. */
public enum ExerciseGoalsManager$AddExerciseGoalResult {
  /**
   * Only SUCCESS means the goal is held, either tracked or queued.
   */
  SUCCESS,
  QUOTA_REACHED,
  UNSUPPORTED_DATA_TYPE,
  UNSUPPORTED_COMPARISON_TYPE,
  TARGET_UNDER_THRESHOLD,
  DUPLICATE,
}

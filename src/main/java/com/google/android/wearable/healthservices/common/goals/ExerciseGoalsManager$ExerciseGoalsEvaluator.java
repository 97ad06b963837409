package com.google.android.wearable.healthservices.common.goals;

import androidx.health.services.client.data.ExerciseGoal;

  /** Evaluates submitted exercise goals. */
public interface ExerciseGoalsManager$ExerciseGoalsEvaluator {
  /** Starts tracking the provided {@link ExerciseGoal}. */
  void addExerciseGoalToTrack(ExerciseGoal exerciseGoal);

  /** Stops tracking the provided {@link ExerciseGoal}. */
  void removeExerciseGoalFromTracking(ExerciseGoal exerciseGoal);
}

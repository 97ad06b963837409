/*
 * Goal evaluator that accepts exactly the default supported types: one-time goals from the default
 * goal map and milestones from the default milestone map. Every accepted goal is tracked through
 * the base class's data-point path.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Exercise goal evaluator that tracks goals based on normal DataPoints. */
public final class DefaultExerciseGoalEvaluator extends AbstractExerciseGoalEvaluator {
  /**
   * Creates a new {@link DefaultExerciseGoalEvaluator} instance.
   */
  private DefaultExerciseGoalEvaluator(DataProviderListener listener, Clock clock) {
    super(listener, clock);
  }

  /**
   * Static factory; the constructor is private, so every instance is built here.
   */
  public static DefaultExerciseGoalEvaluator create(DataProviderListener listener, Clock clock) {
    return new DefaultExerciseGoalEvaluator(listener, clock);
  }

  @Override
  public final boolean addGoal(ExerciseGoal goal) {
    // Returns true once a goal passes the type check, even when the base class skips it as an
    // equivalent of a goal it already tracks.
    if (isGoalSupported(goal)) {
      addGoalTrackedWithDataPoints(goal);
      return true;
    }
    return false;
  }

  @Override
  public final void removeGoal(ExerciseGoal goal) {
    // Removes every tracked goal equivalent to the given one, not only an identical object.
    removeGoalTrackedWithDataPoints(goal);
  }

  /**
   * Both maps are the shared static defaults, so all instances accept the same types.
   */
  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedGoalTypes() {
    return DEFAULT_SUPPORTED_GOAL_TYPES;
  }

  @Override
  public ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedMilestoneTypes() {
    return DEFAULT_SUPPORTED_MILESTONE_TYPES;
  }
}

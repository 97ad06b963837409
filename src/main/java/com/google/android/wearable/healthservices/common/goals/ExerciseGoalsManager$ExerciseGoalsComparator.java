package com.google.android.wearable.healthservices.common.goals;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.Value;

import java.util.Comparator;

/**
 * Goals are sorted from the smallest target to the largest target for the same {@link DataType}.
 */
final class ExerciseGoalsManager$ExerciseGoalsComparator implements Comparator<ExerciseGoal> {
  /** Comparing two {@link ExerciseGoal}s. */
  @Override
  public int compare(ExerciseGoal o1, ExerciseGoal o2) {
    // Goals sort by target ascending, so 5 km sorts before 10 km. On equal targets, a one-time
    // goal sorts before a milestone. Two milestones sort by period, so 1 km before 2 km. Two
    // one-time goals compare as 0, so their queue order is unspecified. A milestone must have a
    // period or this throws.
    int comparisonResult =
            Value.compare(
                    o1.getDataTypeCondition().getThreshold(), o2.getDataTypeCondition().getThreshold());

    // If thresholds are different, the smaller one is sorted first.
    if (comparisonResult != 0) {
      return comparisonResult;
    }

    // If thresholds are equal.
    if (o1.getExerciseGoalType().equals(o2.getExerciseGoalType())) {
      // If <ExerciseGoalType> is equal and is ONE_TIME_GOAL, equally preferable.
      if (o1.getExerciseGoalType().equals(ExerciseGoalType.ONE_TIME_GOAL)) {
        return 0;
      }
      // If <ExerciseGoalType> is equal and is MILESTONE, smaller period is sorted first.
      return Value.compare(checkNotNull(o1.getPeriod()), checkNotNull(o2.getPeriod()));
    }
    // If <ExerciseGoalType> is different, the <ONE_TIME_GOAL> is sorted first.
    return o1.getExerciseGoalType().equals(ExerciseGoalType.ONE_TIME_GOAL) ? -1 : 1;
  }
}

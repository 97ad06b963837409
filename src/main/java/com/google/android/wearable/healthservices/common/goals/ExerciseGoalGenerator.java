/*
 * Produces the next milestone goal by raising a milestone's threshold by its period while keeping
 * its data type, comparison and period. Any goal that is not a milestone is rejected.
 */
package com.google.android.wearable.healthservices.common.goals;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.Value;

/** Generates and updates Milestones for exercises. */
public final class ExerciseGoalGenerator {

  /**
   * Generates a milestone whose threshold is the threshold of the given milestone advanced by its
   * period.
   */
  public static ExerciseGoal updateMilestone(ExerciseGoal goal) {
    // Only milestones carry a period to advance by, so every other goal type is refused.
    if (goal.getExerciseGoalType() != ExerciseGoalType.MILESTONE) {
      throw new IllegalArgumentException("Goal update supported only for milestones.");
    }
    DataTypeCondition oldCondition = goal.getDataTypeCondition();
    DataType dataType = oldCondition.getDataType();
    // Threshold 5000 with period 1000 yields a new threshold of 6000.
    Value newThreshold = Value.sum(oldCondition.getThreshold(), goal.getPeriod());
    ComparisonType comparisonType = oldCondition.getComparisonType();
    DataTypeCondition newCondition =
        new DataTypeCondition(dataType, newThreshold, comparisonType);
    // Reusing the same period lets the result be passed back in to step the milestone forward
    // again.
    return ExerciseGoal.createMilestone(newCondition, goal.getPeriod());
  }

  /**
   * Private constructor, since the class offers only a static method.
   */
  private ExerciseGoalGenerator() {
  }
}

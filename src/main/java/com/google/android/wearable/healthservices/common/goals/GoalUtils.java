/*
 * Looks up the single goal registered for a data type and reports it as matched only when a
 * reported value satisfies that goal's comparison against its threshold. The exercise and passive
 * variants follow the same path: a map lookup, then a shared comparison check. Each returns null,
 * after logging a warning, when no goal is registered or the value does not meet the condition.
 */
package com.google.android.wearable.healthservices.common.goals;

import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.Value;

import com.google.common.flogger.GoogleLogger;

import java.util.Map;

/** Utils class to validate {@link ExerciseGoal}s, {@link PassiveGoal}s. */
public final class GoalUtils {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Only static helpers are offered, so the private constructor keeps the class from being
   * instantiated.
   */
  private GoalUtils() {}

  /**
   * Given the current {@code dataType} and {@code dataTypeThreshold}, checks {@code goals} for the
   * corresponding {@code dataType}. If that goal exists, returns it if it's achieved.
   */
  public static ExerciseGoal getMatchingExerciseGoal(
      Map<DataType, ExerciseGoal> goals, DataType dataType, Value dataTypeThreshold) {
    // One goal per data type is looked up; a missing key or a null mapping both lead to the null
    // return below.
    ExerciseGoal goal = goals.get(dataType);
    if (goal == null) {
      logger.atWarning().log(
          "No corresponding WHS goal found for goal %s:%s", dataType, dataTypeThreshold);
      return null;
    }
    if (isWhsGoalAchieved(goal.getDataTypeCondition(), dataTypeThreshold)) {
      return goal;
    }
    logger.atWarning().log(
        "The corresponding WHS goal %s for goal %s:%s" + "is not achieved.",
        goal, dataType, dataTypeThreshold);
    return null;
  }

  /** Similar to {@link #getMatchingExerciseGoal} but for {@link PassiveGoal}. */
  public static PassiveGoal getMatchingPassiveGoal(
      Map<DataType, PassiveGoal> goals, DataType dataType, Value dataTypeThreshold) {
    PassiveGoal goal = goals.get(dataType);
    if (goal == null) {
      logger.atWarning().log(
          "No corresponding WHS goal found for goal %s:%s", dataType, dataTypeThreshold);
      return null;
    }
    if (isWhsGoalAchieved(goal.getDataTypeCondition(), dataTypeThreshold)) {
      return goal;
    }
    logger.atWarning().log(
        "The corresponding WHS goal %s for the goal %s:%s" + "is not achieved.",
        goal, dataType, dataTypeThreshold);
    return null;
  }

  /** Returns true if the given value meets the condition of the WHS goal. */
  private static boolean isWhsGoalAchieved(
      DataTypeCondition dataTypeCondition, Value dataTypeThreshold) {
    // The reported value is the first argument, so the sign describes the value relative to the
    // goal's threshold. For example, a value of 5000 against a threshold of 4000 gives a positive
    // result, which satisfies GREATER_THAN and GREATER_THAN_OR_EQUAL but not LESS_THAN.
    int comparisonResult = Value.compare(dataTypeThreshold, dataTypeCondition.getThreshold());
    logger.atFine().log("Comparing %s and %s", dataTypeThreshold, dataTypeCondition.getThreshold());
    ComparisonType whsGoalComparisonType = dataTypeCondition.getComparisonType();

    if (ComparisonType.LESS_THAN.equals(whsGoalComparisonType)) {
      return comparisonResult < 0;
    } else if (ComparisonType.GREATER_THAN.equals(whsGoalComparisonType)) {
      return comparisonResult > 0;
    } else if (ComparisonType.LESS_THAN_OR_EQUAL.equals(whsGoalComparisonType)) {
      return comparisonResult <= 0;
    } else if (ComparisonType.GREATER_THAN_OR_EQUAL.equals(whsGoalComparisonType)) {
      return comparisonResult >= 0;
    }
    // Any comparison type other than the four handled above is treated as not achieved.
    return false;
  }
}

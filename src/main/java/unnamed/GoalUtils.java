/*
 * Static helpers for goal comparisons. One shifts a strict threshold for use with an inclusive
 * comparison, one tells decreasing goals apart, and one checks whether a value meets a goal key,
 * treating a near-zero difference as equal.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseGoal;

public final class GoalUtils {
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/wearable/healthservices/common/goals/GoalUtils");

    /**
     * Inclusive comparisons, boolean values and values that are neither long nor double come back
     * unchanged. Otherwise long values move by 1 and doubles by 0.01, upward for GREATER_THAN and
     * downward for anything else; e.g. LESS_THAN 2.5 gives 2.49.
     */
    public static DataValue adjustThreshold(GoalComparison comparisonType, DataValue value) {
        if (!comparisonType.equals(GoalComparison.GREATER_THAN_OR_EQUAL)
                && !comparisonType.equals(GoalComparison.LESS_THAN_OR_EQUAL)) {
            if (!value.isBoolean()) {
                if (value.isLong()) {
                    long amount;
                    if (comparisonType.equals(GoalComparison.GREATER_THAN)) {
                        // Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE.
                        amount = (long) value.asLong() + 1L;
                    } else {
                        amount = (long) value.asLong() - 1L;
                    }
                    return DataValues.ofLong((long) amount);
                } else if (value.isDouble()) {
                    double amount;
                    if (comparisonType.equals(GoalComparison.GREATER_THAN)) {
                        amount = (double) value.asDouble() + 0.01;
                    } else {
                        amount = (double) value.asDouble() - 0.01;
                    }
                    return DataValues.ofDouble((double) amount);
                }
            }
        }
        return value;
    }

    public static boolean isDecreasingGoal(ExerciseGoal exerciseGoal) {
        return exerciseGoal.b.comparison.equals(GoalComparison.LESS_THAN)
                || exerciseGoal.b.comparison.equals(GoalComparison.LESS_THAN_OR_EQUAL);
    }

    public static boolean meetsThreshold(GoalKey goalKey, DataValue dataValue) {
        int compare = DataValue.compare(dataValue, goalKey.threshold);
        // When isApproximatelyZero reports the difference as zero, the values count as equal, so
        // inclusive comparisons hold despite rounding.
        if (true == DataValues.isApproximatelyZero(DataValues.subtract(dataValue, goalKey.threshold))) {
            compare = 0;
        }
        GoalComparison comparisonType = goalKey.comparison;
        if (GoalComparison.LESS_THAN.equals(comparisonType)) {
            return compare < 0;
        } else if (GoalComparison.GREATER_THAN.equals(comparisonType)) {
            return compare > 0;
        } else if (GoalComparison.LESS_THAN_OR_EQUAL.equals(comparisonType)) {
            return compare <= 0;
        } else {
            if (GoalComparison.GREATER_THAN_OR_EQUAL.equals(comparisonType)) {
                return compare >= 0;
            }
            // EQUAL and any other comparison are never met.
            return false;
        }
    }
}

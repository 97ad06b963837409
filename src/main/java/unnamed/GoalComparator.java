/*
 * Comparator whose kind picks the goal type: 0 compares PassiveGoals by threshold, and any other
 * kind compares ExerciseGoals through compareExercise.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import java.util.Comparator;

public final class GoalComparator implements Comparator {
    private final int kind;

    public GoalComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Smaller d sorts first. For equal d the thresholds decide, reversed when goal1 is decreasing.
     * Next the a_3 settings: equal DEFAULT gives 0, equal non-default compares c, and DEFAULT on
     * goal1 alone gives -1. Every other case gives 1.
     */
    public static final int compareExercise(ExerciseGoal goal1, ExerciseGoal exerciseGoal2) {
        if (goal1.d < exerciseGoal2.d) {
            return -1;
        }
        if (goal1.d == exerciseGoal2.d) {
            int compare = DataValue.compare(goal1.b.threshold, exerciseGoal2.b.threshold);
            if (compare != 0) {
                // E.g. thresholds 10 and 5 on a LESS_THAN goal compare positive, negated to
                // negative, so 10 sorts first.
                return GoalUtils.isDecreasingGoal(goal1) ? -compare : compare;
            }
            if (goal1.a_3.equals(exerciseGoal2.a_3)) {
                return goal1.a_3.equals(GoalSettings.DEFAULT) ?
                        0 : DataValue.compare(goal1.c, exerciseGoal2.c);
            }
            if (goal1.a_3.equals(GoalSettings.DEFAULT)) {
                return -1;
            }
        }
        return 1;
    }

    public static final int comparePassive(PassiveGoal passiveGoal1, PassiveGoal passiveGoal2) {
        return DataValue.compare(passiveGoal1.a_3.threshold, passiveGoal2.a_3.threshold);
    }

    @Override
    public final int compare(Object exerciseGoal, Object total) {
        return kind == 0
                ? comparePassive((PassiveGoal) exerciseGoal, (PassiveGoal) total)
                : compareExercise((ExerciseGoal) exerciseGoal, (ExerciseGoal) total);
    }
}

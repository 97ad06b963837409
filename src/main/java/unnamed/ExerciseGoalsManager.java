/*
 * Splits exercise goals into four ExerciseGoalsMicroManager buckets that share one tracker. A
 * goal's bucket depends on whether its d field is -2 and whether its comparison is less-than or
 * less-than-or-equal. getGoals adds a goal to its bucket and returns that bucket's result.
 * getAllGoals joins all four buckets, and removeGoalsById touches only the two buckets for d other
 * than -2.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseGoal;

public final class ExerciseGoalsManager {
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/wearable/healthservices/common/goals/ExerciseGoalsManager");
    public final AggregateMap store;
    public final ExerciseGoalsMicroManager timedGoals;
    public final ExerciseGoalsMicroManager untimedGoals;
    public final ExerciseGoalsMicroManager timedActiveGoals;
    public final ExerciseGoalsMicroManager untimedActiveGoals;

    public ExerciseGoalsManager(SystemHealthServiceGoalsTracker manager, AggregateMap map) {
        this.store = map;
        this.timedGoals = new ExerciseGoalsMicroManager(manager);
        this.untimedGoals = new ExerciseGoalsMicroManager(manager);
        this.timedActiveGoals = new ExerciseGoalsMicroManager(manager);
        this.untimedActiveGoals = new ExerciseGoalsMicroManager(manager);
    }

    public final FrozenList getAllGoals() {
        // Order is untimed, timed, untimed active, then timed active.
        return new GoalListBuilder().addAll(this.untimedGoals.getGoals().values()).addAll(this.timedGoals.getGoals().values())
                .addAll(this.untimedActiveGoals.getGoals().values()).addAll(this.timedActiveGoals.getGoals().values()).build();
    }

    public final FrozenList getGoals(ExerciseGoal goal) {
        // E.g. d = -2 with LESS_THAN goes to timedGoals; d = 5 with GREATER_THAN goes to
        // untimedActiveGoals.
        if (goal.d == -2) {
            if (GoalUtils.isDecreasingGoal(goal)) {
                return this.timedGoals.addGoal(goal);
            }
            return this.untimedGoals.addGoal(goal);
        } else if (GoalUtils.isDecreasingGoal(goal)) {
            return this.timedActiveGoals.addGoal(goal);
        } else {
            return this.untimedActiveGoals.addGoal(goal);
        }
    }

    /**
     * Buckets for d = -2 are left untouched.
     */
    public final void removeGoalsById(int id) {
        this.timedActiveGoals.removeGoalsOfDuration(id);
        this.untimedActiveGoals.removeGoalsOfDuration(id);
    }
}

/*
 * Predicate that DebouncedGoalsManager.addGoal uses to find a recorded DebouncedGoal the new goal
 * replaces. The combinators delegate to the desugared default Predicate methods.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class GoalMatcher implements Predicate {
    public final DataType dataType;
    public final boolean active;
    public final GoalComparison goalType;
    public final int goalId;

    public GoalMatcher(DataType dataType, boolean active, GoalComparison goalType, int goalId) {
        this.dataType = dataType;
        this.active = active;
        this.goalType = goalType;
        this.goalId = goalId;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        DebouncedGoal debouncedGoal = (DebouncedGoal) obj;
        // The recorded goal's comparison is the first key of the transitions lookup; e.g. recorded
        // GREATER_THAN matches a new GREATER_THAN_OR_EQUAL but not LESS_THAN. Data type, active
        // flag and goalId must also be equal.
        boolean dataType = debouncedGoal.goal.dataType.equals(this.dataType)
                && debouncedGoal.goal.active == this.active
                && DebouncedGoalsManager.transitions.containsEntry(debouncedGoal.goal.comparison, this.goalType)
                && debouncedGoal.goalId == this.goalId;
        return dataType;
    }
}

/*
 * Lists three goal kinds numbered 0 to 2; getNumber and toString expose that number, and
 * ConditionVerifier kind 1 accepts exactly these values.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ExerciseGoalType implements Internal.EnumLite {
    UNKNOWN_EXERCISE_GOAL_TYPE(0),

    /**
     * <code>ONE_TIME_GOAL = 1;</code>
     */
    ONE_TIME_GOAL(1),

    /**
     * <code>MILESTONE = 2;</code>
     */
    MILESTONE(2);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    private ExerciseGoalType(int value) {
        this.value = value;
    }
}

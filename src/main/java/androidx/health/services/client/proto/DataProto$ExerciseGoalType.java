/*
 * Enumerates exercise goal types with their wire numbers. forNumber backs both the value map and
 * the verifier. ExerciseGoal.getExerciseGoalType also uses it, falling back to UNKNOWN when a
 * stored number has no constant.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** A goal reached once, or a milestone repeated every period. */
public enum DataProto$ExerciseGoalType implements Internal.EnumLite {
    EXERCISE_GOAL_TYPE_UNKNOWN(0),
    EXERCISE_GOAL_TYPE_ONE_TIME(1),
    EXERCISE_GOAL_TYPE_MILESTONE(2);

    public static final int EXERCISE_GOAL_TYPE_UNKNOWN_VALUE = 0;
    public static final int EXERCISE_GOAL_TYPE_ONE_TIME_VALUE = 1;
    public static final int EXERCISE_GOAL_TYPE_MILESTONE_VALUE = 2;
    /**
     * One map instance shared by all callers of internalGetValueMap.
     */
    private static final Internal.EnumLiteMap<DataProto$ExerciseGoalType> internalValueMap = new DataProto$ExerciseGoalType$1();
    private final int value;

    private DataProto$ExerciseGoalType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$ExerciseGoalType forNumber(int value) {
        // Any number other than 0, 1 or 2, for example 3 or -1, returns null.
        switch (value) {
            case 0:
                return EXERCISE_GOAL_TYPE_UNKNOWN;
            case 1:
                return EXERCISE_GOAL_TYPE_ONE_TIME;
            case 2:
                return EXERCISE_GOAL_TYPE_MILESTONE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$ExerciseGoalType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$ExerciseGoalType$ExerciseGoalTypeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        // Returns the number, so EXERCISE_GOAL_TYPE_MILESTONE prints "2".
        return Integer.toString(getNumber());
    }
}

/*
 * Enumerates exercise end reasons with their wire numbers. forNumber turns a number back into a
 * constant, and both the value map and the verifier route through it. That way, parsers and
 * callers agree on which numbers are known.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Why an exercise ended: the numbers the exercise code sets (1 permission lost, 3 auto end, 4 user end, 5 terminated). */
public enum DataProto$ExerciseEndReason implements Internal.EnumLite {
    EXERCISE_END_REASON_UNKNOWN(0),
    EXERCISE_END_REASON_AUTO_END_PERMISSION_LOST(1),
    /**
     * No constant has number 2, so forNumber(2) falls through to the default branch and returns
     * null.
     */
    EXERCISE_END_REASON_AUTO_END(3),
    EXERCISE_END_REASON_USER_END(4),
    EXERCISE_END_REASON_TERMINATED(5);

    public static final int EXERCISE_END_REASON_UNKNOWN_VALUE = 0;
    public static final int EXERCISE_END_REASON_AUTO_END_PERMISSION_LOST_VALUE = 1;
    public static final int EXERCISE_END_REASON_AUTO_END_VALUE = 3;
    public static final int EXERCISE_END_REASON_USER_END_VALUE = 4;
    public static final int EXERCISE_END_REASON_TERMINATED_VALUE = 5;
    /**
     * Shared by every internalGetValueMap call, and its lookups go straight to forNumber.
     */
    private static final Internal.EnumLiteMap<DataProto$ExerciseEndReason> internalValueMap = new DataProto$ExerciseEndReason$1();
    private final int value;

    private DataProto$ExerciseEndReason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$ExerciseEndReason forNumber(int value) {
        // Numbers other than 0, 1, 3, 4 and 5, including negatives, reach the default branch.
        switch (value) {
            case 0:
                return EXERCISE_END_REASON_UNKNOWN;
            case 1:
                return EXERCISE_END_REASON_AUTO_END_PERMISSION_LOST;
            case 3:
                return EXERCISE_END_REASON_AUTO_END;
            case 4:
                return EXERCISE_END_REASON_USER_END;
            case 5:
                return EXERCISE_END_REASON_TERMINATED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$ExerciseEndReason> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$ExerciseEndReason$ExerciseEndReasonVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints the wire number, not the constant name: EXERCISE_END_REASON_USER_END gives "4".
        return Integer.toString(getNumber());
    }
}

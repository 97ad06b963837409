/*
 * Gives each exercise state a fixed wire number from 0 to 18 with no gaps. forNumber is the one
 * number-to-constant lookup: the value map returned by internalGetValueMap and the verifier
 * returned by internalGetVerifier both delegate to it, so they always agree with it. getNumber
 * goes the other way, and toString prints that number rather than the constant's name.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Exercise states by the id of the client ExerciseState. */
public enum DataProto$ExerciseState implements Internal.EnumLite {
    /**
     * The number in parentheses is what getNumber returns and what forNumber matches on, not the
     * declaration position. Here the two happen to coincide because the numbers run 0 to 18 in
     * order.
     */
    EXERCISE_STATE_UNKNOWN(0),
    EXERCISE_STATE_ACTIVE(1),
    EXERCISE_STATE_USER_PAUSING(2),
    EXERCISE_STATE_USER_PAUSED(3),
    EXERCISE_STATE_AUTO_PAUSING(4),
    EXERCISE_STATE_AUTO_PAUSED(5),
    EXERCISE_STATE_USER_RESUMING(6),
    EXERCISE_STATE_AUTO_RESUMING(7),
    EXERCISE_STATE_USER_ENDING(8),
    EXERCISE_STATE_USER_ENDED(9),
    EXERCISE_STATE_AUTO_ENDING(10),
    EXERCISE_STATE_AUTO_ENDED(11),
    EXERCISE_STATE_AUTO_ENDING_PERMISSION_LOST(12),
    EXERCISE_STATE_AUTO_ENDED_PERMISSION_LOST(13),
    EXERCISE_STATE_TERMINATING(14),
    EXERCISE_STATE_TERMINATED(15),
    EXERCISE_STATE_USER_STARTING(16),
    EXERCISE_STATE_PREPARING(17),
    EXERCISE_STATE_ENDED(18);

    /**
     * Compile-time copies of the constructor numbers, usable as switch case labels on raw ints.
     * Each must equal the number passed to its constant, or code comparing getNumber() against
     * these will disagree.
     */
    public static final int EXERCISE_STATE_UNKNOWN_VALUE = 0;
    public static final int EXERCISE_STATE_ACTIVE_VALUE = 1;
    public static final int EXERCISE_STATE_USER_PAUSING_VALUE = 2;
    public static final int EXERCISE_STATE_USER_PAUSED_VALUE = 3;
    public static final int EXERCISE_STATE_AUTO_PAUSING_VALUE = 4;
    public static final int EXERCISE_STATE_AUTO_PAUSED_VALUE = 5;
    public static final int EXERCISE_STATE_USER_RESUMING_VALUE = 6;
    public static final int EXERCISE_STATE_AUTO_RESUMING_VALUE = 7;
    public static final int EXERCISE_STATE_USER_ENDING_VALUE = 8;
    public static final int EXERCISE_STATE_USER_ENDED_VALUE = 9;
    public static final int EXERCISE_STATE_AUTO_ENDING_VALUE = 10;
    public static final int EXERCISE_STATE_AUTO_ENDED_VALUE = 11;
    public static final int EXERCISE_STATE_AUTO_ENDING_PERMISSION_LOST_VALUE = 12;
    public static final int EXERCISE_STATE_AUTO_ENDED_PERMISSION_LOST_VALUE = 13;
    public static final int EXERCISE_STATE_TERMINATING_VALUE = 14;
    public static final int EXERCISE_STATE_TERMINATED_VALUE = 15;
    public static final int EXERCISE_STATE_USER_STARTING_VALUE = 16;
    public static final int EXERCISE_STATE_PREPARING_VALUE = 17;
    public static final int EXERCISE_STATE_ENDED_VALUE = 18;
    /**
     * Built once at class initialization; it holds no state and only forwards findValueByNumber to
     * forNumber.
     */
    private static final Internal.EnumLiteMap<DataProto$ExerciseState> internalValueMap = new DataProto$ExerciseState$1();
    /**
     * Fixed per constant by the constructor and never changed.
     */
    private final int value;

    private DataProto$ExerciseState(int value) {
        this.value = value;
    }

    /**
     * Returns the wire number, e.g. EXERCISE_STATE_PAUSED-style constants such as
     * EXERCISE_STATE_USER_PAUSED give 3.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$ExerciseState forNumber(int value) {
        // Any number outside 0 to 18, such as 19 or -1, falls to default. A new constant needs its
        // own case here, or forNumber, the value map and the verifier will all treat its number as
        // unknown.
        switch (value) {
            case 0:
                return EXERCISE_STATE_UNKNOWN;
            case 1:
                return EXERCISE_STATE_ACTIVE;
            case 2:
                return EXERCISE_STATE_USER_PAUSING;
            case 3:
                return EXERCISE_STATE_USER_PAUSED;
            case 4:
                return EXERCISE_STATE_AUTO_PAUSING;
            case 5:
                return EXERCISE_STATE_AUTO_PAUSED;
            case 6:
                return EXERCISE_STATE_USER_RESUMING;
            case 7:
                return EXERCISE_STATE_AUTO_RESUMING;
            case 8:
                return EXERCISE_STATE_USER_ENDING;
            case 9:
                return EXERCISE_STATE_USER_ENDED;
            case 10:
                return EXERCISE_STATE_AUTO_ENDING;
            case 11:
                return EXERCISE_STATE_AUTO_ENDED;
            case 12:
                return EXERCISE_STATE_AUTO_ENDING_PERMISSION_LOST;
            case 13:
                return EXERCISE_STATE_AUTO_ENDED_PERMISSION_LOST;
            case 14:
                return EXERCISE_STATE_TERMINATING;
            case 15:
                return EXERCISE_STATE_TERMINATED;
            case 16:
                return EXERCISE_STATE_USER_STARTING;
            case 17:
                return EXERCISE_STATE_PREPARING;
            case 18:
                return EXERCISE_STATE_ENDED;
            default:
                return null;
        }
    }

    /**
     * Hands out the shared map, whose findValueByNumber(n) returns forNumber(n).
     */
    public static Internal.EnumLiteMap<DataProto$ExerciseState> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The verifier's isInRange(n) is true exactly when forNumber(n) is not null.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$ExerciseState$ExerciseStateVerifier.INSTANCE;
    }

    /**
     * Prints the number as decimal text, so EXERCISE_STATE_ENDED.toString() is "18"; name() still
     * gives the constant's name.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

/*
 * Lists the user activity states with their wire numbers and turns numbers back into constants
 * through forNumber, which both the value map and the verifier call. A number with no constant
 * gives null here, and the getter in UserActivityInfo turns that null into
 * USER_ACTIVITY_STATE_UNKNOWN.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** What the user is doing. */
public enum DataProto$UserActivityState implements Internal.EnumLite {
    USER_ACTIVITY_STATE_UNKNOWN(0),
    USER_ACTIVITY_STATE_EXERCISE(1),
    USER_ACTIVITY_STATE_PASSIVE(2),
    USER_ACTIVITY_STATE_ASLEEP(3);

    /**
     * These must equal the numbers passed to the constants above, because forNumber and getNumber
     * are matched by hand.
     */
    public static final int USER_ACTIVITY_STATE_UNKNOWN_VALUE = 0;
    public static final int USER_ACTIVITY_STATE_EXERCISE_VALUE = 1;
    public static final int USER_ACTIVITY_STATE_PASSIVE_VALUE = 2;
    public static final int USER_ACTIVITY_STATE_ASLEEP_VALUE = 3;
    private static final Internal.EnumLiteMap<DataProto$UserActivityState> internalValueMap = new DataProto$UserActivityState$1();
    private final int value;

    private DataProto$UserActivityState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$UserActivityState forNumber(int value) {
        // For example, 2 gives USER_ACTIVITY_STATE_PASSIVE and 4 gives null.
        switch (value) {
            case 0:
                return USER_ACTIVITY_STATE_UNKNOWN;
            case 1:
                return USER_ACTIVITY_STATE_EXERCISE;
            case 2:
                return USER_ACTIVITY_STATE_PASSIVE;
            case 3:
                return USER_ACTIVITY_STATE_ASLEEP;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$UserActivityState> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$UserActivityState$UserActivityStateVerifier.INSTANCE;
    }

    /**
     * Prints the wire number, not the name, so USER_ACTIVITY_STATE_ASLEEP prints 3.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

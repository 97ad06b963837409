/*
 * Enumerates four user activity states numbered 0 to 3. Each number is exposed through a() for the
 * cez interface, and forNumber maps numbers back to constants.
 */
package unnamed;

public enum UserActivityState implements cez {
    USER_ACTIVITY_STATE_UNKNOWN(0),
    USER_ACTIVITY_STATE_EXERCISE(1),
    USER_ACTIVITY_STATE_PASSIVE(2),
    USER_ACTIVITY_STATE_ASLEEP(3),
    ;

    public final int value;

    private UserActivityState(int value) {
        this.value = value;
    }

    public static UserActivityState forNumber(int i) {
        // Returns null for any number outside 0 to 3, for example 4.
        return i != 0 ? (i != 1 ? (i != 2 ? (i != 3 ? null : UserActivityState.USER_ACTIVITY_STATE_ASLEEP) : UserActivityState.USER_ACTIVITY_STATE_PASSIVE) : UserActivityState.USER_ACTIVITY_STATE_EXERCISE) : UserActivityState.USER_ACTIVITY_STATE_UNKNOWN;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}

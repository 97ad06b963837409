/*
 * Maps the three exercise event kinds to the fixed numbers 0, 1 and 2 and back.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ExerciseEventType implements Internal.EnumLite {
    EXERCISE_EVENT_TYPE_UNKNOWN(0),
    EXERCISE_EVENT_TYPE_AUTO_STOP(1),
    EXERCISE_EVENT_TYPE_GOLF_SHOT(2);

    public final int value;

    ExerciseEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 2, for example 5, so callers must check the result
     * before using it.
     */
    public static ExerciseEventType forNumber(int number) {
        switch (number) {
            case 0:
                return EXERCISE_EVENT_TYPE_UNKNOWN;
            case 1:
                return EXERCISE_EVENT_TYPE_AUTO_STOP;
            case 2:
                return EXERCISE_EVENT_TYPE_GOLF_SHOT;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

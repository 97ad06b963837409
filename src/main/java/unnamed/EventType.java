/*
 * Lists four event kinds numbered 0 to 3; getNumber returns the number and toString prints it in
 * decimal. ConditionVerifier kind 0 accepts exactly these numbers.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
    UNKNOWN_EVENT_TYPE(0),

    /**
     * <code>LOW_HR_DETECTED = 1;</code>
     */
    LOW_HR_DETECTED(1),

    /**
     * <code>ELEVATED_HR_DETECTED = 2;</code>
     */
    ELEVATED_HR_DETECTED(2),

    /**
     * <code>FALL_DETECTED = 3;</code>
     */
    FALL_DETECTED(3);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    private EventType(int value) {
        this.value = value;
    }
}

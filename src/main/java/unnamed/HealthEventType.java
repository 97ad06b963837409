/*
 * Enumerates four health event kinds numbered 0 to 3 for the protobuf Internal.EnumLite interface,
 * with forNumber converting a number back to its constant.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum HealthEventType implements Internal.EnumLite {
    HEALTH_EVENT_TYPE_UNKNOWN(0),
    HEALTH_EVENT_TYPE_LOW_HR_DETECTED(1),
    HEALTH_EVENT_TYPE_ELEVATED_HR_DETECTED(2),
    HEALTH_EVENT_TYPE_FALL_DETECTED(3),
    ;

    public final int value;

    private HealthEventType(int value) {
        this.value = value;
    }

    public static HealthEventType forNumber(int i) {
        // Numbers outside 0 to 3, such as -1 or 4, return null rather than throwing.
        return i != 0 ? (i != 1 ? (i != 2 ? (i != 3 ? null : HealthEventType.HEALTH_EVENT_TYPE_FALL_DETECTED) : HealthEventType.HEALTH_EVENT_TYPE_ELEVATED_HR_DETECTED) : HealthEventType.HEALTH_EVENT_TYPE_LOW_HR_DETECTED) : HealthEventType.HEALTH_EVENT_TYPE_UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Gives the number, not the name: HEALTH_EVENT_TYPE_FALL_DETECTED prints as 3.
        return Integer.toString(this.value);
    }
}

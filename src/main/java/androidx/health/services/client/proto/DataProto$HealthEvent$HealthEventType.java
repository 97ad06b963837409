/*
 * Pairs each kind of health event with a fixed wire number and converts both ways. getNumber gives
 * the number for a constant, and forNumber gives the constant for a number. The value map and the
 * verifier both go through forNumber, so every lookup agrees on which numbers are known.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Kinds of health event. */
public enum DataProto$HealthEvent$HealthEventType implements Internal.EnumLite {
    HEALTH_EVENT_TYPE_UNKNOWN(0),
    HEALTH_EVENT_TYPE_LOW_HR_DETECTED(1),
    HEALTH_EVENT_TYPE_ELEVATED_HR_DETECTED(2),
    HEALTH_EVENT_TYPE_FALL_DETECTED(3);

    /**
     * Each of these must equal the number passed to its constant above and the matching case in
     * forNumber.
     */
    public static final int HEALTH_EVENT_TYPE_UNKNOWN_VALUE = 0;
    public static final int HEALTH_EVENT_TYPE_LOW_HR_DETECTED_VALUE = 1;
    public static final int HEALTH_EVENT_TYPE_ELEVATED_HR_DETECTED_VALUE = 2;
    public static final int HEALTH_EVENT_TYPE_FALL_DETECTED_VALUE = 3;
    private static final Internal.EnumLiteMap<DataProto$HealthEvent$HealthEventType> internalValueMap = new DataProto$HealthEvent$HealthEventType$1();
    private final int value;

    private DataProto$HealthEvent$HealthEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$HealthEvent$HealthEventType forNumber(int value) {
        switch (value) {
            case 0:
                return HEALTH_EVENT_TYPE_UNKNOWN;
            case 1:
                return HEALTH_EVENT_TYPE_LOW_HR_DETECTED;
            case 2:
                return HEALTH_EVENT_TYPE_ELEVATED_HR_DETECTED;
            case 3:
                return HEALTH_EVENT_TYPE_FALL_DETECTED;
            // Every other number lands here, including negatives and anything above 3, and the
            // verifier treats the resulting null as out of range.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$HealthEvent$HealthEventType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$HealthEvent$HealthEventType$HealthEventTypeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints the wire number, not the constant's name, so FALL_DETECTED prints as "3".
        return Integer.toString(getNumber());
    }
}

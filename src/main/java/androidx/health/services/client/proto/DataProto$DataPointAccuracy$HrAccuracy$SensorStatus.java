/*
 * Enum of heart-rate sensor states, each tied to a wire number: 0 is unknown, 1 no contact, 2
 * unreliable, and 3 to 5 are low, medium and high accuracy. HrAccuracy stores the raw number in
 * sensorStatus_ and converts it with forNumber on read. It falls back to
 * HR_ACCURACY_SENSOR_STATUS_UNKNOWN when forNumber returns null, so an unrecognized number never
 * reaches callers as null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** The heart-rate sensor's status for a reading. */
public enum DataProto$DataPointAccuracy$HrAccuracy$SensorStatus implements Internal.EnumLite {
    /**
     * The constructor arguments are the numbers written to the wire, so renumbering a constant
     * changes how stored and sent data decodes.
     */
    HR_ACCURACY_SENSOR_STATUS_UNKNOWN(0),
    HR_ACCURACY_SENSOR_STATUS_NO_CONTACT(1),
    HR_ACCURACY_SENSOR_STATUS_UNRELIABLE(2),
    HR_ACCURACY_SENSOR_STATUS_ACCURACY_LOW(3),
    HR_ACCURACY_SENSOR_STATUS_ACCURACY_MEDIUM(4),
    HR_ACCURACY_SENSOR_STATUS_ACCURACY_HIGH(5);

    /**
     * These must match the constructor arguments and the cases in forNumber.
     */
    public static final int HR_ACCURACY_SENSOR_STATUS_UNKNOWN_VALUE = 0;
    public static final int HR_ACCURACY_SENSOR_STATUS_NO_CONTACT_VALUE = 1;
    public static final int HR_ACCURACY_SENSOR_STATUS_UNRELIABLE_VALUE = 2;
    public static final int HR_ACCURACY_SENSOR_STATUS_ACCURACY_LOW_VALUE = 3;
    public static final int HR_ACCURACY_SENSOR_STATUS_ACCURACY_MEDIUM_VALUE = 4;
    public static final int HR_ACCURACY_SENSOR_STATUS_ACCURACY_HIGH_VALUE = 5;
    private static final Internal.EnumLiteMap<DataProto$DataPointAccuracy$HrAccuracy$SensorStatus> internalValueMap = new DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$1();
    private final int value;

    private DataProto$DataPointAccuracy$HrAccuracy$SensorStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$DataPointAccuracy$HrAccuracy$SensorStatus forNumber(int value) {
        // Example: forNumber(4) gives HR_ACCURACY_SENSOR_STATUS_ACCURACY_MEDIUM. forNumber(6)
        // gives null, which HrAccuracy.getSensorStatus turns into UNKNOWN.
        switch (value) {
            case 0:
                return HR_ACCURACY_SENSOR_STATUS_UNKNOWN;
            case 1:
                return HR_ACCURACY_SENSOR_STATUS_NO_CONTACT;
            case 2:
                return HR_ACCURACY_SENSOR_STATUS_UNRELIABLE;
            case 3:
                return HR_ACCURACY_SENSOR_STATUS_ACCURACY_LOW;
            case 4:
                return HR_ACCURACY_SENSOR_STATUS_ACCURACY_MEDIUM;
            case 5:
                return HR_ACCURACY_SENSOR_STATUS_ACCURACY_HIGH;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$DataPointAccuracy$HrAccuracy$SensorStatus> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * HrAccuracy's message info passes this verifier to the protobuf runtime alongside
     * sensorStatus_, so the runtime can check numbers read from the wire.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier.INSTANCE;
    }

    /**
     * Returns the number as text, so ACCURACY_HIGH prints as "5", not its name.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

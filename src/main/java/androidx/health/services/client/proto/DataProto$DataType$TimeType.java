/*
 * Gives each time type a fixed wire number from 0 to 2. forNumber turns a number back into a
 * constant, while the value map and verifier expose that lookup to the protobuf runtime. DataType
 * stores only the number and reads it back through forNumber, mapping unknown numbers to
 * TIME_TYPE_UNKNOWN.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Whether a data type's points cover an interval or a single instant. */
public enum DataProto$DataType$TimeType implements Internal.EnumLite {
    TIME_TYPE_UNKNOWN(0),
    TIME_TYPE_INTERVAL(1),
    TIME_TYPE_SAMPLE(2);

    /**
     * These int constants repeat the enum numbers as compile-time constants, for use in a switch
     * on a raw int.
     */
    public static final int TIME_TYPE_UNKNOWN_VALUE = 0;
    public static final int TIME_TYPE_INTERVAL_VALUE = 1;
    public static final int TIME_TYPE_SAMPLE_VALUE = 2;
    /**
     * Created once at class initialization and handed out by internalGetValueMap.
     */
    private static final Internal.EnumLiteMap<DataProto$DataType$TimeType> internalValueMap = new DataProto$DataType$TimeType$1();
    private final int value;

    private DataProto$DataType$TimeType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$DataType$TimeType forNumber(int value) {
        switch (value) {
            case 0:
                return TIME_TYPE_UNKNOWN;
            case 1:
                return TIME_TYPE_INTERVAL;
            case 2:
                return TIME_TYPE_SAMPLE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$DataType$TimeType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$DataType$TimeType$TimeTypeVerifier.INSTANCE;
    }

    /**
     * Prints the wire number, not the constant name: TIME_TYPE_SAMPLE.toString() gives "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

/*
 * Enum of goal comparison kinds, each tied to a fixed wire number from 0 to 4. forNumber maps
 * numbers back to constants and returns null for any other number. The value map and the verifier
 * both rely on forNumber, so the protobuf runtime can check and decode this field.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** How a goal compares a value with its threshold. */
public enum DataProto$ComparisonType implements Internal.EnumLite {
    COMPARISON_TYPE_UNKNOWN(0),
    COMPARISON_TYPE_GREATER_THAN(1),
    COMPARISON_TYPE_GREATER_THAN_OR_EQUAL(2),
    COMPARISON_TYPE_LESS_THAN(3),
    COMPARISON_TYPE_LESS_THAN_OR_EQUAL(4);

    /**
     * Each _VALUE constant must equal its constructor argument and its case in forNumber. If they
     * drift apart, a value will not survive encoding and decoding.
     */
    public static final int COMPARISON_TYPE_UNKNOWN_VALUE = 0;
    public static final int COMPARISON_TYPE_GREATER_THAN_VALUE = 1;
    public static final int COMPARISON_TYPE_GREATER_THAN_OR_EQUAL_VALUE = 2;
    public static final int COMPARISON_TYPE_LESS_THAN_VALUE = 3;
    public static final int COMPARISON_TYPE_LESS_THAN_OR_EQUAL_VALUE = 4;
    /**
     * Passed to the protobuf runtime through internalGetValueMap so it can decode numbers without
     * using ordinal().
     */
    private static final Internal.EnumLiteMap<DataProto$ComparisonType> internalValueMap = new DataProto$ComparisonType$1();
    private final int value;

    private DataProto$ComparisonType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns null for a number with no constant. */
    public static DataProto$ComparisonType forNumber(int value) {
        // Example: forNumber(3) gives COMPARISON_TYPE_LESS_THAN. forNumber(9) gives null, so
        // callers must handle null before using the result.
        switch (value) {
            case 0:
                return COMPARISON_TYPE_UNKNOWN;
            case 1:
                return COMPARISON_TYPE_GREATER_THAN;
            case 2:
                return COMPARISON_TYPE_GREATER_THAN_OR_EQUAL;
            case 3:
                return COMPARISON_TYPE_LESS_THAN;
            case 4:
                return COMPARISON_TYPE_LESS_THAN_OR_EQUAL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$ComparisonType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$ComparisonType$ComparisonTypeVerifier.INSTANCE;
    }

    /**
     * Prints the wire number, not the constant name. GREATER_THAN_OR_EQUAL prints as "2", while
     * name() still gives the name.
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

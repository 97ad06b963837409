/*
 * Enumerates how often a passive goal fires, and each constant carries its wire number. forNumber
 * maps numbers back to constants. The value map and verifier hand the same lookup to the protobuf
 * runtime.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

public enum DataProto$PassiveGoal$TriggerFrequency implements Internal.EnumLite {
    TRIGGER_FREQUENCY_UNKNOWN(0),
    TRIGGER_FREQUENCY_ONCE(1),
    TRIGGER_FREQUENCY_REPEATED(2);

    public static final int TRIGGER_FREQUENCY_ONCE_VALUE = 1;
    public static final int TRIGGER_FREQUENCY_REPEATED_VALUE = 2;
    public static final int TRIGGER_FREQUENCY_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<DataProto$PassiveGoal$TriggerFrequency> internalValueMap = new DataProto$PassiveGoal$TriggerFrequency$1();
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 2 return null rather than throwing, so callers must check the result;
     * for example, forNumber(5) is null.
     */
    public static DataProto$PassiveGoal$TriggerFrequency forNumber(int value) {
        switch (value) {
            case 0:
                return TRIGGER_FREQUENCY_UNKNOWN;
            case 1:
                return TRIGGER_FREQUENCY_ONCE;
            case 2:
                return TRIGGER_FREQUENCY_REPEATED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<DataProto$PassiveGoal$TriggerFrequency> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DataProto$PassiveGoal$TriggerFrequency$TriggerFrequencyVerifier.INSTANCE;
    }

    private DataProto$PassiveGoal$TriggerFrequency(int value) {
        this.value = value;
    }

    /**
     * Prints the number, not the name: TRIGGER_FREQUENCY_REPEATED becomes "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}

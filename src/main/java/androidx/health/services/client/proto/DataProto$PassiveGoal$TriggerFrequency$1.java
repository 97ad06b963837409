/*
 * Lookup table that maps a wire number to its trigger frequency constant by delegating to
 * forNumber, giving null for numbers with no constant.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$PassiveGoal$TriggerFrequency$1 implements Internal.EnumLiteMap<DataProto$PassiveGoal$TriggerFrequency> {
    @Override
    public DataProto$PassiveGoal$TriggerFrequency findValueByNumber(int number) {
        return DataProto$PassiveGoal$TriggerFrequency.forNumber(number);
    }

    public DataProto$PassiveGoal$TriggerFrequency$1() {
    }
}

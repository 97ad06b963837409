/*
 * Tells the protobuf runtime whether a wire number names a known trigger frequency, so only 0, 1
 * and 2 pass; for example, 3 gives false.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$PassiveGoal$TriggerFrequency$TriggerFrequencyVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DataProto$PassiveGoal$TriggerFrequency$TriggerFrequencyVerifier();

    private DataProto$PassiveGoal$TriggerFrequency$TriggerFrequencyVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$PassiveGoal$TriggerFrequency.forNumber(number) != null;
    }
}

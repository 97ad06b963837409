package androidx.health.services.client.proto;

import unnamed.EnumLiteMap;

/**
 * Maps a wire number to its constant through forNumber, giving null for unrecognised numbers.
 */
class DataProto$PassiveGoal$TriggerFrequency$1 implements EnumLiteMap<DataProto$PassiveGoal$TriggerFrequency> {
    @Override
    public DataProto$PassiveGoal$TriggerFrequency findValueByNumber(int number) {
        return DataProto$PassiveGoal$TriggerFrequency.forNumber(number);
    }

    public DataProto$PassiveGoal$TriggerFrequency$1() {
    }
}

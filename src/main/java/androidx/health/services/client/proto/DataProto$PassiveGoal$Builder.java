/*
 * Mutable builder for a passive goal that holds a data type condition and a trigger frequency.
 * Each getter reads straight from the wrapped instance. Each setter or clear first calls
 * copyOnWrite, so messages already built from this builder keep their values. It then delegates to
 * the matching method on the instance and returns this for chaining.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$PassiveGoal$Builder extends GeneratedMessageLite.Builder<DataProto$PassiveGoal, DataProto$PassiveGoal$Builder> implements DataProto$PassiveGoalOrBuilder {
    /**
     * Starts from the shared default instance; the first mutation copies it, so the default itself
     * is never changed.
     */
    DataProto$PassiveGoal$Builder() {
        super(DataProto$PassiveGoal.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasCondition() {
        return ((DataProto$PassiveGoal) this.instance).hasCondition();
    }

    @Override
    public DataProto$DataTypeCondition getCondition() {
        return ((DataProto$PassiveGoal) this.instance).getCondition();
    }

    public DataProto$PassiveGoal$Builder setCondition(DataProto$DataTypeCondition value) {
        copyOnWrite();
        ((DataProto$PassiveGoal) this.instance).setCondition(value);
        return this;
    }

    /**
     * Builds the given builder at once, so later changes to that builder do not reach this goal.
     */
    public DataProto$PassiveGoal$Builder setCondition(DataProto$DataTypeCondition$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$PassiveGoal) this.instance).setCondition(builderForValue.build());
        return this;
    }

    /**
     * The merge rule belongs to the message's own mergeCondition; this method only guards the copy
     * and chains.
     */
    public DataProto$PassiveGoal$Builder mergeCondition(DataProto$DataTypeCondition value) {
        copyOnWrite();
        ((DataProto$PassiveGoal) this.instance).mergeCondition(value);
        return this;
    }

    public DataProto$PassiveGoal$Builder clearCondition() {
        copyOnWrite();
        ((DataProto$PassiveGoal) this.instance).clearCondition();
        return this;
    }

    @Override
    public boolean hasTriggerFrequency() {
        return ((DataProto$PassiveGoal) this.instance).hasTriggerFrequency();
    }

    @Override
    public DataProto$PassiveGoal$TriggerFrequency getTriggerFrequency() {
        return ((DataProto$PassiveGoal) this.instance).getTriggerFrequency();
    }

    public DataProto$PassiveGoal$Builder setTriggerFrequency(DataProto$PassiveGoal$TriggerFrequency value) {
        copyOnWrite();
        ((DataProto$PassiveGoal) this.instance).setTriggerFrequency(value);
        return this;
    }

    public DataProto$PassiveGoal$Builder clearTriggerFrequency() {
        copyOnWrite();
        ((DataProto$PassiveGoal) this.instance).clearTriggerFrequency();
        return this;
    }
}

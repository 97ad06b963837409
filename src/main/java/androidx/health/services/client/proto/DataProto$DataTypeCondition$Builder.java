/*
 * Builds a condition made of a data type, a threshold value and a comparison type by calling
 * DataTypeCondition's package-private mutators. Each message field can be replaced outright,
 * filled from a nested builder, or passed to the message's merge method. Every mutator calls
 * copyOnWrite first, so the instance seeded from DEFAULT_INSTANCE is copied before its first
 * change, and then returns this for chaining.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$DataTypeCondition: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$DataTypeCondition$Builder extends GeneratedMessageLite.Builder<DataProto$DataTypeCondition, DataProto$DataTypeCondition$Builder> implements DataProto$DataTypeConditionOrBuilder {
    /**
     * Package-private and seeded with DataTypeCondition.DEFAULT_INSTANCE, which copyOnWrite keeps
     * unchanged.
     */
    DataProto$DataTypeCondition$Builder() {
        super(DataProto$DataTypeCondition.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasDataType() {
        return ((DataProto$DataTypeCondition) this.instance).hasDataType();
    }

    @Override
    public DataProto$DataType getDataType() {
        return ((DataProto$DataTypeCondition) this.instance).getDataType();
    }

    /**
     * Stores the given DataType as it is; use mergeDataType to hand it to the message's merge step
     * instead.
     */
    public DataProto$DataTypeCondition$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).setDataType(value);
        return this;
    }

    public DataProto$DataTypeCondition$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).clearDataType();
        return this;
    }

    /**
     * Calls build on the nested builder first. DataType's dynamicMethod reports it as always
     * initialized, so this call does not fail. It stores a snapshot of the builder's current
     * fields.
     */
    public DataProto$DataTypeCondition$Builder setDataType(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).setDataType(builderForValue.build());
        return this;
    }

    /**
     * Passes the value to the message's mergeDataType rather than replacing the field outright.
     */
    public DataProto$DataTypeCondition$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).mergeDataType(value);
        return this;
    }

    @Override
    public boolean hasThreshold() {
        return ((DataProto$DataTypeCondition) this.instance).hasThreshold();
    }

    @Override
    public DataProto$Value getThreshold() {
        return ((DataProto$DataTypeCondition) this.instance).getThreshold();
    }

    public DataProto$DataTypeCondition$Builder setThreshold(DataProto$Value value) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).setThreshold(value);
        return this;
    }

    public DataProto$DataTypeCondition$Builder clearThreshold() {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).clearThreshold();
        return this;
    }

    /**
     * Works like the builder form of setDataType: it calls the nested Value builder's build and
     * stores the resulting message.
     */
    public DataProto$DataTypeCondition$Builder setThreshold(DataProto$Value$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).setThreshold(builderForValue.build());
        return this;
    }

    /**
     * Passes the value to the message's mergeThreshold rather than replacing the threshold
     * outright.
     */
    public DataProto$DataTypeCondition$Builder mergeThreshold(DataProto$Value value) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).mergeThreshold(value);
        return this;
    }

    @Override
    public boolean hasComparisonType() {
        return ((DataProto$DataTypeCondition) this.instance).hasComparisonType();
    }

    @Override
    public DataProto$ComparisonType getComparisonType() {
        return ((DataProto$DataTypeCondition) this.instance).getComparisonType();
    }

    /**
     * Stores a ComparisonType constant through the message's setter, after copyOnWrite has already
     * run.
     */
    public DataProto$DataTypeCondition$Builder setComparisonType(DataProto$ComparisonType value) {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).setComparisonType(value);
        return this;
    }

    /**
     * Clears the comparison type on the copied instance, so hasComparisonType reads through to the
     * message's cleared state.
     */
    public DataProto$DataTypeCondition$Builder clearComparisonType() {
        copyOnWrite();
        ((DataProto$DataTypeCondition) this.instance).clearComparisonType();
        return this;
    }
}

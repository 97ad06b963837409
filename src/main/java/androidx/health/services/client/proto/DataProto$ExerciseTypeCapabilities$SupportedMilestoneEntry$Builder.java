/*
 * Builds milestone entries by forwarding each edit to the message instance held by the base
 * builder class. Every mutator first calls copyOnWrite(), so the edit lands on a private copy
 * rather than on a message already built, then calls the matching package-private mutator on that
 * instance and returns this for chaining. Reads go straight to the current instance without
 * copying.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for SupportedMilestoneEntry.
 */
public final class DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder> implements DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntryOrBuilder {

    /**
     * Each value is stored as its enum number; a null element fails on getNumber() inside the
     * message's loop.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder addAllComparisonTypes(Iterable<? extends DataProto$ComparisonType> values) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).addAllComparisonTypes(values);
        return this;
    }

    /**
     * A null value throws from the message's null check before the list is touched.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder addComparisonTypes(DataProto$ComparisonType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).addComparisonTypes(value);
        return this;
    }

    /**
     * Swaps in a fresh empty list rather than clearing the existing one in place.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder clearComparisonTypes() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).clearComparisonTypes();
        return this;
    }

    /**
     * Nulls the field and clears the lowest bit of bitField0_, so hasDataType() turns false and
     * getDataType() returns the default instance.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).clearDataType();
        return this;
    }

    /**
     * Numbers with no matching enum constant come back as COMPARISON_TYPE_UNKNOWN.
     */
    @Override
    public DataProto$ComparisonType getComparisonTypes(int index) {
        return instance.getComparisonTypes(index);
    }

    @Override
    public int getComparisonTypesCount() {
        return instance.getComparisonTypesCount();
    }

    /**
     * Wraps the instance's int list in a converting view instead of copying it.
     */
    @Override
    public List<DataProto$ComparisonType> getComparisonTypesList() {
        return ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).getComparisonTypesList();
    }

    @Override
    public DataProto$DataType getDataType() {
        return instance.getDataType();
    }

    @Override
    public boolean hasDataType() {
        return instance.hasDataType();
    }

    /**
     * With no data type or only the default set, value is stored as is; otherwise its fields are
     * merged over the current one. Either way hasDataType() becomes true.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).mergeDataType(value);
        return this;
    }

    /**
     * Overwrites in place, so index must already exist in the list.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder setComparisonTypes(int index, DataProto$ComparisonType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).setComparisonTypes(index, value);
        return this;
    }

    /**
     * Stores the result of build(), not the builder itself.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder setDataType(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).setDataType(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry) instance).setDataType(value);
        return this;
    }

    /**
     * Seeded from the shared default instance.
     */
    DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder() {
        super(DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry.DEFAULT_INSTANCE);
    }
}

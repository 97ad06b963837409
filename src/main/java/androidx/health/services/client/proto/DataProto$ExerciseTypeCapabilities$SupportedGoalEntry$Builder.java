/*
 * Builds a supported goal entry, which holds one data type message field with presence and a
 * repeated list of comparison types. The message being built sits in this.instance. Each mutating
 * method calls copyOnWrite before delegating, so earlier build results stay unchanged, and each
 * returns this for chaining. Read methods forward to the instance without copying.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder>
    implements DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder {

    /**
     * Starts from the default instance, so hasDataType is false and the comparison type list is
     * empty until a mutator runs.
     */
    DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder() {
        super(DataProto$ExerciseTypeCapabilities$SupportedGoalEntry.DEFAULT_INSTANCE);
    }

    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder addAllComparisonTypes(Iterable<? extends DataProto$ComparisonType> value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).addAllComparisonTypes(value);
        return this;
    }

    /**
     * Appends one enum value to the end. Adding the same value twice stores it twice, so the list
     * can hold duplicates.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder addComparisonTypes(DataProto$ComparisonType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).addComparisonTypes(value);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder clearComparisonTypes() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).clearComparisonTypes();
        return this;
    }

    /**
     * Returns the data type to unset, so hasDataType turns false and getDataType goes back to the
     * default data type.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).clearDataType();
        return this;
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder
    public DataProto$ComparisonType getComparisonTypes(int index) {
        return ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).getComparisonTypes(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder
    public int getComparisonTypesCount() {
        return ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).getComparisonTypesCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder
    public List<DataProto$ComparisonType> getComparisonTypesList() {
        return ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).getComparisonTypesList();
    }

    /**
     * Returns a message whether or not the field was set, so use hasDataType to tell an unset
     * field from one set to a default-valued data type.
     */
    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder
    public DataProto$DataType getDataType() {
        return ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).getDataType();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilities$SupportedGoalEntryOrBuilder
    public boolean hasDataType() {
        return ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).hasDataType();
    }

    /**
     * Combines value with a data type already present instead of replacing it, following protobuf
     * merge rules: fields set in value overwrite, and repeated fields append. With no data type
     * present, it acts like setDataType.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).mergeDataType(value);
        return this;
    }

    /**
     * Replaces the comparison type at index and leaves the count unchanged; index must already
     * exist in the list.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder setComparisonTypes(int index, DataProto$ComparisonType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).setComparisonTypes(index, value);
        return this;
    }

    /**
     * builderForValue is built at this call, so later changes to that builder are not seen by this
     * entry.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder setDataType(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).setDataType(builderForValue.build());
        return this;
    }

    /**
     * Replaces any data type already present outright, unlike mergeDataType.
     */
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities$SupportedGoalEntry) this.instance).setDataType(value);
        return this;
    }
}

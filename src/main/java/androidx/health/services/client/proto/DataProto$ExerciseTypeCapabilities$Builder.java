/*
 * Builds the fields of an exercise type capabilities message: two optional booleans, one for auto
 * pause and resume and one for laps, and three repeated lists of data types, supported goal
 * entries and supported milestone entries. The message being built sits in the inherited
 * this.instance field. Each mutating method first calls copyOnWrite, then passes the change to
 * that message's own mutator, and returns this so calls can be chained. The read methods required
 * by the OrBuilder interface go straight to the same instance without copying, so they see every
 * change made so far. The inherited build method returns the finished message.
 */
package androidx.health.services.client.proto;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The generic parameters tie this builder to one message type, so build yields an exercise type
 * capabilities message and every mutator returns this builder type for chaining.
 */
public final class DataProto$ExerciseTypeCapabilities$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseTypeCapabilities, DataProto$ExerciseTypeCapabilities$Builder>
    implements DataProto$ExerciseTypeCapabilitiesOrBuilder {

    /**
     * Package-private, so only code in this package can create one. Starting from the default
     * instance means a fresh builder reports both booleans as unset and all three lists as empty.
     */
    DataProto$ExerciseTypeCapabilities$Builder() {
        super(DataProto$ExerciseTypeCapabilities.DEFAULT_INSTANCE);
    }

    /**
     * Appends the elements of value in iteration order after the entries already present. An empty
     * iterable leaves the list unchanged.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addAllSupportedDataTypes(Iterable<? extends DataProto$DataType> value) {
        // Without this call, the mutation below could change an instance that an earlier build()
        // call already returned, so each mutator in this class makes it first.
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addAllSupportedDataTypes(value);
        return this;
    }

    /**
     * Appends the goal entries in iteration order after the current ones; existing entries keep
     * their positions.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addAllSupportedGoals(Iterable<? extends DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addAllSupportedGoals(value);
        return this;
    }

    /**
     * Appends the milestone entries in iteration order after the current ones; existing entries
     * keep their positions.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addAllSupportedMilestones(Iterable<? extends DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addAllSupportedMilestones(value);
        return this;
    }

    /**
     * Inserts at index instead of appending. With three data types, index 1 puts the new one
     * second, shifts the former second and third to positions 2 and 3, and raises the count to 4.
     * builderForValue.build() runs here, so later edits to that builder do not reach this list.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addSupportedDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedDataTypes(index, builderForValue.build());
        return this;
    }

    /**
     * The goal entry is taken from builderForValue.build() at this call, so it is a snapshot;
     * later edits to that builder do not change the stored entry.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addSupportedGoals(int index, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedGoals(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder addSupportedMilestones(int index, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedMilestones(index, builderForValue.build());
        return this;
    }

    /**
     * Puts the flag back to unset, so hasIsAutoPauseAndResumeSupported turns false and the getter
     * reports false.
     */
    public DataProto$ExerciseTypeCapabilities$Builder clearIsAutoPauseAndResumeSupported() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).clearIsAutoPauseAndResumeSupported();
        return this;
    }

    /**
     * Puts the laps flag back to unset, so hasIsLapsSupported turns false.
     */
    public DataProto$ExerciseTypeCapabilities$Builder clearIsLapsSupported() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).clearIsLapsSupported();
        return this;
    }

    /**
     * Empties the whole list and the count drops to 0, unlike removeSupportedDataTypes, which
     * takes out a single position.
     */
    public DataProto$ExerciseTypeCapabilities$Builder clearSupportedDataTypes() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).clearSupportedDataTypes();
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder clearSupportedGoals() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).clearSupportedGoals();
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder clearSupportedMilestones() {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).clearSupportedMilestones();
        return this;
    }

    /**
     * Returns false both when the flag was never set and when it was set to false;
     * hasIsAutoPauseAndResumeSupported tells the two cases apart.
     */
    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public boolean getIsAutoPauseAndResumeSupported() {
        // Reads change nothing, so no copyOnWrite is needed before them.
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getIsAutoPauseAndResumeSupported();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public boolean getIsLapsSupported() {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getIsLapsSupported();
    }

    /**
     * Looks up by position in the current list; valid indexes run from 0 to
     * getSupportedDataTypesCount() minus 1.
     */
    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public DataProto$DataType getSupportedDataTypes(int index) {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedDataTypes(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public int getSupportedDataTypesCount() {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedDataTypesCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public List<DataProto$DataType> getSupportedDataTypesList() {
        // Wrapped in an unmodifiable view so a caller cannot add to or remove from the builder's
        // list directly and bypass copyOnWrite. Changes must go through the add, set, remove and
        // clear methods.
        return Collections.unmodifiableList(((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedDataTypesList());
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public DataProto$ExerciseTypeCapabilities$SupportedGoalEntry getSupportedGoals(int index) {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedGoals(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public int getSupportedGoalsCount() {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedGoalsCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public List<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> getSupportedGoalsList() {
        // Read-only view for the same reason as the data type list: edits go through the builder's
        // mutators.
        return Collections.unmodifiableList(((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedGoalsList());
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry getSupportedMilestones(int index) {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedMilestones(index);
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public int getSupportedMilestonesCount() {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedMilestonesCount();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public List<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> getSupportedMilestonesList() {
        // Read-only view; use the milestone add, set, remove and clear methods to change this
        // list.
        return Collections.unmodifiableList(((DataProto$ExerciseTypeCapabilities) this.instance).getSupportedMilestonesList());
    }

    /**
     * True once the flag has been set, even to false, and false again after
     * clearIsAutoPauseAndResumeSupported.
     */
    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public boolean hasIsAutoPauseAndResumeSupported() {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).hasIsAutoPauseAndResumeSupported();
    }

    @Override // androidx.health.services.client.proto.DataProto$ExerciseTypeCapabilitiesOrBuilder
    public boolean hasIsLapsSupported() {
        return ((DataProto$ExerciseTypeCapabilities) this.instance).hasIsLapsSupported();
    }

    /**
     * Removes the entry at index and shifts the later ones down by one. Removing index 0 from [a,
     * b, c] leaves [b, c].
     */
    public DataProto$ExerciseTypeCapabilities$Builder removeSupportedDataTypes(int index) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).removeSupportedDataTypes(index);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder removeSupportedGoals(int index) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).removeSupportedGoals(index);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder removeSupportedMilestones(int index) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).removeSupportedMilestones(index);
        return this;
    }

    /**
     * Setting false still marks the flag as present, so hasIsAutoPauseAndResumeSupported becomes
     * true even though the getter keeps returning false.
     */
    public DataProto$ExerciseTypeCapabilities$Builder setIsAutoPauseAndResumeSupported(boolean value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setIsAutoPauseAndResumeSupported(value);
        return this;
    }

    /**
     * Like the auto pause setter, any value here, false included, makes hasIsLapsSupported true.
     */
    public DataProto$ExerciseTypeCapabilities$Builder setIsLapsSupported(boolean value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setIsLapsSupported(value);
        return this;
    }

    /**
     * Replaces the element at index and leaves the count unchanged, unlike the indexed add
     * overload. The replacement is built from builderForValue right away.
     */
    public DataProto$ExerciseTypeCapabilities$Builder setSupportedDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setSupportedDataTypes(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder setSupportedGoals(int index, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setSupportedGoals(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder setSupportedMilestones(int index, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setSupportedMilestones(index, builderForValue.build());
        return this;
    }

    /**
     * Inserts value as given at index, with no build step; the elements from index onward move up
     * one place.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addSupportedDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedDataTypes(index, value);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder addSupportedGoals(int index, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedGoals(index, value);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder addSupportedMilestones(int index, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedMilestones(index, value);
        return this;
    }

    /**
     * Overwrites the element at index with value; the list length stays the same.
     */
    public DataProto$ExerciseTypeCapabilities$Builder setSupportedDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setSupportedDataTypes(index, value);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder setSupportedGoals(int index, DataProto$ExerciseTypeCapabilities$SupportedGoalEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setSupportedGoals(index, value);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder setSupportedMilestones(int index, DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).setSupportedMilestones(index, value);
        return this;
    }

    /**
     * Appends at the end, so the new element's index equals the count before the call. With two
     * data types, it lands at index 2.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addSupportedDataTypes(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedDataTypes(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder addSupportedGoals(DataProto$ExerciseTypeCapabilities$SupportedGoalEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedGoals(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder addSupportedMilestones(DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedMilestones(builderForValue.build());
        return this;
    }

    /**
     * Appends value as given; the count grows by one.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addSupportedDataTypes(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedDataTypes(value);
        return this;
    }

    public DataProto$ExerciseTypeCapabilities$Builder addSupportedGoals(DataProto$ExerciseTypeCapabilities$SupportedGoalEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedGoals(value);
        return this;
    }

    /**
     * Appends the milestone entry as given to the end of the list, after all existing entries.
     */
    public DataProto$ExerciseTypeCapabilities$Builder addSupportedMilestones(DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseTypeCapabilities) this.instance).addSupportedMilestones(value);
        return this;
    }
}

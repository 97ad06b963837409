/*
 * Collects an exercise configuration step by step before it becomes an immutable
 * DataProto$ExerciseConfig. Every getter delegates to the message held in instance. Every mutator
 * first calls copyOnWrite, so edits land on a private copy and never touch DEFAULT_INSTANCE or a
 * message already built. Scalar and bundle fields carry presence bits in the message, so
 * has-methods report whether a setter ran, whatever value it stored.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseConfig: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseConfig$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseConfig, DataProto$ExerciseConfig$Builder> implements DataProto$ExerciseConfigOrBuilder {
    /**
     * Starts from the shared default instance; the first mutator's copyOnWrite swaps in a private
     * mutable copy, so the default itself is never edited.
     */
    DataProto$ExerciseConfig$Builder() {
        super(DataProto$ExerciseConfig.DEFAULT_INSTANCE);
    }

    /**
     * True once setExerciseType has run, whatever type was given, because presence is bit 1 of the
     * message's bitField0_ rather than a non-zero number.
     */
    @Override
    public boolean hasExerciseType() {
        return ((DataProto$ExerciseConfig) this.instance).hasExerciseType();
    }

    /**
     * Never null: a stored number that DataProto$ExerciseType.forNumber does not map comes back as
     * EXERCISE_TYPE_UNKNOWN.
     */
    @Override
    public DataProto$ExerciseType getExerciseType() {
        return ((DataProto$ExerciseConfig) this.instance).getExerciseType();
    }

    /**
     * A null value fails with NullPointerException at the message's getNumber call, after
     * copyOnWrite has already run; the presence bit is set only after the number is stored.
     */
    public DataProto$ExerciseConfig$Builder setExerciseType(DataProto$ExerciseType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setExerciseType(value);
        return this;
    }

    /**
     * Clears presence bit 1 and resets the stored number to 0, so hasExerciseType turns false.
     */
    public DataProto$ExerciseConfig$Builder clearExerciseType() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearExerciseType();
        return this;
    }

    /**
     * Unmodifiable so callers cannot edit the list without going through copyOnWrite; the view
     * wraps the list held now, and later mutators may swap it for a copy or an empty list, so
     * fetch it again after changes.
     */
    @Override
    public List<DataProto$DataType> getDataTypesList() {
        return Collections.unmodifiableList(((DataProto$ExerciseConfig) this.instance).getDataTypesList());
    }

    @Override
    public int getDataTypesCount() {
        return ((DataProto$ExerciseConfig) this.instance).getDataTypesCount();
    }

    /**
     * The index must lie in 0..count-1; an out-of-range index fails in the underlying list.
     */
    @Override
    public DataProto$DataType getDataTypes(int index) {
        return ((DataProto$ExerciseConfig) this.instance).getDataTypes(index);
    }

    /**
     * Replaces an existing element; the message rejects null through value.getClass() and copies
     * its list first when the current one is not modifiable.
     */
    public DataProto$ExerciseConfig$Builder setDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setDataTypes(index, value);
        return this;
    }

    /**
     * The builder is built immediately, so edits to builderForValue after this call do not reach
     * the stored element.
     */
    public DataProto$ExerciseConfig$Builder setDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setDataTypes(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addDataTypes(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addDataTypes(value);
        return this;
    }

    /**
     * Inserts and shifts later elements up; index may equal the count, so with count 2, index 2
     * appends and index 0 puts the value first.
     */
    public DataProto$ExerciseConfig$Builder addDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addDataTypes(index, value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder addDataTypes(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addDataTypes(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addDataTypes(index, builderForValue.build());
        return this;
    }

    /**
     * Appends in iteration order after the existing entries; null elements are turned away by
     * AbstractMessageLite.addAll, since the message makes no getClass check here.
     */
    public DataProto$ExerciseConfig$Builder addAllDataTypes(Iterable<? extends DataProto$DataType> values) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAllDataTypes(values);
        return this;
    }

    /**
     * Drops all entries by pointing the field at the shared empty list rather than clearing in
     * place; the next add makes a fresh mutable copy.
     */
    public DataProto$ExerciseConfig$Builder clearDataTypes() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearDataTypes();
        return this;
    }

    /**
     * Index must be in 0..count-1 and later elements shift down, so removing index 0 of [a, b]
     * leaves [b].
     */
    public DataProto$ExerciseConfig$Builder removeDataTypes(int index) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).removeDataTypes(index);
        return this;
    }

    /**
     * Backed by a list separate from the data-types list: nothing stops the same type appearing in
     * both, and edits to one never affect the other.
     */
    @Override
    public List<DataProto$DataType> getAggregateDataTypesList() {
        return Collections.unmodifiableList(((DataProto$ExerciseConfig) this.instance).getAggregateDataTypesList());
    }

    @Override
    public int getAggregateDataTypesCount() {
        return ((DataProto$ExerciseConfig) this.instance).getAggregateDataTypesCount();
    }

    @Override
    public DataProto$DataType getAggregateDataTypes(int index) {
        return ((DataProto$ExerciseConfig) this.instance).getAggregateDataTypes(index);
    }

    /**
     * Same index and null rules as setDataTypes, applied to the aggregate list.
     */
    public DataProto$ExerciseConfig$Builder setAggregateDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setAggregateDataTypes(index, value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder setAggregateDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setAggregateDataTypes(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addAggregateDataTypes(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAggregateDataTypes(value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder addAggregateDataTypes(int index, DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAggregateDataTypes(index, value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder addAggregateDataTypes(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAggregateDataTypes(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addAggregateDataTypes(int index, DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAggregateDataTypes(index, builderForValue.build());
        return this;
    }

    /**
     * Null elements are rejected by AbstractMessageLite.addAll, not by a getClass check.
     */
    public DataProto$ExerciseConfig$Builder addAllAggregateDataTypes(Iterable<? extends DataProto$DataType> values) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAllAggregateDataTypes(values);
        return this;
    }

    public DataProto$ExerciseConfig$Builder clearAggregateDataTypes() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearAggregateDataTypes();
        return this;
    }

    public DataProto$ExerciseConfig$Builder removeAggregateDataTypes(int index) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).removeAggregateDataTypes(index);
        return this;
    }

    /**
     * Presence is bit 2 of bitField0_, so an explicit false still reports true here, while a field
     * never set or cleared reports false.
     */
    @Override
    public boolean hasIsAutoPauseAndResumeEnabled() {
        return ((DataProto$ExerciseConfig) this.instance).hasIsAutoPauseAndResumeEnabled();
    }

    @Override
    public boolean getIsAutoPauseAndResumeEnabled() {
        return ((DataProto$ExerciseConfig) this.instance).getIsAutoPauseAndResumeEnabled();
    }

    public DataProto$ExerciseConfig$Builder setIsAutoPauseAndResumeEnabled(boolean value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setIsAutoPauseAndResumeEnabled(value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder clearIsAutoPauseAndResumeEnabled() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearIsAutoPauseAndResumeEnabled();
        return this;
    }

    /**
     * Uses presence bit 4; getIsGpsEnabled returns false both when never set and when set to
     * false, and only this method tells them apart.
     */
    @Override
    public boolean hasIsGpsEnabled() {
        return ((DataProto$ExerciseConfig) this.instance).hasIsGpsEnabled();
    }

    @Override
    public boolean getIsGpsEnabled() {
        return ((DataProto$ExerciseConfig) this.instance).getIsGpsEnabled();
    }

    public DataProto$ExerciseConfig$Builder setIsGpsEnabled(boolean value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setIsGpsEnabled(value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder clearIsGpsEnabled() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearIsGpsEnabled();
        return this;
    }

    /**
     * Unmodifiable view over the goals list held now; a later add, remove or clear may replace
     * that list, so fetch it again after mutating.
     */
    @Override
    public List<DataProto$ExerciseGoal> getExerciseGoalsList() {
        return Collections.unmodifiableList(((DataProto$ExerciseConfig) this.instance).getExerciseGoalsList());
    }

    @Override
    public int getExerciseGoalsCount() {
        return ((DataProto$ExerciseConfig) this.instance).getExerciseGoalsCount();
    }

    @Override
    public DataProto$ExerciseGoal getExerciseGoals(int index) {
        return ((DataProto$ExerciseConfig) this.instance).getExerciseGoals(index);
    }

    public DataProto$ExerciseConfig$Builder setExerciseGoals(int index, DataProto$ExerciseGoal value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setExerciseGoals(index, value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder setExerciseGoals(int index, DataProto$ExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setExerciseGoals(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addExerciseGoals(DataProto$ExerciseGoal value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addExerciseGoals(value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder addExerciseGoals(int index, DataProto$ExerciseGoal value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addExerciseGoals(index, value);
        return this;
    }

    public DataProto$ExerciseConfig$Builder addExerciseGoals(DataProto$ExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addExerciseGoals(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addExerciseGoals(int index, DataProto$ExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addExerciseGoals(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseConfig$Builder addAllExerciseGoals(Iterable<? extends DataProto$ExerciseGoal> values) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).addAllExerciseGoals(values);
        return this;
    }

    public DataProto$ExerciseConfig$Builder clearExerciseGoals() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearExerciseGoals();
        return this;
    }

    public DataProto$ExerciseConfig$Builder removeExerciseGoals(int index) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).removeExerciseGoals(index);
        return this;
    }

    /**
     * Bit 8 of bitField0_ tracks presence; getExerciseParams alone cannot tell an unset field from
     * an empty bundle.
     */
    @Override
    public boolean hasExerciseParams() {
        return ((DataProto$ExerciseConfig) this.instance).hasExerciseParams();
    }

    /**
     * Never null: when unset or cleared the field holds null and the bundle default instance is
     * returned in its place.
     */
    @Override
    public DataProto$Bundle getExerciseParams() {
        return ((DataProto$ExerciseConfig) this.instance).getExerciseParams();
    }

    /**
     * Stores the given bundle object itself and marks bit 8; null fails at value.getClass().
     */
    public DataProto$ExerciseConfig$Builder setExerciseParams(DataProto$Bundle value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setExerciseParams(value);
        return this;
    }

    /**
     * Nulls the field and clears bit 8, so later reads fall back to the default bundle.
     */
    public DataProto$ExerciseConfig$Builder clearExerciseParams() {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).clearExerciseParams();
        return this;
    }

    /**
     * Builds the bundle now, so later edits to builderForValue are not stored.
     */
    public DataProto$ExerciseConfig$Builder setExerciseParams(DataProto$Bundle$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).setExerciseParams(builderForValue.build());
        return this;
    }

    /**
     * When no params are stored, or only the default bundle, value is stored as is; otherwise the
     * current bundle is merged with value through a Bundle builder and buildPartial, so singular
     * fields set in value win and repeated ones are appended. Bit 8 is set either way.
     */
    public DataProto$ExerciseConfig$Builder mergeExerciseParams(DataProto$Bundle value) {
        copyOnWrite();
        ((DataProto$ExerciseConfig) this.instance).mergeExerciseParams(value);
        return this;
    }
}

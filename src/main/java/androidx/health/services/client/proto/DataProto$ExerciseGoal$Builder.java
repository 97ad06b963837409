/*
 * Builds DataProto$ExerciseGoal messages field by field. Getters read the wrapped instance. Each
 * mutator first calls copyOnWrite, so a message already built or shared is not changed, and then
 * forwards to the message's package-private set, clear or merge method. It handles three optional
 * fields: goal type, data type condition and period.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseGoal: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseGoal$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseGoal, DataProto$ExerciseGoal$Builder> implements DataProto$ExerciseGoalOrBuilder {
    DataProto$ExerciseGoal$Builder() {
        // Starts from the shared default instance, which copyOnWrite copies before the first write
        // so the default stays unchanged.
        super(DataProto$ExerciseGoal.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasExerciseGoalType() {
        return ((DataProto$ExerciseGoal) this.instance).hasExerciseGoalType();
    }

    @Override
    public DataProto$ExerciseGoalType getExerciseGoalType() {
        // Returns EXERCISE_GOAL_TYPE_UNKNOWN both when the field is unset and when the stored
        // number has no constant, so use hasExerciseGoalType to tell the two apart.
        return ((DataProto$ExerciseGoal) this.instance).getExerciseGoalType();
    }

    public DataProto$ExerciseGoal$Builder setExerciseGoalType(DataProto$ExerciseGoalType value) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).setExerciseGoalType(value);
        return this;
    }

    public DataProto$ExerciseGoal$Builder clearExerciseGoalType() {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).clearExerciseGoalType();
        return this;
    }

    @Override
    public boolean hasDataTypeCondition() {
        return ((DataProto$ExerciseGoal) this.instance).hasDataTypeCondition();
    }

    @Override
    public DataProto$DataTypeCondition getDataTypeCondition() {
        // When the field is unset, this yields the DataTypeCondition default instance rather than
        // null.
        return ((DataProto$ExerciseGoal) this.instance).getDataTypeCondition();
    }

    public DataProto$ExerciseGoal$Builder setDataTypeCondition(DataProto$DataTypeCondition value) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).setDataTypeCondition(value);
        return this;
    }

    public DataProto$ExerciseGoal$Builder clearDataTypeCondition() {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).clearDataTypeCondition();
        return this;
    }

    /**
     * Calls build() on the passed builder and stores the result just as
     * setDataTypeCondition(value) would.
     */
    public DataProto$ExerciseGoal$Builder setDataTypeCondition(DataProto$DataTypeCondition$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).setDataTypeCondition(builderForValue.build());
        return this;
    }

    /**
     * If a non-default condition is already set, the fields of value are merged into a copy of it;
     * otherwise value is stored as is. Either way the has-bit ends up set.
     */
    public DataProto$ExerciseGoal$Builder mergeDataTypeCondition(DataProto$DataTypeCondition value) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).mergeDataTypeCondition(value);
        return this;
    }

    @Override
    public boolean hasPeriod() {
        return ((DataProto$ExerciseGoal) this.instance).hasPeriod();
    }

    @Override
    public DataProto$Value getPeriod() {
        return ((DataProto$ExerciseGoal) this.instance).getPeriod();
    }

    /**
     * A null value throws NullPointerException from value.getClass() in the message setter, after
     * copyOnWrite has already run.
     */
    public DataProto$ExerciseGoal$Builder setPeriod(DataProto$Value value) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).setPeriod(value);
        return this;
    }

    public DataProto$ExerciseGoal$Builder clearPeriod() {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).clearPeriod();
        return this;
    }

    public DataProto$ExerciseGoal$Builder setPeriod(DataProto$Value$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).setPeriod(builderForValue.build());
        return this;
    }

    /**
     * Merges like mergeDataTypeCondition: an existing non-default period absorbs the set fields of
     * value, and otherwise value replaces it.
     */
    public DataProto$ExerciseGoal$Builder mergePeriod(DataProto$Value value) {
        copyOnWrite();
        ((DataProto$ExerciseGoal) this.instance).mergePeriod(value);
        return this;
    }
}

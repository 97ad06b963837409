/*
 * Assembles an exercise update message one field at a time. Every getter forwards to the message
 * held in this.instance, and every mutator first calls copyOnWrite() and then forwards the change,
 * so callers chain setters and finish with build(). Singular fields come as has/get/set/clear
 * groups, and the two nested message fields also get merge. The four repeated fields share one set
 * of methods: count, indexed get, set, add, addAll, clear and remove. Because the builder
 * implements the OrBuilder interface, read-only code can take this builder or a built message
 * alike.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$ExerciseUpdate: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$ExerciseUpdate$Builder extends GeneratedMessageLite.Builder<DataProto$ExerciseUpdate, DataProto$ExerciseUpdate$Builder> implements DataProto$ExerciseUpdateOrBuilder {
    /**
     * Package-private, so only code in this package can create a builder this way. The shared
     * default message handed to the base class is the template, so a new builder starts with every
     * field unset and every list empty.
     */
    DataProto$ExerciseUpdate$Builder() {
        super(DataProto$ExerciseUpdate.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasState() {
        return ((DataProto$ExerciseUpdate) this.instance).hasState();
    }

    @Override
    public DataProto$ExerciseState getState() {
        return ((DataProto$ExerciseUpdate) this.instance).getState();
    }

    public DataProto$ExerciseUpdate$Builder setState(DataProto$ExerciseState value) {
        // copyOnWrite() must run before the change. If build() has already handed out the current
        // instance, the base class puts a fresh copy in its place first, so a message returned
        // earlier never changes afterwards. Moving the forwarding call above this line would let a
        // setter alter a message that other code already holds.
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setState(value);
        return this;
    }

    /**
     * Returns the field to the unset state. This differs from setting the default value, which
     * still counts as present for hasState().
     */
    public DataProto$ExerciseUpdate$Builder clearState() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearState();
        return this;
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return ((DataProto$ExerciseUpdate) this.instance).hasStartTimeEpochMs();
    }

    @Override
    public long getStartTimeEpochMs() {
        return ((DataProto$ExerciseUpdate) this.instance).getStartTimeEpochMs();
    }

    /**
     * No range check is made here, so any long is stored as given, negative values included.
     * Returning this lets the next setter be chained onto the same builder.
     */
    public DataProto$ExerciseUpdate$Builder setStartTimeEpochMs(long value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setStartTimeEpochMs(value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearStartTimeEpochMs() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearStartTimeEpochMs();
        return this;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return ((DataProto$ExerciseUpdate) this.instance).hasActiveDurationMs();
    }

    @Override
    public long getActiveDurationMs() {
        return ((DataProto$ExerciseUpdate) this.instance).getActiveDurationMs();
    }

    public DataProto$ExerciseUpdate$Builder setActiveDurationMs(long value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setActiveDurationMs(value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearActiveDurationMs() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearActiveDurationMs();
        return this;
    }

    @Override
    public List<DataProto$ExerciseUpdate$LatestMetricsEntry> getLatestMetricsList() {
        return Collections.unmodifiableList(((DataProto$ExerciseUpdate) this.instance).getLatestMetricsList());
    }

    @Override
    public int getLatestMetricsCount() {
        return ((DataProto$ExerciseUpdate) this.instance).getLatestMetricsCount();
    }

    @Override
    public DataProto$ExerciseUpdate$LatestMetricsEntry getLatestMetrics(int index) {
        return ((DataProto$ExerciseUpdate) this.instance).getLatestMetrics(index);
    }

    /**
     * Replaces the element at an existing index and leaves the count unchanged. Use one of the add
     * overloads to grow the list.
     */
    public DataProto$ExerciseUpdate$Builder setLatestMetrics(int index, DataProto$ExerciseUpdate$LatestMetricsEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setLatestMetrics(index, value);
        return this;
    }

    /**
     * builderForValue.build() runs at the moment of this call, so the stored element is a
     * snapshot. Later changes to that builder do not reach this message, and the same builder can
     * be reused for the next element.
     */
    public DataProto$ExerciseUpdate$Builder setLatestMetrics(int index, DataProto$ExerciseUpdate$LatestMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setLatestMetrics(index, builderForValue.build());
        return this;
    }

    /**
     * Appends at the end, so the count grows by one. For example, a count of 2 becomes 3 and the
     * new element sits at index 2.
     */
    public DataProto$ExerciseUpdate$Builder addLatestMetrics(DataProto$ExerciseUpdate$LatestMetricsEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestMetrics(value);
        return this;
    }

    /**
     * Positional insert. With entries [a, b], adding c at index 1 gives [a, c, b], and the
     * elements from that index onward shift up by one.
     */
    public DataProto$ExerciseUpdate$Builder addLatestMetrics(int index, DataProto$ExerciseUpdate$LatestMetricsEntry value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestMetrics(index, value);
        return this;
    }

    /**
     * Appends a snapshot of the builder's current contents, as in the indexed builder overload of
     * set.
     */
    public DataProto$ExerciseUpdate$Builder addLatestMetrics(DataProto$ExerciseUpdate$LatestMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestMetrics(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestMetrics(int index, DataProto$ExerciseUpdate$LatestMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestMetrics(index, builderForValue.build());
        return this;
    }

    /**
     * Adds every element in iteration order and calls copyOnWrite() only once for the whole batch.
     * An empty iterable leaves the list as it was.
     */
    public DataProto$ExerciseUpdate$Builder addAllLatestMetrics(Iterable<? extends DataProto$ExerciseUpdate$LatestMetricsEntry> values) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addAllLatestMetrics(values);
        return this;
    }

    /**
     * Repeated fields have no has-check, so an empty list is their only unset state. After this
     * call the count is 0.
     */
    public DataProto$ExerciseUpdate$Builder clearLatestMetrics() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearLatestMetrics();
        return this;
    }

    /**
     * Removes one element and shifts the later ones down. From [a, b, c], removing index 0 leaves
     * [b, c], and the count drops from 3 to 2.
     */
    public DataProto$ExerciseUpdate$Builder removeLatestMetrics(int index) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).removeLatestMetrics(index);
        return this;
    }

    @Override
    public List<DataProto$AchievedExerciseGoal> getLatestAchievedGoalsList() {
        return Collections.unmodifiableList(((DataProto$ExerciseUpdate) this.instance).getLatestAchievedGoalsList());
    }

    @Override
    public int getLatestAchievedGoalsCount() {
        return ((DataProto$ExerciseUpdate) this.instance).getLatestAchievedGoalsCount();
    }

    @Override
    public DataProto$AchievedExerciseGoal getLatestAchievedGoals(int index) {
        return ((DataProto$ExerciseUpdate) this.instance).getLatestAchievedGoals(index);
    }

    public DataProto$ExerciseUpdate$Builder setLatestAchievedGoals(int index, DataProto$AchievedExerciseGoal value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setLatestAchievedGoals(index, value);
        return this;
    }

    /**
     * Stores builderForValue.build() taken now. Reusing or changing that builder later does not
     * affect the goal already set at index.
     */
    public DataProto$ExerciseUpdate$Builder setLatestAchievedGoals(int index, DataProto$AchievedExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setLatestAchievedGoals(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestAchievedGoals(DataProto$AchievedExerciseGoal value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAchievedGoals(value);
        return this;
    }

    /**
     * Inserts at index and shifts later goals up by one. An index equal to the current count
     * places the goal at the end.
     */
    public DataProto$ExerciseUpdate$Builder addLatestAchievedGoals(int index, DataProto$AchievedExerciseGoal value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAchievedGoals(index, value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestAchievedGoals(DataProto$AchievedExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAchievedGoals(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestAchievedGoals(int index, DataProto$AchievedExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAchievedGoals(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values in order, under a single copyOnWrite() call.
     */
    public DataProto$ExerciseUpdate$Builder addAllLatestAchievedGoals(Iterable<? extends DataProto$AchievedExerciseGoal> values) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addAllLatestAchievedGoals(values);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearLatestAchievedGoals() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearLatestAchievedGoals();
        return this;
    }

    /**
     * The index must name an existing goal. Later goals move down by one.
     */
    public DataProto$ExerciseUpdate$Builder removeLatestAchievedGoals(int index) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).removeLatestAchievedGoals(index);
        return this;
    }

    @Override
    public List<DataProto$MilestoneMarkerSummary> getMileStoneMarkerSummariesList() {
        return Collections.unmodifiableList(((DataProto$ExerciseUpdate) this.instance).getMileStoneMarkerSummariesList());
    }

    @Override
    public int getMileStoneMarkerSummariesCount() {
        return ((DataProto$ExerciseUpdate) this.instance).getMileStoneMarkerSummariesCount();
    }

    @Override
    public DataProto$MilestoneMarkerSummary getMileStoneMarkerSummaries(int index) {
        return ((DataProto$ExerciseUpdate) this.instance).getMileStoneMarkerSummaries(index);
    }

    /**
     * Overwrites the summary at an existing index without changing the count.
     */
    public DataProto$ExerciseUpdate$Builder setMileStoneMarkerSummaries(int index, DataProto$MilestoneMarkerSummary value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setMileStoneMarkerSummaries(index, value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder setMileStoneMarkerSummaries(int index, DataProto$MilestoneMarkerSummary$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setMileStoneMarkerSummaries(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addMileStoneMarkerSummaries(DataProto$MilestoneMarkerSummary value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addMileStoneMarkerSummaries(value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addMileStoneMarkerSummaries(int index, DataProto$MilestoneMarkerSummary value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addMileStoneMarkerSummaries(index, value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addMileStoneMarkerSummaries(DataProto$MilestoneMarkerSummary$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addMileStoneMarkerSummaries(builderForValue.build());
        return this;
    }

    /**
     * Inserts a snapshot built from the builder at index. Changes made to builderForValue
     * afterwards are not seen here.
     */
    public DataProto$ExerciseUpdate$Builder addMileStoneMarkerSummaries(int index, DataProto$MilestoneMarkerSummary$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addMileStoneMarkerSummaries(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addAllMileStoneMarkerSummaries(Iterable<? extends DataProto$MilestoneMarkerSummary> values) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addAllMileStoneMarkerSummaries(values);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearMileStoneMarkerSummaries() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearMileStoneMarkerSummaries();
        return this;
    }

    /**
     * Removes the summary at index and shifts later ones down by one.
     */
    public DataProto$ExerciseUpdate$Builder removeMileStoneMarkerSummaries(int index) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).removeMileStoneMarkerSummaries(index);
        return this;
    }

    @Override
    public boolean hasExerciseConfig() {
        return ((DataProto$ExerciseUpdate) this.instance).hasExerciseConfig();
    }

    @Override
    public DataProto$ExerciseConfig getExerciseConfig() {
        return ((DataProto$ExerciseUpdate) this.instance).getExerciseConfig();
    }

    /**
     * Replaces any config already present as a whole. Nothing from the earlier value is kept.
     */
    public DataProto$ExerciseUpdate$Builder setExerciseConfig(DataProto$ExerciseConfig value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setExerciseConfig(value);
        return this;
    }

    /**
     * After this call hasExerciseConfig() returns false, and the getter falls back to the default
     * message.
     */
    public DataProto$ExerciseUpdate$Builder clearExerciseConfig() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearExerciseConfig();
        return this;
    }

    /**
     * Builds the config from the builder now and stores that snapshot.
     */
    public DataProto$ExerciseUpdate$Builder setExerciseConfig(DataProto$ExerciseConfig$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setExerciseConfig(builderForValue.build());
        return this;
    }

    /**
     * Merges rather than replaces. Under protobuf merge rules, if a config is already present, the
     * fields set in value overwrite the matching fields and repeated fields are appended;
     * otherwise value becomes the config. Use setExerciseConfig to overwrite outright.
     */
    public DataProto$ExerciseUpdate$Builder mergeExerciseConfig(DataProto$ExerciseConfig value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).mergeExerciseConfig(value);
        return this;
    }

    @Override
    public List<DataProto$AggregateDataPoint> getLatestAggregateMetricsList() {
        return Collections.unmodifiableList(((DataProto$ExerciseUpdate) this.instance).getLatestAggregateMetricsList());
    }

    @Override
    public int getLatestAggregateMetricsCount() {
        return ((DataProto$ExerciseUpdate) this.instance).getLatestAggregateMetricsCount();
    }

    @Override
    public DataProto$AggregateDataPoint getLatestAggregateMetrics(int index) {
        return ((DataProto$ExerciseUpdate) this.instance).getLatestAggregateMetrics(index);
    }

    /**
     * Replaces the aggregate at an existing index.
     */
    public DataProto$ExerciseUpdate$Builder setLatestAggregateMetrics(int index, DataProto$AggregateDataPoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setLatestAggregateMetrics(index, value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder setLatestAggregateMetrics(int index, DataProto$AggregateDataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setLatestAggregateMetrics(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestAggregateMetrics(DataProto$AggregateDataPoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAggregateMetrics(value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestAggregateMetrics(int index, DataProto$AggregateDataPoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAggregateMetrics(index, value);
        return this;
    }

    /**
     * Appends a snapshot of the builder's current aggregate.
     */
    public DataProto$ExerciseUpdate$Builder addLatestAggregateMetrics(DataProto$AggregateDataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAggregateMetrics(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseUpdate$Builder addLatestAggregateMetrics(int index, DataProto$AggregateDataPoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addLatestAggregateMetrics(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values in iteration order. An empty iterable changes nothing.
     */
    public DataProto$ExerciseUpdate$Builder addAllLatestAggregateMetrics(Iterable<? extends DataProto$AggregateDataPoint> values) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).addAllLatestAggregateMetrics(values);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearLatestAggregateMetrics() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearLatestAggregateMetrics();
        return this;
    }

    /**
     * Removes one aggregate and shifts the later ones down.
     */
    public DataProto$ExerciseUpdate$Builder removeLatestAggregateMetrics(int index) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).removeLatestAggregateMetrics(index);
        return this;
    }

    @Override
    public boolean hasUpdateDurationFromBootMs() {
        return ((DataProto$ExerciseUpdate) this.instance).hasUpdateDurationFromBootMs();
    }

    @Override
    public long getUpdateDurationFromBootMs() {
        return ((DataProto$ExerciseUpdate) this.instance).getUpdateDurationFromBootMs();
    }

    /**
     * Stored unchecked, like the other long setters, and chainable through the returned this.
     */
    public DataProto$ExerciseUpdate$Builder setUpdateDurationFromBootMs(long value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setUpdateDurationFromBootMs(value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearUpdateDurationFromBootMs() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearUpdateDurationFromBootMs();
        return this;
    }

    @Override
    public boolean hasActiveDurationCheckpoint() {
        return ((DataProto$ExerciseUpdate) this.instance).hasActiveDurationCheckpoint();
    }

    @Override
    public DataProto$ExerciseUpdate$ActiveDurationCheckpoint getActiveDurationCheckpoint() {
        return ((DataProto$ExerciseUpdate) this.instance).getActiveDurationCheckpoint();
    }

    /**
     * Replaces the whole checkpoint, dropping any fields of an earlier one that value leaves
     * unset.
     */
    public DataProto$ExerciseUpdate$Builder setActiveDurationCheckpoint(DataProto$ExerciseUpdate$ActiveDurationCheckpoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setActiveDurationCheckpoint(value);
        return this;
    }

    public DataProto$ExerciseUpdate$Builder clearActiveDurationCheckpoint() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearActiveDurationCheckpoint();
        return this;
    }

    /**
     * Stores builderForValue.build() as it is now. The builder can be changed or reused afterwards
     * without effect here.
     */
    public DataProto$ExerciseUpdate$Builder setActiveDurationCheckpoint(DataProto$ExerciseUpdate$ActiveDurationCheckpoint$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setActiveDurationCheckpoint(builderForValue.build());
        return this;
    }

    /**
     * Combines value into a checkpoint already present, following protobuf merge rules, and
     * otherwise sets it. With an existing checkpoint whose two fields are both set, merging one
     * that sets only its first field replaces that field and keeps the second.
     */
    public DataProto$ExerciseUpdate$Builder mergeActiveDurationCheckpoint(DataProto$ExerciseUpdate$ActiveDurationCheckpoint value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).mergeActiveDurationCheckpoint(value);
        return this;
    }

    @Override
    public boolean hasExerciseEndReason() {
        return ((DataProto$ExerciseUpdate) this.instance).hasExerciseEndReason();
    }

    @Override
    public DataProto$ExerciseEndReason getExerciseEndReason() {
        return ((DataProto$ExerciseUpdate) this.instance).getExerciseEndReason();
    }

    /**
     * Sets the end reason and makes hasExerciseEndReason() true.
     */
    public DataProto$ExerciseUpdate$Builder setExerciseEndReason(DataProto$ExerciseEndReason value) {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).setExerciseEndReason(value);
        return this;
    }

    /**
     * Last field group. Clearing restores the unset state, and like every mutator here it calls
     * copyOnWrite() first so that built messages keep their value.
     */
    public DataProto$ExerciseUpdate$Builder clearExerciseEndReason() {
        copyOnWrite();
        ((DataProto$ExerciseUpdate) this.instance).clearExerciseEndReason();
        return this;
    }
}

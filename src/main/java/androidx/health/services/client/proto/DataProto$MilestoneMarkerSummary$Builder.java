/*
 * Builds MilestoneMarkerSummary messages, which hold three optional long times, an optional
 * achieved exercise goal and a repeated list of summary metric entries. Reads pass straight to the
 * builder's current instance. Each mutator calls copyOnWrite(), so it edits the builder's own copy
 * and leaves messages already returned by build() unchanged. It then delegates the change to the
 * instance and returns this for chaining. Setters that take a nested builder call build() on it at
 * once and store that snapshot.
 */
package androidx.health.services.client.proto;

import java.util.List;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for DataProto$MilestoneMarkerSummary: reads go to this.instance, mutators call copyOnWrite() first and return this. */
public final class DataProto$MilestoneMarkerSummary$Builder extends GeneratedMessageLite.Builder<DataProto$MilestoneMarkerSummary, DataProto$MilestoneMarkerSummary$Builder> implements DataProto$MilestoneMarkerSummaryOrBuilder {
    /**
     * Begins with no field set, taken from the message's default instance.
     */
    DataProto$MilestoneMarkerSummary$Builder() {
        super(DataProto$MilestoneMarkerSummary.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        // Use this rather than the getter to tell whether a start time was ever set.
        return ((DataProto$MilestoneMarkerSummary) this.instance).hasStartTimeEpochMs();
    }

    @Override
    public long getStartTimeEpochMs() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).getStartTimeEpochMs();
    }

    /**
     * Stores value as given; nothing here checks it against the end time or the active duration.
     */
    public DataProto$MilestoneMarkerSummary$Builder setStartTimeEpochMs(long value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setStartTimeEpochMs(value);
        return this;
    }

    /**
     * Clears only the start time; the other fields stay as they were.
     */
    public DataProto$MilestoneMarkerSummary$Builder clearStartTimeEpochMs() {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).clearStartTimeEpochMs();
        return this;
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).hasEndTimeEpochMs();
    }

    @Override
    public long getEndTimeEpochMs() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).getEndTimeEpochMs();
    }

    /**
     * Independent of the start time, so an end earlier than the start is not rejected here.
     */
    public DataProto$MilestoneMarkerSummary$Builder setEndTimeEpochMs(long value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setEndTimeEpochMs(value);
        return this;
    }

    public DataProto$MilestoneMarkerSummary$Builder clearEndTimeEpochMs() {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).clearEndTimeEpochMs();
        return this;
    }

    @Override
    public boolean hasActiveDurationMs() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).hasActiveDurationMs();
    }

    @Override
    public long getActiveDurationMs() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).getActiveDurationMs();
    }

    /**
     * The active duration is stored on its own; no relation such as end minus start is enforced by
     * this builder.
     */
    public DataProto$MilestoneMarkerSummary$Builder setActiveDurationMs(long value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setActiveDurationMs(value);
        return this;
    }

    public DataProto$MilestoneMarkerSummary$Builder clearActiveDurationMs() {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).clearActiveDurationMs();
        return this;
    }

    @Override
    public boolean hasAchievedGoal() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).hasAchievedGoal();
    }

    @Override
    public DataProto$AchievedExerciseGoal getAchievedGoal() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).getAchievedGoal();
    }

    /**
     * Passes the whole goal to the instance's setter, while mergeAchievedGoal below hands it to
     * the instance's merge method instead.
     */
    public DataProto$MilestoneMarkerSummary$Builder setAchievedGoal(DataProto$AchievedExerciseGoal value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setAchievedGoal(value);
        return this;
    }

    /**
     * After this, hasAchievedGoal() on this builder reads the cleared state from the instance.
     */
    public DataProto$MilestoneMarkerSummary$Builder clearAchievedGoal() {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).clearAchievedGoal();
        return this;
    }

    /**
     * The nested builder is built at call time, so later edits to builderForValue do not reach
     * this summary.
     */
    public DataProto$MilestoneMarkerSummary$Builder setAchievedGoal(DataProto$AchievedExerciseGoal$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setAchievedGoal(builderForValue.build());
        return this;
    }

    /**
     * Delegates to the instance's mergeAchievedGoal after copyOnWrite(); how value combines with a
     * goal already present is decided there.
     */
    public DataProto$MilestoneMarkerSummary$Builder mergeAchievedGoal(DataProto$AchievedExerciseGoal value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).mergeAchievedGoal(value);
        return this;
    }

    @Override
    public List<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> getSummaryMetricsList() {
        // This is an unmodifiable view, so entries change only through the mutators here, each of
        // which calls copyOnWrite() first.
        return Collections.unmodifiableList(((DataProto$MilestoneMarkerSummary) this.instance).getSummaryMetricsList());
    }

    @Override
    public int getSummaryMetricsCount() {
        return ((DataProto$MilestoneMarkerSummary) this.instance).getSummaryMetricsCount();
    }

    @Override
    public DataProto$MilestoneMarkerSummary$SummaryMetricsEntry getSummaryMetrics(int index) {
        // The index must lie in 0 to count minus one.
        return ((DataProto$MilestoneMarkerSummary) this.instance).getSummaryMetrics(index);
    }

    /**
     * Replaces the entry at index, which must already exist.
     */
    public DataProto$MilestoneMarkerSummary$Builder setSummaryMetrics(int index, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setSummaryMetrics(index, value);
        return this;
    }

    /**
     * Builds the entry now, so its builder can be reused afterwards without affecting this list.
     */
    public DataProto$MilestoneMarkerSummary$Builder setSummaryMetrics(int index, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).setSummaryMetrics(index, builderForValue.build());
        return this;
    }

    public DataProto$MilestoneMarkerSummary$Builder addSummaryMetrics(DataProto$MilestoneMarkerSummary$SummaryMetricsEntry value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).addSummaryMetrics(value);
        return this;
    }

    /**
     * Inserts and shifts later entries up: with entries [E0, E1], index 1 puts value between them
     * and index 2 appends.
     */
    public DataProto$MilestoneMarkerSummary$Builder addSummaryMetrics(int index, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).addSummaryMetrics(index, value);
        return this;
    }

    public DataProto$MilestoneMarkerSummary$Builder addSummaryMetrics(DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).addSummaryMetrics(builderForValue.build());
        return this;
    }

    public DataProto$MilestoneMarkerSummary$Builder addSummaryMetrics(int index, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).addSummaryMetrics(index, builderForValue.build());
        return this;
    }

    /**
     * Appends every element of values in iteration order after the current entries.
     */
    public DataProto$MilestoneMarkerSummary$Builder addAllSummaryMetrics(Iterable<? extends DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> values) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).addAllSummaryMetrics(values);
        return this;
    }

    /**
     * Empties only the metrics list; the times and the goal are untouched.
     */
    public DataProto$MilestoneMarkerSummary$Builder clearSummaryMetrics() {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).clearSummaryMetrics();
        return this;
    }

    /**
     * Removes the entry at index and moves later entries down by one: [E0, E1, E2] with index 0
     * leaves [E1, E2].
     */
    public DataProto$MilestoneMarkerSummary$Builder removeSummaryMetrics(int index) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary) this.instance).removeSummaryMetrics(index);
        return this;
    }
}

/*
 * Mutable builder for the lap-summary message. Every setter, clearer, adder and remover first
 * calls copyOnWrite(), then forwards to the same-named package-private mutator on the wrapped
 * instance and returns this, so calls can be chained. Each getter and has-check reads the wrapped
 * instance directly, so it reports what has been set so far. The lap-metrics entries form an
 * ordered list. Overloads that take an entry builder call build() on it at the moment of the call
 * and store that result.
 */
package androidx.health.services.client.proto;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$ExerciseLapSummary$Builder
        extends GeneratedMessageLite.Builder<DataProto$ExerciseLapSummary, DataProto$ExerciseLapSummary$Builder>
        implements DataProto$ExerciseLapSummaryOrBuilder {
    /**
     * Starts from the shared default instance. Because every mutator calls copyOnWrite() first,
     * the first change works on a private copy and the default itself stays untouched.
     */
    DataProto$ExerciseLapSummary$Builder() {
        super(DataProto$ExerciseLapSummary.DEFAULT_INSTANCE);
    }

    public DataProto$ExerciseLapSummary$Builder addAllLapMetrics(Iterable<? extends DataProto$ExerciseLapSummary$LapMetricsEntry> values) {
        // copyOnWrite() must run before the mutation so that a message already returned by build()
        // is not altered by later builder calls.
        copyOnWrite();
        (this.instance).addAllLapMetrics(values);
        return this;
    }

    /**
     * builderForValue is built here, so later edits to that builder do not reach the entry stored
     * in the list.
     */
    public DataProto$ExerciseLapSummary$Builder addLapMetrics(int index, DataProto$ExerciseLapSummary$LapMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        (this.instance).addLapMetrics(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder clearActiveDurationMs() {
        copyOnWrite();
        (this.instance).clearActiveDurationMs();
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder clearEndTimeEpochMs() {
        copyOnWrite();
        (this.instance).clearEndTimeEpochMs();
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder clearLapCount() {
        copyOnWrite();
        (this.instance).clearLapCount();
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder clearLapMetrics() {
        copyOnWrite();
        (this.instance).clearLapMetrics();
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder clearStartTimeEpochMs() {
        copyOnWrite();
        (this.instance).clearStartTimeEpochMs();
        return this;
    }

    @Override
    public long getActiveDurationMs() {
        return (this.instance).getActiveDurationMs();
    }

    @Override
    public long getEndTimeEpochMs() {
        return (this.instance).getEndTimeEpochMs();
    }

    @Override
    public int getLapCount() {
        return (this.instance).getLapCount();
    }

    @Override
    public DataProto$ExerciseLapSummary$LapMetricsEntry getLapMetrics(int index) {
        return (this.instance).getLapMetrics(index);
    }

    @Override
    public int getLapMetricsCount() {
        return (this.instance).getLapMetricsCount();
    }

    @Override
    public List<DataProto$ExerciseLapSummary$LapMetricsEntry> getLapMetricsList() {
        // Wrapped read-only so callers cannot add or remove entries through the returned list;
        // every change has to go through the mutators, which call copyOnWrite() first.
        return Collections.unmodifiableList((this.instance).getLapMetricsList());
    }

    @Override
    public long getStartTimeEpochMs() {
        return (this.instance).getStartTimeEpochMs();
    }

    @Override
    public boolean hasActiveDurationMs() {
        return (this.instance).hasActiveDurationMs();
    }

    @Override
    public boolean hasEndTimeEpochMs() {
        return (this.instance).hasEndTimeEpochMs();
    }

    @Override
    public boolean hasLapCount() {
        return (this.instance).hasLapCount();
    }

    @Override
    public boolean hasStartTimeEpochMs() {
        return (this.instance).hasStartTimeEpochMs();
    }

    public DataProto$ExerciseLapSummary$Builder removeLapMetrics(int index) {
        copyOnWrite();
        (this.instance).removeLapMetrics(index);
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder setActiveDurationMs(long value) {
        copyOnWrite();
        (this.instance).setActiveDurationMs(value);
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder setEndTimeEpochMs(long value) {
        copyOnWrite();
        (this.instance).setEndTimeEpochMs(value);
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder setLapCount(int value) {
        copyOnWrite();
        (this.instance).setLapCount(value);
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder setLapMetrics(int index, DataProto$ExerciseLapSummary$LapMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        (this.instance).setLapMetrics(index, builderForValue.build());
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder setStartTimeEpochMs(long value) {
        copyOnWrite();
        (this.instance).setStartTimeEpochMs(value);
        return this;
    }

    /**
     * Overloads taking a finished entry store that entry as given, whereas the builder overloads
     * call build() first.
     */
    public DataProto$ExerciseLapSummary$Builder addLapMetrics(int index, DataProto$ExerciseLapSummary$LapMetricsEntry value) {
        copyOnWrite();
        (this.instance).addLapMetrics(index, value);
        return this;
    }

    /**
     * Same copy-then-forward pattern as the builder overload above, but with a ready-made entry.
     */
    public DataProto$ExerciseLapSummary$Builder setLapMetrics(int index, DataProto$ExerciseLapSummary$LapMetricsEntry value) {
        copyOnWrite();
        (this.instance).setLapMetrics(index, value);
        return this;
    }

    /**
     * Appends without an index; the entry stored is whatever build() returns at this moment.
     */
    public DataProto$ExerciseLapSummary$Builder addLapMetrics(DataProto$ExerciseLapSummary$LapMetricsEntry$Builder builderForValue) {
        copyOnWrite();
        (this.instance).addLapMetrics(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseLapSummary$Builder addLapMetrics(DataProto$ExerciseLapSummary$LapMetricsEntry value) {
        copyOnWrite();
        (this.instance).addLapMetrics(value);
        return this;
    }
}

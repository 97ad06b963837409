/*
 * Mutable builder for one lap-metrics entry, which pairs a data type with an aggregate data point.
 * Each mutator calls copyOnWrite() and then forwards to the entry's package-private method. In
 * that method a null value fails at value.getClass() with a NullPointerException before anything
 * changes. Getters and has-checks read the current instance, and a cleared or unset field reads
 * back as its type's default instance rather than null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$ExerciseLapSummary$LapMetricsEntry$Builder
        extends GeneratedMessageLite.Builder<DataProto$ExerciseLapSummary$LapMetricsEntry, DataProto$ExerciseLapSummary$LapMetricsEntry$Builder>
        implements DataProto$ExerciseLapSummary$LapMetricsEntryOrBuilder {
    DataProto$ExerciseLapSummary$LapMetricsEntry$Builder() {
        super(DataProto$ExerciseLapSummary$LapMetricsEntry.DEFAULT_INSTANCE);
    }

    /**
     * Clearing sets the field to null and drops its presence bit. After that,
     * hasAggregateDataPoint() is false while getAggregateDataPoint() still returns the default
     * instance.
     */
    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder clearAggregateDataPoint() {
        copyOnWrite();
        (this.instance).clearAggregateDataPoint();
        return this;
    }

    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder clearDataType() {
        copyOnWrite();
        (this.instance).clearDataType();
        return this;
    }

    @Override
    public DataProto$AggregateDataPoint getAggregateDataPoint() {
        return (this.instance).getAggregateDataPoint();
    }

    @Override
    public DataProto$DataType getDataType() {
        return (this.instance).getDataType();
    }

    @Override
    public boolean hasAggregateDataPoint() {
        return (this.instance).hasAggregateDataPoint();
    }

    @Override
    public boolean hasDataType() {
        return (this.instance).hasDataType();
    }

    /**
     * Unlike set, merge combines. If a non-default data point is already stored, the set fields of
     * value are merged over it through a builder and buildPartial(); otherwise value is stored as
     * is. Either way the field is marked present.
     */
    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder mergeAggregateDataPoint(DataProto$AggregateDataPoint value) {
        copyOnWrite();
        (this.instance).mergeAggregateDataPoint(value);
        return this;
    }

    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder mergeDataType(DataProto$DataType value) {
        copyOnWrite();
        (this.instance).mergeDataType(value);
        return this;
    }

    /**
     * The nested builder is built now, so later edits to it do not change this entry.
     */
    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder setAggregateDataPoint(DataProto$AggregateDataPoint$Builder builderForValue) {
        copyOnWrite();
        (this.instance).setAggregateDataPoint(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder setDataType(DataProto$DataType$Builder builderForValue) {
        copyOnWrite();
        (this.instance).setDataType(builderForValue.build());
        return this;
    }

    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder setAggregateDataPoint(DataProto$AggregateDataPoint value) {
        copyOnWrite();
        (this.instance).setAggregateDataPoint(value);
        return this;
    }

    public DataProto$ExerciseLapSummary$LapMetricsEntry$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        (this.instance).setDataType(value);
        return this;
    }
}

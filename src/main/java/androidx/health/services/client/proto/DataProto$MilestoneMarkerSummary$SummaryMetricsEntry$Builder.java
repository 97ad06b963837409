/*
 * Builds a summary-metrics entry that holds a data type and an aggregate data point. Each mutator
 * first calls copyOnWrite(), then forwards to the matching package-private method on the wrapped
 * message in this.instance, and returns this so calls can be chained. The read methods query that
 * same instance, so they reflect every set, merge and clear made so far.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder extends GeneratedMessageLite.Builder<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry, DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder> implements DataProto$MilestoneMarkerSummary$SummaryMetricsEntryOrBuilder {

    /**
     * Starts from the shared default instance; copyOnWrite() gives this builder its own copy
     * before the first change, so the default itself is never modified.
     */
    DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder() {
        super(androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry.DEFAULT_INSTANCE);
    }

    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder clearAggregateDataPoint() {
        // Must come before the mutation so that a message already returned by build() is left
        // unchanged.
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).clearAggregateDataPoint();
        return this;
    }

    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder clearDataType() {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).clearDataType();
        return this;
    }

    @Override
    public DataProto$AggregateDataPoint getAggregateDataPoint() {
        // When the field is unset this returns the default AggregateDataPoint, never null, so use
        // hasAggregateDataPoint() to tell the two cases apart.
        return this.instance.getAggregateDataPoint();
    }

    @Override
    public DataProto$DataType getDataType() {
        return this.instance.getDataType();
    }

    @Override
    public boolean hasAggregateDataPoint() {
        return this.instance.hasAggregateDataPoint();
    }

    @Override
    public boolean hasDataType() {
        return this.instance.hasDataType();
    }

    /**
     * If a non-default point is already stored, the argument is merged field by field into it;
     * otherwise the argument replaces the stored value. A null argument throws
     * NullPointerException.
     */
    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder mergeAggregateDataPoint(DataProto$AggregateDataPoint point) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).mergeAggregateDataPoint(point);
        return this;
    }

    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder mergeDataType(DataProto$DataType type) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).mergeDataType(type);
        return this;
    }

    /**
     * Calls build() on the given builder now, so later changes to that builder do not reach this
     * entry.
     */
    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder setAggregateDataPoint(DataProto$AggregateDataPoint$Builder aggregatePointBuilder) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).setAggregateDataPoint(aggregatePointBuilder.build());
        return this;
    }

    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder setDataType(DataProto$DataType$Builder dataTypeBuilder) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).setDataType(dataTypeBuilder.build());
        return this;
    }

    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder setAggregateDataPoint(DataProto$AggregateDataPoint value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).setAggregateDataPoint(value);
        return this;
    }

    /**
     * A null value throws NullPointerException before anything is stored.
     */
    public androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry$Builder setDataType(DataProto$DataType value) {
        copyOnWrite();
        ((DataProto$MilestoneMarkerSummary$SummaryMetricsEntry) this.instance).setDataType(value);
        return this;
    }
}

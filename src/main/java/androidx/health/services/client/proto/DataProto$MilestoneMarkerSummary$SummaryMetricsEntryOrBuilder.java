/*
 * Read-only view shared by the summary-metrics entry message and its builder, giving presence
 * checks and getters for the data type and aggregate point.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$MilestoneMarkerSummary$SummaryMetricsEntryOrBuilder extends MessageLiteOrBuilder {

    DataProto$AggregateDataPoint getAggregateDataPoint();

    DataProto$DataType getDataType();

    boolean hasAggregateDataPoint();

    boolean hasDataType();
}

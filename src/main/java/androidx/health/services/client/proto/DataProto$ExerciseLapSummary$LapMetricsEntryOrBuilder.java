/*
 * Read-only view shared by the entry message and its builder: getters for both fields plus a
 * presence check for each.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseLapSummary$LapMetricsEntryOrBuilder extends MessageLiteOrBuilder {
    DataProto$AggregateDataPoint getAggregateDataPoint();

    DataProto$DataType getDataType();

    boolean hasAggregateDataPoint();

    boolean hasDataType();
}

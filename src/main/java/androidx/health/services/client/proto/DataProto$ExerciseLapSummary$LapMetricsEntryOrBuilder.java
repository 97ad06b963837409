package androidx.health.services.client.proto;

import unnamed.bhi;

/**
 * Read side shared by the entry message and its builder.
 */
public interface DataProto$ExerciseLapSummary$LapMetricsEntryOrBuilder extends bhi {
    DataProto$AggregateDataPoint getAggregateDataPoint();

    DataProto$DataType getDataType();

    boolean hasAggregateDataPoint();

    boolean hasDataType();
}

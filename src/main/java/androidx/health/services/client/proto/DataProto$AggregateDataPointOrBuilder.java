/*
 * Read-only view of an aggregate that holds a cumulative or a statistical data point, never both.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$AggregateDataPointOrBuilder extends MessageLiteOrBuilder {
    boolean hasCumulativeDataPoint();

    DataProto$AggregateDataPoint$CumulativeDataPoint getCumulativeDataPoint();

    boolean hasStatisticalDataPoint();

    /**
     * When the cumulative case is set instead, the message returns the default instance.
     */
    DataProto$AggregateDataPoint$StatisticalDataPoint getStatisticalDataPoint();

    DataProto$AggregateDataPoint$AggregateCase getAggregateCase();
}

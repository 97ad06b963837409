/*
 * Read-only accessors shared by the cumulative data point message and its builder: start and end
 * times, data type and total, each with a presence check.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$AggregateDataPoint$CumulativeDataPointOrBuilder extends MessageLiteOrBuilder {
    DataProto$DataType getDataType();

    long getEndTimeEpochMs();

    long getStartTimeEpochMs();

    DataProto$Value getTotal();

    boolean hasDataType();

    boolean hasEndTimeEpochMs();

    boolean hasStartTimeEpochMs();

    boolean hasTotal();
}

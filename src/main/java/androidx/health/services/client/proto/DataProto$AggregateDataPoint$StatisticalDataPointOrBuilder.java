/*
 * Read-only accessors for a statistical aggregate's time span, data type and min, max and average
 * values.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$AggregateDataPoint$StatisticalDataPointOrBuilder extends MessageLiteOrBuilder {
    boolean hasStartTimeEpochMs();

    long getStartTimeEpochMs();

    boolean hasEndTimeEpochMs();

    long getEndTimeEpochMs();

    boolean hasDataType();

    DataProto$DataType getDataType();

    boolean hasMinValue();

    /**
     * The message returns DataProto$Value's default instance, not null, when this field is unset.
     */
    DataProto$Value getMinValue();

    boolean hasMaxValue();

    DataProto$Value getMaxValue();

    boolean hasAvgValue();

    DataProto$Value getAvgValue();
}

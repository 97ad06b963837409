/*
 * Read-only accessors for an entry pairing one data type with its data points, implemented by the
 * generated message class.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder extends MessageLiteOrBuilder {
    DataProto$DataPoint getDataPoints(int i);

    int getDataPointsCount();

    List<DataProto$DataPoint> getDataPointsList();

    DataProto$DataType getDataType();

    /**
     * Needed because the message's getDataType returns a default instance when the field is unset,
     * never null.
     */
    boolean hasDataType();
}

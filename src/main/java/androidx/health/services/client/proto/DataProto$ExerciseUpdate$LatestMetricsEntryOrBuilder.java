package androidx.health.services.client.proto;

import java.util.List;

import unnamed.MessageOrBuilder;

public interface DataProto$ExerciseUpdate$LatestMetricsEntryOrBuilder extends MessageOrBuilder {
    DataProto$DataPoint getDataPoints(int i);

    int getDataPointsCount();

    List<DataProto$DataPoint> getDataPointsList();

    /**
     * Returns the default instance when unset; use hasDataType to tell apart.
     */
    DataProto$DataType getDataType();

    boolean hasDataType();
}

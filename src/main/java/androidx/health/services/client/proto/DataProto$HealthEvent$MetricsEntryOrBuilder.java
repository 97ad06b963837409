/*
 * Read access shared by a MetricsEntry and its builder, so code can query the data type and data
 * points from either one.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$HealthEvent$MetricsEntryOrBuilder extends MessageLiteOrBuilder {
    boolean hasDataType();

    DataProto$DataType getDataType();

    List<DataProto$DataPoint> getDataPointsList();

    DataProto$DataPoint getDataPoints(int index);

    int getDataPointsCount();
}

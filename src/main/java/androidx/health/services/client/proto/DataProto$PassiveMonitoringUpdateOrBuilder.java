/*
 * Read accessors shared by the passive monitoring update message and its builder, covering its two
 * repeated fields: data points and user activity info updates, each read as a whole list, by index
 * or as a count.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$PassiveMonitoringUpdateOrBuilder extends MessageLiteOrBuilder {
    List<DataProto$DataPoint> getDataPointsList();

    DataProto$DataPoint getDataPoints(int index);

    int getDataPointsCount();

    List<DataProto$UserActivityInfo> getUserActivityInfoUpdatesList();

    DataProto$UserActivityInfo getUserActivityInfoUpdates(int index);

    int getUserActivityInfoUpdatesCount();
}

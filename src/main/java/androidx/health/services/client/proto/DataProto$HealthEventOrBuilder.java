/*
 * Read access shared by a HealthEvent and its builder: the event type and epoch-millisecond time,
 * each with a presence check, plus the ordered metrics entries.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$HealthEventOrBuilder extends MessageLiteOrBuilder {
    boolean hasType();

    DataProto$HealthEvent$HealthEventType getType();

    boolean hasEventTimeEpochMs();

    long getEventTimeEpochMs();

    List<DataProto$HealthEvent$MetricsEntry> getMetricsList();

    DataProto$HealthEvent$MetricsEntry getMetrics(int index);

    int getMetricsCount();
}

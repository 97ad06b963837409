// Stand-in for the client library's HealthEvent, written from the callers: a detected health event, when it
// happened and the data points behind it, by data type.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$DataPoint;
import androidx.health.services.client.proto.DataProto$HealthEvent;
import androidx.health.services.client.proto.DataProto$HealthEvent$Builder;
import androidx.health.services.client.proto.DataProto$HealthEvent$MetricsEntry;
import androidx.health.services.client.proto.DataProto$HealthEvent$MetricsEntry$Builder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.time.Instant;
import java.util.List;
import java.util.Map;

public final class HealthEvent extends ProtoParcelable<DataProto$HealthEvent> {
  public static final Parcelable.Creator<HealthEvent> CREATOR =
      newCreator(DataProto$HealthEvent::parseFrom, HealthEvent::new, HealthEvent[]::new);

  private final HealthEventType healthEventType;
  private final Instant eventTime;
  private final ImmutableMap<DataType, ImmutableList<DataPoint>> metrics;

  public HealthEvent(HealthEventType healthEventType, Instant eventTime, Map<DataType, ? extends List<DataPoint>> metrics) {
    this.healthEventType = healthEventType;
    this.eventTime = eventTime;
    ImmutableMap.Builder<DataType, ImmutableList<DataPoint>> copy = ImmutableMap.builder();
    for (Map.Entry<DataType, ? extends List<DataPoint>> e : metrics.entrySet()) {
      copy.put(e.getKey(), ImmutableList.copyOf(e.getValue()));
    }
    this.metrics = copy.buildOrThrow();
  }

  public HealthEvent(DataProto$HealthEvent proto) {
    this(HealthEventType.fromProto(proto.getType()), Instant.ofEpochMilli(proto.getEventTimeEpochMs()), metricsOf(proto));
  }

  private static Map<DataType, List<DataPoint>> metricsOf(DataProto$HealthEvent proto) {
    ImmutableMap.Builder<DataType, List<DataPoint>> metrics = ImmutableMap.builder();
    for (DataProto$HealthEvent$MetricsEntry entry : proto.getMetricsList()) {
      ImmutableList.Builder<DataPoint> points = ImmutableList.builder();
      for (DataProto$DataPoint point : entry.getDataPointsList()) {
        points.add(new DataPoint(point));
      }
      metrics.put(new DataType(entry.getDataType()), points.build());
    }
    return metrics.buildOrThrow();
  }

  public HealthEventType getHealthEventType() {
    return healthEventType;
  }

  public Instant getEventTime() {
    return eventTime;
  }

  public ImmutableMap<DataType, ImmutableList<DataPoint>> getMetrics() {
    return metrics;
  }

  @Override
  public DataProto$HealthEvent getProto() {
    DataProto$HealthEvent$Builder builder =
        DataProto$HealthEvent.newBuilder().setType(healthEventType.toProto()).setEventTimeEpochMs(eventTime.toEpochMilli());
    for (Map.Entry<DataType, ImmutableList<DataPoint>> e : metrics.entrySet()) {
      DataProto$HealthEvent$MetricsEntry$Builder entry = DataProto$HealthEvent$MetricsEntry.newBuilder().setDataType(e.getKey().getProto());
      for (DataPoint point : e.getValue()) {
        entry.addDataPoints(point.getProto());
      }
      builder.addMetrics(entry);
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "HealthEvent(type=" + healthEventType + ", eventTime=" + eventTime + ", metrics=" + metrics + ")";
  }
}

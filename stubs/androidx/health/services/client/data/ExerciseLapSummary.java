// Stand-in for the client library's ExerciseLapSummary, written from the callers: the aggregates of one lap of
// an exercise.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$ExerciseLapSummary;
import androidx.health.services.client.proto.DataProto$ExerciseLapSummary$Builder;
import androidx.health.services.client.proto.DataProto$ExerciseLapSummary$LapMetricsEntry;
import com.google.common.collect.ImmutableMap;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;

public final class ExerciseLapSummary extends ProtoParcelable<DataProto$ExerciseLapSummary> {
  public static final Parcelable.Creator<ExerciseLapSummary> CREATOR =
      newCreator(DataProto$ExerciseLapSummary::parseFrom, ExerciseLapSummary::new, ExerciseLapSummary[]::new);

  private final int lapCount;
  private final Instant startTime;
  private final Instant endTime;
  private final Duration activeDuration;
  private final ImmutableMap<DataType, AggregateDataPoint> lapMetrics;

  public ExerciseLapSummary(
      int lapCount, Instant startTime, Instant endTime, Duration activeDuration, Map<DataType, ? extends AggregateDataPoint> lapMetrics) {
    this.lapCount = lapCount;
    this.startTime = startTime;
    this.endTime = endTime;
    this.activeDuration = activeDuration;
    this.lapMetrics = ImmutableMap.copyOf(lapMetrics);
  }

  public ExerciseLapSummary(DataProto$ExerciseLapSummary proto) {
    this(proto.getLapCount(), Instant.ofEpochMilli(proto.getStartTimeEpochMs()), Instant.ofEpochMilli(proto.getEndTimeEpochMs()),
        Duration.ofMillis(proto.getActiveDurationMs()), metricsOf(proto));
  }

  private static Map<DataType, AggregateDataPoint> metricsOf(DataProto$ExerciseLapSummary proto) {
    ImmutableMap.Builder<DataType, AggregateDataPoint> map = ImmutableMap.builder();
    for (DataProto$ExerciseLapSummary$LapMetricsEntry entry : proto.getLapMetricsList()) {
      map.put(new DataType(entry.getDataType()), AggregateDataPoint.fromProto(entry.getAggregateDataPoint()));
    }
    return map.buildOrThrow();
  }

  public int getLapCount() {
    return lapCount;
  }

  public Instant getStartTime() {
    return startTime;
  }

  public Instant getEndTime() {
    return endTime;
  }

  public Duration getActiveDuration() {
    return activeDuration;
  }

  public ImmutableMap<DataType, AggregateDataPoint> getLapMetrics() {
    return lapMetrics;
  }

  @Override
  public DataProto$ExerciseLapSummary getProto() {
    DataProto$ExerciseLapSummary$Builder builder =
        DataProto$ExerciseLapSummary.newBuilder()
            .setLapCount(lapCount)
            .setStartTimeEpochMs(startTime.toEpochMilli())
            .setEndTimeEpochMs(endTime.toEpochMilli())
            .setActiveDurationMs(activeDuration.toMillis());
    for (Map.Entry<DataType, AggregateDataPoint> e : lapMetrics.entrySet()) {
      builder.addLapMetrics(
          DataProto$ExerciseLapSummary$LapMetricsEntry.newBuilder()
              .setDataType(e.getKey().getProto())
              .setAggregateDataPoint(e.getValue().getProto())
              .build());
    }
    return builder.build();
  }
}

// Stand-in for the client library's MilestoneMarkerSummary, written from the callers: the aggregates of an
// exercise between two milestones of a goal.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary;
import androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$Builder;
import androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary$SummaryMetricsEntry;
import com.google.common.collect.ImmutableMap;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;

public final class MilestoneMarkerSummary extends ProtoParcelable<DataProto$MilestoneMarkerSummary> {
  public static final Parcelable.Creator<MilestoneMarkerSummary> CREATOR =
      newCreator(DataProto$MilestoneMarkerSummary::parseFrom, MilestoneMarkerSummary::new, MilestoneMarkerSummary[]::new);

  private final Instant startTime;
  private final Instant endTime;
  private final Duration activeDuration;
  private final AchievedExerciseGoal achievedGoal;
  private final ImmutableMap<DataType, AggregateDataPoint> summaryMetrics;

  public MilestoneMarkerSummary(
      Instant startTime, Instant endTime, Duration activeDuration, AchievedExerciseGoal achievedGoal, Map<DataType, ? extends AggregateDataPoint> summaryMetrics) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.activeDuration = activeDuration;
    this.achievedGoal = achievedGoal;
    this.summaryMetrics = ImmutableMap.copyOf(summaryMetrics);
  }

  public MilestoneMarkerSummary(DataProto$MilestoneMarkerSummary proto) {
    this(Instant.ofEpochMilli(proto.getStartTimeEpochMs()), Instant.ofEpochMilli(proto.getEndTimeEpochMs()),
        Duration.ofMillis(proto.getActiveDurationMs()), new AchievedExerciseGoal(proto.getAchievedGoal()), metricsOf(proto));
  }

  private static Map<DataType, AggregateDataPoint> metricsOf(DataProto$MilestoneMarkerSummary proto) {
    ImmutableMap.Builder<DataType, AggregateDataPoint> map = ImmutableMap.builder();
    for (DataProto$MilestoneMarkerSummary$SummaryMetricsEntry entry : proto.getSummaryMetricsList()) {
      map.put(new DataType(entry.getDataType()), AggregateDataPoint.fromProto(entry.getAggregateDataPoint()));
    }
    return map.buildOrThrow();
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

  public AchievedExerciseGoal getAchievedGoal() {
    return achievedGoal;
  }

  public ImmutableMap<DataType, AggregateDataPoint> getSummaryMetrics() {
    return summaryMetrics;
  }

  @Override
  public DataProto$MilestoneMarkerSummary getProto() {
    DataProto$MilestoneMarkerSummary$Builder builder =
        DataProto$MilestoneMarkerSummary.newBuilder()
            .setStartTimeEpochMs(startTime.toEpochMilli())
            .setEndTimeEpochMs(endTime.toEpochMilli())
            .setActiveDurationMs(activeDuration.toMillis())
            .setAchievedGoal(achievedGoal.getProto());
    for (Map.Entry<DataType, AggregateDataPoint> e : summaryMetrics.entrySet()) {
      builder.addSummaryMetrics(
          DataProto$MilestoneMarkerSummary$SummaryMetricsEntry.newBuilder()
              .setDataType(e.getKey().getProto())
              .setAggregateDataPoint(e.getValue().getProto())
              .build());
    }
    return builder.build();
  }
}

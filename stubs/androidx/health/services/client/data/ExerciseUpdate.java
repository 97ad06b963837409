// Stand-in for the client library's ExerciseUpdate, written from the callers: the state of an exercise and the
// data, aggregates, goals and milestones that came since the last update.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$AchievedExerciseGoal;
import androidx.health.services.client.proto.DataProto$AggregateDataPoint;
import androidx.health.services.client.proto.DataProto$DataPoint;
import androidx.health.services.client.proto.DataProto$ExerciseEndReason;
import androidx.health.services.client.proto.DataProto$ExerciseUpdate;
import androidx.health.services.client.proto.DataProto$ExerciseUpdate$ActiveDurationCheckpoint;
import androidx.health.services.client.proto.DataProto$ExerciseUpdate$Builder;
import androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntry;
import androidx.health.services.client.proto.DataProto$ExerciseUpdate$LatestMetricsEntry$Builder;
import androidx.health.services.client.proto.DataProto$MilestoneMarkerSummary;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExerciseUpdate extends ProtoParcelable<DataProto$ExerciseUpdate> {
  public static final Parcelable.Creator<ExerciseUpdate> CREATOR =
      newCreator(DataProto$ExerciseUpdate::parseFrom, ExerciseUpdate::new, ExerciseUpdate[]::new);

  /** The active duration of the exercise at a point in time. */
  public static final class ActiveDurationCheckpoint {
    private final Instant time;
    private final Duration activeDuration;

    public ActiveDurationCheckpoint(Instant time, Duration activeDuration) {
      this.time = time;
      this.activeDuration = activeDuration;
    }

    public Instant getTime() {
      return time;
    }

    public Duration getActiveDuration() {
      return activeDuration;
    }

    DataProto$ExerciseUpdate$ActiveDurationCheckpoint toProto() {
      return DataProto$ExerciseUpdate$ActiveDurationCheckpoint.newBuilder()
          .setTimeEpochMs(time.toEpochMilli())
          .setActiveDurationMs(activeDuration.toMillis())
          .build();
    }

    static ActiveDurationCheckpoint fromProto(DataProto$ExerciseUpdate$ActiveDurationCheckpoint proto) {
      return new ActiveDurationCheckpoint(Instant.ofEpochMilli(proto.getTimeEpochMs()), Duration.ofMillis(proto.getActiveDurationMs()));
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof ActiveDurationCheckpoint
          && time.equals(((ActiveDurationCheckpoint) other).time)
          && activeDuration.equals(((ActiveDurationCheckpoint) other).activeDuration);
    }

    @Override
    public int hashCode() {
      return time.hashCode() * 31 + activeDuration.hashCode();
    }
  }

  private final Instant startTime;
  private final Duration activeDuration;
  private final Duration updateDurationFromBoot;
  private final ImmutableMap<DataType, ImmutableList<DataPoint>> latestMetrics;
  private final ImmutableMap<DataType, AggregateDataPoint> latestAggregateMetrics;
  private final ImmutableSet<AchievedExerciseGoal> latestAchievedGoals;
  private final ImmutableSet<MilestoneMarkerSummary> latestMilestoneMarkerSummaries;
  private final ExerciseConfig exerciseConfig;
  private final ActiveDurationCheckpoint activeDurationCheckpoint;
  private final ExerciseStateInfo exerciseStateInfo;

  /** {@code startTime}, {@code exerciseConfig} and {@code activeDurationCheckpoint} may be null (no exercise started yet). */
  public ExerciseUpdate(
      Instant startTime,
      Duration activeDuration,
      Duration updateDurationFromBoot,
      Map<DataType, ? extends List<DataPoint>> latestMetrics,
      Map<DataType, ? extends AggregateDataPoint> latestAggregateMetrics,
      Set<AchievedExerciseGoal> latestAchievedGoals,
      Set<MilestoneMarkerSummary> latestMilestoneMarkerSummaries,
      ExerciseConfig exerciseConfig,
      ActiveDurationCheckpoint activeDurationCheckpoint,
      ExerciseStateInfo exerciseStateInfo) {
    this.startTime = startTime;
    this.activeDuration = activeDuration;
    this.updateDurationFromBoot = updateDurationFromBoot;
    ImmutableMap.Builder<DataType, ImmutableList<DataPoint>> metrics = ImmutableMap.builder();
    for (Map.Entry<DataType, ? extends List<DataPoint>> e : latestMetrics.entrySet()) {
      metrics.put(e.getKey(), ImmutableList.copyOf(e.getValue()));
    }
    this.latestMetrics = metrics.buildOrThrow();
    this.latestAggregateMetrics = ImmutableMap.copyOf(latestAggregateMetrics);
    this.latestAchievedGoals = ImmutableSet.copyOf(latestAchievedGoals);
    this.latestMilestoneMarkerSummaries = ImmutableSet.copyOf(latestMilestoneMarkerSummaries);
    this.exerciseConfig = exerciseConfig;
    this.activeDurationCheckpoint = activeDurationCheckpoint;
    this.exerciseStateInfo = exerciseStateInfo;
  }

  public ExerciseUpdate(DataProto$ExerciseUpdate proto) {
    this(proto.hasStartTimeEpochMs() ? Instant.ofEpochMilli(proto.getStartTimeEpochMs()) : null,
        Duration.ofMillis(proto.getActiveDurationMs()),
        Duration.ofMillis(proto.getUpdateDurationFromBootMs()),
        metricsOf(proto),
        aggregatesOf(proto),
        goalsOf(proto),
        summariesOf(proto),
        proto.hasExerciseConfig() ? new ExerciseConfig(proto.getExerciseConfig()) : null,
        proto.hasActiveDurationCheckpoint() ? ActiveDurationCheckpoint.fromProto(proto.getActiveDurationCheckpoint()) : null,
        new ExerciseStateInfo(ExerciseState.fromProto(proto.getState()), proto.getExerciseEndReason().getNumber()));
  }

  private static Map<DataType, List<DataPoint>> metricsOf(DataProto$ExerciseUpdate proto) {
    ImmutableMap.Builder<DataType, List<DataPoint>> map = ImmutableMap.builder();
    for (DataProto$ExerciseUpdate$LatestMetricsEntry entry : proto.getLatestMetricsList()) {
      ImmutableList.Builder<DataPoint> points = ImmutableList.builder();
      for (DataProto$DataPoint point : entry.getDataPointsList()) {
        points.add(new DataPoint(point));
      }
      map.put(new DataType(entry.getDataType()), points.build());
    }
    return map.buildOrThrow();
  }

  private static Map<DataType, AggregateDataPoint> aggregatesOf(DataProto$ExerciseUpdate proto) {
    ImmutableMap.Builder<DataType, AggregateDataPoint> map = ImmutableMap.builder();
    for (DataProto$AggregateDataPoint aggregate : proto.getLatestAggregateMetricsList()) {
      AggregateDataPoint point = AggregateDataPoint.fromProto(aggregate);
      map.put(point.getDataType(), point);
    }
    return map.buildOrThrow();
  }

  private static Set<AchievedExerciseGoal> goalsOf(DataProto$ExerciseUpdate proto) {
    ImmutableSet.Builder<AchievedExerciseGoal> set = ImmutableSet.builder();
    for (DataProto$AchievedExerciseGoal goal : proto.getLatestAchievedGoalsList()) {
      set.add(new AchievedExerciseGoal(goal));
    }
    return set.build();
  }

  private static Set<MilestoneMarkerSummary> summariesOf(DataProto$ExerciseUpdate proto) {
    ImmutableSet.Builder<MilestoneMarkerSummary> set = ImmutableSet.builder();
    for (DataProto$MilestoneMarkerSummary summary : proto.getMileStoneMarkerSummariesList()) {
      set.add(new MilestoneMarkerSummary(summary));
    }
    return set.build();
  }

  /** The start of the exercise, or null before it started. */
  public Instant getStartTime() {
    return startTime;
  }

  public Duration getActiveDuration() {
    return activeDuration;
  }

  public Duration getUpdateDurationFromBoot() {
    return updateDurationFromBoot;
  }

  public ImmutableMap<DataType, ImmutableList<DataPoint>> getLatestMetrics() {
    return latestMetrics;
  }

  public ImmutableMap<DataType, AggregateDataPoint> getLatestAggregateMetrics() {
    return latestAggregateMetrics;
  }

  public ImmutableSet<AchievedExerciseGoal> getLatestAchievedGoals() {
    return latestAchievedGoals;
  }

  public ImmutableSet<MilestoneMarkerSummary> getLatestMilestoneMarkerSummaries() {
    return latestMilestoneMarkerSummaries;
  }

  /** The configuration, or null before the exercise started. */
  public ExerciseConfig getExerciseConfig() {
    return exerciseConfig;
  }

  public ActiveDurationCheckpoint getActiveDurationCheckpoint() {
    return activeDurationCheckpoint;
  }

  public ExerciseStateInfo getExerciseStateInfo() {
    return exerciseStateInfo;
  }

  /** An end reason with no DataProto$ExerciseEndReason constant is left unset. */
  @Override
  public DataProto$ExerciseUpdate getProto() {
    DataProto$ExerciseUpdate$Builder builder =
        DataProto$ExerciseUpdate.newBuilder()
            .setActiveDurationMs(activeDuration.toMillis())
            .setUpdateDurationFromBootMs(updateDurationFromBoot.toMillis());
    if (exerciseStateInfo.getState() != null) {
      builder.setState(exerciseStateInfo.getState().toProto());
    }
    DataProto$ExerciseEndReason endReason = DataProto$ExerciseEndReason.forNumber(exerciseStateInfo.getEndReason());
    if (endReason != null) {
      builder.setExerciseEndReason(endReason);
    }
    if (startTime != null) {
      builder.setStartTimeEpochMs(startTime.toEpochMilli());
    }
    for (Map.Entry<DataType, ImmutableList<DataPoint>> e : latestMetrics.entrySet()) {
      DataProto$ExerciseUpdate$LatestMetricsEntry$Builder entry =
          DataProto$ExerciseUpdate$LatestMetricsEntry.newBuilder().setDataType(e.getKey().getProto());
      for (DataPoint point : e.getValue()) {
        entry.addDataPoints(point.getProto());
      }
      builder.addLatestMetrics(entry);
    }
    for (AggregateDataPoint aggregate : latestAggregateMetrics.values()) {
      builder.addLatestAggregateMetrics(aggregate.getProto());
    }
    for (AchievedExerciseGoal goal : latestAchievedGoals) {
      builder.addLatestAchievedGoals(goal.getProto());
    }
    for (MilestoneMarkerSummary summary : latestMilestoneMarkerSummaries) {
      builder.addMileStoneMarkerSummaries(summary.getProto());
    }
    if (exerciseConfig != null) {
      builder.setExerciseConfig(exerciseConfig.getProto());
    }
    if (activeDurationCheckpoint != null) {
      builder.setActiveDurationCheckpoint(activeDurationCheckpoint.toProto());
    }
    return builder.build();
  }

  @Override
  public String toString() {
    return "ExerciseUpdate(state=" + exerciseStateInfo + ", startTime=" + startTime + ", activeDuration=" + activeDuration
        + ", latestMetrics=" + latestMetrics + ", latestAggregateMetrics=" + latestAggregateMetrics + ")";
  }
}

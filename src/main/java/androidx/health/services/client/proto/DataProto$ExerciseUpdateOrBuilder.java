/*
 * Read-only contract that this package's exercise update builder implements and that its getters
 * forward to on the message, so code that only inspects an update can take either. Singular fields
 * pair a has-check with a getter. Repeated fields expose the whole list, an indexed getter and a
 * count. No setters appear here.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseUpdateOrBuilder extends MessageLiteOrBuilder {
    boolean hasState();

    DataProto$ExerciseState getState();

    boolean hasStartTimeEpochMs();

    long getStartTimeEpochMs();

    boolean hasActiveDurationMs();

    long getActiveDurationMs();

    /**
     * For each repeated field, the indexed getter expects an index from 0 to one less than the
     * matching count.
     */
    List<DataProto$ExerciseUpdate$LatestMetricsEntry> getLatestMetricsList();

    DataProto$ExerciseUpdate$LatestMetricsEntry getLatestMetrics(int index);

    int getLatestMetricsCount();

    List<DataProto$AchievedExerciseGoal> getLatestAchievedGoalsList();

    DataProto$AchievedExerciseGoal getLatestAchievedGoals(int index);

    int getLatestAchievedGoalsCount();

    List<DataProto$MilestoneMarkerSummary> getMileStoneMarkerSummariesList();

    DataProto$MilestoneMarkerSummary getMileStoneMarkerSummaries(int index);

    int getMileStoneMarkerSummariesCount();

    boolean hasExerciseConfig();

    DataProto$ExerciseConfig getExerciseConfig();

    List<DataProto$AggregateDataPoint> getLatestAggregateMetricsList();

    DataProto$AggregateDataPoint getLatestAggregateMetrics(int index);

    int getLatestAggregateMetricsCount();

    boolean hasUpdateDurationFromBootMs();

    long getUpdateDurationFromBootMs();

    boolean hasActiveDurationCheckpoint();

    DataProto$ExerciseUpdate$ActiveDurationCheckpoint getActiveDurationCheckpoint();

    boolean hasExerciseEndReason();

    DataProto$ExerciseEndReason getExerciseEndReason();
}

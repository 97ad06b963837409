/*
 * Read-only accessors for a milestone summary: start and end epoch times in milliseconds, active
 * duration, an achieved goal and a list of summary metric entries, with has methods telling
 * whether each single field was set.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$MilestoneMarkerSummaryOrBuilder extends MessageLiteOrBuilder {
    DataProto$AchievedExerciseGoal getAchievedGoal();

    long getActiveDurationMs();

    long getEndTimeEpochMs();

    long getStartTimeEpochMs();

    DataProto$MilestoneMarkerSummary$SummaryMetricsEntry getSummaryMetrics(int index);

    int getSummaryMetricsCount();

    List<DataProto$MilestoneMarkerSummary$SummaryMetricsEntry> getSummaryMetricsList();

    boolean hasAchievedGoal();

    boolean hasActiveDurationMs();

    boolean hasEndTimeEpochMs();

    boolean hasStartTimeEpochMs();
}

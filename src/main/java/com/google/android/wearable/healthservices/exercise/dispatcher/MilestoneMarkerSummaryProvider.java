/*
 * Builds a MilestoneMarkerSummary each time a MILESTONE goal is reached. Each summary covers the
 * span since the previous milestone, or since the start instant given at construction. Data points
 * passed to onRawMetrics accumulate in the current AggregateMetricsProvider. markMilestoneAchieved
 * reads those aggregates, builds the summary, and then replaces the provider and resets the start
 * instant and the active-duration baseline to the milestone time. The next summary therefore
 * counts only later data. Fields change without locking, so callers must not interleave these
 * calls from several threads.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import androidx.health.services.client.data.AchievedExerciseGoal;
import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.MilestoneMarkerSummary;

import com.google.android.wearable.healthservices.common.time.ActiveTimeKeeper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;
import java.time.Instant;

import java.util.Map;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Collects exercise metrics to construct milestone summaries on request.
 */
final class MilestoneMarkerSummaryProvider {

    private final ExerciseGoal goal;
    private final ActiveTimeKeeper activeTimeKeeper;
    private final Clock clock;
    /**
     * Reused to create a fresh aggregate provider for every segment.
     */
    private final ImmutableSet<DataType> typesToCollect;

    /**
     * Replaced at each milestone, so it holds data for the current segment only.
     */
    private AggregateMetricsProvider aggregateMetricsProvider;
    private Instant startTime;
    /**
     * Active duration reported by the time keeper at startTime; subtracted to turn its values into
     * per-segment durations.
     */
    private Duration startDuration;

    public MilestoneMarkerSummaryProvider(
            ExerciseGoal goal,
            ActiveTimeKeeper activeTimeKeeper,
            Clock clock,
            ImmutableSet<DataType> typesToCollect,
            Instant startTime) {
        // Throws IllegalArgumentException for any goal type other than MILESTONE.
        Preconditions.checkArgument(goal.getExerciseGoalType() == ExerciseGoalType.MILESTONE);
        this.goal = goal;
        this.activeTimeKeeper = activeTimeKeeper;
        this.clock = clock;
        this.typesToCollect = typesToCollect;

        aggregateMetricsProvider =
                new AggregateMetricsProvider(typesToCollect, activeTimeKeeper, clock, startTime);
        this.startTime = startTime;
        this.startDuration = activeTimeKeeper.getActiveDuration(startTime);
    }

    public MilestoneMarkerSummary markMilestoneAchieved(
            Instant milestoneTime) {
        // For example, if the keeper reports 600 s at the segment start and 900 s at the
        // milestone, the summary's active duration is 300 s.
        Duration activeDuration =
                activeTimeKeeper.getActiveDuration(milestoneTime).minus(startDuration);

        ImmutableMap.Builder<DataType, AggregateDataPoint> aggregateDataPointMapBuilder =
                ImmutableMap.builder();
        // Copies the aggregates into an immutable map. The keys come from a Map, so buildOrThrow
        // meets no duplicates.
        for (Map.Entry<DataType, AggregateDataPoint> dataTypeEntry : aggregateMetricsProvider.collectAggregateMetrics().entrySet()) {
            aggregateDataPointMapBuilder.put(dataTypeEntry.getKey(), dataTypeEntry.getValue());
        }

        MilestoneMarkerSummary summary =
                new MilestoneMarkerSummary(
                        startTime,
                        milestoneTime,
                        activeDuration,
                        new AchievedExerciseGoal(goal),
                        aggregateDataPointMapBuilder.buildOrThrow());

        // The reset happens after the summary is built, so the summary keeps the old start instant
        // while the next segment begins empty at milestoneTime.
        aggregateMetricsProvider =
                new AggregateMetricsProvider(
                        typesToCollect, activeTimeKeeper, clock, milestoneTime);
        startTime = milestoneTime;
        startDuration = activeTimeKeeper.getActiveDuration(startTime);

        return summary;
    }

    public void onRawMetrics(ImmutableList<DataPoint> dataPoints) {
        // Data is added to the current segment only and appears in the next summary returned.
        aggregateMetricsProvider.generateAndCacheAggregateMetrics(dataPoints);
    }
}

/*
 * Evaluates exercise goals against incoming data and tells a listener when each goal is reached.
 * startTrackingGoals sets up the start time, an active-time keeper and an aggregate metrics
 * provider, and onData ignores data until then. Each batch of data points is folded into running
 * aggregates plus an active-duration total, and every tracked goal is checked against the
 * aggregate of its data type. Reached goals leave the tracked set; a reached milestone with a
 * period is re-added with a raised threshold. Subclasses choose which data and comparison types
 * are accepted, and stopTrackingGoals clears all goals and state.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.CumulativeDataPoint;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.StatisticalDataPoint;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.time.ActiveTimeKeeper;
import com.google.android.wearable.healthservices.exercise.dispatcher.AggregateMetricsProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Instant;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Base class for all default exercise goal evaluators, handles basic goal processing. */
public abstract class AbstractExerciseGoalEvaluator implements ExerciseGoalEvaluatorInterface {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    /**
     * Data types and comparisons accepted for milestone goals; each allows only GREATER_THAN and
     * GREATER_THAN_OR_EQUAL.
     */
    protected static final ImmutableMap<DataType, ImmutableSet<ComparisonType>>
            DEFAULT_SUPPORTED_MILESTONE_TYPES =
                    new ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>>()
                            .put(
                                    DataType.ACTIVE_EXERCISE_DURATION,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .put(
                                    DataType.STEPS,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .put(
                                    DataType.DISTANCE,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .put(
                                    DataType.TOTAL_CALORIES,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .put(
                                    DataType.ELEVATION_GAIN,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .put(
                                    DataType.FLOORS,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .buildOrThrow();

    /**
     * One-time goals accept HEART_RATE_BPM plus every milestone type; buildOrThrow throws on a
     * duplicate key, so the milestone map must not also list HEART_RATE_BPM.
     */
    protected static final ImmutableMap<DataType, ImmutableSet<ComparisonType>>
            DEFAULT_SUPPORTED_GOAL_TYPES =
                    new ImmutableMap.Builder<DataType, ImmutableSet<ComparisonType>>()
                            .put(
                                    DataType.HEART_RATE_BPM,
                                    ImmutableSet.of(
                                            ComparisonType.GREATER_THAN,
                                            ComparisonType.GREATER_THAN_OR_EQUAL))
                            .putAll(DEFAULT_SUPPORTED_MILESTONE_TYPES)
                            .buildOrThrow();

    /**
     * Source of every timestamp used here, through now().
     */
    private final Clock clock;
    /**
     * Together with startTime and aggregateMetricsProvider, this is set by startTrackingGoals and
     * nulled by stopTrackingGoals, so it is non-null only while tracking.
     */
    private ActiveTimeKeeper activeTimeKeeper;
    private boolean isTrackingGoals;
    private Instant startTime;

    // Used for goals that are handled with DataPoints, such as milestones, cumulative, etc.
    private final Set<ExerciseGoal> unachievedGoalsTrackedWithDataPoints = new HashSet<>();
    /**
     * Receives each achieved goal together with the data batch that triggered it.
     */
    private final DataProviderListener listener;

    private AggregateMetricsProvider aggregateMetricsProvider;

    protected AbstractExerciseGoalEvaluator(DataProviderListener listener, Clock clock) {
        this.listener = listener;
        this.clock = clock;
    }

    /**
     * Feeds the new batch into the provider's cache, then returns all cached aggregates plus one
     * cumulative point for active duration. Only whole seconds are kept, so 90.8 active seconds
     * are reported as 90. Throws if tracking has not been started.
     */
    private ImmutableList<AggregateDataPoint> getAggregateDataPoints(List<DataPoint> newDataPoints) {
        List<AggregateDataPoint> result = new ArrayList<>();
        // Add aggregate data points
        aggregateMetricsProvider.generateAndCacheAggregateMetrics(ImmutableList.copyOf(newDataPoints));
        result.addAll(aggregateMetricsProvider.collectAggregateMetrics().values());

        // Add active duration
        Instant startTime = checkNotNull(this.startTime);
        Instant endTime = now();
        result.add(
            new CumulativeDataPoint(
                    startTime,
                    endTime,
                    DataType.ACTIVE_EXERCISE_DURATION,
                    Value.ofLong(checkNotNull(activeTimeKeeper).getActiveDuration(now()).getSeconds())));

        return ImmutableList.copyOf(result);
    }

    private Instant now() {
        return Instant.ofEpochMilli(clock.currentTimeMillis());
    }

    /**
     * Reports one achieved goal. A milestone gets a successor whose threshold is the old threshold
     * plus the period: a 1000-step milestone with a 1000-step period is followed by one at 2000. A
     * milestone without a period returns early, so the listener is not called for it.
     */
    private void onGoalTrackedWithDataPointAchieved(
            List<DataPoint> dataPointsTriggeringAchievedGoals, ExerciseGoal achievedGoal) {
        if (achievedGoal.getExerciseGoalType() == ExerciseGoalType.MILESTONE) {
            if (achievedGoal.getPeriod() == null) {
                logger.atWarning().log("No period present for milestone goal, not updating threshold.");
                return;
            } else {
                ExerciseGoal updatedGoal =
                    ExerciseGoal.createMilestoneGoalWithUpdatedThreshold(
                                    achievedGoal,
                                    Value.sum(
                                            achievedGoal.getDataTypeCondition().getThreshold(),
                                            checkNotNull(achievedGoal.getPeriod())));
                logger.atInfo().log("About to add milestone with updated threshold: %s", updatedGoal);
                // Goes through the equivalence check, so the successor is skipped if an equivalent
                // goal is already tracked.
                addGoalTrackedWithDataPoints(updatedGoal);
            }
        }
        listener.onExerciseGoalAchieved(dataPointsTriggeringAchievedGoals, achievedGoal);
    }

    /**
     * A goal equivalent to one already tracked is skipped with only a warning; callers get no
     * signal that nothing was added.
     */
    protected void addGoalTrackedWithDataPoints(ExerciseGoal goal) {
        Optional<ExerciseGoal> anyEquivalentGoal =
                unachievedGoalsTrackedWithDataPoints.stream()
                        .filter(g -> g.isEquivalentTo(goal))
                        .findAny();
        if (anyEquivalentGoal.isPresent()) {
            logger.atWarning().log(
                    "Equivalent of %s is already being tracked. Skipping goal.", goal);
        } else {
            logger.atInfo().log("Adding goal: %s", goal);
            unachievedGoalsTrackedWithDataPoints.add(goal);
        }
    }

    /** Returns whether the goal's data type and comparison type are supported for its goal type. */
    protected final boolean isGoalSupported(ExerciseGoal exerciseGoal) {
        DataType dataType = exerciseGoal.getDataTypeCondition().getDataType();
        ComparisonType comparisonType = exerciseGoal.getDataTypeCondition().getComparisonType();

        // Milestones are checked against the milestone map and one-time goals against the goal
        // map; a goal of any other type passes both checks and is reported as supported.
        if (exerciseGoal.getExerciseGoalType() == ExerciseGoalType.MILESTONE) {
            if (!getSupportedMilestoneTypes().containsKey(dataType)
                    || !getSupportedMilestoneTypes().get(dataType).contains(comparisonType)) {
                return false;
            }
        }

        if (exerciseGoal.getExerciseGoalType() == ExerciseGoalType.ONE_TIME_GOAL) {
            if (!getSupportedGoalTypes().containsKey(dataType)
                    || !getSupportedGoalTypes().get(dataType).contains(comparisonType)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void onData(List<DataPoint> dataPoints) {
        // Data received before startTrackingGoals or after stopTrackingGoals is dropped and is not
        // folded into the aggregates.
        if (!isTrackingGoals) {
            return;
        }

        List<ExerciseGoal> achievedGoals = new ArrayList<>();
        List<AggregateDataPoint> aggregateDataPoints = getAggregateDataPoints(dataPoints);

        for (ExerciseGoal unachievedExerciseGoal : unachievedGoalsTrackedWithDataPoints) {
            logger.atInfo().log("Processing goal: %s", unachievedExerciseGoal);

            DataTypeCondition dataTypeCondition = unachievedExerciseGoal.getDataTypeCondition();
            DataType dataType = dataTypeCondition.getDataType();
            for (AggregateDataPoint aggregateDataPoint : aggregateDataPoints) {
                Value dataPointValueToCompare;
                // Statistical aggregates are compared by their maximum, and every other aggregate
                // is treated as cumulative and compared by its total. For example, a heart-rate
                // goal above 150 is reached once the session maximum is 151.
                if (aggregateDataPoint instanceof StatisticalDataPoint) {
                    if (!((StatisticalDataPoint) aggregateDataPoint)
                            .getDataType()
                            .equals(dataType)) {
                        continue;
                    }
                    dataPointValueToCompare = ((StatisticalDataPoint) aggregateDataPoint).getMax();
                } else {
                    if (!((CumulativeDataPoint) aggregateDataPoint)
                            .getDataType()
                            .equals(dataType)) {
                        continue;
                    }
                    dataPointValueToCompare = ((CumulativeDataPoint) aggregateDataPoint).getTotal();
                }
                if (dataTypeCondition.isThresholdSatisfied(dataPointValueToCompare)) {
                    achievedGoals.add(unachievedExerciseGoal);
                }
            }
        }

        // Goals are removed and reported only after the loop, because changing a HashSet while a
        // for-each loop is iterating over it throws ConcurrentModificationException, and a
        // milestone callback adds to this set.
        if (!achievedGoals.isEmpty()) {
            logger.atInfo().log(
                    "About to remove achieved goals: %s (before=%s)",
                    achievedGoals, unachievedGoalsTrackedWithDataPoints);
            unachievedGoalsTrackedWithDataPoints.removeAll(achievedGoals);
            logger.atInfo().log(
                    "After achieved are removed: %s", unachievedGoalsTrackedWithDataPoints);

            int size = achievedGoals.size();
            for(int i = 0; i < size; i++)
                onGoalTrackedWithDataPointAchieved(dataPoints, achievedGoals.get(i));
        }
    }

    /** Callback when the exercise that this provider is tracking is paused. */
    @Override
    public void onExercisePaused() {
        // Both pause and resume throw if tracking has not been started, since the time keeper
        // exists only while tracking.
        checkNotNull(activeTimeKeeper).pause(now());
    }

    /** Callback when the exercise that this provider is tracking is resumed. */
    @Override
    public void onExerciseResumed() {
        checkNotNull(activeTimeKeeper).resume(now());
    }

    /** Stops tracking every goal equivalent to the given one. */
    protected void removeGoalTrackedWithDataPoints(ExerciseGoal goal) {
        // Matching goals are collected into a separate list first, so the set is not changed while
        // it is being streamed.
        unachievedGoalsTrackedWithDataPoints.removeAll(
                unachievedGoalsTrackedWithDataPoints.stream()
                        .filter(g -> g.isEquivalentTo(goal))
                        .collect(Collectors.toList()));
    }

    /** Starts processing goals for the listener. */
    @Override
    public void startTrackingGoals() {
        // The time keeper and the aggregate provider share this start instant, and the provider
        // aggregates only the data types of getSupportedGoalTypes. Goals added before this call
        // are kept, because only stopTrackingGoals clears them.
        startTime = now();
        activeTimeKeeper = new ActiveTimeKeeper(Optional.of(checkNotNull(startTime)));
        aggregateMetricsProvider = new AggregateMetricsProvider(getSupportedGoalTypes().keySet(), checkNotNull(activeTimeKeeper), clock, checkNotNull(startTime));
        isTrackingGoals = true;
    }

    /**
     * Stops tracking goals, clears aggregate metrics provider.
     */
    @Override
    public void stopTrackingGoals() {
        // Clearing also drops milestone successors, so a later startTrackingGoals begins with no
        // goals.
        unachievedGoalsTrackedWithDataPoints.clear();
        aggregateMetricsProvider = null;
        activeTimeKeeper = null;
        startTime = null;
        isTrackingGoals = false;
    }

    /**
     * Returns the set this class uses itself, so changes made through it alter which goals are
     * evaluated.
     */
    Set<ExerciseGoal> getUnachievedGoalsTrackedWithDataPoints() {
        return unachievedGoalsTrackedWithDataPoints;
    }

    /**
     * Adds this goal to the set of those to be tracked by the evaluator.
     * @param goal goal to track
     * @return true if the goal was added/supported
     */
    @Override
    public abstract boolean addGoal(ExerciseGoal goal);

    /**
     * Stops tracking this goal by the evaluator.
     * @param goal goal to remove
     */
    @Override
    public abstract void removeGoal(ExerciseGoal goal);

    /**
     * Map that defines the mapping between the datatypes and comparison types supported for one time
     * goals -- those not of the MILESTONE type
     * @return supported one time goal types
     */
    @Override
    public abstract ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedGoalTypes();

    /**
     * Map that defines the mapping between the datatypes and comparison types supported for milestone
     * goals.
     * @return supported milestone types
     */
    @Override
    public abstract ImmutableMap<DataType, ImmutableSet<ComparisonType>> getSupportedMilestoneTypes();
}

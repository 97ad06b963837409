package com.google.android.wearable.healthservices.common.goals;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.proto.DataProto$PassiveGoal$TriggerFrequency;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

import java.util.HashSet;
import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Handles processing and evaluating passive goals based on incoming data points. Also determines
 * whether a daily goal for a given data type needs to be reset to allow for future goals for that
 * same data type.
 */
public class PassiveGoalsEvaluator {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/common/goals/PassiveGoalsEvaluator");

    /** Data Types that can be present in a daily goal trigger. Single interval goals can have any. */
    public static final ImmutableSet<DataType> ALLOWED_DAILY_GOAL_DATA_TYPES = ImmutableSet.of(DataType.DAILY_DISTANCE, DataType.DAILY_CALORIES, DataType.DAILY_FLOORS, DataType.DAILY_STEPS, DataType.DAILY_ELEVATION_GAIN);

    /**
     * Supplies wall-clock time and time since boot; both are needed to turn a data point's start
     * into an instant.
     */
    private final Clock clock;
    // Keeps track of passive goals added by users.
    private final Set<PassiveGoal> passiveGoals = new HashSet<>();
    // Keeps track of daily goals that were achieved but not reset.
    private final Set<PassiveGoal> goalsAwaitingReset = new HashSet<>();
    /**
     * Guards both goal sets; every read or write of either set happens while holding it.
     */
    private final Object goalsLock = new Object();

    public PassiveGoalsEvaluator(Clock clock) {
        this.clock = clock;
    }

    /** Adds a passive Goal admitted by the Health Service. */
    public void addPassiveGoal(PassiveGoal goal) {
        synchronized (goalsLock) {
            logger.atInfo().log("addPassiveGoal: %s", goal);
            passiveGoals.add(goal);
        }
    }

    /** Removes a passive Goal previously admitted by the Health Service. */
    public void removePassiveGoal(PassiveGoal goal) {
        synchronized (goalsLock) {
            logger.atInfo().log("removePassiveGoal: %s", goal);
            passiveGoals.remove(goal);
        }
    }

    /**
     * Includes goals awaiting reset, so that points of their type still reach evaluateGoals and
     * can reset them.
     */
    private ImmutableSet<DataType> getAllPassiveGoalDataTypes() {
        synchronized (goalsLock) {
            Set<PassiveGoal> allPassiveGoals = new HashSet<>();
            allPassiveGoals.addAll(passiveGoals);
            allPassiveGoals.addAll(goalsAwaitingReset);
            return allPassiveGoals.stream()
                    .map(PassiveGoal::getDataTypeCondition)
                    .map(DataTypeCondition::getDataType)
                    .collect(ImmutableSet.toImmutableSet());
        }
    }

    /**
     * Evaluates whether any of the passive Data points are related to any of the available passive
     * goals. Returns any goals that were achieved as a result.
     */
    public ImmutableSet<PassiveGoal> evaluateGoals(ImmutableList<DataPoint> passiveDataPoints) {
        synchronized (goalsLock) {
            logger.atInfo().log("evaluateGoals: %s", passiveDataPoints);
            // An empty batch returns no goals and changes no state.
            if (passiveDataPoints.isEmpty()) {
                return ImmutableSet.of();
            }
            // Filter incoming data points based on data types of the available passive goals.
            ImmutableList<DataPoint> relevantDataPoints =
                    passiveDataPoints.stream()
                            .filter(
                                    dataPoint ->
                                            getAllPassiveGoalDataTypes().contains(dataPoint.getDataType()))
                            .collect(ImmutableList.toImmutableList());
            // With no relevant points, nothing is achieved and no goal awaiting reset can be reset
            // either.
            if (relevantDataPoints.isEmpty()) {
                return ImmutableSet.of();
            }

            Set<PassiveGoal> achievedPassiveGoals = new HashSet<>();
            Set<PassiveGoal> goalsMovedToAwaitingReset = new HashSet<>();
            Instant now = Instant.ofEpochMilli(clock.currentTimeMillis());
            Duration timeSinceBoot = Duration.ofMillis(clock.elapsedRealtime());
            // One second before the local start of day, so that data starting exactly at the start
            // of the day counts as today.
            Instant startOfDayInclusive = now.atZone(ZoneId.systemDefault())
                    .toLocalDate().atStartOfDay(ZoneId.systemDefault())
                    .withLaterOffsetAtOverlap()
                    .toInstant().minusSeconds(1);
            // Example: now 10:00:00 with 2h since boot gives a boot instant of 08:00:00, which
            // getStartInstant uses to place each point.
            Instant bootInstant = now.minus(timeSinceBoot);
            // Only goalsAwaitingReset is changed inside this loop; removal from passiveGoals waits
            // until the loop ends so iteration is not disturbed.
            for (PassiveGoal passiveGoal : passiveGoals) {
                for (DataPoint dataPoint : relevantDataPoints) {
                    if (passiveGoal.getDataTypeCondition().getDataType().equals(dataPoint.getDataType())
                            && passiveGoal.isTriggered(dataPoint)) {
                        // Trigger frequency 2 is handled as a daily goal: it counts only when the
                        // triggering point started after startOfDayInclusive, so a point from an
                        // earlier day is ignored. Any other frequency counts on any triggering
                        // point and the goal stays in passiveGoals.
                        if (passiveGoal.getTriggerFrequency() == DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_REPEATED_VALUE) {
                            // Daily Goal
                            if (dataPoint.getStartInstant(bootInstant)
                                    .isAfter(startOfDayInclusive)) {
                                logger.atInfo().log("onPassiveGoalAchieved: %s", passiveGoal);
                                achievedPassiveGoals.add(passiveGoal);
                            }
                        } else {
                            // Single Interval Goal
                            logger.atInfo().log("onPassiveGoalAchieved: %s", passiveGoal);
                            achievedPassiveGoals.add(passiveGoal);
                        }
                        // A daily goal is parked until reset only if its type is in
                        // ALLOWED_DAILY_GOAL_DATA_TYPES; otherwise it stays in passiveGoals and
                        // can be reported again by later batches.
                        if (passiveGoal.getTriggerFrequency() == DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_REPEATED_VALUE) { // Requires a reset
                            // Goal belongs to a daily data type
                            if (ALLOWED_DAILY_GOAL_DATA_TYPES.contains(
                                    passiveGoal.getDataTypeCondition().getDataType())) {
                                if (dataPoint.getStartInstant(bootInstant)
                                        .isAfter(startOfDayInclusive)) {
                                    logger.atInfo().log("moving passiveGoal to goalsAwaitingReset");
                                    goalsAwaitingReset.add(passiveGoal);
                                    goalsMovedToAwaitingReset.add(passiveGoal);
                                    // The goal is already reported and parked, so its remaining
                                    // points need no check.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            passiveGoals.removeAll(goalsMovedToAwaitingReset);

            // Goals which have been reset.
            Set<PassiveGoal> goalsMovedBackToPassive = new HashSet<>();
            // A parked goal returns once a point of its type no longer meets the condition.
            // Example: steps >= 10000 achieved at 10200; a next-day point of 300 fails it and the
            // goal is restored. Goals parked in this same call are skipped so one batch cannot
            // both achieve and reset them.
            for (PassiveGoal goalAwaitingReset : goalsAwaitingReset) {
                for (DataPoint dataPoint : relevantDataPoints) {
                    if (goalAwaitingReset
                            .getDataTypeCondition()
                            .getDataType()
                            .equals(dataPoint.getDataType())) {
                        // The goal requires that the daily data type be restarted in order to reset (by falling
                        // below the threshold).
                        if (!goalAwaitingReset.isTriggered(dataPoint)
                                && !goalsMovedToAwaitingReset.contains(goalAwaitingReset)) {
                            logger.atInfo().log("moving goalAwaitingReset to passiveGoals");
                            passiveGoals.add(goalAwaitingReset);
                            goalsMovedBackToPassive.add(goalAwaitingReset);
                        }
                    }
                }
            }
            // Deferred for the same reason as the removal from passiveGoals above.
            goalsAwaitingReset.removeAll(goalsMovedBackToPassive);
            return ImmutableSet.copyOf(achievedPassiveGoals);
        }
    }

    /**
     * Excludes goals awaiting reset.
     */
    ImmutableSet<PassiveGoal> getPassiveGoals() {
        synchronized (goalsLock) {
            return ImmutableSet.copyOf(passiveGoals);
        }
    }
}

package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;

import com.google.android.wearable.healthservices.common.listener.DataListener.ExerciseActivityInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.time.Duration;
import java.util.Optional;

/**
 * One dispatcher per registered passive listener, holding that listener's registration (data
 * types, goals, health events, activity-state opt-in). The boolean dispatch methods report failure
 * only for an attempted delivery. Input that is filtered out or not registered counts as success,
 * so callers can treat false as needing attention.
 */
public interface PassiveListenerDispatcher {
    /** Returns the health events the client is registered for. */
    ImmutableSet<HealthEventType> getHealthEventTypes();

    /** Returns the data types the client is registered for. */
    ImmutableSet<DataType> getDataTypes();

    /** Returns the goals that have not yet been triggered and are registered for this listener. */
    ImmutableSet<PassiveGoal> getPassiveGoals();

    /** Whether the user activity state should be included for this listener. */
    boolean shouldIncludeUserActivityState();

    /** Dispatches the given user activity state to the client. */
    boolean dispatch(
            UserActivityState newState,
            Optional<ExerciseActivityInfo> exerciseActivityInfo,
            Duration startDurationFromBoot);

    /**
     * Dispatches a list of {@link DataPoint}s to the Passive Monitoring API client.
     *
     * @return {@code false} if a callback was attempted but failed to be delivered, {@code true}
     *     otherwise (even if no callback was attempted).
     */
    boolean dispatch(ImmutableList<DataPoint> dataPoints);

    /**
     * Sends the achieved passive goal to the Passive Monitoring API client.
     *
     * @return {@code false} if a callback was attempted but failed to be delivered, {@code true}
     *     otherwise (even if no callback was attempted).
     */
    boolean dispatchAchievedGoal(PassiveGoal passiveGoal);

    /**
     * Attempts to dispatch the given health event to the API set provided by the listener.
     *
     * @return {@code false} if a callback was attempted but failed to be delivered, {@code true}
     *     otherwise (even if no callback was attempted).
     */
    boolean dispatch(HealthEvent healthEvent);

    /**
     * Flushes all data points received so far, to the respective client.
     *
     * @return {@code false} is the data points are permanently unable to be flushed.
     */
    boolean flush();

    /** Returns all data points buffered in the dispatcher and need to be shared with the AP. */
    ImmutableList<DataPoint> getCachedDataPoints();

    /** Returns the duration from boot at which the listener was registered for the data type. */
    Duration getTimeRegisteredDurationFromBoot(DataType dataType);
}

/*
 * A DataListener that can be handed out before its real target exists. Calls made before
 * setDataListener are dropped silently. Later calls are forwarded unchanged to the target. The
 * target can be set only once. The exercise-goal and new-exercise callbacks are never forwarded,
 * even after a target is set.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;

import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

/**
 * A {@link DataListener} implementation that forwards calls to a {@link DataListener} instance
 * set later through {@link #setDataListener(DataListener)}.
 */
public final class SettableDataListener implements DataListener {

    /**
     * Empty until setDataListener runs. It is never reset, so once a target is set, every later
     * forwarded call reaches it.
     */
    private Optional<DataListener> optionalDataListener = Optional.empty();

    public SettableDataListener() {
    }

    @Override
    public void onActivityStateChanged(UserActivityState newState, Optional<ExerciseActivityInfo> oldExercise, Duration stateStartTime) {
        // Each forwarding method has the same shape: ifPresent passes the call through with its
        // arguments unchanged, or does nothing while no target is set.
        optionalDataListener.ifPresent(
            dataListener ->
                dataListener.onActivityStateChanged(newState, oldExercise, stateStartTime));
    }

    @Override
    public void onDataWithStatus(List<DataPoint> samples, TrackerProfileStatus status) {
        optionalDataListener.ifPresent(dataListener -> dataListener.onDataWithStatus(samples, status));
    }

    @Override
    public void onEventTriggered(List<DataPoint> imminentSamples, TrackerProfileEvent event, Duration timeoutAtBoot) {
        optionalDataListener.ifPresent(
            dataListener ->
                dataListener.onEventTriggered(imminentSamples, event, timeoutAtBoot));
    }

    /**
     * Dropped even when a target is set, because this method has no forwarding body.
     */
    @Override
    public void onExerciseGoalAchieved(List samples, ExerciseGoal exerciseGoal) {
        // Not forwarded.
    }

    /**
     * Also dropped regardless of whether a target is set.
     */
    @Override
    public void onNewExerciseStarted() {
        // Not forwarded.
    }

    @Override
    public void onPassiveGoalAchieved(List<DataPoint> dataPointList, PassiveGoal goal) {
        optionalDataListener.ifPresent(
            dataListener -> dataListener.onPassiveGoalAchieved(dataPointList, goal));
    }

    @Override
    public void onPassiveMonitoringData(ImmutableList<DataPoint> dataPoints) {
        optionalDataListener.ifPresent(dataListener -> dataListener.onPassiveMonitoringData(dataPoints));
    }

    public void setDataListener(DataListener dataListener) {
        // A second call throws IllegalStateException with this message, so the target cannot be
        // swapped once chosen.
        Preconditions.checkState(
            !optionalDataListener.isPresent(), "A data listener has already been set");
        // Optional.of throws NullPointerException for a null argument, so a null target is
        // rejected and the listener stays empty.
        this.optionalDataListener = Optional.of(dataListener);
    }
}

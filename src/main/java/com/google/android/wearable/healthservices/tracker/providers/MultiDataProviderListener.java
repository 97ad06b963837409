/*
 * Fans every DataProviderListener callback out to a fixed list of listeners, so one provider can
 * report to several consumers through a single listener. The list is snapshotted once by create
 * and never changes afterwards. Each method walks the list in the iteration order of the iterable
 * given to create. It passes the same argument objects, uncopied, to every listener. No loop
 * catches exceptions, so a listener that throws stops delivery to the listeners after it.
 */
package com.google.android.wearable.healthservices.tracker.providers;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.common.collect.ImmutableList;

import java.time.Duration;

import java.util.List;
import java.util.Set;

/**
 * An implementation of {@link DataProviderListener} that delegates its calls to all associated
 * listeners.
 */
public final class MultiDataProviderListener implements DataProviderListener {
    private final ImmutableList<DataProviderListener> dataProviderListeners;

    /**
     * ImmutableList.copyOf takes a snapshot, so later additions to or removals from the caller's
     * collection have no effect here. It throws NullPointerException if any element is null. An
     * empty iterable gives a listener whose calls do nothing.
     */
    public static MultiDataProviderListener create(Iterable<DataProviderListener> listeners) {
        return new MultiDataProviderListener(ImmutableList.copyOf(listeners));
    }

    private MultiDataProviderListener(ImmutableList<DataProviderListener> listeners) {
        this.dataProviderListeners = listeners;
    }

    /**
     * This is the only synchronized method, so concurrent auto-pause events are delivered one full
     * round at a time. The other callbacks take no lock and may interleave with such a round.
     */
    @Override
    public synchronized void onAutoPauseEvent(boolean isPaused, Duration moving) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onAutoPauseEvent(isPaused, moving);
        }
    }

    @Override
    public void onAvailability(DataType dataType, TrackerMetricAvailability availability) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onAvailability(dataType, availability);
        }
    }

    @Override
    public void onEventTriggered(
            List<DataPoint> datapoints,
            TrackerProfileEvent trackerProfileEvent,
            Duration eventStartDuration) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onEventTriggered(
                    datapoints, trackerProfileEvent, eventStartDuration);
        }
    }

    @Override
    public void onData(List<DataPoint> datapoints) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onData(datapoints);
        }
    }

    /**
     * onPassiveData, both flush callbacks and both goal callbacks have empty default bodies in
     * DataProviderListener. A listener that implements only the required methods therefore
     * silently ignores these calls when they are forwarded.
     */
    @Override
    public void onPassiveData(List<DataPoint> list) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onPassiveData(list);
        }
    }

    @Override
    public void onFlush(Set<DataType> dataTypes) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onFlush(dataTypes);
        }
    }

    @Override
    public void onPassiveFlush(Set<DataType> dataTypes) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onPassiveFlush(dataTypes);
        }
    }

    @Override
    public void onExerciseGoalAchieved(List<DataPoint> list, ExerciseGoal exerciseGoal) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onExerciseGoalAchieved(list, exerciseGoal);
        }
    }

    @Override
    public void onPassiveGoalAchieved(List<DataPoint> list, PassiveGoal passiveGoal) {
        for (DataProviderListener dataProviderListener : dataProviderListeners) {
            dataProviderListener.onPassiveGoalAchieved(list, passiveGoal);
        }
    }
}

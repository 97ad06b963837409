package com.google.android.wearable.healthservices.tracker.providers;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;

import java.time.Duration;

import java.util.List;
import java.util.Set;

/** Listener for data providers. */
public interface DataProviderListener {

    /**
     * Called when an auto-pause event occurs.
     */
    void onAutoPauseEvent(boolean isPaused, Duration moving);

    /**
     * Called when the availability of a data type changes.
     */
    void onAvailability(DataType dataType, TrackerMetricAvailability availability);

    /**
     * Called when a tracker profile event is triggered.
     */
    void onEventTriggered(
            List<DataPoint> datapoints,
            TrackerProfileEvent trackerProfileEvent,
            Duration eventStartDuration);

    /** Called when this provider has collected data points. */
    void onData(List<DataPoint> datapoints);

    /** Called when this provider has collected passive data points. */
    default void onPassiveData(List<DataPoint> list) {}

    /** Called when this provider wants to flush and send data points. */
    default void onFlush(Set<DataType> dataTypes) {}

    /** Called when this provider wants to flush passive data. */
    default void onPassiveFlush(Set<DataType> dataTypes) {}

    /**
     * Called when this provider has collected datapoints and an {@link ExerciseGoal} has been
     * achieved.
     */
    default void onExerciseGoalAchieved(List<DataPoint> list, ExerciseGoal exerciseGoal) {}

    /**
     * Called when this provider has collected datapoints and a {@link PassiveGoal} has been
     * achieved.
     */
    default void onPassiveGoalAchieved(List<DataPoint> list, PassiveGoal passiveGoal) {}
}

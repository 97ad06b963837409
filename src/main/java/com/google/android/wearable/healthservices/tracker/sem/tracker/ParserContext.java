package com.google.android.wearable.healthservices.tracker.sem.tracker;

import android.os.Bundle;
import android.util.Pair;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseType;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.sem.common.ExerciseGoalDataPoint;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import com.samsung.android.hardware.sensormanager.SemSensorEvent;

import java.time.Duration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A utility class for passing data from parser to handler. */
public class ParserContext {
    /**
     * Used by startParsing to read the tracker state, so it must be set before that is called.
     */
    private final Context trackerContext;

    /** The sensor event being parsed */
    private final SemSensorEvent sensorEvent;
    /** The state of the tracker when the event occurred. */
    private TrackerManager.TrackerState stateWhenParsed = TrackerManager.TrackerState.STOPPED;

    private HashMap<DataType, TrackerMetricAvailability> typeAvailability;
    private ArrayList<DataPoint> eventDataPoints;
    private ArrayList<DataPoint> dataPoints;
    private ArrayList<DataPoint> passiveMonitoringDataPoints;
    private TrackerProfileStatus activityAutoDetectionState;
    /**
     * A separate flag, so a null status passed to setAutoDetectionStatus still counts as present.
     */
    private boolean hasActivityAutoDetectionState;
    private Bundle sensorExtras;
    private Pair<TrackerProfileEvent, Duration> timestampedEvent;
    /**
     * Null means no filtering. Once set, data points starting after this boot-relative time are
     * dropped.
     */
    private Duration filterTimestamp;
    /**
     * Holds only the last of pause or resume, so hasAutoPauseEvent and hasAutoResumeEvent are
     * never both true.
     */
    private AutoPauseEnum autoPauseEnum = AutoPauseEnum.UNKNOWN_EVENT;
    private ExerciseType detectedExerciseType = ExerciseType.UNKNOWN;
    private boolean hasDetectedExerciseType;
    private ExerciseGoalDataPoint goal;
    private ExerciseGoal activeGoal;

    /**
     * Completed in doneProcessing, so whoever waits on a flush resumes only after the event is
     * handled.
     */
    private SettableFuture<Void> flushFuture;

    /** Create a generic parser context, with a sensor event. */
    public ParserContext(SemSensorEvent event, Context context) {
        sensorEvent = event;
        trackerContext = context;
    }

    /**
     * Flushing sub-states report the same status as their parent state. For example,
     * PAUSING_FLUSHED maps to PAUSING.
     */
    public static TrackerProfileStatus translateStatus(TrackerManager.TrackerState state) {
        switch (state) {
            case STARTING:
                return TrackerProfileStatus.STARTING;

            case STARTED:
            case FLUSHING:
            case FLUSHED:
            case AUTO_RESUMED:
                return TrackerProfileStatus.ACTIVE;

            case STOPPING:
            case STOPPING_FLUSHING:
            case STOPPING_FLUSHED:
                return TrackerProfileStatus.STOPPING;

            case STOPPED:
                return TrackerProfileStatus.STOPPED;

            case PAUSING:
            case PAUSING_FLUSHING:
            case PAUSING_FLUSHED:
                return TrackerProfileStatus.PAUSING;

            case PAUSED:
                return TrackerProfileStatus.PAUSED;

            case RESUMING:
                return TrackerProfileStatus.RESUMING;

            case AUTO_PAUSING:
            case AUTO_PAUSED_FLUSHING:
            case AUTO_PAUSED_FLUSHED:
                return TrackerProfileStatus.AUTO_PAUSING;

            case AUTO_PAUSED:
                return TrackerProfileStatus.AUTO_PAUSED;

            case AUTO_RESUMING:
                return TrackerProfileStatus.AUTO_RESUMING;
        }
        // Reached only for a state not listed above.
        return TrackerProfileStatus.STOPPED;
    }

    /** Add this DataPoint to the list. */
    public void addDataPoint(DataPoint dataPoint) {
        // The list is created before the filter check, so hasDataPoints can be true while the list
        // is empty.
        if (dataPoints == null) {
            dataPoints = new ArrayList<>();
        }

        // The bound is inclusive. With a filter of 5 s, a point starting at exactly 5 s is kept
        // and one at 5.000000001 s is dropped.
        if (filterTimestamp != null &&
            (dataPoint.getStartDurationFromBoot().compareTo(filterTimestamp) > 0)) {
            // Skip datapoint with timestamp later than set by filterTimestamp.
            return;
        }
        dataPoints.add(dataPoint);
    }

    /**
     * Adds these event data points to the list.
     */
    public void addEventDataPoints(List<DataPoint> newEventDataPoints) {
        // A null list is ignored, but an empty list still creates the list and makes
        // hasEventDataPoints true.
        if (newEventDataPoints == null) {
            return;
        }
        if (eventDataPoints == null) {
            eventDataPoints = new ArrayList<DataPoint>(newEventDataPoints.size());
        }

        eventDataPoints.addAll(newEventDataPoints);
    }

    public void addPassiveMonitoringDataPoint(DataPoint dataPoint) {
        if (passiveMonitoringDataPoints == null) {
            passiveMonitoringDataPoints = new ArrayList<DataPoint>();
        }

        if (filterTimestamp != null &&
            (dataPoint.getStartDurationFromBoot().compareTo(filterTimestamp) > 0)) {
            // Skip datapoint with timestamp later than set by filterTimestamp.
            return;
        }
        passiveMonitoringDataPoints.add(dataPoint);
    }

    /**
     * Points are not filtered one by one. Everything from the first late point onward is dropped,
     * even earlier points that come after it.
     */
    public void addPassiveMonitoringDataPoints(ImmutableList<DataPoint> newPassiveMonitoringDataPoints) {
        if (newPassiveMonitoringDataPoints == null) {
            return;
        }
        if (passiveMonitoringDataPoints == null) {
            passiveMonitoringDataPoints = new ArrayList<DataPoint>();
        }

        for (DataPoint dataPoint : newPassiveMonitoringDataPoints) {
            if (filterTimestamp != null &&
                (dataPoint.getStartDurationFromBoot().compareTo(filterTimestamp) > 0)) {
                // Stop at the first datapoint with timestamp later than set by filterTimestamp.
                return;
            }
            passiveMonitoringDataPoints.add(dataPoint);
        }
    }

    /** Call when done parsing current event. */
    public void doneParsing() {
        // Process the ExerciseGoals
        if (activeGoal != null) {
            // Only the goal from the last addExerciseGoal call is turned into a data point.
            goal = new ExerciseGoalDataPoint(activeGoal);
        }
    }

    /** Call when done with current event. */
    public void doneProcessing() {
        if (this.flushFuture != null) {
            // With no flush future set, nothing is waiting, so this does nothing.
            this.flushFuture.set(null);
        }
    }

    // Called from parser to specify there has been an auto-pause event.
    public void onAutoPauseDetected() {
        autoPauseEnum = AutoPauseEnum.AUTO_PAUSE_EVENT;
    }

    // Called from parser to specify there has been an auto-resume event.
    public void onAutoResumeDetected() {
        autoPauseEnum = AutoPauseEnum.AUTO_RESUME_EVENT;
    }

    /** Set availability of given type. */
    public void setAvailability(DataType dataType, TrackerMetricAvailability availability) {
        if (typeAvailability == null) {
            typeAvailability = new HashMap<>();
        }
        // A second call for the same type replaces the earlier availability.
        typeAvailability.put(dataType, availability);
    }

    /** Set tracker profile event to be handled, with its timestamp. */
    public void setEvent(TrackerProfileEvent event, Duration eventTimestamp) {
        timestampedEvent = Pair.create(event, eventTimestamp);
    }

    /** Sets a timestamp to filter out data points past this point. */
    public void setFilterTimestamp(long timestampNanos) {
        // The input is in nanoseconds. 1_500_000_000 becomes 1.5 s.
        filterTimestamp = Duration.ofNanos(timestampNanos);
    }

    /** Call when starting to parse a new event. */
    public void startParsing() {
        stateWhenParsed = trackerContext.getTrackerState();
    }

    public void addExerciseGoal(ExerciseGoal exerciseGoal) {
        activeGoal = exerciseGoal;
    }

    public TrackerProfileStatus getAutoDetectionStatus() {
        return activityAutoDetectionState;
    }

    /** Returns annotated data types by tracker state. */
    public Map<DataType, TrackerMetricAvailability> getAvailabilityInfo() {
        // Null until setAvailability is called, so check hasAvailabilityInfo first.
        return typeAvailability;
    }

    public Bundle getSensorExtras() {
        // Created on first access, so this never returns null.
        if (sensorExtras == null) {
            sensorExtras = new Bundle();
        }
        return sensorExtras;
    }

    public Context getContext() {
        return trackerContext;
    }

    /** Returns the accumulated data points, if available. */
    public List<DataPoint> getDataPoints() {
        // Returns the live list, not a copy, and null until a data point is added.
        return dataPoints;
    }

    /**
     * Returns the detected exercise type.
     */
    public ExerciseType getDetectedExerciseType() {
        return detectedExerciseType;
    }

    public SemSensorEvent getEvent() {
        return sensorEvent;
    }

    public List<DataPoint> getEventDataPoints() {
        return eventDataPoints;
    }

    public ExerciseGoalDataPoint getGoal() {
        return goal;
    }

    public ImmutableList<DataPoint> getPassiveMonitoringDataPoints() {
        // Copies into an immutable list, which needs a non-null source, so check
        // hasPassiveMonitoringDataPoints first.
        return ImmutableList.copyOf(passiveMonitoringDataPoints);
    }

    public Pair<TrackerProfileEvent, Duration> getTrackerProfileEvent() {
        return timestampedEvent;
    }

    /** What was the state of the tracker when event was parsed. */
    public TrackerManager.TrackerState getTrackerState() {
        return stateWhenParsed;
    }

    /** Get tracker state from before the parsed event occurred. */
    public TrackerProfileStatus getTrackerProfileStatus() {
        // Based on the state captured by startParsing, not the tracker's current state.
        return translateStatus(stateWhenParsed);
    }

    public boolean hasAutoDetectionStatus() {
        return hasActivityAutoDetectionState;
    }

    public boolean hasDetectedExerciseType() {
        return hasDetectedExerciseType;
    }

    public boolean hasAvailabilityInfo() {
        return typeAvailability != null;
    }

    public boolean hasDataPoints() {
        return dataPoints != null;
    }

    /**
     * Returns a boolean of whether we have events to process in this class (or only have aggregate DataPoints)
     */
    public boolean hasEventDataPoints() {
        return eventDataPoints != null;
    }

    public boolean hasExerciseGoal() {
        return goal != null;
    }

    public boolean hasPassiveMonitoringDataPoints() {
        return passiveMonitoringDataPoints != null;
    }

    public boolean hasTrackerProfileEvent() {
        return timestampedEvent != null;
    }

    public boolean hasAutoPauseEvent() {
        return autoPauseEnum == AutoPauseEnum.AUTO_PAUSE_EVENT;
    }

    public boolean hasAutoResumeEvent() {
        return autoPauseEnum == AutoPauseEnum.AUTO_RESUME_EVENT;
    }

    public void setAutoDetectionStatus(TrackerProfileStatus autoDetectionStatus) {
        this.activityAutoDetectionState = autoDetectionStatus;
        hasActivityAutoDetectionState = true;
    }

    /**
     * Set the exercise detected for the Data Types we have found so far
     */
    public void setDetectedExerciseType(ExerciseType exerciseType) {
        this.detectedExerciseType = exerciseType;
        hasDetectedExerciseType = true;
    }

    enum AutoPauseEnum {
        UNKNOWN_EVENT, AUTO_PAUSE_EVENT, AUTO_RESUME_EVENT
    }

    /**
     * Sets a future to be completed when we're done with this ParserContext.
     */
    public void setFlushFuture(SettableFuture<Void> flushFuture) {
        this.flushFuture = flushFuture;
    }
}

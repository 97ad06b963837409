package com.google.android.wearable.healthservices.tracker.sem.tracker;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.samsung.android.hardware.sensormanager.SemSensorListener;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Holds the state of the current data tracking session.
 *
 * <p>This encapsulates the state of the current profile and any additional services that may be
 * active.
 */
public class Context {
    SemSensorManager senmgr;

    private final SemSensorManager sensorManager;
    private final SemSensorListener sensorListener;
    private final ListeningExecutorService executor;
    private final android.content.Context androidContext;
    private final LocationModeMonitor locationModeMonitor;
    private final DataListener dataListener;
    private final AvailabilityManager availabilityManager;
    private final TrackerManager trackerManager;
    private final Clock clock;

    /** Gets the currently active trackerProfile. */
    public TrackerProfile getTrackerProfile() {
        // Asks the tracker manager on every call and caches nothing, so the result follows profile
        // changes.
        return trackerManager.getActiveProfile();
    }

    /** Gets the current tracker state. */
    public TrackerManager.TrackerState getTrackerState() {
        // Tracker state lives in the tracker manager. Sensors read it here, e.g. Vo2Sensor
        // translates it into the status of its data points.
        return trackerManager.getTrackerState();
    }

    /** Sets the current tracker state to TrackerManager. */
    public void setTrackerState(TrackerManager.TrackerState state) {
        trackerManager.setTrackerState(state);
    }

    /** Asks TrackerManager for the {@link ExerciseGoal} matching the given value. */
    public ExerciseGoal checkForMatchingGoal(DataType type, Value value) {
        return this.trackerManager.checkForMatchingGoal(type, value);
    }

    /**
     * Stores every collaborator as given, with no checks. They stay fixed for the life of the
     * session.
     */
    public Context(android.content.Context androidContext, TrackerManager trackerManager,
            LocationModeMonitor locationModeMonitor, ListeningExecutorService executor,
            SemSensorManager sensorManager, SemSensorListener sensorListener,
            DataListener dataListener, AvailabilityManager availabilityManager, Clock clock) {
        this.sensorManager = sensorManager;
        this.sensorListener = sensorListener;
        this.trackerManager = trackerManager;
        this.executor = executor;
        this.androidContext = androidContext;
        this.locationModeMonitor = locationModeMonitor;
        this.dataListener = dataListener;
        this.availabilityManager = availabilityManager;
        this.clock = clock;
    }

    /** Listener for callbacks from the underlying sensor system. */
    public SemSensorListener getSensorListener() {
        return sensorListener;
    }

    /** SensorManager class for interfacing with the underlying sensors. */
    public SemSensorManager getSensorManager() {
        return sensorManager;
    }

    public ListeningExecutorService getExecutor() {
        return executor;
    }

    public android.content.Context getAndroidContext() {
        return androidContext;
    }

    public LocationModeMonitor getLocationModeMonitor() {
        return locationModeMonitor;
    }

    /**
     * Sensors deliver their data points here, e.g. Vo2Sensor on each flush.
     */
    public DataListener getDataListener() {
        return dataListener;
    }

    /**
     * Sensors report availability per DataType through this manager.
     */
    public AvailabilityManager getAvailabilityManager() {
        return availabilityManager;
    }

    /** Gets the clock of this session. */
    public Clock getClock() {
        return clock;
    }

    /**
     * The tracker manager itself is the Configuration, so settings and callbacks reach the same
     * object that holds the profile and state.
     */
    public Configuration getConfiguration() {
        return trackerManager;
    }
}

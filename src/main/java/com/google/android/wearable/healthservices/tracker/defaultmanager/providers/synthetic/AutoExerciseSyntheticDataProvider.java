/*
 * Turns the synthetic user's exercising state into auto-pause and auto-resume events rather than
 * metric data. Each update() runs maybeTriggerAutoPause, which compares
 * SyntheticUser.isExercising() with two flags. isPaused is set by pauseTracking, and isAutoPaused
 * is set when an auto-pause is sent. resumeTracking and reset clear both flags. All of these
 * methods synchronize on the instance, so flag changes cannot interleave with an update.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;

import com.google.android.wearable.healthservices.common.time.Clock;

public class AutoExerciseSyntheticDataProvider extends SyntheticDataProvider {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/defaultmanager/providers/synthetic/AutoExerciseSyntheticDataProvider");
    static final Duration AR_DETECTION_TIMEOUT = Duration.ofSeconds(20);
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    private final Clock clock;

    private boolean isPaused = false;
    /**
     * True between a sent auto-pause event and the matching resume event, so each event is sent
     * once rather than on every update.
     */
    private boolean isAutoPaused = false;

    public AutoExerciseSyntheticDataProvider(ListeningScheduledExecutorService executorService, Clock clock, DataProviderListener dataProviderListener, SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
        this.clock = clock;
    }

    /**
     * Auto-pause fires only once per stop: not when manually paused and not when already
     * auto-paused. Resume fires only after an auto-pause, so a manual pause is never lifted here.
     * Event times come from clock.elapsedRealtimeNanos() read as nanoseconds.
     */
    private synchronized void maybeTriggerAutoPause() {
        // For example, with both flags false and the user stopped, this branch sends (true, now).
        // On later updates while the user is still stopped, neither branch runs. Once the user
        // exercises again, the second branch sends (false, now).
        if (!syntheticUser.isExercising() && !isPaused && !isAutoPaused) {
            isAutoPaused = true;
            dataProviderListener.onAutoPauseEvent(isAutoPaused, Duration.ofNanos(clock.elapsedRealtimeNanos()));
            logger.atInfo().log("Tracking exercise but SyntheticUser stopped. Triggering auto-pause.");
        }

        if (syntheticUser.isExercising() && isAutoPaused) {
            isAutoPaused = false;
            dataProviderListener.onAutoPauseEvent(isAutoPaused, Duration.ofNanos(clock.elapsedRealtimeNanos()));
            logger.atInfo().log("Auto-paused but SyntheticUser started exercise. Resuming.");
        }
    }

    @Override
    public ImmutableSet<TrackerProfileType> getAutoPauseTrackerProfilesSupported() {
        return ImmutableSet.of(TrackerProfileType.RUNNING_GPS_LAPS, TrackerProfileType.CYCLING_GPS);
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of();
    }

    @Override
    protected synchronized void update() {
        maybeTriggerAutoPause();
    }

    @Override
    public synchronized void pauseTracking() {
        // Leaves isAutoPaused unchanged, so if the user was already auto-paused, the second branch
        // can still send a resume event once they start exercising.
        isPaused = true;
    }

    @Override
    protected synchronized void reset() {
        isPaused = false;
        isAutoPaused = false;
    }

    @Override
    public synchronized void resumeTracking() {
        // Clearing isAutoPaused here means a user who is still not exercising triggers a fresh
        // auto-pause event on the next update.
        isPaused = false;
        isAutoPaused = false;
    }
}

/*
 * Turns the synthetic user's sleep state into sleep and wake-up profile events on each tick of the
 * base class loop. Each update() compares the user's current sleep start, given as a duration
 * since boot, with the one seen on the previous tick. It fires an event only when that value
 * appears or disappears, plus once on the first tick. No exercise data types are declared, so the
 * base class availability updates loop over an empty set and send nothing.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.util.Optional;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Synthetic implementation of {@link SleepSyntheticDataProvider} that sends corresponding sleep
 * information.
 */
public class SleepSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    /**
     * Set by whichever branch fires first and never cleared here, so the initial-state event is
     * sent at most once per instance.
     */
    private boolean firstUpdateSent = false;

    public SleepSyntheticDataProvider(
            ListeningScheduledExecutorService executorService,
            Clock clock,
            DataProviderListener dataProviderListener,
            SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    /**
     * Sleep start seen on the previous update; empty means the user was awake. It starts empty, so
     * the first tick is read as coming from an awake state.
     */
    private Optional<Duration> lastSleepDurationFromBoot = Optional.empty();

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of();
    }

    @Override
    public ImmutableSet<TrackerProfileEvent> getTrackerProfileEventsSupported() {
        return ImmutableSet.of(TrackerProfileEvent.SLEEP_DETECTED, TrackerProfileEvent.WAKE_UP_DETECTED);
    }

    @Override
    protected synchronized void update() {
        Optional<Duration> sleepDurationFromBoot = syntheticUser.getLastSleepDurationFromBoot();

        // A value that was present before and is gone now marks a wake-up. Staying asleep, or
        // staying awake after the first tick, sends nothing.
        if (lastSleepDurationFromBoot.isPresent() && !sleepDurationFromBoot.isPresent()) {
            // Waking up. Send event at the end of the current reading.
            dataProviderListener.onEventTriggered(
                    ImmutableList.of(), TrackerProfileEvent.WAKE_UP_DETECTED, getCurrentReadingEndElapsed());
            firstUpdateSent = true;
        } else if (!lastSleepDurationFromBoot.isPresent() && sleepDurationFromBoot.isPresent()) {
            // Sleeping. Send event at the time the sleep started.
            dataProviderListener.onEventTriggered(
                    ImmutableList.of(), TrackerProfileEvent.SLEEP_DETECTED, sleepDurationFromBoot.get());
            firstUpdateSent = true;
        } else if (!firstUpdateSent) {
            // Reached only when no transition fired and nothing has been sent yet. It gives
            // listeners the current state once, timestamped at the end of the current reading.
            TrackerProfileEvent currentEvent = sleepDurationFromBoot.isPresent()
                    ? TrackerProfileEvent.SLEEP_DETECTED
                    : TrackerProfileEvent.WAKE_UP_DETECTED;
            dataProviderListener.onEventTriggered(
                    ImmutableList.of(), currentEvent, getCurrentReadingEndElapsed());
            firstUpdateSent = true;
        }

        // Saved after the branches so the next tick compares against this one; without it the same
        // transition event would fire again on every tick.
        this.lastSleepDurationFromBoot = sleepDurationFromBoot;
    }
}

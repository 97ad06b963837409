/*
 * Watches the synthetic user's last-fall timestamp, held as a duration since boot, and raises a
 * FALL_DETECTED event on the listener each time that timestamp moves past the one already
 * reported. No data types are declared; the provider only advertises the fall event. The only
 * mutable state is the last reported timestamp, which starts empty and changes only after an event
 * is sent, so a repeated or older timestamp produces nothing. No tracking-state check gates the
 * event.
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
 * Synthetic data provider for dispatching {@link TrackerProfileEvent#FALL_DETECTED} events to
 * listeners.
 */
public class HealthEventsSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    /**
     * Most recent fall timestamp already sent to the listener; empty until the first event.
     */
    private Optional<Duration> lastFallDurationSinceBoot;

    public HealthEventsSyntheticDataProvider(
            ListeningScheduledExecutorService executorService,
            DataProviderListener dataProviderListener,
            Clock clock,
            SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
        this.lastFallDurationSinceBoot = Optional.empty();
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        // Empty because this provider produces events, not data points.
        return ImmutableSet.of();
    }

    @Override
    public ImmutableSet<TrackerProfileEvent> getTrackerProfileEventsSupported() {
        return ImmutableSet.of(TrackerProfileEvent.FALL_DETECTED);
    }

    @Override
    protected synchronized void update() {
        syntheticUser.getLastFallDurationFromBoot()
                .ifPresent(
                        lastFallDurationFromBoot -> {
                            // An empty state compares against zero, so a fall at exactly zero is
                            // never reported and later falls must be strictly greater. Example:
                            // stored 40 s and new 40 s means nothing happens; new 55 s fires the
                            // event and stores 55 s.
                            if (lastFallDurationFromBoot.compareTo(
                                    lastFallDurationSinceBoot.orElse(Duration.ZERO)) > 0) {
                                // The event carries an empty data-point list and only the event
                                // type and timestamp.
                                dataProviderListener.onEventTriggered(
                                        ImmutableList.of(),
                                        TrackerProfileEvent.FALL_DETECTED,
                                        lastFallDurationFromBoot);
                                // Recorded after dispatch, so the same fall is not sent again on
                                // the next update.
                                lastFallDurationSinceBoot = Optional.of(lastFallDurationFromBoot);
                            }
                        });
    }
}

/*
 * Reports swimming strokes made between ticks by diffing the synthetic user's stroke count on each
 * run of the base class loop. The first tick after construction or reset() only stores a baseline.
 * Each later tick sends one SWIMMING_STROKES point spanning the current sampling rate and marks
 * the type AVAILABLE. Unlike the steps provider, it does not check the tracking mode.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUser;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Synthetic implementation of {@link SwimmingStrokesSyntheticDataProvider} that sends the strokes
 * made since the latest reading.
 */
final class SwimmingStrokesSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    private boolean firstReadingReceived;
    private long lastStrokesReading;

    public SwimmingStrokesSyntheticDataProvider(
            ListeningScheduledExecutorService executorService,
            DataProviderListener dataProviderListener,
            Clock clock,
            SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of(DataType.SWIMMING_STROKES);
    }

    @Override
    protected synchronized void update() {
        long newSwimmingStrokesReading = syntheticUser.getSwimmingStrokes();
        // Example: readings of 40 then 52 give 12 strokes for the second tick. The stored reading
        // is updated before the first-reading check, so the first tick still sets the baseline.
        long swimmingStrokesSinceLastReading = newSwimmingStrokesReading - lastStrokesReading;
        lastStrokesReading = newSwimmingStrokesReading;

        if (!firstReadingReceived) {
            firstReadingReceived = true;
            return;
        }

        DataPoint strokesDataPoint =
                DataPoints.swimmingStrokes(
                        swimmingStrokesSinceLastReading,
                        getCurrentReadingStartElapsed(),
                        getCurrentReadingEndElapsed());

        // Sent through onData in every mode, so a passive-only loop at the 30 second rate also
        // reaches the exercise listener.
        dataProviderListener.onData(ImmutableList.of(strokesDataPoint));
        updateAvailabilityIfChanged(DataType.SWIMMING_STROKES, TrackerMetricAvailability.AVAILABLE);
    }

    @Override
    protected synchronized void reset() {
        // Zeroing both fields makes the next update act as a first reading again, so a loop
        // restart never reports a difference against a count from an earlier loop.
        lastStrokesReading = 0;
        firstReadingReceived = false;
    }
}

/*
 * Reports steps taken between ticks by diffing the synthetic user's cumulative step count. The
 * base class calls update() on its loop and reset() when a loop is cancelled. reset clears the
 * baseline, so the first tick after any start only records a count and sends nothing. Each later
 * tick sends one STEPS point over the window that ends now and spans the current sampling rate, to
 * the active listener, the passive listener, or both.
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
 * Synthetic implementation of {@link StepsSyntheticDataProvider} that sends the steps taken since
 * the latest reading.
 *
 * <p>The synthetic provider will send a new reading every {@link #HIGH_FREQUENCY_SAMPLING_RATE}
 * while actively tracking, and every {@link #DEFAULT_SAMPLING_RATE} while only passively tracking.
 */
final class StepsSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    private boolean firstReadingReceived;
    private long lastStepReading;

    public StepsSyntheticDataProvider(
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
        return ImmutableSet.of(DataType.STEPS);
    }

    @Override
    protected synchronized void update() {
        long newStepReading = syntheticUser.getStepsCumulative();
        // Example: a previous count of 100 and a new count of 130 give 30 steps. Right after a
        // reset the previous count is 0, so the difference is the full total, which is why that
        // first result is dropped below.
        long stepsSinceLastReading = newStepReading - lastStepReading;
        lastStepReading = newStepReading;

        if (!firstReadingReceived) {
            firstReadingReceived = true;
            return;
        }

        DataPoint stepDataPoint =
                DataPoints.steps(
                        stepsSinceLastReading, getCurrentReadingStartElapsed(), getCurrentReadingEndElapsed());

        // Both checks run independently. While active and passive tracking overlap, the same point
        // goes to both listeners, at the 2 second rate the active loop uses.
        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(stepDataPoint));
        }

        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(stepDataPoint));
        }

        // Sent after every point, but the base class forwards it only when STEPS was not already
        // AVAILABLE.
        updateAvailabilityIfChanged(DataType.STEPS, TrackerMetricAvailability.AVAILABLE);
    }

    @Override
    protected synchronized void reset() {
        // Zeroing the count and the flag makes the next update act as a first reading again, so a
        // new loop never diffs against a count from an earlier one.
        lastStepReading = 0;
        firstReadingReceived = false;
    }
}

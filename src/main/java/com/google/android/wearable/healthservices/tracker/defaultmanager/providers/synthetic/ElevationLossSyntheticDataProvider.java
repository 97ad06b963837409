/*
 * Turns the synthetic user's running elevation-loss total into per-interval deltas and sends each
 * delta to the listener as an ELEVATION_LOSS data point. Each update reads the total, subtracts
 * the stored previous total and stores the new one. The first update after construction or reset
 * only primes that stored value and emits nothing. The delta goes to onData, onPassiveData or
 * both, according to the base class's tracking checks, and the metric is then marked available.
 * Both update and reset are synchronized, so a reset cannot interleave with a reading.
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
 * Synthetic ExerciseTracker data provider that provides the elevation loss during an exercise.
 *
 * <p>Cumulative data type, so on each update will provide the <em>difference</em> between the last
 * reading and the new reading.
 */
public class ElevationLossSyntheticDataProvider extends SyntheticDataProvider {

    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;

    /**
     * False until the first update after construction or reset. While it is false, the delta is
     * measured from 0 and is dropped.
     */
    private boolean firstReadingReceived;
    private double lastElevationLossReading;

    public ElevationLossSyntheticDataProvider(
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
        return ImmutableSet.of(DataType.ELEVATION_LOSS);
    }

    @Override
    protected synchronized void update() {
        double currentElevationLossReading = syntheticUser.getElevationLoss();
        // Example: a stored 12.0 and a current 15.5 give a delta of 3.5. This runs before the
        // first-reading check, so the stored total is refreshed even on the call that is
        // discarded.
        double elevatonLossInterval = currentElevationLossReading - lastElevationLossReading;
        lastElevationLossReading = currentElevationLossReading;

        if (!firstReadingReceived) {
            firstReadingReceived = true;
            return; // first reading is non-delta so discard it.
        }

        DataPoint cumulativeData =
                DataPoints.elevationLoss(
                        elevatonLossInterval,
                        getCurrentReadingStartElapsed(),
                        getCurrentReadingEndElapsed());

        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(cumulativeData));
        }
        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(cumulativeData));
        }
        // Reached only after a delta has been built, so the priming call leaves availability
        // untouched.
        updateAvailabilityIfChanged(DataType.ELEVATION_LOSS, TrackerMetricAvailability.AVAILABLE);
    }

    @Override
    protected synchronized void reset() {
        // Zeroing both fields makes the next update a priming call again, so a total built up
        // before the reset never comes out as one large delta.
        lastElevationLossReading = 0;
        firstReadingReceived = false;
    }
}

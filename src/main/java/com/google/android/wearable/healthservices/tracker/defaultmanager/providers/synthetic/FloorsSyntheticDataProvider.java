/*
 * Turns the synthetic user's running floors-climbed total into per-interval deltas and publishes
 * each delta as a FLOORS data point. FLOORS is declared only as a passive data type and the
 * exercise set is empty, but update still checks both the active and the passive tracking state
 * before sending. Each update subtracts the stored previous total from the new one and stores the
 * new total. The first update after construction or reset only primes the stored value. Both
 * update and reset are synchronized, so they never interleave.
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
 * Synthetic data provider that provides the floors climbed, as a passive data type.
 *
 * <p>Cumulative data type, so on each update will provide the <em>difference</em> between the last
 * reading and the new reading.
 */
public class FloorsSyntheticDataProvider extends SyntheticDataProvider {

    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;

    /**
     * Stays false until the first update after construction or reset; that update's delta is
     * measured from 0 and is discarded.
     */
    private boolean firstReadingReceived;
    private double lastFloorsClimbedReading;

    public FloorsSyntheticDataProvider(
            ListeningScheduledExecutorService executorService,
            DataProviderListener dataProviderListener,
            Clock clock,
            SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    @Override
    public ImmutableSet<DataType> getPassiveDataTypesSupported() {
        // FLOORS is offered for passive tracking only.
        return ImmutableSet.of(DataType.FLOORS);
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        // Empty, so this provider offers nothing for exercise tracking.
        return ImmutableSet.of();
    }

    @Override
    protected synchronized void update() {
        double currentFloorsClimbedReading = syntheticUser.getFloorsClimbed();
        // Example: a previous total of 3.0 and a current total of 5.0 give a delta of 2.0 floors.
        // It is computed before the priming check so the stored total is always brought up to
        // date.
        double floorsClimbedInterval = currentFloorsClimbedReading - lastFloorsClimbedReading;
        lastFloorsClimbedReading = currentFloorsClimbedReading;

        if (!firstReadingReceived) {
            firstReadingReceived = true;
            return; // first reading is non-delta so discard it.
        }

        DataPoint cumulativeData =
                DataPoints.floors(
                        floorsClimbedInterval,
                        getCurrentReadingStartElapsed(),
                        getCurrentReadingEndElapsed());

        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(cumulativeData));
        }
        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(cumulativeData));
        }
        // Skipped on the priming call because of the early return, so availability is first
        // reported with the first real delta.
        updateAvailabilityIfChanged(DataType.FLOORS, TrackerMetricAvailability.AVAILABLE);
    }

    @Override
    protected synchronized void reset() {
        // After this, the next update primes again instead of reporting the whole accumulated
        // total as one interval.
        lastFloorsClimbedReading = 0;
        firstReadingReceived = false;
    }
}

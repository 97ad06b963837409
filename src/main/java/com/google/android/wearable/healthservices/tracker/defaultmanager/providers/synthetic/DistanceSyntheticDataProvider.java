/*
 * Reports the distance covered in each reading window by differencing the synthetic user's running
 * distance total. update() subtracts the previous reading held in lastDistanceReading, then stores
 * the new one. The first call after construction or reset() only sets that baseline and emits
 * nothing. Later calls build a DISTANCE point spanning the current reading start and end, send it
 * to the active and passive listeners as enabled, and mark DISTANCE available only while tracking
 * actively.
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
import com.google.common.collect.Iterables;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;

final class DistanceSyntheticDataProvider extends SyntheticDataProvider {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/defaultmanager/providers/synthetic/DistanceSyntheticDataProvider");
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    /**
     * Baseline for the next delta; it is zero at construction and after reset().
     */
    private double lastDistanceReading;
    private boolean firstReadingReceived;

    public DistanceSyntheticDataProvider(ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener, Clock clock, SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of(DataType.DISTANCE);
    }

    @Override
    protected synchronized void update() {
        double newDistanceReading = syntheticUser.getDistance();
        // Example: starting from reset, readings of 100 and then 130 give a discarded delta of 100
        // followed by an emitted delta of 30.
        double distanceSinceLastReading = newDistanceReading - lastDistanceReading;
        lastDistanceReading = newDistanceReading;
        logger.atInfo().log("Updating distance %s %s %s", newDistanceReading, distanceSinceLastReading, lastDistanceReading);

        if (!firstReadingReceived) {
            firstReadingReceived = true;
            // Without this skip, the first delta would be measured from zero and would report the
            // whole total since the user started as one interval.
            return;
        }

        DataPoint point = DataPoints.distance(distanceSinceLastReading, getCurrentReadingStartElapsed(), getCurrentReadingEndElapsed());
        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(point));
            // getOnlyElement needs a single-element set, which the supported set here is; adding a
            // second type would make it throw.
            updateAvailabilityIfChanged(Iterables.getOnlyElement(getExerciseDataTypesSupported()), TrackerMetricAvailability.AVAILABLE);
        }
        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(point));
        }
    }

    @Override
    protected synchronized void reset() {
        lastDistanceReading = 0;
        firstReadingReceived = false;
    }
}

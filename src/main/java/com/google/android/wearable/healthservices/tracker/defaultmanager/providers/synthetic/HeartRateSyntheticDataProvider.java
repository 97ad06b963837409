/*
 * Forwards the synthetic user's current heart rate as one instantaneous HEART_RATE_BPM data point
 * on every update, keeping no state between calls. The point is stamped only with the end of the
 * current reading window. It reaches onData while warming up or actively tracking, and
 * onPassiveData when passively tracking. The metric is marked available on every update.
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
 * Synthetic ExerciseTracker data provider for dispatch heart rate readings provided by the
 * synthetic user.
 *
 * <p>Instantaneous data type, so will deliver all of the data on each update.
 */
final class HeartRateSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;

    public HeartRateSyntheticDataProvider(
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
        return ImmutableSet.of(DataType.HEART_RATE_BPM);
    }

    @Override
    protected synchronized void update() {
        // Only the end time is used because the value is a point reading; unlike the cumulative
        // providers, there is no delta or priming step.
        DataPoint instantaneousData =
                DataPoints.heartRate(syntheticUser.getHeartRateBpm(), getCurrentReadingEndElapsed());

        // Warm-up also feeds the active listener, so heart rate flows during warm-up as well as
        // during active tracking.
        if (isWarmingUp() || isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(instantaneousData));
        }
        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(instantaneousData));
        }
        // Placed outside both branches, so availability is reported even when neither listener
        // received the point.
        updateAvailabilityIfChanged(DataType.HEART_RATE_BPM, TrackerMetricAvailability.AVAILABLE);
    }
}

/*
 * Turns the SyntheticUser's running elevation-gain total into per-reading ELEVATION_GAIN deltas.
 * Each update() reads the total, subtracts the previous total, and sends the difference to the
 * listener's active callback, passive callback, or both, depending on tracking state. The first
 * update after construction or reset() only records a baseline. update() and reset() are
 * synchronized on the instance because they share the baseline flag and the last reading.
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

import unnamed.Clock;

/**
 * Provides synthetic data for {@link androidx.health.services.client.data.DataType#ELEVATION_GAIN}
 * events. Emits data based on {@link SyntheticUser}.
 */
public class ElevationSyntheticDataProvider extends SyntheticDataProvider {
    private final DataProviderListener dataProviderListener;
    private final SyntheticUser syntheticUser;
    private boolean firstReadingReceived;
    private double lastElevationGainReading;

    public ElevationSyntheticDataProvider(
            ListeningScheduledExecutorService executorService,
            DataProviderListener dataProviderListener,
            Clock clock,
            SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    @Override
    public ImmutableSet<DataType> getDataTypesSupported() {
        return ImmutableSet.of(DataType.ELEVATION_GAIN);
    }

    @Override
    protected synchronized void update() {
        double elevationGain = syntheticUser.getElevationGain();
        // Example: if the user's total reads 12.0 on the first update and 15.5 on the next, the
        // first call only stores 12.0 and the second emits a delta of 3.5.
        double elevationGainDelta = elevationGain - lastElevationGainReading;
        lastElevationGainReading = elevationGain;

        // Without this skip, the first emitted delta would be measured from 0 and would include
        // all gain accumulated before the baseline.
        if (!firstReadingReceived) {
            // This is just to establish a baseline that future readings are relative to.
            firstReadingReceived = true;
            return;
        }

        DataPoint dataPoint =
                DataPoints.elevationGain(
                        elevationGainDelta,
                        getCurrentReadingStartElapsed(),
                        getCurrentReadingEndElapsed());

        // The active and passive checks are independent. One reading can go to both callbacks, or
        // to neither, while availability is still updated below.
        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(dataPoint));
        }

        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(dataPoint));
        }

        updateAvailabilityIfChanged(DataType.ELEVATION_GAIN, TrackerMetricAvailability.AVAILABLE);
    }

    @Override
    protected synchronized void reset() {
        lastElevationGainReading = 0;
        firstReadingReceived = false;
    }
}

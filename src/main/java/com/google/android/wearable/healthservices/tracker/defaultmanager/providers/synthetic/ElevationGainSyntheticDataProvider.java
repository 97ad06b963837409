/*
 * Reports the elevation gained in each reading window by differencing the synthetic user's
 * cumulative gain. update() subtracts lastElevationGainReading from the new reading and stores the
 * new reading. On the first call after construction or reset(), it returns with no output. Later
 * calls build an ELEVATION_GAIN point spanning the current reading window, send it to whichever of
 * the active and passive listeners is enabled, and mark the type available.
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

public class ElevationGainSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;
    private double lastElevationGainReading;
    private boolean firstReadingReceived;

    public ElevationGainSyntheticDataProvider(ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener, Clock clock, SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of(DataType.ELEVATION_GAIN);
    }

    @Override
    protected synchronized void update() {
        double newElevationGainReading = syntheticUser.getElevationGain();
        // Example: starting from reset, readings of 5.0 and then 7.5 give a discarded first delta
        // of 5.0 and an emitted delta of 2.5.
        double elevationGainSinceLastReading = newElevationGainReading - lastElevationGainReading;
        lastElevationGainReading = newElevationGainReading;

        if (!firstReadingReceived) {
            firstReadingReceived = true;
            // Returning here also skips the availability update, so the type is first marked
            // available on the second update.
            return;
        }

        DataPoint point = DataPoints.elevationGain(elevationGainSinceLastReading, getCurrentReadingStartElapsed(), getCurrentReadingEndElapsed());
        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(point));
        }
        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(point));
        }

        // Runs whether or not either tracking mode is on, unlike the distance provider, which
        // marks availability only while tracking actively.
        updateAvailabilityIfChanged(DataType.ELEVATION_GAIN, TrackerMetricAvailability.AVAILABLE);
    }

    @Override
    protected synchronized void reset() {
        lastElevationGainReading = 0;
        firstReadingReceived = false;
    }
}

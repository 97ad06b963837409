/*
 * Emits the synthetic user's current absolute elevation as single-instant data points each time
 * update() runs. update() reads the elevation from the SyntheticUser and stamps it with the end
 * time of the current reading window. It hands the same point to the listener once for active
 * tracking and once for passive tracking, for whichever mode is on. It then reports
 * ABSOLUTE_ELEVATION as available.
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

public final class AbsoluteElevationSyntheticDataProvider extends SyntheticDataProvider {
    /**
     * The same listener is also passed to the superclass; it is held here so update() can call
     * onData and onPassiveData directly.
     */
    private final DataProviderListener dataProviderListener;
    private final SyntheticUser syntheticUser;

    public AbsoluteElevationSyntheticDataProvider(ListeningScheduledExecutorService executorService, DataProviderListener dataProviderListener, Clock clock, SyntheticUser syntheticUser) {
        super(executorService, clock, dataProviderListener);
        this.dataProviderListener = dataProviderListener;
        this.syntheticUser = syntheticUser;
    }

    @Override
    public ImmutableSet<DataType> getExerciseDataTypesSupported() {
        return ImmutableSet.of(DataType.ABSOLUTE_ELEVATION);
    }

    @Override
    protected synchronized void update() {
        // Elevation is a level, not a change, so unlike the distance and gain providers this class
        // keeps no previous reading and skips no first call.
        DataPoint point = DataPoints.absoluteElevation(syntheticUser.getElevation(), getCurrentReadingEndElapsed());

        if (isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(point));
        }
        if (isPassivelyTracking()) {
            dataProviderListener.onPassiveData(ImmutableList.of(point));
        }

        updateAvailabilityIfChanged(DataType.ABSOLUTE_ELEVATION, TrackerMetricAvailability.AVAILABLE);
    }
}

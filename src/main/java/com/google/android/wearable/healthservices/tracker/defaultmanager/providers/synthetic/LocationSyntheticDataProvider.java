/*
 * Converts the synthetic user's current S2LatLng position into a LOCATION data point in degrees,
 * stamped with the end of the reading window, on every update. Active delivery happens while
 * warming up or actively tracking, and passive delivery when passively tracking. Availability is
 * set to LOCATION_ACQUIRED_UNTETHERED only inside a delivery branch, so an update in which neither
 * branch runs leaves availability as it was. No state is kept between updates.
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
import com.google.common.geometry.S2LatLng;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Synthetic ExerciseTracker data provider for dispatch location readings provided by the
 * synthetic user.
 */
final class LocationSyntheticDataProvider extends SyntheticDataProvider {
    private final SyntheticUser syntheticUser;
    private final DataProviderListener dataProviderListener;

    public LocationSyntheticDataProvider(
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
        return ImmutableSet.of(DataType.LOCATION);
    }

    @Override
    protected synchronized void update() {
        S2LatLng location = syntheticUser.getLocation();
        DataPoint instantaneousData =
                DataPoints.location(location.latDegrees(), location.lngDegrees(), getCurrentReadingEndElapsed());

        if (isWarmingUp() || isActivelyTracking()) {
            dataProviderListener.onData(ImmutableList.of(instantaneousData));
            // Set after the active send. When both branches run in one update,
            // updateAvailabilityIfChanged is called twice with the same value.
            updateAvailabilityIfChanged(
                    DataType.LOCATION, TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);
        }
        if (isPassivelyTracking()) {
            // Here availability is updated before the passive send, the reverse of the active
            // branch's order.
            updateAvailabilityIfChanged(
                    DataType.LOCATION, TrackerMetricAvailability.LOCATION_ACQUIRED_UNTETHERED);
            dataProviderListener.onPassiveData(ImmutableList.of(instantaneousData));
        }
    }
}

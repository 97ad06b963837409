package com.google.android.wearable.healthservices.common.storage.model;

import java.time.Instant;

/**
 * Represents distance in meters between start time and end time.
 */
public abstract class DistanceDataPointEntity extends IntervalDataPointEntity {

    /**
     * Throws NullPointerException if either time is null. The distance is stored as given,
     * including negative or NaN values.
     */
    public static DistanceDataPointEntity create(
            Instant startTime, Instant endTime, float distanceMeters) {
        return new AutoValue_DistanceDataPointEntity(startTime, endTime, distanceMeters);
    }

    public abstract float distanceMeters();
}

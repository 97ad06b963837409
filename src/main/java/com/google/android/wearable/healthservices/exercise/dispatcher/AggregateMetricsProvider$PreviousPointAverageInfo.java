/*
 * Holds an immutable snapshot of one statistical data type's time-weighted running average, which
 * is replaced as a whole after each accepted point.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.Value;

import java.time.Duration;

/** Running-average state of a statistical data type as of the last received point. */
class AggregateMetricsProvider$PreviousPointAverageInfo {
    final Value avgAtPreviousPoint;
    /**
     * Active time already weighted into avgAtPreviousPoint.
     */
    final Duration activeDurationIncludedAtPreviousPoint;
    /**
     * Active time that passed before the first counted point; it is subtracted from later
     * durations so it never adds weight.
     */
    final Duration activeDurationExcludedAtPreviousPoint;
    /**
     * This point's value is weighted by the active time until the next point arrives.
     */
    final DataPoint lastReceivedDataPoint;

    public AggregateMetricsProvider$PreviousPointAverageInfo(Value avgAtPreviousPoint, Duration activeDurationIncludedAtPreviousPoint, Duration activeDurationExcludedAtPreviousPoint, DataPoint lastReceivedDataPoint) {
        this.avgAtPreviousPoint = avgAtPreviousPoint;
        this.activeDurationIncludedAtPreviousPoint = activeDurationIncludedAtPreviousPoint;
        this.activeDurationExcludedAtPreviousPoint = activeDurationExcludedAtPreviousPoint;
        this.lastReceivedDataPoint = lastReceivedDataPoint;
    }
}

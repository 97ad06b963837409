/*
 * Keeps running aggregates for an exercise: cumulative types as sums, and statistical types as
 * min, max and a time-weighted average. The constructor seeds one entry per supported type,
 * optionally from restored values. generateAndCacheAggregateMetrics then folds each batch of raw
 * points into these maps and returns only the entries it changed, while collectAggregateMetrics
 * returns everything currently held. Point times are converted from elapsed realtime to instants
 * using a boot time computed once at construction. The three maps are plain HashMaps with no
 * locking.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.CumulativeDataPoint;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypes;
import androidx.health.services.client.data.HeartRateAccuracy;
import androidx.health.services.client.data.StatisticalDataPoint;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.common.time.ActiveTimeKeeper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.Durations;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Generates aggregate data points from raw measurements. */
public final class AggregateMetricsProvider {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsProvider");
    private final ActiveTimeKeeper activeTimeKeeper;
    private final Instant bootTime;
    private final Map<DataType, CumulativeDataPoint> cumulativeDataPoints;
    /**
     * For each statistical type, this is present exactly when the matching statisticalDataPoints
     * entry is present, because both are seeded from the same initial point and both are filled on
     * the first accepted point; generateLatestAverage relies on that.
     */
    private final Map<DataType, Optional<AggregateMetricsProvider$PreviousPointAverageInfo>> previousPointAverageInfos;
    private final Map<DataType, Optional<StatisticalDataPoint>> statisticalDataPoints;
    private final Instant startTime;
    private final Clock clock;

    /**
     * Starts every cumulative type at zero and every statistical type empty.
     */
    public AggregateMetricsProvider(ImmutableSet<DataType> supportedAggregateDataTypes, ActiveTimeKeeper activeTimeKeeper, Clock clock, Instant startTime) {
        this(supportedAggregateDataTypes, activeTimeKeeper, clock, startTime, ImmutableMap.of(), ImmutableMap.of());
    }

    public AggregateMetricsProvider(ImmutableSet<DataType> supportedAggregateDataTypes, ActiveTimeKeeper activeTimeKeeper, Clock clock, Instant startTime, ImmutableMap<DataType, Value> initialCumulativeValues, ImmutableMap<DataType, StatisticalDataPoint> initialStatisticalDataPoints) {
        this.activeTimeKeeper = activeTimeKeeper;
        this.clock = clock;
        this.startTime = startTime;
        // Wall-clock instant of device boot, computed as current time minus elapsed realtime;
        // DataPoint start and end instants are resolved against it.
        this.bootTime = Instant.ofEpochMilli(clock.currentTimeMillis() - clock.elapsedRealtime());
        this.cumulativeDataPoints = new HashMap();
        this.statisticalDataPoints = new HashMap();
        this.previousPointAverageInfos = new HashMap();
        // Each type lands in at most one map, since the checks are exclusive; a type that is
        // neither cumulative nor statistical is dropped and its points are later ignored.
        for (DataType dataType : supportedAggregateDataTypes) {
            if (DataTypes.isCumulativeDataType(dataType)) {
                this.cumulativeDataPoints.put(dataType, generateInitialCumulativeDataPoint(dataType, initialCumulativeValues.get(dataType), startTime));
            } else if (DataTypes.isStatisticalDataType(dataType)) {
                StatisticalDataPoint initialDataPoint = initialStatisticalDataPoints.get(dataType);
                this.statisticalDataPoints.put(dataType, generateInitialStatisticalDataPoint(dataType, initialDataPoint, startTime));
                this.previousPointAverageInfos.put(dataType, generateInitialPreviousPointAverageInfo(dataType, initialDataPoint));
            }
        }
    }

    /**
     * Returns the mean of prevAvg and newValue weighted by their durations in milliseconds; both
     * values must share a format. Example with longs: an average of 100 over 20 s and a value of
     * 120 over 10 s gives (2,000,000 + 1,200,000) / 30,000 = 106, because the long division
     * truncates 106.67.
     */
    private Value computeNewWeightedAverage(Value prevAvg, Duration timeWeightAtPrevAvg, Value newValue, Duration timeWeightOfNewValue) {
        if (prevAvg.getFormat() != newValue.getFormat()) {
            throw new IllegalArgumentException("Attempted to compute average values of different types.");
        }
        Duration totalTimeWeight = timeWeightAtPrevAvg.plus(timeWeightOfNewValue);
        // With no weight on either side there is nothing to average, so the previous value is kept
        // and a division by zero is avoided.
        if (totalTimeWeight.isZero()) {
            return prevAvg;
        } else if (prevAvg.isLong()) {
            return Value.ofLong(((prevAvg.asLong() * timeWeightAtPrevAvg.toMillis()) + (newValue.asLong() * timeWeightOfNewValue.toMillis())) / totalTimeWeight.toMillis());
        } else if (prevAvg.isDouble()) {
            return Value.ofDouble(((prevAvg.asDouble() * ((double) timeWeightAtPrevAvg.toMillis())) + (newValue.asDouble() * ((double) timeWeightOfNewValue.toMillis()))) / ((double) totalTimeWeight.toMillis()));
        } else {
            throw new UnsupportedOperationException("Unsupported value format " + prevAvg.getFormat() + " for computing average.");
        }
    }

    /**
     * The start value is zero in the type's format plus any restored total, so a resumed session
     * keeps counting from where it was; the point spans startTime to startTime.
     */
    private CumulativeDataPoint generateInitialCumulativeDataPoint(DataType dataType, Value initialValue, Instant startTime) {
        Value startValue;
        if (dataType.getFormat() == Value.FORMAT_DOUBLE) {
            startValue = Value.ofDouble(0.0d);
        } else {
            startValue = Value.ofLong(0);
        }
        if (initialValue != null) {
            startValue = Value.sum(startValue, initialValue);
        }
        return new CumulativeDataPoint(startTime, startTime, dataType, startValue);
    }

    /**
     * When restoring, the restored average carries zero weight, and a sample stamped at the
     * current elapsed realtime carries that average, so the first new point weights it over all
     * active time so far.
     */
    private Optional<AggregateMetricsProvider$PreviousPointAverageInfo> generateInitialPreviousPointAverageInfo(DataType dataType, StatisticalDataPoint initialDataPoint) {
        if (initialDataPoint == null) {
            return Optional.empty();
        }
        return Optional.of(new AggregateMetricsProvider$PreviousPointAverageInfo(initialDataPoint.getAverage(), Duration.ZERO, Duration.ZERO, DataPoint.createSample(dataType, initialDataPoint.getAverage(), Duration.ofMillis(this.clock.elapsedRealtime()))));
    }

    /**
     * Only min, max and average are restored; the time span restarts at startTime.
     */
    private Optional<StatisticalDataPoint> generateInitialStatisticalDataPoint(DataType dataType, StatisticalDataPoint initialDataPoint, Instant startTime) {
        if (initialDataPoint == null) {
            return Optional.empty();
        }
        return Optional.of(new StatisticalDataPoint(startTime, startTime, dataType, initialDataPoint.getMin(), initialDataPoint.getMax(), initialDataPoint.getAverage()));
    }

    /**
     * Caller guarantees a prior statistical point exists. Speed and pace come straight from total
     * distance and active time whenever a distance total is tracked, and they skip the
     * running-average state. Every other type holds the previous point's value over the active
     * time since it arrived. Example: a first point of 100 at 10 s active stores excluded 10 s. A
     * point at 30 s gives 30 - 0 - 10 = 20 s of weight and an average of 100. A point of 90 at 40
     * s then weights the earlier 120 over 10 s.
     */
    private Value generateLatestAverage(DataType statisticalDataType, DataPoint receivedRawPoint, Duration activeDurationAtReceivedPoint) {
        if (statisticalDataType.equals(DataType.SPEED)) {
            CumulativeDataPoint cumulativeDistancePoint = this.cumulativeDataPoints.get(DataType.DISTANCE);
            if (cumulativeDistancePoint != null) {
                // Distance per active second.
                return Value.ofDouble(cumulativeDistancePoint.getTotal().asDouble() / Durations.toSecondsAsDouble(activeDurationAtReceivedPoint));
            }
        } else if (statisticalDataType.equals(DataType.PACE)) {
            CumulativeDataPoint cumulativeDistancePoint = this.cumulativeDataPoints.get(DataType.DISTANCE);
            if (cumulativeDistancePoint != null) {
                Value totalDistance = cumulativeDistancePoint.getTotal();
                // Active milliseconds per thousand units of distance.
                return Value.ofDouble(((double) activeDurationAtReceivedPoint.toMillis()) / (totalDistance.asDouble() / 1000.0d));
            }
        }
        AggregateMetricsProvider$PreviousPointAverageInfo info = this.previousPointAverageInfos.get(statisticalDataType).get();
        Value avgAtPreviousPoint = info.avgAtPreviousPoint;
        Duration durationIncludedInAvgAtPreviousPoint = info.activeDurationIncludedAtPreviousPoint;
        Duration durationExcludedInAvgAtPreviousPoint = info.activeDurationExcludedAtPreviousPoint;
        DataPoint previousReceivedPoint = info.lastReceivedDataPoint;
        Duration resultantActiveDurationSinceLastPoint = activeDurationAtReceivedPoint.minus(durationIncludedInAvgAtPreviousPoint).minus(durationExcludedInAvgAtPreviousPoint);
        // The new point's own value is not used yet; it only becomes the held value that is
        // weighted at the next point.
        Value newAveragedAvg = computeNewWeightedAverage(avgAtPreviousPoint, durationIncludedInAvgAtPreviousPoint, previousReceivedPoint.getValue(), resultantActiveDurationSinceLastPoint);
        this.previousPointAverageInfos.put(statisticalDataType, Optional.of(new AggregateMetricsProvider$PreviousPointAverageInfo(newAveragedAvg, durationIncludedInAvgAtPreviousPoint.plus(resultantActiveDurationSinceLastPoint), durationExcludedInAvgAtPreviousPoint, receivedRawPoint)));
        return newAveragedAvg;
    }

    private Value maxValue(Value a, Value b) {
        if (a.getFormat() != b.getFormat()) {
            throw new IllegalArgumentException("Attempted to find max values of different types.");
        } else if (a.isDoubleArray()) {
            throw new IllegalArgumentException("Attempted to find max values of two double arrays.");
        } else if (a.isLong()) {
            // Ties return b; minValue below does the same.
            return a.asLong() > b.asLong() ? a : b;
        } else {
            return a.asDouble() > b.asDouble() ? a : b;
        }
    }

    private Value minValue(Value a, Value b) {
        if (a.getFormat() != b.getFormat()) {
            throw new IllegalArgumentException("Attempted to find min values of different types.");
        } else if (a.isDoubleArray()) {
            throw new IllegalArgumentException("Attempted to find min values of two double arrays.");
        } else if (a.isLong()) {
            return a.asLong() < b.asLong() ? a : b;
        } else {
            return a.asDouble() < b.asDouble() ? a : b;
        }
    }

    /**
     * Heart-rate readings of zero, or readings whose sensor reports no contact, are left out of
     * min, max and average. All other types always pass.
     */
    private boolean shouldIncludeInStatisticalAggregations(DataPoint dataPoint) {
        if (dataPoint.getDataType().equals(DataType.HEART_RATE_BPM)) {
            if (Value.isZero(dataPoint.getValue())) {
                return false;
            }
            if (dataPoint.getAccuracy() != null && HeartRateAccuracy.SensorStatus.NO_CONTACT.equals(((HeartRateAccuracy) dataPoint.getAccuracy()).getSensorStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Statistical types that have not yet received a point are omitted.
     */
    public ImmutableMap<DataType, AggregateDataPoint> collectAggregateMetrics() {
        ImmutableMap.Builder<DataType, AggregateDataPoint> metrics = ImmutableMap.builder();
        for (Map.Entry<DataType, CumulativeDataPoint> entry : this.cumulativeDataPoints.entrySet()) {
            metrics.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<DataType, Optional<StatisticalDataPoint>> entry : this.statisticalDataPoints.entrySet()) {
            if (entry.getValue().isPresent()) {
                metrics.put(entry.getKey(), entry.getValue().get());
            }
        }
        return metrics.buildOrThrow();
    }

    /**
     * Points are applied in list order, so if a batch holds several points of one type, the
     * returned map keeps only the last aggregate for that type. Points of unsupported types are
     * skipped without logging.
     */
    public ImmutableMap<DataType, AggregateDataPoint> generateAndCacheAggregateMetrics(ImmutableList<DataPoint> dataPoints) {
        Map<DataType, AggregateDataPoint> newMetrics = new HashMap();
        Iterator<DataPoint> it = dataPoints.iterator();
        while (it.hasNext()) {
            DataPoint dataPoint = it.next();
            DataType dataType = dataPoint.getDataType();
            CumulativeDataPoint cumulativeDataPoint;
            if (this.cumulativeDataPoints.containsKey(dataType)) {
                cumulativeDataPoint = Preconditions.checkNotNull(this.cumulativeDataPoints.get(dataType));
                Instant endInstant = dataPoint.getEndInstant(this.bootTime);
                // Cumulative points are judged by their end instant, and the aggregate's end moves
                // to that instant. Example: a total of 100 plus a point of 20 becomes 120.
                if (endInstant.isBefore(this.startTime)) {
                    logger.atWarning().log("Skipping cumulative point %s received before exercise start time", dataType);
                } else {
                    Value newSum = Value.sum(cumulativeDataPoint.getTotal(), dataPoint.getValue());
                    cumulativeDataPoint = new CumulativeDataPoint(this.startTime, endInstant, dataType, newSum);
                    this.cumulativeDataPoints.put(dataType, cumulativeDataPoint);
                    newMetrics.put(dataType, cumulativeDataPoint);
                }
            } else if (this.statisticalDataPoints.containsKey(dataType) && shouldIncludeInStatisticalAggregations(dataPoint)) {
                StatisticalDataPoint newDataPoint;
                StatisticalDataPoint previousStatDataPoint = Preconditions.checkNotNull(this.statisticalDataPoints.get(dataType)).orElse(null);
                Instant startInstant = dataPoint.getStartInstant(this.bootTime);
                // Statistical points are judged by their start instant instead, which also becomes
                // the aggregate's end.
                if (startInstant.isBefore(this.startTime)) {
                    logger.atSevere().log("Skipping statistical point %s received before exercise start time", dataType);
                } else if (this.activeTimeKeeper.isTimeKeeperActive()) {
                    Duration activeDurationAtReceivedPoint = this.activeTimeKeeper.getActiveDuration(startInstant);
                    if (previousStatDataPoint == null) {
                        newDataPoint = new StatisticalDataPoint(this.startTime, startInstant, dataType, dataPoint.getValue(), dataPoint.getValue(), dataPoint.getValue());
                        this.statisticalDataPoints.put(dataType, Optional.of(newDataPoint));
                        newMetrics.put(dataType, newDataPoint);
                        // The active time before this first point is stored as excluded, so that
                        // waiting time does not dilute later averages.
                        this.previousPointAverageInfos.put(dataType, Optional.of(new AggregateMetricsProvider$PreviousPointAverageInfo(dataPoint.getValue(), Duration.ZERO, activeDurationAtReceivedPoint, dataPoint)));
                    } else {
                        Value max = maxValue(previousStatDataPoint.getMax(), dataPoint.getValue());
                        Value average = generateLatestAverage(dataType, dataPoint, activeDurationAtReceivedPoint);
                        newDataPoint = new StatisticalDataPoint(this.startTime, startInstant, dataType, minValue(previousStatDataPoint.getMin(), dataPoint.getValue()), max, average);
                        this.statisticalDataPoints.put(dataType, Optional.of(newDataPoint));
                        newMetrics.put(dataType, newDataPoint);
                    }
                } else {
                    logger.atSevere().log("Skipping statistical point %s received when exercise is not active", dataType);
                }
            }
        }
        logger.atFine().log("Aggregated metrics: %s", newMetrics);
        // Copies the result, so later batches do not change maps already returned.
        return ImmutableMap.copyOf(newMetrics);
    }
}

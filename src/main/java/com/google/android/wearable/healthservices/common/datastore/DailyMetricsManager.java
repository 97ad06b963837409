/*
 * Keeps per-day running totals for steps, distance, calories, elevation gain and floors by feeding
 * summary data points into DailyMetricsDataStore and converting what it returns back into daily
 * data points. updateAndGetDailyDataPoints drops mismatched or zero-length points and picks the
 * day boundary from the metric's stored time zone or the system zone. It then splits the points at
 * that boundary, merges each side, and hands both sides to the store's updateAndGet call for that
 * metric. The store is shared state: the time-change handler resets it on a new day and re-arms
 * the midnight alarm, and the getters read its current totals, defaulting to zero.
 */
package com.google.android.wearable.healthservices.common.datastore;

import android.app.AlarmManager;
import android.content.Context;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;

import com.google.common.collect.Comparators;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;

import java.util.List;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.hilt.EntryPoints;
import unnamed.MidnightAlarmScheduler;

public class DailyMetricsManager {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/common/datastore/DailyMetricsManager");

    private final DailyMetricsDataStore dailyMetricsDataStore;
    private final Clock clock;

    /** Action of the midnight alarm that MidnightAlarmScheduler sets for TimeChangeReceiver. */
    static final String ACTION_MIDNIGHT_ALARM =
            "com.google.android.wearable.healthservices.common.dailymetrics.MIDNIGHT_ALARM";
    /** A midnight alarm this long after the local start of day is logged as late. */
    private static final Duration MIDNIGHT_ALARM_LATENESS = Duration.ofMinutes(5);
    /**
     * Each manager builds its own scheduler, but, as the constructor's note says, they all share
     * one pending alarm.
     */
    private final MidnightAlarmScheduler midnightAlarmScheduler;

    /** Constructs an instance of {@link DailyMetricsManager}. */
    public DailyMetricsManager(Context context, Clock clock) {
        // The store comes from the Hilt component reached through the context, not from a
        // constructor parameter, so callers pass only a Context and a Clock.
        this.dailyMetricsDataStore =
                EntryPoints.get(context, DailyMetricsManager$DailyMetricsManagerEntryPoint.class)
                        .dailyMetricsDataStore();
        this.clock = clock;
        // The alarm is one-shot: each TimeChangeReceiver broadcast sets it again. Setting it
        // cancels the one pending, so managers made by several injection sites share one alarm.
        this.midnightAlarmScheduler =
                new MidnightAlarmScheduler(context, context.getSystemService(AlarmManager.class), clock);
        // Scheduling happens during construction, so creating a manager is enough to arm the
        // next-midnight alarm.
        midnightAlarmScheduler.scheduleNextMidnight(false);
    }

    /**
     * Handles a TimeChangeReceiver broadcast: the midnight alarm, or a change of the wall clock or
     * time zone. Totals whose stored day is not today's local date are started again and written
     * at once, and the alarm is set for the next local midnight, which a clock or zone change
     * moves.
     */
    public void handleTimeChangeBroadcast(String action) {
        // Lateness is measured from the local start of the day that contains now. Example: an
        // alarm handled at 00:07 local time is 7 minutes past the start of day, which exceeds the
        // 5-minute limit, so it is logged; one handled at 23:59 counts as almost 24 hours late.
        // Actions other than the midnight alarm skip this check.
        Instant now = Instant.ofEpochMilli(clock.currentTimeMillis());
        if (action.equals(ACTION_MIDNIGHT_ALARM)
                && Duration.between(DailyMetricsHelper.getLocalStartOfDay(now), now)
                        .compareTo(MIDNIGHT_ALARM_LATENESS) > 0) {
            // Lateness is only logged; the reset still runs.
            logger.atWarning().log("Midnight alarm triggered over 5 minutes late.");
        }
        // The reset runs for every action, including clock and zone changes.
        dailyMetricsDataStore.resetAndStoreIfNewDay();
        midnightAlarmScheduler.scheduleNextMidnight(false);
    }

    /**
     * Builds the store arguments from the two merged sides. These are each side's value (0 when
     * absent), the start of day, and the first side's end instant (the start of day when absent).
     * They also include the second side's end instant capped at the start of day (the epoch when
     * absent). Each returned Calories proto is then mapped to a daily data point using the same
     * boot time. The other four per-metric methods have the same shape.
     */
    private ImmutableList<DataPoint> getDailyCaloriesDataPoints(
            Optional<DataPoint> maxCaloriesSummaryDataPoint,
            Optional<DataPoint> minCaloriesSummaryDataPoint,
            Instant startOfDay,
            Instant bootTime,
            String timeZone) {
        // Example: if the second side ends 30 s after the start of day, it is passed as ending
        // exactly at the start of day, because Comparators.min keeps the earlier instant.
        return (dailyMetricsDataStore
                .updateAndGetCaloriesDailyData(
                        maxCaloriesSummaryDataPoint.map(point -> point.getValue().asDouble()).orElse(0D),
                        minCaloriesSummaryDataPoint.map(point -> point.getValue().asDouble()).orElse(0D),
                        startOfDay,
                        maxCaloriesSummaryDataPoint
                                .map(point -> point.getEndInstant(bootTime))
                                .orElse(startOfDay),
                        minCaloriesSummaryDataPoint
                                .map(point -> Comparators.min(point.getEndInstant(bootTime), startOfDay))
                                .orElse(Instant.EPOCH),
                        timeZone)).stream()
                .map(caloriesProto -> DailyMetricsHelper.getDailyCaloriesDataPointFromProto(caloriesProto, bootTime))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Same argument mapping as the calories variant, applied to Distance protos.
     */
    private ImmutableList<DataPoint> getDailyDistanceDataPoints(
            Optional<DataPoint> maxDistanceSummaryDataPoint,
            Optional<DataPoint> minDistanceSummaryDataPoint,
            Instant startOfDay,
            Instant bootTime,
            String timeZone) {
        return (dailyMetricsDataStore
                .updateAndGetDistanceDailyData(
                        maxDistanceSummaryDataPoint.map(point -> point.getValue().asDouble()).orElse(0D),
                        minDistanceSummaryDataPoint.map(point -> point.getValue().asDouble()).orElse(0D),
                        startOfDay,
                        maxDistanceSummaryDataPoint
                                .map(point -> point.getEndInstant(bootTime))
                                .orElse(startOfDay),
                        minDistanceSummaryDataPoint
                                .map(point -> Comparators.min(point.getEndInstant(bootTime), startOfDay))
                                .orElse(Instant.EPOCH),
                        timeZone)).stream()
                .map(distanceProto -> DailyMetricsHelper.getDailyDistanceDataPointFromProto(distanceProto, bootTime))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Same argument mapping as the calories variant, applied to ElevationGain protos.
     */
    private ImmutableList<DataPoint> getDailyElevationGainDataPoints(
            Optional<DataPoint> maxElevationGainSummaryDataPoint,
            Optional<DataPoint> minElevationGainSummaryDataPoint,
            Instant startOfDay,
            Instant bootTime,
            String timeZone) {
        return (dailyMetricsDataStore
                .updateAndGetElevationGainDailyData(
                        maxElevationGainSummaryDataPoint
                                .map(point -> point.getValue().asDouble())
                                .orElse(0D),
                        minElevationGainSummaryDataPoint
                                .map(point -> point.getValue().asDouble())
                                .orElse(0D),
                        startOfDay,
                        maxElevationGainSummaryDataPoint
                                .map(point -> point.getEndInstant(bootTime))
                                .orElse(startOfDay),
                        minElevationGainSummaryDataPoint
                                .map(point -> Comparators.min(point.getEndInstant(bootTime), startOfDay))
                                .orElse(Instant.EPOCH),
                        timeZone)).stream()
                .map(elevationGainProto -> DailyMetricsHelper.getDailyElevationGainDataPointFromProto(elevationGainProto, bootTime))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Same argument mapping as the calories variant; the floors value is read as a double.
     */
    private ImmutableList<DataPoint> getDailyFloorsDataPoints(
            Optional<DataPoint> maxFloorsSummaryDataPoint,
            Optional<DataPoint> minFloorsSummaryDataPoint,
            Instant startOfDay,
            Instant bootTime,
            String timeZone) {
        return (dailyMetricsDataStore
                .updateAndGetFloorsDailyData(
                        maxFloorsSummaryDataPoint.map(point -> point.getValue().asDouble()).orElse(0D),
                        minFloorsSummaryDataPoint.map(point -> point.getValue().asDouble()).orElse(0D),
                        startOfDay,
                        maxFloorsSummaryDataPoint
                                .map(point -> point.getEndInstant(bootTime))
                                .orElse(startOfDay),
                        minFloorsSummaryDataPoint
                                .map(point -> Comparators.min(point.getEndInstant(bootTime), startOfDay))
                                .orElse(Instant.EPOCH),
                        timeZone)).stream()
                .map(floorsProto -> DailyMetricsHelper.getDailyFloorsDataPointFromProto(floorsProto, bootTime))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Step values are longs, so absent sides default to 0L and values are read with asLong.
     */
    private ImmutableList<DataPoint> getDailyStepsDataPoints(
            Optional<DataPoint> maxStepsSummaryDataPoint,
            Optional<DataPoint> minStepsSummaryDataPoint,
            Instant startOfDay,
            Instant bootTime,
            String timeZone) {
        return (dailyMetricsDataStore
                .updateAndGetStepsDailyData(
                        maxStepsSummaryDataPoint.map(point -> point.getValue().asLong()).orElse(0L),
                        minStepsSummaryDataPoint.map(point -> point.getValue().asLong()).orElse(0L),
                        startOfDay,
                        maxStepsSummaryDataPoint
                                .map(point -> point.getEndInstant(bootTime))
                                .orElse(startOfDay),
                        minStepsSummaryDataPoint
                                .map(point -> Comparators.min(point.getEndInstant(bootTime), startOfDay))
                                .orElse(Instant.EPOCH),
                        timeZone)).stream()
                .map(stepsProto -> DailyMetricsHelper.getDailyStepsDataPointFromProto(stepsProto, bootTime))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Returns true if data from two timezones ({@code timeZone} and system timezone) can be merged,
     * i.e. if they are from the same date.
     */
    private static boolean isSameDate(Instant instant, String timeZone) {
        // An empty stored zone means no earlier zone is known, so merging is refused and the
        // caller falls back to the system zone. ZoneId.of throws DateTimeException for a non-empty
        // string that is not a valid zone ID.
        if (timeZone.isEmpty()) {
            return false;
        }
        // Example: at 23:30 UTC, a stored +02:00 zone reads 01:30 on the next date while a UTC
        // system zone reads 23:30, so the dates differ and the result is false.
        return instant
                .atZone(ZoneId.of(timeZone))
                .toLocalDate()
                .equals(instant.atZone(ZoneId.systemDefault()).toLocalDate());
    }

    /**
     * Reduces the points pairwise into one point that spans the earliest start to the latest end,
     * with the values added; a single point comes back unchanged. Example: 100 steps over 10 to 20
     * s and 50 steps over 15 to 40 s merge into 150 steps over 10 to 40 s. Overlapping intervals
     * are summed, not de-duplicated.
     */
    private static Optional<DataPoint> mergeDataPoints(List<DataPoint> dataPoints, DataType dataType) {
        if (dataPoints.isEmpty()) {
            return Optional.empty();
        }
        return dataPoints.stream()
                .reduce(
                        (left, right) -> {
                            // Start and end are chosen independently, so two disjoint points merge
                            // into one interval that also covers the gap between them.
                            Duration start =
                                    Comparators.min(
                                            left.getStartDurationFromBoot(), right.getStartDurationFromBoot());
                            Duration end =
                                    Comparators.max(left.getEndDurationFromBoot(), right.getEndDurationFromBoot());

                            // The dataType argument, not each point's own type, picks the
                            // constructor; after the caller's filter the two agree.
                            if (dataType.equals(DataType.STEPS)) {
                                return DataPoints.steps(
                                        left.getValue().asLong() + right.getValue().asLong(), start, end);
                            } else if (dataType.equals(DataType.ELEVATION_GAIN)) {
                                return DataPoints.elevationGain(
                                        left.getValue().asDouble() + right.getValue().asDouble(), start, end);
                            } else if (dataType.equals(DataType.DISTANCE)) {
                                return DataPoints.distance(
                                        left.getValue().asDouble() + right.getValue().asDouble(), start, end);
                            } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
                                return DataPoints.calories(
                                        left.getValue().asDouble() + right.getValue().asDouble(), start, end);
                            } else if (dataType.equals(DataType.FLOORS)) {
                                return DataPoints.floors(
                                        left.getValue().asDouble() + right.getValue().asDouble(), start, end);
                            } else {
                                // For an unhandled type, each step keeps the left value, so the
                                // reduction ends with the first point's data and the rest are
                                // dropped.
                                logger.atWarning().log("Cannot handle merging data points of type %s", dataType);
                                return left;
                            }
                        });
    }

    /**
     * Reads the stored total without updating it and returns 0 when there is no current daily
     * data. The four getters after this one work the same way for their own field.
     */
    public double getCurrentDailyCalories() {
        return dailyMetricsDataStore
                .getCurrentDailyData()
                .map(dailyData -> dailyData.getCalories().getCalories())
                .orElse(0.0D);
    }

    public double getCurrentDailyDistance() {
        return dailyMetricsDataStore
                .getCurrentDailyData()
                .map(dailyData -> dailyData.getDistance().getDistance())
                .orElse(0.0D);
    }

    public double getCurrentDailyElevationGain() {
        return dailyMetricsDataStore
                .getCurrentDailyData()
                .map(dailyData -> dailyData.getElevationGain().getElevationGain())
                .orElse(0.0D);
    }

    public double getCurrentDailyFloors() {
        return dailyMetricsDataStore
                .getCurrentDailyData()
                .map(dailyData -> dailyData.getFloors().getFloorsClimbed())
                .orElse(0.0D);
    }

    /**
     * Step totals are longs, so the empty default is 0L.
     */
    public long getCurrentDailySteps() {
        return dailyMetricsDataStore
                .getCurrentDailyData()
                .map(dailyData -> dailyData.getSteps().getStepCount())
                .orElse(0L);
    }

    /**
     * This only delegates; the synchronized lock is on this manager, not on the store.
     */
    public synchronized void setDailyMetricsChangedListener(
            DailyMetricsDataStore.DailyMetricsChangedListener listener) {
        dailyMetricsDataStore.setDailyMetricsChangedListener(listener);
    }

    /**
     * Wraps a single point and uses its own type as the filter type, so that point passes the type
     * check.
     */
    public ImmutableList<DataPoint> updateAndGetDailyDataPoints(DataPoint summaryDataPoint) {
        return updateAndGetDailyDataPoints(
                ImmutableList.of(summaryDataPoint), summaryDataPoint.getDataType());
    }

    /**
     * Public entry for batches; every point is checked against the given type, not against its
     * own.
     */
    public ImmutableList<DataPoint> updateAndGetDailyDataPoints(
            List<DataPoint> summaryDataPoints, DataType dataType) {
        // Reads the wall-clock and elapsed time back to back, so the boot time derived from them
        // matches the moment the points are processed.
        return updateAndGetDailyDataPoints(
                summaryDataPoints,
                dataType,
                Instant.ofEpochMilli(clock.currentTimeMillis()),
                Duration.ofMillis(clock.elapsedRealtime()));
    }

    private ImmutableList<DataPoint> updateAndGetDailyDataPoints(
            List<DataPoint> summaryDataPoints,
            DataType dataType,
            Instant nowEpoch,
            Duration nowRelative) {
        // Keeps only points of the requested type whose start and end durations differ;
        // zero-length points are discarded before the split.
        List<DataPoint> validDataPoints =
                summaryDataPoints.stream()
                        .filter(
                                (dataPoint) ->
                                        dataPoint.getDataType().equals(dataType)
                                                && !dataPoint
                                                .getStartDurationFromBoot()
                                                .equals(dataPoint.getEndDurationFromBoot()))
                        .collect(ImmutableList.toImmutableList());
        // An empty input, or one where every point was filtered out, returns an empty list without
        // touching the store.
        if (validDataPoints.isEmpty()) {
            logger.atWarning().log(
                    "onData called with list containing no valid data points of type %s", dataType);
            return ImmutableList.of();
        }

        String timeZone;
        Instant startOfDay;

        // Each metric keeps its own stored zone. The stored zone is used only when it differs from
        // the system zone and now falls on the same date in both. Otherwise the system zone and
        // its local start of day are used, and that zone is the one passed on to the store.
        if (dataType.equals(DataType.STEPS)) {
            timeZone = dailyMetricsDataStore.getStepsTimeZone();
            // Checks whether preexisting data is from the same day as the new data.
            if (timeZone.equals(ZoneId.systemDefault().toString()) || !isSameDate(nowEpoch, timeZone)) {
                // Otherwise, only update the latest daily data in the system timezone.
                startOfDay = DailyMetricsHelper.getLocalStartOfDay(nowEpoch);
                timeZone = ZoneId.systemDefault().toString();
            } else {
                // If both are from the same day, update metrics in their original timezone
                // (possibly different from system time zone).
                startOfDay = DailyMetricsHelper.getStartOfDayInTimeZone(nowEpoch, ZoneId.of(timeZone));
            }
        } else if (dataType.equals(DataType.ELEVATION_GAIN)) {
            // Elevation gain, distance, calories and floors repeat the steps logic, each with its
            // own stored zone.
            timeZone = dailyMetricsDataStore.getElevationGainTimeZone();
            if (timeZone.equals(ZoneId.systemDefault().toString()) || !isSameDate(nowEpoch, timeZone)) {
                startOfDay = DailyMetricsHelper.getLocalStartOfDay(nowEpoch);
                timeZone = ZoneId.systemDefault().toString();
            } else {
                startOfDay = DailyMetricsHelper.getStartOfDayInTimeZone(nowEpoch, ZoneId.of(timeZone));
            }
        } else if (dataType.equals(DataType.DISTANCE)) {
            timeZone = dailyMetricsDataStore.getDistanceTimeZone();
            if (timeZone.equals(ZoneId.systemDefault().toString()) || !isSameDate(nowEpoch, timeZone)) {
                startOfDay = DailyMetricsHelper.getLocalStartOfDay(nowEpoch);
                timeZone = ZoneId.systemDefault().toString();
            } else {
                startOfDay = DailyMetricsHelper.getStartOfDayInTimeZone(nowEpoch, ZoneId.of(timeZone));
            }
        } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
            timeZone = dailyMetricsDataStore.getCaloriesTimeZone();
            if (timeZone.equals(ZoneId.systemDefault().toString()) || !isSameDate(nowEpoch, timeZone)) {
                startOfDay = DailyMetricsHelper.getLocalStartOfDay(nowEpoch);
                timeZone = ZoneId.systemDefault().toString();
            } else {
                startOfDay = DailyMetricsHelper.getStartOfDayInTimeZone(nowEpoch, ZoneId.of(timeZone));
            }
        } else if (dataType.equals(DataType.FLOORS)) {
            timeZone = dailyMetricsDataStore.getFloorsTimeZone();
            if (timeZone.equals(ZoneId.systemDefault().toString()) || !isSameDate(nowEpoch, timeZone)) {
                startOfDay = DailyMetricsHelper.getLocalStartOfDay(nowEpoch);
                timeZone = ZoneId.systemDefault().toString();
            } else {
                startOfDay = DailyMetricsHelper.getStartOfDayInTimeZone(nowEpoch, ZoneId.of(timeZone));
            }
        } else {
            // Any other type falls back to the system zone here and is rejected later, after the
            // split.
            startOfDay = DailyMetricsHelper.getLocalStartOfDay(nowEpoch);
            timeZone = ZoneId.systemDefault().toString();
        }

        // Boot time turns each point's boot-relative start into an Instant so it can be compared
        // with the wall-clock start of day.
        Instant bootTime = DailyMetricsHelper.getBootTime(nowEpoch, nowRelative);

        // Split the data points into those starting before and those starting at or after the start of day.
        Optional<DataPoint> maxSummaryDataPointBeforeBootTime =
                mergeDataPoints(
                        validDataPoints.stream()
                                .filter(dataPoint -> dataPoint.getStartInstant(bootTime).isBefore(startOfDay))
                                .collect(ImmutableList.toImmutableList()),
                        dataType);
        // A point goes to this side when its start is at or after the start of day, so a point
        // starting exactly at midnight counts as today.
        Optional<DataPoint> minSummaryDataPointAfterBootTime =
                mergeDataPoints(
                        validDataPoints.stream()
                                .filter(dataPoint -> !dataPoint.getStartInstant(bootTime).isBefore(startOfDay))
                                .collect(ImmutableList.toImmutableList()),
                        dataType);
        if (!maxSummaryDataPointBeforeBootTime.isPresent()
                && !minSummaryDataPointAfterBootTime.isPresent()) {
            // If both merged summary data points are absent, nothing to do.
            logger.atWarning().log(
                    "No summary data points available, not updating daily %s", dataType);
            return ImmutableList.of();
        }

        if (dataType.equals(DataType.STEPS)) {
            // The side starting at or after the start of day is passed as the first (max)
            // argument, and the side starting before it as the second (min) argument; every metric
            // below uses the same order.
            return getDailyStepsDataPoints(
                    minSummaryDataPointAfterBootTime,
                    maxSummaryDataPointBeforeBootTime,
                    startOfDay,
                    bootTime,
                    timeZone);
        } else if (dataType.equals(DataType.ELEVATION_GAIN)) {
            return getDailyElevationGainDataPoints(
                    minSummaryDataPointAfterBootTime,
                    maxSummaryDataPointBeforeBootTime,
                    startOfDay,
                    bootTime,
                    timeZone);
        } else if (dataType.equals(DataType.DISTANCE)) {
            return getDailyDistanceDataPoints(
                    minSummaryDataPointAfterBootTime,
                    maxSummaryDataPointBeforeBootTime,
                    startOfDay,
                    bootTime,
                    timeZone);
        } else if (dataType.equals(DataType.TOTAL_CALORIES)) {
            return getDailyCaloriesDataPoints(
                    minSummaryDataPointAfterBootTime,
                    maxSummaryDataPointBeforeBootTime,
                    startOfDay,
                    bootTime,
                    timeZone);
        } else if (dataType.equals(DataType.FLOORS)) {
            return getDailyFloorsDataPoints(
                    minSummaryDataPointAfterBootTime,
                    maxSummaryDataPointBeforeBootTime,
                    startOfDay,
                    bootTime,
                    timeZone);
        } else {
            // Reached for any type other than the five handled ones, after the filter and split
            // have already run.
            logger.atWarning().log(
                    "Cannot compute daily metrics for %s", dataType);
            return ImmutableList.of();
        }
    }
}

/*
 * Static helpers that turn stored DailyData totals into Health Services data points timed as
 * durations since boot; the totals carry wall-clock start and end Timestamps. Boot time is derived
 * as wall-clock now minus elapsed realtime. Each per-metric converter routes its two Timestamps
 * through getStartAndEndDurationSinceBoot, which rounds the start up to a whole second and keeps
 * the end no earlier than the start. The start-of-day helpers compute the midnight Instant that
 * the manager uses to split data by day.
 */
package com.google.android.wearable.healthservices.common.datastore;

import android.util.Pair;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.protobuf.Timestamp;
import unnamed.TimestampConverter;

/** Helper class to convert {@link DailyData} protos to data points. */
public final class DailyMetricsHelper {

    /** Returns the boot {@link Instant} derived from the given Clock. */
    public static Instant getBootTime(Clock clock) {
        // Both clocks are read in one expression, so the derived boot time reflects the same
        // moment, apart from the short gap between the two reads.
        return getBootTime(
                Instant.ofEpochMilli(clock.currentTimeMillis()),
                Duration.ofMillis(clock.elapsedRealtime()));
    }

    /**
     * Every converter below follows the same pattern: convert the proto interval to boot-relative
     * durations, then build the daily data point from the proto's value.
     */
    public static DataPoint getDailyCaloriesDataPointFromProto(
            DailyData$Calories caloriesProto, Instant bootTime) {
        Pair<Duration, Duration> durationPair =
                getStartAndEndDurationSinceBoot(
                        caloriesProto.getStartTimestamp(), caloriesProto.getEndTimestamp(), bootTime);
        return DataPoints.dailyCalories(
                caloriesProto.getCalories(), durationPair.first, durationPair.second);
    }

    public static DataPoint getDailyDistanceDataPointFromProto(
            DailyData$Distance distanceProto, Instant bootTime) {
        Pair<Duration, Duration> durationPair =
                getStartAndEndDurationSinceBoot(
                        distanceProto.getStartTimestamp(), distanceProto.getEndTimestamp(), bootTime);
        return DataPoints.dailyDistance(
                distanceProto.getDistance(), durationPair.first, durationPair.second);
    }

    public static DataPoint getDailyElevationGainDataPointFromProto(
            DailyData$ElevationGain elevationGainProto, Instant bootTime) {
        Pair<Duration, Duration> durationPair =
                getStartAndEndDurationSinceBoot(
                        elevationGainProto.getStartTimestamp(),
                        elevationGainProto.getEndTimestamp(),
                        bootTime);
        return DataPoints.dailyElevationGain(
                elevationGainProto.getElevationGain(), durationPair.first, durationPair.second);
    }

    public static DataPoint getDailyFloorsDataPointFromProto(
            DailyData$Floors floorsProto, Instant bootTime) {
        Pair<Duration, Duration> durationPair =
                getStartAndEndDurationSinceBoot(
                        floorsProto.getStartTimestamp(), floorsProto.getEndTimestamp(), bootTime);
        return DataPoints.dailyFloors(
                floorsProto.getFloorsClimbed(), durationPair.first, durationPair.second);
    }

    public static DataPoint getDailyStepsDataPointFromProto(
            DailyData$Steps stepsProto, Instant bootTime) {
        Pair<Duration, Duration> durationPair =
                getStartAndEndDurationSinceBoot(
                        stepsProto.getStartTimestamp(), stepsProto.getEndTimestamp(), bootTime);
        return DataPoints.dailySteps(
                stepsProto.getStepCount(), durationPair.first, durationPair.second);
    }

    /** Returns the epoch {@link Instant} at the start of the given day in the system time zone. */
    public static Instant getLocalStartOfDay(Instant instant) {
        return getStartOfDayInTimeZone(instant, ZoneId.systemDefault());
    }

    /**
     * Takes the ceiling to the next whole second: a start 12.3 s after boot becomes 13 s. Duration
     * keeps nanos non-negative, so -0.5 s (seconds -1, nanos 500000000) becomes 0 s, and starts
     * before boot also round up.
     */
    private static Duration getRoundedStartDurationFromBoot(Instant bootTime, Instant startTime) {
        Duration duration = Duration.between(bootTime, startTime);

        int nanos = duration.getNano();
        if (nanos == 0) {
            // Already a whole number of seconds; rounding up would add an extra second.
            return duration;
        }

        // Round it off to the next upper second.
        return duration.minusNanos(nanos).plusSeconds(1);
    }

    /**
     * Example: a start of 12.3 s and an end of 12.8 s after boot give a start of 13 s, and the end
     * is lifted to 13 s, so the interval has zero length rather than being inverted.
     */
    private static Pair<Duration, Duration> getStartAndEndDurationSinceBoot(
            Timestamp startTimestamp, Timestamp endTimestamp, Instant bootTime) {
        Duration startDurationSinceBoot =
                getRoundedStartDurationFromBoot(bootTime, TimestampConverter.toInstant(startTimestamp));
        Duration endDurationSinceBoot =
                Duration.between(bootTime, TimestampConverter.toInstant(endTimestamp));

        // Rounding off the start duration might make it higher than the actual end duration, so
        // ensure that start <= end.
        if (endDurationSinceBoot.compareTo(startDurationSinceBoot) < 0) {
            endDurationSinceBoot = startDurationSinceBoot;
        }

        return Pair.create(startDurationSinceBoot, endDurationSinceBoot);
    }

    /**
     * atStartOfDay moves past a daylight-saving gap to the first valid time. When midnight occurs
     * twice, withLaterOffsetAtOverlap picks the later offset, so the result is the later of the
     * two instants.
     */
    public static Instant getStartOfDayInTimeZone(Instant instant, ZoneId zoneId) {
        return instant
                .atZone(zoneId)
                .toLocalDate()
                .atStartOfDay(zoneId)
                .withLaterOffsetAtOverlap()
                .toInstant();
    }

    /**
     * Example: now at 1,000,000 ms since the epoch with 400,000 ms elapsed since boot gives a boot
     * instant of 600,000 ms since the epoch.
     */
    public static Instant getBootTime(Instant nowEpoch, Duration nowRelative) {
        return nowEpoch.minus(nowRelative);
    }

    private DailyMetricsHelper() {}
}

/*
 * Combines two data points of one data type into a single point whose span runs from a start
 * chosen by ExerciseTypeMapper.min to the later of the two ends. Steps are added as longs;
 * distance delta, distance, calories and floors are added as doubles. Each sum is passed to the
 * matching HealthDataPoints factory. Any other type is logged as severe and the first point is
 * returned unchanged.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Merges two data points by summing their values over the combined interval.
 */
public final class DataPointMerger implements BinaryOperator {

    /**
     * Chosen at construction and fixed, so one merger only ever handles one kind of point.
     */
    public final DataType dataType;

    public DataPointMerger(DataType aDataType) {
        dataType = aDataType;
    }

    @Override
    public final Object apply(Object third, Object fourth) {
        DataPointImpl firstPoint = (DataPointImpl) third;
        DataPointImpl secondPoint = (DataPointImpl) fourth;

        Duration start = (Duration) ExerciseTypeMapper.min(firstPoint.startDuration, secondPoint.startDuration);
        // The later end wins; on a tie the first point's end is used. Example: ends of 60 s and 90
        // s give 90 s.
        Duration end = firstPoint.endDuration.compareTo(secondPoint.endDuration) >= 0 ? firstPoint.endDuration : secondPoint.endDuration;

        DataTypeBase dataTypeBase = this.dataType;

        if (dataTypeBase.equals(DataType.i)) {
            // Example: 120 steps and 80 steps merge into one point of 200 steps spanning both
            // inputs.
            return HealthDataPoints.createStepsPoint(firstPoint.value.asLong() + secondPoint.value.asLong(), start, end);
        }

        if (dataTypeBase.equals(DataType.a_3)) {
            return HealthDataPoints.createDistanceDeltaPoint(firstPoint.value.asDouble() + secondPoint.value.asDouble(), start, end);
        }

        if (dataTypeBase.equals(DataType.d)) {
            return HealthDataPoints.createDistancePoint(firstPoint.value.asDouble() + secondPoint.value.asDouble(), start, end);
        }

        if (dataTypeBase.equals(DataType.m)) {
            return HealthDataPoints.createCaloriesPoint(firstPoint.value.asDouble() + secondPoint.value.asDouble(), start, end);
        }

        if (dataTypeBase.equals(DataType.e)) {
            return HealthDataPoints.createFloorsPoint(firstPoint.value.asDouble() + secondPoint.value.asDouble(), start, end);
        }

        DailyMetricsManager.LOGGER.atSevere()
                .withInjectedLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager",
                        "mergeDataPoints", 723, "DailyMetricsManager.java")
                .log("Cannot handle merging data points of type %s", dataTypeBase);

        // The second point's value is dropped here, so merging an unhandled type keeps only the
        // first input.
        return firstPoint;
    }

    public final BiFunction andThen(Function function2) {
        return BiFunction$_CC.$default$andThen(this, function2);
    }

}

/*
 * Turns a Bundle of exercise summary values into an ActiveExerciseData that reports the ACTIVE
 * state. Every aggregate shares one window: it starts at the "start_time" epoch millis and runs
 * for the duration millis stored under DataType.p's key. Values for five data types are collected
 * first. Speed, elevation and heart rate aggregates follow, each built only when its keys are
 * present, and all the partial maps are merged into one map that is handed to ActiveExerciseData.
 */
package unnamed;

import android.os.Bundle;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;
import com.google.android.wearable.healthservices.exercise.data.custom.CustomDataType;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.function.Function$_CC;

import java.util.Iterator;
import java.util.function.Function;

/** Builds {@link ActiveExerciseData} from a bundle of exercise summary values. */
public final class ActiveExerciseDataBuilder implements Function {

    /**
     * Any key missing from the bundle falls back to Bundle's defaults, so an absent duration gives
     * a zero-length window and an absent "heart_rate_count" gives a count of zero.
     */
    @Override
    public final Object apply(Object obj) {
        bqm aggregateMap;
        Bundle bundle = (Bundle) obj;
        bqk aggregateListBuilder = new bqk();
        long startMillis = bundle.getLong("start_time");
        Instant startTime = Instant.ofEpochMilli(startMillis);
        Duration duration = Duration.ofMillis(bundle.getLong(DataType.p.C));
        // Example: a start_time of 1000000 and a duration of 60000 give a window ending at epoch
        // millis 1060000.
        Instant endTime = startTime.plus(duration);
        // Only these five types are checked here, and a type whose key is absent from the bundle
        // adds nothing.
        bqw cumulativeTypes = bqw.s(DataType.d, DataType.k, DataType.q, DataType.i, DataType.m);
        bqk aggregateListBuilder2 = new bqk();
        Iterator it = cumulativeTypes.e_3();
        while (it.hasNext()) {
            DataType dataType = (DataType) it.next();
            String key = dataType.C;
            if (bundle.containsKey(key)) {
                // The type's value format picks the bundle getter: 1 reads a double and 2 reads a
                // long. Any other format throws UnsupportedOperationException and aborts the whole
                // build.
                int format = dataType.E;
                if (format != 1) {
                    if (format != 2) {
                        throw new UnsupportedOperationException(GenderConverter.concat(dataType.E, "Unsupported value format ", " for aggregating."));
                    }
                    long longValue = bundle.getLong(dataType.C);
                    String longKey = dataType.C;
                    aggregateListBuilder2.f(dataType, new AggregatePoint(startTime, endTime, dataType, DataValues.ofLong(bundle.getLong(longKey))));
                } else {
                    double doubleValue = bundle.getDouble(dataType.C);
                    String doubleKey = dataType.C;
                    aggregateListBuilder2.f(dataType, new AggregatePoint(startTime, endTime, dataType, DataValues.ofDouble(bundle.getDouble(doubleKey))));
                }
            }
        }
        // This first map is merged before the three statistical groups, which are gathered in a
        // second builder.
        aggregateListBuilder.h(aggregateListBuilder2.b());
        bqk aggregateListBuilder3 = new bqk();
        // Speed is built only when "max_speed" exists; without it, bsn.a is merged for this group.
        if (!bundle.containsKey("max_speed")) {
            aggregateMap = bsn.a;
        } else {
            long activeMillis = bundle.getLong(DataType.p.C);
            Duration activeDuration = Duration.ofMillis(activeMillis);
            long startMillis2 = bundle.getLong("start_time");
            Instant startTime2 = Instant.ofEpochMilli(startMillis2);
            Instant endTime2 = startTime2.plus(activeDuration);
            double maxSpeed = bundle.getDouble("max_speed");
            DataValue max = DataValues.ofDouble(maxSpeed);
            double averageSpeed;
            if (bundle.containsKey(DataType.d.C)) {
                double distance = bundle.getDouble(DataType.d.C);
                // Average speed is distance over the window's seconds, so 1200 over 600 s gives
                // 2.0. With no distance value, the maximum is used as the average.
                averageSpeed = distance / DurationUnits.toSeconds(activeDuration);
            } else {
                averageSpeed = bundle.getDouble("max_speed");
            }
            DataValue average = DataValues.ofDouble(averageSpeed);
            DataType speedType = DataType.h;
            // Elsewhere in this method the value order is minimum, maximum, average, so the
            // average also fills the minimum slot here.
            StatisticalAggregate aggregate = new StatisticalAggregate(startTime2, endTime2, speedType, average, max, average);
            aggregateMap = bqm.i(speedType, aggregate);
        }
        aggregateListBuilder3.h(aggregateMap);
        boolean containsKey = bundle.containsKey("max_absolute_elevation");
        boolean containsKey2 = bundle.containsKey("min_absolute_elevation");
        // Elevation is built when either bound is present, and a missing bound copies the other.
        // Only a max of 120 gives min 120 and average 120, while max 120 and min 80 give average
        // 100.
        if (containsKey || containsKey2) {
            long startMillis3 = bundle.getLong("start_time");
            Instant startTime3 = Instant.ofEpochMilli(startMillis3);
            long activeMillis2 = bundle.getLong(DataType.p.C);
            Instant endTime3 = startTime3.plus(Duration.ofMillis(activeMillis2));
            double maxElevation = bundle.getDouble("max_absolute_elevation");
            double minElevation = bundle.getDouble("min_absolute_elevation");
            if (containsKey && !containsKey2) {
                minElevation = maxElevation;
            } else if (!containsKey) {
                maxElevation = minElevation;
            }
            double elevationSum = maxElevation + minElevation;
            DataType elevationType = DataType.c;
            DataValue min = DataValues.ofDouble(minElevation);
            DataValue max2 = DataValues.ofDouble(maxElevation);
            DataValue average2 = DataValues.ofDouble(elevationSum / 2.0);
            StatisticalAggregate aggregate2 = new StatisticalAggregate(startTime3, endTime3, elevationType, min, max2, average2);
            aggregateMap = bqm.i(elevationType, aggregate2);
        } else {
            aggregateMap = bsn.a;
        }
        aggregateListBuilder3.h(aggregateMap);
        // Heart rate needs "max_heart_rate". When "min_heart_rate" is missing, the minimum
        // defaults to the value read from "avg_heart_rate".
        if (!bundle.containsKey("max_heart_rate")) {
            aggregateMap = bsn.a;
        } else {
            long startMillis4 = bundle.getLong("start_time");
            Instant startTime4 = Instant.ofEpochMilli(startMillis4);
            long activeMillis3 = bundle.getLong(DataType.p.C);
            Instant endTime4 = startTime4.plus(Duration.ofMillis(activeMillis3));
            long heartRateCount = bundle.getLong("heart_rate_count");
            DataValue count = DataValues.ofLong(heartRateCount);
            double maxHeartRate = bundle.getDouble("max_heart_rate");
            DataValue max3 = DataValues.ofDouble(maxHeartRate);
            double averageHeartRate = bundle.getDouble("avg_heart_rate");
            DataValue average3 = DataValues.ofDouble(averageHeartRate);
            double defaultMinHeartRate = average3.asDouble();
            double minHeartRate = bundle.getDouble("min_heart_rate", defaultMinHeartRate);
            DataValue min2 = DataValues.ofDouble(minHeartRate);
            long heartRateCount2 = bundle.getLong("heart_rate_count");
            DataType heartRateType = DataType.f;
            StatisticalAggregate aggregate3 = new StatisticalAggregate(startTime4, endTime4, heartRateType, min2, max3, average3);
            DataType countType = CustomDataType.HEART_RATE_COUNT;
            // The count gets its own aggregate under HEART_RATE_COUNT, with the same value in all
            // three slots.
            StatisticalAggregate aggregate4 = new StatisticalAggregate(startTime4, endTime4, CustomDataType.HEART_RATE_COUNT, count, count, count);
            // Both entries are checked before bsn.a(2, ...) takes them as two key-value pairs laid
            // out in sequence.
            EntryChecks.checkEntry(heartRateType, aggregate3);
            EntryChecks.checkEntry(countType, aggregate4);
            aggregateMap = bsn.a(2, new Object[]{heartRateType, aggregate3, countType, aggregate4});
        }
        aggregateListBuilder3.h(aggregateMap);
        aggregateListBuilder.h(aggregateListBuilder3.b());
        bqm aggregates = aggregateListBuilder.b();
        long startMillis5 = bundle.getLong("start_time");
        Instant exerciseStartTime = Instant.ofEpochMilli(startMillis5);
        long activeMillis4 = bundle.getLong(DataType.p.C);
        Duration elapsedTime = Duration.ofMillis(activeMillis4);
        // The result always carries ACTIVE with 0 and status version 1, whatever the bundle holds,
        // and the merged map is passed in two positions.
        ExerciseStatusInfo defaultState = new ExerciseStatusInfo(ExerciseRunState.ACTIVE, 0);
        int statusVersion = 1;
        long startMillis6 = bundle.getLong("start_time");
        Instant consistentStartTime = Instant.ofEpochMilli(startMillis6);
        // The consistent start time is the same start_time with a zero delta, and bsn.a fills the
        // last map argument.
        Duration consistentStartTimeDelta = Duration.ZERO;
        bqm defaultConsistentlyUpdatingAggregateMetrics = bsn.a;
        return new ActiveExerciseData(exerciseStartTime, elapsedTime, defaultState, aggregates, bso.a, statusVersion, consistentStartTime, consistentStartTimeDelta, aggregates, defaultConsistentlyUpdatingAggregateMetrics);
    }

    /**
     * Returns a function that applies the given function first and then this one, using the
     * library default.
     */
    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * Returns a function that applies this one first and then the given function, using the
     * library default.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}

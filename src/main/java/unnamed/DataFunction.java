/*
 * Turns one input into one output by a branch picked by kind, using the two values captured at
 * construction. Kinds 0 to 4 turn a data point into an instant based at first and pass it with
 * second to ExerciseTypeMapper.min. Kinds 5 to 7 look up a listener by key second in a
 * ScheduledEventStorer first, under that store's lock, and fall back to the clock's elapsed time.
 * Any other kind builds an aggregation config for an exercise request. The meaning of first and
 * second depends on kind, so the casts fail at call time if the wrong kind is paired with the
 * wrong values.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.Temporal;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Several functions that capture two values, selected by {@code kind}.
 */
public final class DataFunction implements Function {
    
    /**
     * Chooses the branch in apply; values 0 to 7 have their own cases and every other value,
     * negative ones included, takes the exercise-config branch.
     */
    private final int kind;
    /**
     * Captured values whose types depend on kind: an Instant and a Comparable for kinds 0 to 4, a
     * ScheduledEventStorer and a map key for 5 to 7, two Temporal values otherwise.
     */
    public final Object first, second;

    public DataFunction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {

        ScheduledEventStorer eventStorer;
        DataPointImpl dataPoint;
        Object lock;
        DataType type;
        Object key;
        ExerciseRequest request;
        Duration duration;

        switch (kind) {
            case 0:
                dataPoint = (DataPointImpl) input;
                // first is the base Instant for the point's conversion and second is the bound it
                // is compared against.
                return ExerciseTypeMapper.min(dataPoint.toInstant((Instant) this.first), (Comparable) this.second);
            case 1:
                dataPoint = (DataPointImpl) input;
                // same as first case
                return ExerciseTypeMapper.min(dataPoint.toInstant((Instant) this.first), (Comparable) this.second);
            case 2:
                dataPoint = (DataPointImpl) input;
                // same as first case
                return ExerciseTypeMapper.min(dataPoint.toInstant((Instant) this.first), (Comparable) this.second);
            case 3:
                dataPoint = (DataPointImpl) input;
                // same as first case
                return ExerciseTypeMapper.min(dataPoint.toInstant((Instant) this.first), (Comparable) this.second);
            case 4:
                dataPoint = (DataPointImpl) input;
                // same as first case
                return ExerciseTypeMapper.min(dataPoint.toInstant((Instant) this.first), (Comparable) this.second);
            case 5:
                eventStorer = (ScheduledEventStorer) this.first;
                lock = eventStorer.eventListenersLock;
                type = (DataType) input;
                key = this.second;
                // The lookup and the read of the period both happen under eventListenersLock, so
                // another thread cannot remove the entry between containsKey and get.
                synchronized (lock) {
                    if (eventStorer.eventListeners.containsKey(key)) {
                        duration = ((AndroidGmsSercure) eventStorer.eventListeners.get(key)).getSamplingPeriod(type);
                    } else {
                        duration = null;
                    }
                }
                // A missing key and a null period both end here and return the current elapsed
                // time from the store's clock.
                return duration != null ? duration : Duration.ofNanos(eventStorer.clock.elapsedNanos());
            case 6:
                eventStorer = (ScheduledEventStorer) this.first;
                // Same as the event-listener branch, but it reads dataListeners under
                // dataListenersLock.
                lock = eventStorer.dataListenersLock;
                type = (DataType) input;
                key = this.second;
                synchronized (lock) {
                    if (eventStorer.dataListeners.containsKey(key)) {
                        duration = ((AndroidGmsSercure) eventStorer.dataListeners.get(key)).getSamplingPeriod(type);
                    } else {
                        duration = null;
                    }
                }
                return duration != null ? duration : Duration.ofNanos(eventStorer.clock.elapsedNanos());
            case 7:
                type = (DataType) input;
                key = this.second;
                eventStorer = (ScheduledEventStorer) this.first;
                // Goal listeners have no lock field of their own, so this branch locks on the
                // store object itself; other code that changes goalListeners must hold the same
                // monitor.
                synchronized (eventStorer) {
                    if (eventStorer.goalListeners.containsKey(key)) {
                        // The period comes from the request's samplingPeriods map, so a type with
                        // no entry gives null and uses the clock fallback.
                        duration = (Duration) ((PeriodRequest) eventStorer.goalListeners.get(key)).samplingPeriods.get(type);
                    } else {
                        duration = null;
                    }
                }

                return duration != null ? duration : Duration.ofNanos(eventStorer.clock.elapsedNanos());
            default:
                request = (ExerciseRequest) input;
                int[] intData = SystemHealthServiceUtils.getDataTypeIds(request);
                int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(request.exerciseType);
                // Example: first at 10 s and second at 25 s give 15 s, stored below as 15000000000
                // nanoseconds since boot.
                duration = Duration.between((Temporal) this.first, (Temporal) this.second);
                AggregationConfigWithStartInfo exCfg = new AggregationConfigWithStartInfo();
                exCfg.aggregationConfig = DataPointBuilder.createAggregationConfig(intData, ListDefaults.EMPTY, exerciseTypeId);
                long elapsedNano = duration.toNanos();
                // Every config built here gets id 1.
                exCfg.id = 1;
                exCfg.elapsedTimeSinceBootNanos = elapsedNano;
                return exCfg;

        }

    }

    /**
     * Both composition methods hand off to the j$ Function$_CC default helpers.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

/*
 * Bundles many small mappings behind one Function and picks the mapping by the kind given at
 * construction. Most kinds are one-step projections: the DataType unchanged, a data point's
 * dataType, a DataType's C, a toKey result, a map entry's key or value, or an aggregation's id.
 * Other kinds convert a HeartRateEvent into a PassiveGoal, an exercise-type entry into an
 * AutoStartConfig, a DataUpdate into an integer data type code, or an integer-keyed entry into a
 * label. The default kind sorts and merges a list of ranges into a DisjointRangeSet and rejects
 * overlaps.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.Aggregation;
import com.google.android.clockwork.healthservices.types.AutoStartConfig;
import com.google.android.clockwork.healthservices.types.DataUpdate;

import j$.time.Duration;
import j$.util.function.Function$_CC;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final  class MappingFunction implements Function  {

    /**
     * Fixed per instance: 0 to 19 have their own branches, and any other value, negatives
     * included, runs the range merge.
     */
    private final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                DataType callback = (DataType) obj;
                Logger2 logger2 = PassiveMonitoringManager.LOGGER;
                return callback;
            case 1:
                HeartRateEvent heartRateEvent = (HeartRateEvent) obj;
                // An absent reading is replaced by DataPointWrapper.DEFAULT_INSTANCE here and at
                // each later access, so missing parts yield default values instead of a
                // NullPointerException.
                DataPointWrapperValue wrapperValue = (heartRateEvent.reading == null ? DataPointWrapper.DEFAULT_INSTANCE : heartRateEvent.reading).dataPointValue;
                if (wrapperValue == null) {
                    wrapperValue = DataPointWrapperValue.DEFAULT_INSTANCE;
                }
                DataType dataType = DataPointBuilder.toDataType(wrapperValue);
                DataValue goalValue;
                // Branches on E: 1 reads a double payload, 2 a long, anything else raw bytes; a
                // payload holding a different case gives 0.0, 0 or empty bytes.
                switch (dataType.E) {
                    case 1: {
                        EventPayload eventPayload = (heartRateEvent.reading == null ? DataPointWrapper.DEFAULT_INSTANCE : heartRateEvent.reading).payload;
                        if (eventPayload == null) {
                            eventPayload = EventPayload.DEFAULT_INSTANCE;
                        }
                        goalValue = DataValues.ofDouble(eventPayload.valueCase == 3 ? ((Double) eventPayload.value).doubleValue() : 0.0d);
                        break;
                    }
                    case 2: {
                        EventPayload eventPayload2 = (heartRateEvent.reading == null ? DataPointWrapper.DEFAULT_INSTANCE : heartRateEvent.reading).payload;
                        if (eventPayload2 == null) {
                            eventPayload2 = EventPayload.DEFAULT_INSTANCE;
                        }
                        goalValue = DataValues.ofLong(eventPayload2.valueCase == 2 ? ((Long) eventPayload2.value).longValue() : 0L);
                        break;
                    }
                    default: {
                        EventPayload eventPayload3 = (heartRateEvent.reading == null ? DataPointWrapper.DEFAULT_INSTANCE : heartRateEvent.reading).payload;
                        if (eventPayload3 == null) {
                            eventPayload3 = EventPayload.DEFAULT_INSTANCE;
                        }
                        goalValue = DataValue.of((eventPayload3.valueCase == 5 ? (ProtoBytes) eventPayload3.value : ProtoBytes.EMPTY).toByteArray());
                        break;
                    }
                }
                // Unrecognized comparison numbers map to COMPARISON_TYPE_UNKNOWN; only number 2
                // selects ALTERNATE_TYPE, and every other value selects DEFAULT_TYPE.
                ComparisonTypeWrapper comparison = ComparisonTypeWrapper.forNumber((heartRateEvent.reading == null ? DataPointWrapper.DEFAULT_INSTANCE : heartRateEvent.reading).comparisonType);
                if (comparison == null) {
                    comparison = ComparisonTypeWrapper.COMPARISON_TYPE_UNKNOWN;
                }
                GoalKey goalKey = new GoalKey(dataType, goalValue, comparison.number == 2 ? ComparisonType.ALTERNATE_TYPE : ComparisonType.DEFAULT_TYPE);
                int exerciseType = ExerciseTypeMapper.getExerciseType(heartRateEvent.sampleCount);
                // A zero exercise type is raised to 1 before the minus one below, so it passes 0
                // rather than -1: results of 0 and 1 both become 0, and 3 becomes 2.
                if (exerciseType == 0) {
                    exerciseType = 1;
                }
                return new PassiveGoal(goalKey, exerciseType - 1);
            case 2:
                DataType callback2 = (DataType) obj;

                Logger2 logger22 = PassiveMonitoringManager.LOGGER;
                return callback2;
            case 3:
                DataType callback3 = (DataType) obj;

                Logger2 logger23 = PassiveMonitoringManager.LOGGER;
                return callback3;
            case 4:
                return ((MetricDataPoint) obj).dataType;
            case 5:
                return ((DataType) obj).C;
            case 6:
                return ((MetricDataPoint) obj).dataType;
            case 7:
                return ((DataType) obj).C;
            case 8:
                return ((MetricDataPoint) obj).dataType.C;
            case 9:
                DataTypeFlag dataTypeFlag = (DataTypeFlag) obj;

                return dataTypeFlag.toKey();
            case 10:
                Comparators comparators = (Comparators) obj;

                return comparators.toKey();
            case 11:
                return (SettingsMapper) ((Map.Entry) obj).getKey();
            case 12:
                return (SettingsValue) ((Map.Entry) obj).getValue();
            case 13:
                Aggregation aggregation1 = (Aggregation) obj;
                Logger2 logger24 = HealthServiceCallbackManager.LOGGER;
                return aggregation1.id;
            case 14:
                Aggregation aggregation2 = (Aggregation) obj;
                Logger2 logger25 = HealthServiceCallbackManager.LOGGER;
                return aggregation2.id;
            case 15:
                Aggregation aggregation3 = (Aggregation) obj;
                Logger2 logger26 = HealthServiceCallbackManager.LOGGER;
                return aggregation3.id;
            case 16:
                Map.Entry entry2 = (Map.Entry) obj;
                // Builds one AutoStartConfig per map entry from the key's exercise type id and the
                // value's latency in whole milliseconds, so a latency of 1.5 s becomes 1500 and
                // 2.5 ms becomes 2.
                int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId((ExerciseType2) entry2.getKey());
                long toMillis = ((Duration) ((AutoStartMetric) entry2.getValue()).latency).toMillis();
                AutoStartConfig autoStartConfig = new AutoStartConfig();
                autoStartConfig.exerciseType = exerciseTypeId;
                autoStartConfig.minimumNotificationLatencyMs = toMillis;
                return autoStartConfig;
            case 17:
                DataUpdate dataUpdate = (DataUpdate) obj;
                int updateDataType = -1;
                // Sources are tried in order: location data wins, stats data counts only when
                // HealthServicesLibVersion reports above 1, then metric data; with none set the
                // result is -1.
                if (dataUpdate.locationData != null) {
                    updateDataType = 20481;
                } else if (HealthServicesLibVersion.getVersion() > 1 && dataUpdate.statsData != null) {
                    updateDataType = dataUpdate.statsData.dataType;
                } else if (dataUpdate.metricData != null) {
                    updateDataType = dataUpdate.metricData.dataType;
                }
                return updateDataType;
            case 18:
                Map.Entry entry3 = (Map.Entry) obj;
                // The key is looked up in DATA_TYPE_NAMES and falls back to its decimal form, so
                // an unnamed key 7 with value 3 gives "7: 3".
                return ((String) SystemHealthServiceUtils.DATA_TYPE_NAMES.getOrDefault(entry3.getKey(), Integer.toString(((Integer) entry3.getKey()).intValue()))) + ": " + entry3.getValue();
            case 19:
                DataType callback4 = (DataType) obj;
                // Ignores the input and returns a new TwoSlotHolder on every call.
                return new TwoSlotHolder();

            default:

                ServiceHolder serviceHolder  = (ServiceHolder) obj;
                GoalListBuilder builder = new GoalListBuilder(((List) serviceHolder.delegate).size());
                Object delegate = serviceHolder.delegate;
                BoundedRange all = BoundedRange.ALL;
                // The holder's own list is sorted in place, and the loop below only compares each
                // range with the next one, so the merge depends on RangeComparator placing
                // connectable ranges side by side.
                Collections.sort((List) delegate, RangeComparator.INSTANCE);
                Iterator it = ((List) serviceHolder.delegate).iterator();
                // An iterator that already is a LookaheadIterator is reused, which keeps its peek
                // state; any other iterator is wrapped.
                LookaheadIterator peekingIterator = it instanceof LookaheadIterator ? (LookaheadIterator) it : new LookaheadIterator(it);
                while (peekingIterator.hasNext()) {
                    BoundedRange current = (BoundedRange) peekingIterator.next();
                    while (peekingIterator.hasNext()) {
                        // The peek is filled by hand: the next element is pulled once and parked
                        // in peekedElement with hasPeeked set, so later passes do not pull it
                        // again.
                        if (!peekingIterator.hasPeeked) {
                            peekingIterator.peekedElement = peekingIterator.iterator.next();
                            peekingIterator.hasPeeked = true;
                        }
                        BoundedRange peeked = (BoundedRange) peekingIterator.peekedElement;
                        RangeBound currentLower = current.lower;
                        RangeBound peekedUpper = peeked.upper;
                        RangeBound peekedLower = peeked.lower;
                        RangeBound currentUpper = current.upper;
                        // Both comparisons are made before any merge and are reused for the
                        // overlap check and for choosing the merged bounds.
                        int lowerComparison = currentLower.compareTo(peekedLower);
                        int upperComparison = currentUpper.compareTo(peekedUpper);
                        // Only a connected neighbour is merged; a range lying apart starts the next merged range
                        if (currentLower.compareTo(peekedUpper) > 0 || peekedLower.compareTo(currentUpper) > 0) {
                            break;
                        }
                        // Neighbouring ranges must not share a non-empty overlap
                        if (!(lowerComparison >= 0 && upperComparison <= 0 ? current.isEmpty() : lowerComparison <= 0 && upperComparison >= 0 ? peeked.isEmpty()
                                : (lowerComparison >= 0 ? currentLower : peekedLower).compareTo(upperComparison <= 0 ? currentUpper : peekedUpper) == 0)) {
                            // For example, [1,5] next to [2,4] fails here because [2,4] lies
                            // inside [1,5] and is not empty; ranges that only share an endpoint
                            // pass when the two bounds compare equal.
                            throw new IllegalArgumentException(TextFormatting.format("Overlapping ranges not permitted but found %s overlapping %s", current, peeked));
                        }
                        // The peeked range is consumed only after it passes both checks, so a
                        // range that breaks the loop stays queued as the next current.
                        BoundedRange following = (BoundedRange) peekingIterator.next();
                        RangeBound currentLowerBound = current.lower;
                        RangeBound followingLowerBound = following.lower;
                        RangeBound currentUpperBound = current.upper;
                        RangeBound followingUpperBound = following.upper;
                        // current becomes the span of itself and the following range, the peeked one
                        // whose bounds were compared above
                        current = lowerComparison <= 0 && upperComparison >= 0 ? current : lowerComparison >= 0 && upperComparison <= 0 ? following
                                : new BoundedRange(lowerComparison <= 0 ? currentLowerBound : followingLowerBound, upperComparison >= 0 ? currentUpperBound : followingUpperBound);
                    }
                    // Each run of connected ranges becomes one element, so sorted [1,3], [3,5],
                    // [7,9] yield [1,5] and [7,9] when the bounds at 3 compare equal.
                    builder.add(current);
                }
                AbstractImmutableList build = builder.build();

                // A result that is empty, or exactly one ALL range, reuses the shared EMPTY or ALL
                // set instead of building a new one.
                return build.isEmpty() ? DisjointRangeSet.EMPTY : (((EmptyImmutableList) build).size == 1 && ((BoundedRange) IterableHelpers.first(build)).equals(BoundedRange.ALL)) ? DisjointRangeSet.ALL : new DisjointRangeSet(build);
        }
    }


    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

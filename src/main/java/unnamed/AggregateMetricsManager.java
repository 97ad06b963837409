/*
 * Tracks whole-exercise aggregate metrics by combining cumulative running totals, the latest
 * statistical min, max and average, and an inner AggregateMetricsProvider for the reported types
 * the service supports. The constructor seeds both maps, adding any values from a stored
 * AggregateMap, and resets every point's start to the exercise start. processAggregatedMetrics
 * turns offloaded per-type update lists into delta points and new totals, dropping entries that do
 * not advance past (cumulative) or that fall before (statistical) the last accepted time. It then
 * merges in the provider's own update. dataPointsFor and allDataPoints read the state back.
 */
package unnamed;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.Temporal;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AggregateMetricsManager {
    private static final Logger2 logger = Logger2.forClassName("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager");
    /**
     * Maps each DataType to an AggregatePoint holding its running total since startTime. Every
     * tracked cumulative type has an entry from construction, so processAggregatedMetrics expects
     * a stored point for each key it finds here.
     */
    public final Map cumulativeData = new HashMap();
    /**
     * Maps each DataType to an Optional IntervalDataPoint. The Optional stays empty until a stored
     * or offloaded value arrives, and dataPointsFor skips empty entries.
     */
    public final Map statisticalData = new HashMap();
    private final DataTypeSet reportTypes;
    private final ActiveTimeKeeper timer;
    private final Instant startTime;
    /**
     * Estimated boot instant, fixed at construction; durationFromBoot values in updates become
     * instants by being added to this.
     */
    private final Instant bootTime;
    private final AggregateMetricsProvider aggregator;

    public AggregateMetricsManager(DataTypeSet dataTypeSet, DataTypeSet dataTypeSet2, ServiceHolder serviceHolder, ActiveTimeKeeper activeTimeKeeper, Clock clock, Instant instant, AggregateMap aggregateMap) {
        this.reportTypes = dataTypeSet2;
        this.timer = activeTimeKeeper;
        this.startTime = instant;
        this.bootTime = Instant.ofEpochMilli(clock.now().toEpochMilli() - clock.millisSinceBoot());
        // Only reported types that the service supports go to the inner provider; when there are
        // none, it receives the EMPTY set.
        SetView supportedReportTypes = SetUtils.intersection(dataTypeSet2, (Set) serviceHolder.supportedTypes);
        int count = supportedReportTypes.count();
        DataTypeSet trackedTypes;
        if (count == 0) {
            trackedTypes = DefaultSegmentList.EMPTY;
        } else {
            ImmutableSetBuilder typesBuilder = DataTypeSet.builderWithExpectedSize(count);
            Iterator typeIterator = supportedReportTypes.iterator();
            while (typeIterator.hasNext()) {
                typesBuilder.add(typeIterator.next());
            }
            trackedTypes = typesBuilder.build();
        }
        this.aggregator = AggregateMetricsProvider.create(trackedTypes, activeTimeKeeper, clock, instant, Duration.ZERO, aggregateMap);
        Object supported = serviceHolder.supportedTypes;
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        // From the first set, only supported first-format types are kept. From the reported set,
        // every supported type is kept, so a second-format type reaches statisticalData only when
        // it is reported. A type of neither format gets no map entry.
        Iterator it = dataTypeSet.unmodifiableIterator();
        while (true) {
            boolean z = false;
            if (!it.hasNext()) {
                break;
            }
            DataType dataType = (DataType) it.next();
            if (HealthDataPoints.isFirstFormatType(dataType) && ((DataTypeSet) supported).contains(dataType)) {
                z = true;
            }
            if (z) {
                builder.add(dataType);
            }
        }
        Iterator it2 = dataTypeSet2.unmodifiableIterator();
        while (it2.hasNext()) {
            DataType dataType2 = (DataType) it2.next();
            if (((DataTypeSet) supported).contains(dataType2)) {
                builder.add(dataType2);
            }
        }
        Iterator it3 = builder.build().unmodifiableIterator();
        while (it3.hasNext()) {
            DataType dataType3 = (DataType) it3.next();
            if (HealthDataPoints.isFirstFormatType(dataType3)) {
                AggregateDataPoint aggregateDataPoint = (AggregateDataPoint) aggregateMap.get(dataType3);
                AggregatePoint aggregatePoint = aggregateDataPoint != null ? (AggregatePoint) aggregateDataPoint : null;
                Map map = this.cumulativeData;
                DataValue value;
                // A type of kind 1 holds doubles, any other kind holds longs.
                if (dataType3.E == 1) {
                    value = DataValues.ofDouble(0.0);
                } else {
                    value = DataValues.ofLong(0L);
                }
                // A seeded total is added to a zero of the right kind and its end time carries
                // over, but the start is always instant. An unseeded type starts and ends at
                // instant with a zero total.
                Instant instant2 = instant;
                if (aggregatePoint != null) {
                    value = DataValue.sum(value, aggregatePoint.total);
                    instant2 = aggregatePoint.endTime;
                }
                map.put(dataType3, new AggregatePoint(instant, instant2, dataType3, value));
            } else if (HealthDataPoints.isSecondFormatType(dataType3)) {
                AggregateDataPoint aggregateDataPoint2 = (AggregateDataPoint) aggregateMap.get(dataType3);
                IntervalDataPoint intervalDataPoint = aggregateDataPoint2 != null ? (IntervalDataPoint) aggregateDataPoint2 : null;
                // A seeded interval point keeps its min, max, average and end but takes instant as
                // its start; an unseeded type stays empty until its first accepted update.
                this.statisticalData.put(dataType3, intervalDataPoint == null ? Optional.empty() : Optional.of(new IntervalDataPoint(instant, intervalDataPoint.endTime, dataType3, intervalDataPoint.min, intervalDataPoint.max, intervalDataPoint.average)));
            }
        }
    }

    /**
     * When z is true, the offloaded per-type lists in aggregateMap2 are applied first; when z is
     * false, aggregateMap2 is ignored. In both cases aggregateMap and z then go to the inner
     * provider, and both results are merged into one update.
     */
    public final AggregateMetricsUpdate processAggregatedMetrics(AggregateMap aggregateMap, AggregateMap aggregateMap2, boolean z) {
        AggregateListBuilder builder = new AggregateListBuilder();
        AggregateListBuilder builder2 = new AggregateListBuilder();
        if (z) {
            AggregateListBuilder builder3 = new AggregateListBuilder();
            AggregateListBuilder builder4 = new AggregateListBuilder();
            Iterator it = aggregateMap2.entrySet().unmodifiableIterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                DataType dataType = (DataType) entry.getKey();
                List immutableList = (ImmutableList) entry.getValue();
                if (this.cumulativeData.containsKey(dataType)) {
                    GoalListBuilder builder5 = new GoalListBuilder();
                    AggregatePoint aggregatePoint = (AggregatePoint) this.cumulativeData.get(dataType);
                    aggregatePoint.getClass();
                    int size = immutableList.size();
                    Instant instant = aggregatePoint.endTime;
                    DataValue dataValue = aggregatePoint.total;
                    // Entries are applied in list order, each measured from the end of the last
                    // accepted one, so an entry that arrives out of order is dropped rather than
                    // reordered.
                    for (int i = 0; i < size; i++) {
                        CumulativeDelta cumulativeDelta = (CumulativeDelta) immutableList.get(i);
                        CumulativeData cumulativeData = cumulativeDelta.cumulativeData;
                        if (cumulativeData == null) {
                            ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 170, "AggregateMetricsManager.java")).log("Cumulative DataType reporting a null CumulativeData value.");
                        } else {
                            ActiveTimeKeeper activeTimeKeeper = this.timer;
                            Instant instant2 = this.bootTime;
                            Optional optional = activeTimeKeeper.resumedAt;
                            // The baseline is the last accepted end as a duration from boot, moved
                            // forward to the resume instant when the timer resumed later, so a
                            // delta's interval starts no earlier than the resume. Example: a last
                            // end at boot+60 s and a resume at boot+120 s give a 120 s baseline,
                            // so an entry at 100 s is filtered out and one at 150 s is accepted.
                            Duration between = Duration.between(instant2, instant);
                            if (optional.isPresent() && ((Instant) optional.get()).isAfter(instant)) {
                                between = Duration.between(this.bootTime, (Temporal) optional.get());
                            }
                            Duration duration = cumulativeDelta.durationFromBoot;
                            // Entries that are not strictly later than the baseline, equal ones
                            // included, are logged and skipped.
                            if (duration.compareTo(between) <= 0) {
                                ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 185, "AggregateMetricsManager.java")).logWithArguments("Filtering out cumulative aggregate of type [%s] with invalid durationFromBoot: Received: %s, Previous: %s", dataType, duration, between);
                            } else {
                                DataValue dataValue2 = cumulativeData.value;
                                // Each reported value is treated as a running total, and the point
                                // holds the difference between it and the previous total over
                                // baseline to durationFromBoot. For example, a previous total of
                                // 100 and a new value of 130 give a point of 30, and 130 becomes
                                // the next previous total.
                                builder5.add(DataPoint.create(dataType, DataValues.difference(dataValue2, dataValue), between, duration));
                                dataValue = dataValue2;
                                instant = this.bootTime.plus(duration);
                            }
                        }
                    }
                    ImmutableList points = builder5.build();
                    if (points.isEmpty()) {
                        ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 207, "AggregateMetricsManager.java")).logWithArgument("No valid cumulative data points in update list for %s!", dataType);
                    } else {
                        builder4.put(dataType, points);
                        // The stored total changes only when at least one entry was accepted; it
                        // then spans startTime to the last accepted end and holds the last
                        // accepted value.
                        this.cumulativeData.put(dataType, new AggregatePoint(this.startTime, instant, dataType, dataValue));
                        // Deltas are kept for any tracked cumulative type, but the new total
                        // enters the aggregate result only for reported types.
                        if (this.reportTypes.contains(dataType)) {
                            builder3.put(dataType, (AggregatePoint) this.cumulativeData.get(dataType));
                        }
                        // For DataType.d, the new total is also passed to the inner provider's
                        // updateStatisticalMetrics.
                        if (dataType.equals(DataType.d)) {
                            this.aggregator.updateStatisticalMetrics((AggregatePoint) this.cumulativeData.get(DataType.d));
                        }
                    }
                } else if (this.statisticalData.containsKey(dataType)) {
                    Optional optional2 = (Optional) this.statisticalData.get(dataType);
                    optional2.getClass();
                    // The baseline comes from the stored point through ExtractorFunction(18), or
                    // is startTime when nothing is stored yet.
                    Instant instant3 = (Instant) optional2.map(new ExtractorFunction(18)).orElse(this.startTime);
                    StatisticalData statisticalData = null;
                    int size2 = immutableList.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        CumulativeDelta cumulativeDelta2 = (CumulativeDelta) immutableList.get(i2);
                        StatisticalData statisticalData2 = cumulativeDelta2.statisticalData;
                        if (statisticalData2 == null) {
                            ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 250, "AggregateMetricsManager.java")).log("Statistical DataType reporting a null StatisticalData value.");
                        } else {
                            Instant instant4 = this.bootTime.plus(cumulativeDelta2.durationFromBoot);
                            // Unlike the cumulative path, an entry at exactly the baseline is
                            // accepted; only earlier entries are filtered.
                            if (instant4.isBefore(instant3)) {
                                ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 256, "AggregateMetricsManager.java")).logWithArguments("Filtering out statistical aggregate of type [%s] with invalid durationFromBoot: Received: %s, Previous: %s", dataType, cumulativeDelta2.durationFromBoot, Duration.between(this.bootTime, instant3));
                            } else {
                                // Values are not merged: only the last accepted entry's min, max
                                // and average survive, and the stored point runs from startTime to
                                // that entry's instant.
                                statisticalData = statisticalData2;
                                instant3 = instant4;
                            }
                        }
                        i2++;
                    }
                    if (statisticalData == null) {
                        ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 270, "AggregateMetricsManager.java")).logWithArgument("No valid statistical data points in update list for %s!", dataType);
                    } else {
                        IntervalDataPoint intervalDataPoint = new IntervalDataPoint(this.startTime, instant3, dataType, statisticalData.min, statisticalData.max, statisticalData.average);
                        this.statisticalData.put(dataType, Optional.of(intervalDataPoint));
                        // Statistical results go into the aggregate result whether or not the type
                        // is reported, and they produce no delta.
                        builder3.put(dataType, intervalDataPoint);
                    }
                } else {
                    ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsManager", "processAggregatedMetrics", 288, "AggregateMetricsManager.java")).logWithArgument("Unexpected Offloaded Aggregate received: %s", dataType);
                }
            }
            AggregateMetricsUpdate aggregateMetricsUpdate = new AggregateMetricsUpdate(builder3.build(), builder4.build());
            builder2.putAll(aggregateMetricsUpdate.deltaMetrics);
            builder.putAll(aggregateMetricsUpdate.aggregateMetrics);
        }
        // Runs on every call, even when z is false; its entries are added after the offloaded
        // ones.
        AggregateMetricsUpdate update = this.aggregator.processMetrics(aggregateMap, z);
        builder2.putAll(update.deltaMetrics);
        builder.putAll(update.aggregateMetrics);
        return new AggregateMetricsUpdate(builder.build(), builder2.build());
    }

    /**
     * Returns the stored points whose type is in dataTypeSet, skipping empty statistical entries,
     * and then adds everything the inner provider currently holds, regardless of dataTypeSet.
     */
    public final AggregateMap dataPointsFor(DataTypeSet dataTypeSet) {
        AggregateListBuilder builder = new AggregateListBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) this.cumulativeData.entrySet()) {
            if (dataTypeSet.contains(entry.getKey())) {
                builder.put((DataType) entry.getKey(), (AggregateDataPoint) entry.getValue());
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) this.statisticalData.entrySet()) {
            if (dataTypeSet.contains(entry2.getKey()) && ((Optional) entry2.getValue()).isPresent()) {
                builder.put((DataType) entry2.getKey(), (AggregateDataPoint) ((Optional) entry2.getValue()).get());
            }
        }
        builder.putAll(this.aggregator.getCurrentMetrics());
        return builder.build();
    }

    public final AggregateMap allDataPoints() {
        return dataPointsFor(this.reportTypes);
    }
}

package unnamed;

import java.time.Instant;
import java.util.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableListMultimap;

import java.util.Iterator;
import java.util.Map;

/** Exercise data grouped by data type, together with its time range. */
public final class ExerciseDataUpdate {
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/owl/data/ExerciseDataUpdate");
  /** Data buckets keyed by data type id; -1 is the key used when no type is given. */
  public final ImmutableMap data;

  public final AutoStartRegistrationPair timeRange;

  public ExerciseDataUpdate(DataPointCollector dataPointCollector) {
    this.data = ImmutableMap.copyOf((Map) dataPointCollector.first);
    this.timeRange = (AutoStartRegistrationPair) dataPointCollector.second;
  }

  /** Returns whether the timestamp is after the range start and, if given, before its end. */
  private static final boolean isWithinRange(
      Instant timestamp, Instant rangeStart, Optional rangeEnd) {
    return rangeEnd.isEmpty()
        ? timestamp.isAfter(rangeStart)
        : timestamp.isAfter(rangeStart)
            && timestamp.isBefore((Instant) rangeEnd.get());
  }

  /** Returns the pending data for the given type, or for key -1 when no type is given. */
  public final ImmutableMap getLatestDataByType(Optional dataType) {
    // An empty Optional selects the untyped bucket under key -1.
    Integer index = (Integer) dataType.orElse(-1);
    ExerciseDataBuckets dataBuckets = (ExerciseDataBuckets) data.get(index);
    if (dataBuckets == null) {
      // A missing bucket yields the shared empty map rather than null.
      return ImmutableMap.of();
    }
    ImmutableListMultimap dataStore = dataBuckets.pendingBucket;
    ImmutableMap.Builder builder = ImmutableMap.builder();
    dataStore.keySet().forEach(new DataEntryConsumer(builder, dataStore, 2));
    return builder.build();
  }

  /** Collects the active data stored under key -1 that passes the given type filter. */
  public final ImmutableMap getLatestFilteredDataByType(Optional dataType) {
    ImmutableListMultimap.Builder aggregateStore = ImmutableListMultimap.builder();
    ExerciseDataBuckets untypedBuckets = (ExerciseDataBuckets) data.get(-1);
    if (untypedBuckets != null) {
      untypedBuckets.activeBucket.entries().forEach(new DataEntryConsumer(dataType, aggregateStore, 3));
    }
    dataType.isPresent();
    ImmutableListMultimap dataStore = aggregateStore.build();
    // Returns the shared empty map early when the filter keeps nothing.
    if (dataStore.isEmpty()) {
      return ImmutableMap.of();
    }

    ImmutableMap.Builder builder2 = ImmutableMap.builder();
    dataStore.keySet().forEach(new DataEntryConsumer(builder2, dataStore, 4));
    return builder2.build();
  }

  /** Returns the pending aggregate data points whose timestamps fall in the given range. */
  public final ImmutableMap getFilteredAggregateDataToTypeMap(
      Optional dataType,
      Instant reportTime,
      Instant startTime,
      Optional endTime) {
    Integer index = (Integer) dataType.orElse(-1);
    ExerciseDataBuckets dataBuckets = (ExerciseDataBuckets) data.get(index);
    if (dataBuckets == null) {
      return ImmutableMap.of();
    }
    ImmutableListMultimap.Builder aggregateStore = ImmutableListMultimap.builder();
    Iterator it = dataBuckets.pendingBucket.entries().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      StatsPoint statsPoint = (StatsPoint) entry.getValue();
      if (isWithinRange(reportTime.plus(statsPoint.offset), startTime, endTime)) {
        aggregateStore.put(entry);
      } else {
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/data/ExerciseDataUpdate",
                    "getFilteredAggregateDataToTypeMap",
                    323,
                    "ExerciseDataUpdate.java"))
            .log(
                "Aggregate %s Data point with invalid timestamp! Dropping data",
                statsPoint.dataType.name);
      }
    }
    ImmutableListMultimap dataStore = aggregateStore.build();
    ImmutableMap.Builder builder = ImmutableMap.builder();
    dataStore.keySet().forEach(new DataEntryConsumer(builder, dataStore, 5));
    return builder.build();
  }

  /**
   * Combines the filtered untyped active data with the active data of the given type and keeps the
   * points whose timestamps fall in the given range.
   */
  public final ImmutableMap getFilteredDataToTypeMap(
      Optional dataType,
      Instant reportTime,
      Instant startTime,
      Optional endTime) {
    ArrayListMultimap aggregateStore = ArrayListMultimap.create();
    ExerciseDataBuckets untypedBuckets = (ExerciseDataBuckets) data.get(-1);
    if (untypedBuckets != null) {
      // Untyped entries go in first, so they come before the type's own entries in the combined
      // store.
      untypedBuckets.activeBucket.entries().forEach(new DataEntryConsumer(dataType, aggregateStore, 1));
    }
    dataType.isPresent();
    ExerciseDataBuckets dataBuckets2 = (ExerciseDataBuckets) data.get(dataType.get());
    if (dataBuckets2 != null) {
      Iterator it = dataBuckets2.activeBucket.entries().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        aggregateStore.put(entry.getKey(), entry.getValue());
      }
    }
    // Returns the shared empty map when neither bucket contributed entries.
    if (aggregateStore.isEmpty()) {
      return ImmutableMap.of();
    }
    ImmutableListMultimap.Builder aggregateStore2 = ImmutableListMultimap.builder();
    Iterator it2 = aggregateStore.entries().iterator();
    while (it2.hasNext()) {
      Map.Entry entry2 = (Map.Entry) it2.next();
      if (isWithinRange(((ComplexPoint) entry2.getValue()).timestampFrom(reportTime), startTime, endTime)) {
        aggregateStore2.put(entry2);
      }
    }
    ImmutableListMultimap dataStore = aggregateStore2.build();
    ImmutableMap.Builder builder = ImmutableMap.builder();
    dataStore.keySet().forEach(new DataEntryConsumer(builder, dataStore, 0));
    return builder.build();
  }
}

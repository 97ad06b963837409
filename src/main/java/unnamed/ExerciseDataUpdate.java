package unnamed;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Iterator;
import java.util.Map;

/** Exercise data grouped by data type, together with its time range. */
public final class ExerciseDataUpdate {
  private static final Logger2 LOGGER =
      Logger2.forName(
          "com/google/android/wearable/healthservices/tracker/owl/data/ExerciseDataUpdate");
  /** Data buckets keyed by data type id; -1 is the key used when no type is given. */
  public final AggregateMap data;

  public final AutoStartRegistrationPair timeRange;

  public ExerciseDataUpdate(DataPointCollector dataPointCollector) {
    this.data = AggregateMap.copyOf((Map) dataPointCollector.first);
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
  public final AggregateMap getLatestDataByType(Optional dataType) {
    // An empty Optional selects the untyped bucket under key -1.
    Integer index = (Integer) dataType.orElse(-1);
    ExerciseDataBuckets dataBuckets = (ExerciseDataBuckets) data.get(index);
    if (dataBuckets == null) {
      // A missing bucket yields the shared empty map rather than null.
      return ArrayAggregateMap.EMPTY;
    }
    FrozenMultimap dataStore = dataBuckets.pendingBucket;
    AggregateMapBuilder builder = new AggregateMapBuilder();
    Collection$_EL.forEach(
        dataStore.keySet(),
        new DataEntryConsumer(builder, dataStore, 2));
    return builder.build();
  }

  /** Collects the active data stored under key -1 that passes the given type filter. */
  public final AggregateMap getLatestFilteredDataByType(Optional dataType) {
    FrozenMultimapBuilder aggregateStore = new FrozenMultimapBuilder();
    ExerciseDataBuckets untypedBuckets = (ExerciseDataBuckets) data.get(-1);
    if (untypedBuckets != null) {
      Collection$_EL.forEach(
          untypedBuckets.activeBucket.entryCollection(),
          new DataEntryConsumer(dataType, aggregateStore, 3));
    }
    dataType.isPresent();
    FrozenMultimap dataStore = aggregateStore.build();
    // Returns the shared empty map early when the filter keeps nothing.
    if (dataStore.isEmpty()) {
      return ArrayAggregateMap.EMPTY;
    }

    AggregateMapBuilder builder2 = new AggregateMapBuilder();
    Collection$_EL.forEach(dataStore.keySet(), new DataEntryConsumer(builder2, dataStore, 4));
    return builder2.build();
  }

  /** Returns the pending aggregate data points whose timestamps fall in the given range. */
  public final AggregateMap getFilteredAggregateDataToTypeMap(
      Optional dataType,
      Instant reportTime,
      Instant startTime,
      Optional endTime) {
    Integer index = (Integer) dataType.orElse(-1);
    ExerciseDataBuckets dataBuckets = (ExerciseDataBuckets) data.get(index);
    if (dataBuckets == null) {
      return ArrayAggregateMap.EMPTY;
    }
    FrozenMultimapBuilder aggregateStore = new FrozenMultimapBuilder();
    Iterator it = dataBuckets.pendingBucket.entryCollection().entryIterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      StatsPoint statsPoint = (StatsPoint) entry.getValue();
      if (isWithinRange(reportTime.plus(statsPoint.offset), startTime, endTime)) {
        aggregateStore.put(entry);
      } else {
        ((LogRecord) ((LogRecord) LOGGER.atWarning())
                .withLogSite(
                    "com/google/android/wearable/healthservices/tracker/owl/data/ExerciseDataUpdate",
                    "getFilteredAggregateDataToTypeMap",
                    323,
                    "ExerciseDataUpdate.java"))
            .logArg(
                "Aggregate %s Data point with invalid timestamp! Dropping data",
                statsPoint.dataType.name);
      }
    }
    FrozenMultimap dataStore = aggregateStore.build();
    AggregateMapBuilder builder = new AggregateMapBuilder();
    Collection$_EL.forEach(dataStore.keySet(), new DataEntryConsumer(builder, dataStore, 5));
    return builder.build();
  }

  /**
   * Combines the filtered untyped active data with the active data of the given type and keeps the
   * points whose timestamps fall in the given range.
   */
  public final AggregateMap getFilteredDataToTypeMap(
      Optional dataType,
      Instant reportTime,
      Instant startTime,
      Optional endTime) {
    MutableMultimap aggregateStore = new MutableMultimap();
    ExerciseDataBuckets untypedBuckets = (ExerciseDataBuckets) data.get(-1);
    if (untypedBuckets != null) {
      // Untyped entries go in first, so they come before the type's own entries in the combined
      // store.
      Collection$_EL.forEach(untypedBuckets.activeBucket.entryCollection(),
          new DataEntryConsumer(dataType, aggregateStore, 1));
    }
    ExerciseDataBuckets dataBuckets2 =
        dataType.isPresent() ? (ExerciseDataBuckets) data.get(dataType.get()) : null;
    if (dataBuckets2 != null) {
      Iterator it = dataBuckets2.activeBucket.entries().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        aggregateStore.put(entry.getKey(), entry.getValue());
      }
    }
    // Returns the shared empty map when neither bucket contributed entries.
    if (aggregateStore.isEmpty()) {
      return ArrayAggregateMap.EMPTY;
    }
    FrozenMultimapBuilder aggregateStore2 = new FrozenMultimapBuilder();
    Iterator it2 = aggregateStore.entries().iterator();
    while (it2.hasNext()) {
      Map.Entry entry2 = (Map.Entry) it2.next();
      if (isWithinRange(((ComplexPoint) entry2.getValue()).timestampFrom(reportTime), startTime, endTime)) {
        aggregateStore2.put(entry2);
      }
    }
    FrozenMultimap dataStore = aggregateStore2.build();
    AggregateMapBuilder builder = new AggregateMapBuilder();
    Collection$_EL.forEach(dataStore.keySet(), new DataEntryConsumer(builder, dataStore, 0));
    return builder.build();
  }
}

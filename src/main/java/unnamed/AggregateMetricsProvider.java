/*
 * Keeps running per-data-type exercise totals and statistics, and turns each batch of incoming
 * delta points into an update. The constructors seed two maps from a set of data types: cumulative
 * points for first-format types, and optional min/max/current-value interval points plus averaging
 * state for second-format types. create can instead seed them from an earlier aggregate map.
 * processDeltaMetrics converts each type's points, reports them as deltas and, when asked, folds
 * them into the stored aggregates; getCurrentMetrics snapshots both maps. updateStatisticalMetrics
 * derives the DataType.h and DataType.n entries from a cumulative point, and the point it records
 * changes how processDeltaMetrics handles those two types afterwards.
 */
package unnamed;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Calculates aggregate metrics for an exercise. */
public final class AggregateMetricsProvider {
  public static final Logger2 LOG =
      Logger2.forName(
          "com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsProvider");

  /**
   * Cumulative AggregatePoint per first-format type; each entry is replaced by a new point
   * whenever deltas are summed in.
   */
  private final Map deltaAggregates;
  /**
   * Optional IntervalDataPoint per second-format type. An empty Optional means the type is tracked
   * but has had no valid point yet, and the key alone marks the type as tracked.
   */
  private final Map statisticalAggregates;
  /**
   * Per second-format type, an Optional running state: the time-weighted average, the span it
   * covers, the skipped span and the last point seen. It is read with get(), so it must be present
   * once the matching aggregate has values.
   */
  private final Map statisticalState;

  /**
   * Last cumulative point given to updateStatisticalMetrics. Once it is set, processDeltaMetrics
   * takes the DataType.h and DataType.n value from the stored interval point instead of averaging.
   */
  private Optional latestAggregate = Optional.empty();

  private final ActiveTimeKeeper clock;
  private final Clock source;

  public final Instant startTime;
  /**
   * Fixed in the constructor; the duration of each delta point is an offset from this instant.
   */
  public final Instant exerciseStart;
  /**
   * Subtracted from the clock's elapsed time to get the durations used in averaging.
   */
  private final Duration timeOffset;

  /**
   * Starts with no prior aggregates, so every tracked total begins at zero and every statistic
   * begins empty.
   */
  public AggregateMetricsProvider(
      DataTypeSet dataTypes,
      ActiveTimeKeeper clock,
      Clock source,
      Instant startTime,
      Duration timeOffset) {
    this(dataTypes, clock, source, startTime, timeOffset, AggregateMaps.EMPTY, AggregateMaps.EMPTY);
  }

  /**
   * Seeds a provider from an existing aggregate map. A first-format entry contributes only its
   * value, a second-format entry contributes its whole interval point, and entries of other
   * formats are ignored. Because the constructor iterates dataTypes, entries for types outside
   * that set are also dropped.
   */
  public static AggregateMetricsProvider create(
      DataTypeSet dataTypes,
      ActiveTimeKeeper clock,
      Clock source,
      Instant startTime,
      Duration offset,
      Map aggregates) {
    AggregateListBuilder deltaBuilder = new AggregateListBuilder();
    AggregateListBuilder statisticalBuilder = new AggregateListBuilder();
    Iterator it = aggregates.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      DataType dataType = (DataType) entry.getKey();
      // The casts expect AggregatePoint values for first-format types and IntervalDataPoint values
      // for second-format types; any other value throws ClassCastException.
      if (HealthDataPoints.isFirstFormatType(dataType)) {
        deltaBuilder.put(dataType, ((AggregatePoint) entry.getValue()).value);
      } else if (HealthDataPoints.isSecondFormatType(dataType)) {
        statisticalBuilder.put(dataType, (IntervalDataPoint) entry.getValue());
      }
    }
    return new AggregateMetricsProvider(dataTypes, clock, source, startTime, offset,
        deltaBuilder.build(), statisticalBuilder.build());
  }

  /**
   * Compares as longs when the first value is a long, otherwise as doubles. On a tie it returns
   * secondValue, so maxValue(3, 3) gives the second 3. Mixed formats or double arrays throw
   * IllegalArgumentException.
   */
  private static final DataValue maxValue(DataValue firstValue, DataValue secondValue) {
    if (firstValue.dataType != secondValue.dataType) {
      throw new IllegalArgumentException("Attempted to find max values of different types.");
    } else {
      if (firstValue.isDoubleArray()) {
        throw new IllegalArgumentException(
                "Attempted to find max values of two double arrays.");
      }
      if (firstValue.isLong()) {
        if (firstValue.asLong() > secondValue.asLong()) {
          return firstValue;
        }
      } else if (firstValue.asDouble() > secondValue.asDouble()) {
        return firstValue;
      }
    }
    return secondValue;
  }

  /**
   * Mirrors maxValue with the comparison reversed, and ties also return secondValue.
   */
  private static final DataValue minValue(DataValue firstValue, DataValue secondValue) {
    if (firstValue.dataType != secondValue.dataType) {
      throw new IllegalArgumentException("Attempted to find min values of different types.");
    } else {
      if (firstValue.isDoubleArray()) {
        throw new IllegalArgumentException(
                "Attempted to find min values of two double arrays.");
      }
      if (firstValue.isLong()) {
        if (firstValue.asLong() < secondValue.asLong()) {
          return firstValue;
        }
      } else if (firstValue.asDouble() < secondValue.asDouble()) {
        return firstValue;
      }
    }
    return secondValue;
  }

  /** Adds two values of the same format, as longs when the first is a long, else as doubles. */
  private static DataValue sumValue(DataValue firstValue, DataValue secondValue) {
    if (firstValue.isLong()) {
      return DataValues.ofLong(firstValue.asLong() + secondValue.asLong());
    }
    return DataValues.ofDouble(firstValue.asDouble() + secondValue.asDouble());
  }

  /**
   * In the returned update, the delta map holds each type that still has points after conversion.
   * The aggregate map holds only the types whose stored aggregate was replaced in this call. With
   * includeStatistics false, no stored state changes.
   */
  public final AggregateMetricsUpdate processDeltaMetrics(
      AggregateMap deltaMetrics, boolean includeStatistics) {
    HashMap statMetrics = new HashMap();
    AggregateListBuilder deltaBuilder = new AggregateListBuilder();

    Iterator entryIterator = deltaMetrics.entrySet().iterator();
    while (entryIterator.hasNext()) {
      Map.Entry metricEntry = (Map.Entry) entryIterator.next();
      DataType dataType = (DataType) metricEntry.getKey();
      // Each input point goes through a map step and then a flatMap step, so the list can be
      // shorter or longer than the input.
      ImmutableList pointList =
          (ImmutableList)
              Collection$_EL.stream((ImmutableList) metricEntry.getValue())
                  .map(new SwitchFunction(this, 11))
                  .flatMap(new ExtractorFunction(19))
                  .collect(DataPointCollectors.TO_LIST);

      // A type left with no points is skipped completely: it is neither reported as a delta nor
      // aggregated.
      if (pointList.isEmpty()) {
        LOG.atWarning()
            .withInjectedLogSite(
                "com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsProvider",
                "processDeltaMetrics",
                161,
                "AggregateMetricsProvider.java")
            .log("No valid delta data points in update list for %s!", dataType);
        continue;
      }

      deltaBuilder.put(dataType, pointList);

      // The deltas were already recorded above, so they are reported even when statistics are
      // skipped.
      if (!includeStatistics) {
        continue;
      }

      // A type found in neither map is reported only as a delta.
      if (deltaAggregates.containsKey(dataType)) {
        AggregatePoint prevPoint = (AggregatePoint) deltaAggregates.get(dataType);
        // Throws NullPointerException if the map held null for this type.
        prevPoint.getClass();

        Duration diff = Duration.between(exerciseStart, prevPoint.endTime);

        DataValue val = prevPoint.value;
        // Values are summed in list order, and the end becomes exerciseStart plus the last point's
        // duration. For example, a stored 100 plus deltas of 20 and 30 gives 150.
        for (int i = 0, size = pointList.size(); i < size; i++) {
          DataPoint currentPoint = (DataPoint) pointList.get(i);
          diff = currentPoint.duration;
          val = sumValue(val, currentPoint.value);
        }

        Instant newEnd = exerciseStart.plus(diff);
        Instant startA = startTime;
        // The start stays at the provider's startTime, so the point always spans from that start
        // to the latest delta.
        AggregatePoint accumulatePoint = new AggregatePoint(startA, newEnd, dataType, val);
        deltaAggregates.put(dataType, accumulatePoint);
        statMetrics.put(dataType, accumulatePoint);
        // A new DataType.d total also refreshes the derived DataType.h and DataType.n statistics.
        if (dataType.equals(DataType.d)) {
          updateStatisticalMetrics(accumulatePoint);
        }
      } else if (statisticalAggregates.containsKey(dataType)) {
        // Statistical points are dropped while the clock is not running, so those points never
        // reach min, max or the average.
        if (!clock.isRunning) {
          LOG.atInfo()
              .withInjectedLogSite(
                  "com/google/android/wearable/healthservices/exercise/dispatcher/AggregateMetricsProvider",
                  "processDeltaMetrics",
                  214,
                  "AggregateMetricsProvider.java")
              .log(
                  "Skipping statistical point %s received when exercise is not active", dataType);
          continue;
        }
        Optional statisticalAggregatePoint =
            (Optional) statisticalAggregates.get(dataType);
        statisticalAggregatePoint.getClass();
        // The stored point is unpacked into min, max, current value and end time. With an empty
        // Optional, all four are null.
        DataValue minValue =
            (DataValue) statisticalAggregatePoint.map(new ExtractorFunction(20)).orElse(null);
        DataValue maxValue =
            (DataValue) statisticalAggregatePoint.map(new IndexedFunction(1)).orElse(null);
        DataValue accumulateValue =
            (DataValue) statisticalAggregatePoint.map(new IndexedFunction(0)).orElse(null);
        Instant endTime =
            (Instant) statisticalAggregatePoint.map(new IndexedFunction(2)).orElse(null);
        for (int i = 0, size = pointList.size(); i < size; i++) {
          DataPoint point = (DataPoint) pointList.get(i);
          // The point's end instant is measured from exerciseStart. Its duration is the clock's
          // elapsed time at that instant minus timeOffset.
          endTime = point.toInstant(exerciseStart);
          Duration duration = clock.getElapsed(endTime).minus(this.timeOffset);
          // The first valid point seeds min, max and the average with its own value and starts
          // averaging with zero covered time. Invalid points before it leave all values null.
          if (minValue == null
              || maxValue == null
              || accumulateValue == null) {
            if (HealthUtil.isValidPoint(point)) {
              minValue = point.value;
              maxValue = minValue;
              accumulateValue = minValue;

              statisticalState.put(
                  dataType,
                  Optional.of(
                      new ExerciseGoalsMicroManager(
                          accumulateValue, Duration.ZERO, duration, point)));
            }
          } else {
            // After updateStatisticalMetrics has run, these two types copy their current value
            // from the stored interval point, and their averaging state is left untouched.
            if (latestAggregate.isPresent()
                && (dataType.equals(DataType.h) || dataType.equals(DataType.n))) {
              accumulateValue = ((IntervalDataPoint) ((Optional) statisticalAggregates.get(dataType)).get()).lastValue;
            } else {
              // The running state must be present here, because it is stored when the values first
              // become non-null.
              ExerciseGoalsMicroManager state =
                  (ExerciseGoalsMicroManager) ((Optional) statisticalState.get(dataType)).get();
              accumulateValue = state.average;
              DataValue avgValue = accumulateValue;

              Duration timeSincePrevEnd = state.averagedDuration;
              // This is the span since the averaged and skipped time ended. For example, 10 s
              // elapsed with 6 s averaged and 1 s skipped gives 3 s.
              Duration deltaDuration =
                  duration.minus(timeSincePrevEnd).minus(state.skippedDuration);
              DataPoint prevPoint = state.lastPoint;

              // The previous point's value is held across the new span, so that value, not the
              // current one, gets the deltaDuration weight.
              if (HealthUtil.isValidPoint(prevPoint)) {
                DataValue prevValue = prevPoint.value;
                if (avgValue.dataType != prevValue.dataType) {
                  throw new IllegalArgumentException(
                      "Attempted to compute average values of different types.");
                }
                Duration totalDuration = timeSincePrevEnd.plus(deltaDuration);
                // A zero total span leaves the average unchanged and avoids division by zero.
                if (!totalDuration.isZero()) {
                  if (avgValue.isLong()) {
                    // Example: an average of 100 over 6000 ms and a previous value of 130 over
                    // 3000 ms gives (600000 + 390000) / 9000 = 110. Long division truncates.
                    long weightedSum =
                        avgValue.asLong() * timeSincePrevEnd.toMillis()
                            + prevValue.asLong() * deltaDuration.toMillis();
                    accumulateValue = DataValues.ofLong(weightedSum / totalDuration.toMillis());
                  } else if (avgValue.isDouble()) {
                    double weightedSum =
                        avgValue.asDouble() * timeSincePrevEnd.toMillis()
                            + prevValue.asDouble() * deltaDuration.toMillis();
                    accumulateValue = DataValues.ofDouble(weightedSum / totalDuration.toMillis());
                  } else {
                    throw new UnsupportedOperationException(
                        "Unsupported value format "
                            + avgValue.dataType
                            + " for computing average.");
                  }
                }

                // The current point becomes lastPoint, so its value weights the next span.
                statisticalState.put(
                    dataType,
                    Optional.of(
                        new ExerciseGoalsMicroManager(
                            accumulateValue,
                            timeSincePrevEnd.plus(deltaDuration),
                            state.skippedDuration,
                            point)));
              } else {
                // After an invalid previous point, the span counts as skipped and the average is
                // kept. The next deltaDuration therefore starts after this span.
                statisticalState.put(
                    dataType,
                    Optional.of(
                        new ExerciseGoalsMicroManager(
                            accumulateValue,
                            timeSincePrevEnd,
                            state.skippedDuration.plus(deltaDuration),
                            point)));
              }
            }

            // Only valid points move min and max, while invalid points still advance endTime.
            if (HealthUtil.isValidPoint(point)) {
              maxValue = maxValue(maxValue, point.value);
              minValue = minValue(minValue, point.value);
            }
          }
        }

        // The end time is that of the last point in this batch, and the start is again startTime.
        if (minValue != null && maxValue != null && accumulateValue != null) {
          Instant startB = startTime;
          endTime.getClass();
          IntervalDataPoint intervalPoint =
              new IntervalDataPoint(startB, endTime, dataType, minValue, maxValue, accumulateValue);
          statisticalAggregates.put(dataType, Optional.of(intervalPoint));
          statMetrics.put(dataType, intervalPoint);
        }
      }
    }

    AggregateMap resultMetrics = AggregateMap.fromMap(statMetrics);
    AggregateMap resultDeltas = deltaBuilder.build();
    return new AggregateMetricsUpdate(resultMetrics, resultDeltas);
  }

  /**
   * Collects every cumulative point, plus each statistical point that has a value, into a new map.
   * Types still waiting for a first valid point are left out.
   */
  public final AggregateMap getCurrentMetrics() {
    AggregateListBuilder currentAggr = new AggregateListBuilder();
    for (Map.Entry metricEntry : (Set<Map.Entry>) deltaAggregates.entrySet()) {
      DataType dataType = (DataType) metricEntry.getKey();
      AggregateDataPoint value = (AggregateDataPoint) metricEntry.getValue();
      currentAggr.put(dataType, value);
    }

    for (Map.Entry metricEntry : (Set<Map.Entry>) statisticalAggregates.entrySet()) {
      if (((Optional) metricEntry.getValue()).isPresent()) {
        DataType dataType = (DataType) metricEntry.getKey();
        AggregateDataPoint value = (AggregateDataPoint) ((Optional) metricEntry.getValue()).get();
        currentAggr.put(dataType, value);
      }
    }
    return currentAggr.build();
  }

  /**
   * Records point as latestAggregate. Then, only for tracked types, it replaces the DataType.h and
   * DataType.n interval points: the new derived value becomes the current value and is folded into
   * the stored min and max.
   */
  public final void updateStatisticalMetrics(AggregatePoint point) {
    latestAggregate = Optional.of(point);

    Instant endTime = point.endTime;
    // Elapsed clock time at the point's end minus timeOffset; both derived values divide by this
    // span.
    Duration duration = clock.getElapsed(endTime).minus(timeOffset);
    if (statisticalAggregates.containsKey(DataType.h)) {
      // The value is divided by the duration in seconds from DurationUnits. For example, 1500 over
      // 300 seconds gives 5.0; a zero span gives a double infinity or NaN.
      double speed = point.value.asDouble() / DurationUnits.toSeconds(duration);
      DataValue value = DataValues.ofDouble(speed);
      Optional statPoint = (Optional) statisticalAggregates.get(DataType.h);
      DataValue minVal =
          statPoint.isPresent()
              ? minValue(((IntervalDataPoint) statPoint.get()).minValue, value)
              : value;
      DataValue maxVal =
          statPoint.isPresent()
              ? maxValue(((IntervalDataPoint) statPoint.get()).maxValue, value)
              : value;
      Instant startInstant = this.startTime;
      IntervalDataPoint intervalPoint =
          new IntervalDataPoint(startInstant, endTime, DataType.h, minVal, maxVal, value);
      statisticalAggregates.put(DataType.h, Optional.of(intervalPoint));
    }

    if (statisticalAggregates.containsKey(DataType.n)) {
      // Milliseconds are divided by the value over 1000. For example, 600000 ms and a value of
      // 2000 give 300000.0; a zero value gives infinity.
      double distanceKm = point.value.asDouble() / 1000.0;
      double timeMin = duration.toMillis();
      DataValue value = DataValues.ofDouble(timeMin / distanceKm);
      Optional statPoint =
          (Optional) statisticalAggregates.get(DataType.n);
      DataValue minVal =
          statPoint.isPresent()
              ? minValue(((IntervalDataPoint) statPoint.get()).minValue, value)
              : value;
      DataValue maxVal =
          statPoint.isPresent()
              ? maxValue(((IntervalDataPoint) statPoint.get()).maxValue, value)
              : value;
      Instant startInstant = this.startTime;
      IntervalDataPoint intervalPoint =
          new IntervalDataPoint(startInstant, endTime, DataType.n, minVal, maxVal, value);
      statisticalAggregates.put(DataType.n, Optional.of(intervalPoint));
    }
  }

  /**
   * Builds fresh maps for the types in dataTypes, and types of neither format are not tracked at
   * all.
   */
  private AggregateMetricsProvider(
      DataTypeSet dataTypes,
      ActiveTimeKeeper clock,
      Clock source,
      Instant startTime,
      Duration timeOffset,
      AggregateMap deltas,
      AggregateMap statistical) {
    this.clock = clock;
    this.source = source;
    this.startTime = startTime;
    this.timeOffset = timeOffset;
    // The source's current instant minus source.offsetMillis().
    this.exerciseStart =
        Instant.ofEpochMilli(source.instant().toEpochMilli() - source.offsetMillis());

    this.deltaAggregates = new HashMap();
    this.statisticalAggregates = new HashMap();
    this.statisticalState = new HashMap();

    Iterator it = dataTypes.iterator();
    while (it.hasNext()) {
      DataType dataType = (DataType) it.next();
      if (HealthDataPoints.isFirstFormatType(dataType)) {
        DataValue existingValue = (DataValue) deltas.get(dataType);
        Map map = deltaAggregates;
        DataValue startValue;
        // When dataType.E is 1 the total starts as a double zero, otherwise as a long zero, and
        // sumValue then keeps that format.
        if (dataType.E == 1) {
          startValue = DataValues.ofDouble(0.0);
        } else {
          startValue = DataValues.ofLong(0L);
        }
        // A prior value is added onto zero, so the total carries over while both start and end
        // reset to startTime.
        if (existingValue != null) {
          startValue = sumValue(startValue, existingValue);
        }
        map.put(dataType, new AggregatePoint(startTime, startTime, dataType, startValue));
      } else if (HealthDataPoints.isSecondFormatType(dataType)) {
        IntervalDataPoint existingPoint =
            (IntervalDataPoint) statistical.get(dataType);
        // Prior min, max and last value carry over in a zero-length span at startTime. Types
        // without a prior point start empty.
        statisticalAggregates.put(
            dataType,
            existingPoint == null
                ? Optional.empty()
                : Optional.of(
                    new IntervalDataPoint(
                        startTime,
                        startTime,
                        dataType,
                        existingPoint.minValue,
                        existingPoint.maxValue,
                        existingPoint.lastValue)));
        // Averaging restarts from the prior last value with zero averaged and skipped time. It
        // uses a last point at offset source.offsetMillis() that carries that value, which then
        // weights the first new span.
        statisticalState.put(
            dataType,
            existingPoint == null
                ? Optional.empty()
                : Optional.of(
                    new ExerciseGoalsMicroManager(
                        existingPoint.lastValue,
                        Duration.ZERO,
                        Duration.ZERO,
                        DataPoint.of(
                            dataType,
                            existingPoint.lastValue,
                            Duration.ofMillis(this.source.offsetMillis())))));
      }
    }
  }
}

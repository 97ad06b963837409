/*
 * Runs once per entry of the exercise's latest aggregate metrics, only after update has found a
 * non-empty config. It follows the same steps as MetricAggregatorCallback, with the same
 * boot-relative end time and null checks. It writes into statsStore instead, marking each
 * MetricData and StatsData with createAggregation(1). An entry whose type is missing from the
 * request's data types is skipped entirely, and interval points must also pass typeFilter.
 */
package unnamed;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.clockwork.healthservices.types.StatsData;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.util.Optional;
import j$.util.function.BiConsumer$_CC;

import java.util.Map;
import java.util.function.BiConsumer;

// Copies the latest aggregate metrics of the requested data types into the collector's stats
// store, marked with an aggregation.
public final class MetricAggregatorWithConfigCallback implements BiConsumer {
  public final ExerciseStatsCollector tracker;
  public final Optional config;
  public final DataTypeSet typeFilter;
  public final ActiveExerciseData exerciseData;

  public MetricAggregatorWithConfigCallback(ExerciseStatsCollector tracker, Optional config,
                                            DataTypeSet typeFilter, ActiveExerciseData exerciseData) {
    this.tracker = tracker;
    this.config = config;
    this.typeFilter = typeFilter;
    this.exerciseData = exerciseData;
  }

  @Override
  public final void accept(Object typeArg, Object pointArg) {
    Optional config = this.config;
    DataType type = (DataType) typeArg;
    AggregateDataPoint dataPoint = (AggregateDataPoint) pointArg;
    // config.get() relies on update returning early when the config is empty; the contained value
    // is used as an ExerciseRequest. A type held by typeFilter but absent from the request's
    // dataTypes is still skipped here.
    if (((ExerciseRequest) config.get()).dataTypes.contains(type)) {
      ExerciseStatsCollector tracker = this.tracker;
      if (dataPoint instanceof AggregatePoint) {
        AggregatePoint aggregatePoint = (AggregatePoint) dataPoint;
        int dataTypeId = SystemHealthServiceUtils.getDataTypeId(type);
        if (dataTypeId != -1) {
          Clock clock = tracker.clock;
          // Measured from boot: with 120,000 ms elapsed and an end time 30 s before now, the
          // result is 90 s.
          Duration timeSinceRequest = Duration.between(
              clock.now().minusMillis(
                  clock.elapsedRealtime()),
              aggregatePoint.endTime); // endTime
          DataValue dataValue = aggregatePoint.value; // value
          if (dataValue == null) {
            throw new NullPointerException();
          }
          MetricData metricData = SystemHealthServiceUtils
              .createMetricData(dataTypeId, dataValue, timeSinceRequest);
          // The aggregation is set before the lock is taken, while the new object is not yet
          // visible to other threads.
          metricData.aggregation = SystemHealthServiceUtils.createAggregation(1);
          synchronized (tracker.lock) {
            ((Map) tracker.statsStore.metrics).put(dataTypeId, metricData);
            String str = type.C;
            DataValue dataValue2 = aggregatePoint.value;
          }
        }
      } else if (dataPoint instanceof IntervalDataPoint && this.typeFilter.contains(type)) {
        IntervalDataPoint intervalDataPoint = (IntervalDataPoint) dataPoint;
        int statsTypeId = SystemHealthServiceUtils.getStatsTypeId(type);
        if (statsTypeId != -1) {
          Clock clock = tracker.clock;
          Duration timeSinceRequest = Duration.between(
              clock.now().minusMillis(
                  clock.elapsedRealtime()),
              intervalDataPoint.endTime); // End time of the interval
          DataValue min = intervalDataPoint.min;
          // A missing min, max or average throws and ends update; statsStore may then hold only
          // the entries written before it.
          if (min == null) {
            throw new NullPointerException();
          }
          DataValue max = intervalDataPoint.max;
          if (max == null) {
            throw new NullPointerException();
          }
          DataValue average = intervalDataPoint.average;
          if (average == null) {
            throw new NullPointerException();
          }
          StatsData statsData = SystemHealthServiceUtils.createStatsData(
              statsTypeId,
              min, // min value
              max, // max value
              average,
              timeSinceRequest);
          // As with the cumulative point, the aggregation marker goes on before the object is put
          // into the shared store.
          statsData.aggregation = SystemHealthServiceUtils.createAggregation(1);
          synchronized (tracker.lock) {
            ((Map) tracker.statsStore.stats).put(statsTypeId, statsData);
            String str = type.C;
            DataValue dataValue3 = intervalDataPoint.min; // Min
            DataValue dataValue4 = intervalDataPoint.max; // Max
            DataValue dataValue5 = intervalDataPoint.average;
          }
        }
        // A missing OEM entry stores 0. The value goes only into statsStore, under the same stats
        // type id test as above, while metricStore keeps the copy from the unconditional pass.
        Integer value = (Integer) exerciseData.latestOemMetrics.getOrDefault(type, 0);
        value.intValue();
        int statsStoreKey = SystemHealthServiceUtils.getStatsTypeId(type);
        if (statsStoreKey != -1) {
          synchronized (tracker.lock) {
            String str2 = type.C;
            // put overwrites existing value
            ((Map) tracker.statsStore.oemValues).put(statsStoreKey, value);
          }
        }
      }
    }
  }

  /**
   * Delegates to the desugared default, so the composed consumer runs this one first and the given
   * one second.
   */
  public final BiConsumer andThen(BiConsumer consumer) {
    return BiConsumer$_CC.$default$andThen(this, consumer);
  }
}

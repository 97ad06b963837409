/*
 * Runs once per entry of the exercise's latest aggregate metrics during
 * ExerciseStatsCollector.update, which already holds the collector's lock. A cumulative
 * AggregatePoint becomes MetricData keyed by its data type id, with no type filter. An
 * IntervalDataPoint of a type in typeFilter becomes StatsData keyed by its stats type id, and the
 * type's OEM value is stored beside it. Types whose id lookup returns -1 are skipped.
 */
package unnamed;

import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.clockwork.healthservices.types.StatsData;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.util.function.BiConsumer$_CC;

import java.util.Map;
import java.util.function.BiConsumer;

// Copies the latest aggregate metrics of an exercise into the collector's metric store.
public final class MetricAggregatorCallback implements BiConsumer {
  public final ExerciseStatsCollector tracker;
  public final DataTypeSet typeFilter;
  public final ActiveExerciseData exerciseData;

  public MetricAggregatorCallback(ExerciseStatsCollector tracker, DataTypeSet typeFilter,
      ActiveExerciseData exerciseData) {
    this.tracker = tracker;
    this.typeFilter = typeFilter;
    this.exerciseData = exerciseData;
  }

  @Override
  public final void accept(Object typeArg, Object pointArg) {
    DataType type = (DataType) typeArg;
    AggregateDataPoint dataPoint = (AggregateDataPoint) pointArg;
    ExerciseStatsCollector tracker = this.tracker;
    if (dataPoint instanceof AggregatePoint) {
      AggregatePoint aggregatePoint = (AggregatePoint) dataPoint;
      int dataTypeId = SystemHealthServiceUtils.getDataTypeId(type);
      if (dataTypeId != -1) {
        Clock clock = tracker.clock;
        // The clock's current instant minus elapsed realtime gives the boot instant, so the
        // duration is the point's end measured from boot. For example, now 10:00:00 with 3,600,000
        // ms elapsed puts boot at 09:00:00, and an end time of 09:59:30 gives 59 min 30 s.
        Duration timeSinceRequest = Duration.between(
            clock.now().minusMillis(
                clock.elapsedRealtime()),
            aggregatePoint.endTime);
        DataValue dataValue = aggregatePoint.value;
        // A null value throws here. The exception propagates out of the forEach in update and
        // stops the rest of that rebuild.
        if (dataValue == null) {
          throw new NullPointerException();
        }
        MetricData metricData = SystemHealthServiceUtils
            .createMetricData(dataTypeId, dataValue, timeSinceRequest);
        synchronized (tracker.lock) {
          ((Map) tracker.metricStore.metrics).put(dataTypeId, metricData);
          String str = type.C;
          DataValue dataValue2 = aggregatePoint.value;
        }
      }
    } else if (dataPoint instanceof IntervalDataPoint && typeFilter.contains(type)) {
      IntervalDataPoint intervalDataPoint = (IntervalDataPoint) dataPoint;
      int statsTypeId = SystemHealthServiceUtils.getStatsTypeId(type);
      if (statsTypeId != -1) {
        Clock clock = tracker.clock;
        Duration timeSinceRequest = Duration.between(
            clock.now().minusMillis(
                clock.elapsedRealtime()),
            intervalDataPoint.endTime); // end_time
        DataValue min = intervalDataPoint.min;
        // A missing min, max or average also throws and ends update, after earlier entries may
        // already have been written.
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
            min,
            max,
            average,
            timeSinceRequest);

        synchronized (tracker.lock) {
          ((Map) tracker.metricStore.stats).put(statsTypeId, statsData);
          String str = type.C;
          DataValue dataValue3 = intervalDataPoint.min;
          DataValue dataValue4 = intervalDataPoint.max;
          DataValue dataValue5 = intervalDataPoint.average;
        }
      }

      // A type with no OEM entry stores 0; the value is kept only when the stats type id is not
      // -1, the same test used for the stats above.
      Integer oemValue = (Integer) exerciseData.latestOemMetrics.getOrDefault(type, 0);
      oemValue.intValue();
      int oemStatsType = SystemHealthServiceUtils.getStatsTypeId(type);
      if (oemStatsType != -1) {
        synchronized (tracker.lock) {
          String str2 = type.C;
          // put overwrites existing value
          ((Map) tracker.metricStore.oemValues).put(oemStatsType, oemValue);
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

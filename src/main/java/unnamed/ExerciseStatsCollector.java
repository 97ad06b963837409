/*
 * Builds metric and stats snapshots of an exercise from its latest data. It keeps them in two
 * EventLog stores guarded by one lock object, which the aggregator callbacks also take. update
 * clears both stores and refills metricStore from the aggregate metrics, the custom OEM metrics
 * and the active duration. It fills statsStore only when a config is present. reset also drops the
 * aggregation config and the pendingByType map.
 */
package unnamed;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;

public final class ExerciseStatsCollector {

  public final Clock clock;
  public final DataPointBuilder exerciseConfig;
  public final Object lock = new Object();
  public final EventLog metricStore = new EventLog();
  public final EventLog statsStore = new EventLog();
  /**
   * Stays empty on health services library versions below 3, because setAggregationConfig does not
   * store a config there.
   */
  public Optional aggregationConfig = Optional.empty();
  public final Map pendingByType = new HashMap();

  public ExerciseStatsCollector(Clock clock, DataPointBuilder exerciseConfig) {
    this.clock = clock;
    this.exerciseConfig = exerciseConfig;
  }

  public final void clearStatsStore() {
    synchronized (this.lock) {
      this.statsStore.clear();
    }
  }

  public final void reset() {
    synchronized (this.lock) {
      this.metricStore.clear();
      this.statsStore.clear();
      this.aggregationConfig = Optional.empty();
      this.pendingByType.clear();
    }
  }

  // Records the active duration as a metric.
  public final void recordActiveDuration(Duration activeDuration) {
    // The metric's time is the current elapsed realtime, and a later call replaces the earlier
    // entry under the same id.
    MetricData metricData =
        SystemHealthServiceUtils.createMetricData(
            4107,
            DataValues.ofLong(activeDuration.toMillis()),
            Duration.ofMillis(clock.elapsedRealtime()));
    // Because it takes the lock here too, this can run both inside update, which already holds the
    // lock, and on its own.
    synchronized (lock) {
      ((Map) metricStore.metrics).put(4107, metricData);
    }
  }

  public final void update(
      ActiveExerciseData exerciseData,
      DataTypeSet typeFilter,
      Optional config) {
    // The whole rebuild runs under one lock, so a reader holding lock never sees a half-filled
    // store. Java monitors are reentrant, so the nested locks in clearStatsStore and the callbacks
    // do not deadlock. statsStore stays empty when config is empty.
    synchronized (lock) {
      metricStore.clear();
      clearStatsStore();
      // Cumulative points are stored whatever typeFilter holds; only interval points are checked
      // against it.
      Map$_EL.forEach(exerciseData.latestAggregateMetrics,
          new MetricAggregatorCallback(this, typeFilter, exerciseData));
      Map$_EL.forEach(exerciseData.latestCustomOemMetrics,
          new DumpWriter(this, 4));
      recordActiveDuration(exerciseData.activeDuration);
      if (config.isEmpty()) {
        return;
      }
      Map$_EL.forEach(exerciseData.latestAggregateMetrics,
          new MetricAggregatorWithConfigCallback(this, config, typeFilter,
              exerciseData));
    }
  }

  public final void setAggregationConfig(AggregationConfigWithStartInfo aggregationConfig) {
    synchronized (lock) {
      // On older library versions the call returns without storing the config.
      if (HealthServicesLibVersion.getVersion() < 3) {
        return;
      }
      this.aggregationConfig = Optional.of(aggregationConfig);
    }
  }
}

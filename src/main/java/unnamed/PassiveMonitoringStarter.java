/*
 * Runs in three passes. First, each data type is mapped to a legacy id and recorded in the
 * ActiveRequestManager's sets under that manager's lock. Next, ids not already covered are grouped
 * by request timeout into HalControlAction entries. Last, for every id in those actions, the
 * HealthServiceCallbackManager seeds a last-seen metric value under its metricsLock, and only then
 * does OwlTrackerProfileManager.doHalActions receive the actions. State is shared only through
 * those two managers and their locks.
 */
package unnamed;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the supplied data types as passively monitored, groups the ones that still need
 * tracking by request timeout, seeds their last seen values and hands the resulting actions to
 * the tracker.
 */
public final class PassiveMonitoringStarter implements Runnable {
  public final OwlTrackerProfileManager tracker;
  public final FrozenList dataTypes;

  public PassiveMonitoringStarter(OwlTrackerProfileManager tracker, FrozenList dataTypes) {
    this.tracker = tracker;
    this.dataTypes = dataTypes;
  }

  @Override
  public final void run() {
    // Maps a request timeout Duration to the legacy ids that share it. One HalControlAction is
    // built per key, so ids with equal timeouts are started together; for example, ids 5 and 9
    // with the same timeout T end up as the single list [5, 9] under T.
    HashMap hashMap = new HashMap<>();
    List dataTypeList = this.dataTypes;
    // Reads the size field of ArrayFrozenList directly, so dataTypes must be that implementation
    // or this cast throws ClassCastException.
    int length = ((ArrayFrozenList) dataTypeList).size;
    OwlTrackerProfileManager owlTrackerProfileManager = this.tracker;
    ActiveRequestManager activeRequestManager = owlTrackerProfileManager.requestFactory;
    for (int i = 0; i < length; i++) {
      DataType dataType = (DataType) dataTypeList.get(i);
      int legacyId = SystemHealthServiceUtils.getLegacyDataTypeId(dataType);
      // A result of -1 means the type has no legacy id. Such a type is logged at severe level and
      // skipped before any request set is touched.
      if (legacyId == -1) {
        ((LogRecord) ((LogRecord) ActiveRequestManager.LOGGER.atSevere())
                .withLogSite(
                    "com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager",
                    "startPassiveMonitoring",
                    282,
                    "ActiveRequestManager.java"))
            .logArg("Trying to start unknown DataType: %s", dataType);
        continue;
      }
      Integer valueOf;
      // The type is added to trackedDataTypes and passiveRequests before the skip checks below. A
      // type that is skipped because it is already covered still stays registered as tracked and
      // passive.
      synchronized (activeRequestManager.lock) {
        activeRequestManager.trackedDataTypes.add(dataType);
        valueOf = legacyId;
        activeRequestManager.passiveRequests.add(valueOf);
        DataType relatedType = SystemHealthServiceUtils.getRelatedDataType(dataType);
        // Nothing more to start when a related type or another request already covers this id.
        if (relatedType != null && activeRequestManager.trackedDataTypes.contains(relatedType)) {
          continue;
        }
        // The active, astaRequests, continuous and batched sets are consulted only when there is
        // no related type. When a related type exists but is not yet tracked, the id is started no
        // matter what those sets hold.
        if (relatedType == null
            && (activeRequestManager.activeRequests.contains(valueOf)
                || activeRequestManager.astaRequests.contains(valueOf)
                || activeRequestManager.continuousRequests.contains(valueOf)
                || activeRequestManager.batchedRequests.contains(valueOf))) {
          continue;
        }
      }
      // The list is stored back under a second getRequestTimeout result. Grouping therefore relies
      // on that method returning equal Durations for the same id on both calls.
      List list2 = (List) hashMap.get(activeRequestManager.getRequestTimeout(legacyId));
      // The first id seen for a timeout gets a fresh list. The put below is what stores that list,
      // because it is not yet in the map.
      if (list2 == null) {
        list2 = new ArrayList<>();
      }
      list2.add(valueOf);
      hashMap.put(activeRequestManager.getRequestTimeout(legacyId), list2);
    }
    FrozenListBuilder actionsBuilder = new FrozenListBuilder();
    // HashMap iteration order is unspecified, so the order of the actions, and of the HAL calls
    // made from them, need not follow the order of the input types.
    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
      DataPointBuilder trackingHelper = activeRequestManager.trackingHelper;
      // The interval argument is LOW_POWER_INTERVAL when lowPowerMode is set at this moment and
      // DEFAULT_INTERVAL otherwise. The group's shared timeout is taken from the map key.
      TrackingConfig config =
          DataPointBuilder.createTrackingConfig(
              0,
              false,
              activeRequestManager.lowPowerMode
                  ? ActiveRequestManager.LOW_POWER_INTERVAL
                  : ActiveRequestManager.DEFAULT_INTERVAL,
              (Duration) entry.getKey(),
              false);
      // The group's boxed ids are mapped to an int array through SwitchIntFunction(5), and that
      // array is given to the action together with its config.
      HalControlAction halControlAction =
          new HalControlAction(
              1,
              Collection$_EL.stream((List) entry.getValue())
                  .mapToInt(new SwitchIntFunction(5))
                  .toArray(),
              config);
      actionsBuilder.add(halControlAction);
    }
    FrozenList actions = actionsBuilder.build();
    int size = ((ArrayFrozenList) actions).size;
    // Seeding is done for every action before doHalActions is called at the end of run.
    for (int i5 = 0; i5 < size; i5++) {
      HalControlAction halControlAction2 = (HalControlAction) actions.get(i5);
      HealthServiceCallbackManager healthServiceCallbackManager = owlTrackerProfileManager.stateReporter;
      int[] iArr = halControlAction2.trackingIds;
      // One timestamp per action, read from diagnosticsLog.currentTimeMillis() as a Duration, is
      // shared by every value seeded for that action's ids.
      Duration duration2 =
          Duration.ofMillis(healthServiceCallbackManager.diagnosticsLog.currentTimeMillis());
      for (int i7 : iArr) {
        // metricsLock is taken once per id, so each lastMetricData update is serialized against
        // other code holding that lock.
        synchronized (healthServiceCallbackManager.metricsLock) {
          DataPointBuilder dataPointBuilder = healthServiceCallbackManager.dataPointBuilder;
          // Only ids that are not reported as supported for the current library version, and are
          // not 20482, get a seeded value. Supported ids pass through without a seed.
          if (!SystemHealthServiceUtils.isSupportedDataType(i7, HealthServicesLibVersion.getVersion())
              && i7 != 20482) {
            // Ids 1, 2, 3, 6 and 7 are seeded from the matching dailyMetricsManager total. Id 1
            // uses active duration as a long; ids 2, 3, 6 and 7 use distance, steps, elevation and
            // calories as doubles. Any other id only logs a warning and leaves lastMetricData
            // unchanged.
            switch (i7) {
              case 1:
                {
                  DataPointBuilder dataPointBuilder1 = healthServiceCallbackManager.dataPointBuilder;
                  MetricData createMetricData =
                      SystemHealthServiceUtils.createMetricData(
                          i7,
                          DataValues.ofLong(
                              healthServiceCallbackManager.dailyMetricsManager.getActiveDuration()),
                          duration2);
                  // put replaces any earlier value for the id, so starting monitoring again
                  // reseeds it from the current daily total.
                  healthServiceCallbackManager.lastMetricData.put(i7, createMetricData);
                  break;
                }
              case 2:
                {
                  DataPointBuilder dataPointBuilder2 = healthServiceCallbackManager.dataPointBuilder;
                  MetricData createMetricData2 =
                      SystemHealthServiceUtils.createMetricData(
                          i7,
                          DataValues.ofDouble(
                              healthServiceCallbackManager.dailyMetricsManager.getDistanceTotal()),
                          duration2);
                  healthServiceCallbackManager.lastMetricData.put(i7, createMetricData2);
                  break;
                }
              case 3:
                {
                  DataPointBuilder dataPointBuilder3 = healthServiceCallbackManager.dataPointBuilder;
                  MetricData createMetricData3 =
                      SystemHealthServiceUtils.createMetricData(
                          i7,
                          DataValues.ofDouble(
                              healthServiceCallbackManager.dailyMetricsManager.getStepsTotal()),
                          duration2);
                  healthServiceCallbackManager.lastMetricData.put(i7, createMetricData3);
                  break;
                }
              case 6:
                {
                  DataPointBuilder dataPointBuilder4 = healthServiceCallbackManager.dataPointBuilder;
                  MetricData createMetricData4 =
                      SystemHealthServiceUtils.createMetricData(
                          i7,
                          DataValues.ofDouble(
                              healthServiceCallbackManager.dailyMetricsManager.getElevationTotal()),
                          duration2);
                  healthServiceCallbackManager.lastMetricData.put(i7, createMetricData4);
                  break;
                }
              case 7:
                {
                  DataPointBuilder dataPointBuilder5 = healthServiceCallbackManager.dataPointBuilder;
                  MetricData createMetricData5 =
                      SystemHealthServiceUtils.createMetricData(
                          i7,
                          DataValues.ofDouble(
                              healthServiceCallbackManager.dailyMetricsManager.getCaloriesTotal()),
                          duration2);
                  healthServiceCallbackManager.lastMetricData.put(i7, createMetricData5);
                  break;
                }
              default:
                ((LogRecord) ((LogRecord) HealthServiceCallbackManager.LOGGER.atWarning())
                        .withLogSite(
                            "com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager",
                            "maybeGenerateInitialLastSeenPassiveValue",
                            746,
                            "HealthServiceCallbackManager.java"))
                    .logInt("Unexpected passive data type %s", i7);
                break;
            }
          }
        }
      }
    }
    // doHalActions receives the list even when it is empty, for example when every type was
    // unknown or already covered.
    owlTrackerProfileManager.doHalActions(actions);
  }
}

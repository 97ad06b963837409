/*
 * Prepares tracking for an exercise request. On API 33 or later, when LOCATION is requested, it
 * starts location warm-up, then filters the requested types. Under the request manager's lock it
 * sorts each tracked type into removals, updates, adds or batch changes against the existing
 * request sets and records the new exercise type. Those lists become one batch of actions sent
 * through doHalActions, and an unknown data type or exercise type sends an empty batch instead.
 */
package unnamed;

import android.os.Build;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.types.TrackingConfig;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class PrepareTask implements Runnable {
  public final OwlTrackerProfileManager manager;
  public final ExerciseLap request;

  public PrepareTask(OwlTrackerProfileManager  manager, ExerciseLap request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public final void run() {
    OwlTrackerProfileManager manager;
    boolean trackLocation;
    ExerciseLap request = this.request;
    Set dataTypes = request.dataTypes;
    // Warm-up needs both SDK 33 or later and LOCATION in the request; the same flag is passed to
    // DataTypeFilter below.
    if (Build.VERSION.SDK_INT >= 33 && request.dataTypes.contains(DataType.LOCATION)) {
      trackLocation = true;
    } else {
      trackLocation = false;
    }
    manager = this.manager;
    if (trackLocation) {
      LocationPrepareManager locationPrepare = manager.pauseTimer;
      // Status changes reach the listener only when the manager is not already tracking location.
      locationPrepare.reportingEnabled = !manager.locationTracking;
      ScheduledFuture timeoutFuture = locationPrepare.timeoutFuture;
      if (timeoutFuture != null) {
        timeoutFuture.cancel(false);
      }
      // Setting state directly sends nothing; it ensures that the ACQUIRING or LOCATION_DISABLED
      // status set next differs from the current one, so it is reported when reporting is enabled.
      locationPrepare.state = AvailabilityStatus.UNKNOWN;
      // If warm-up was already running, only the reset above applies; otherwise the first status
      // depends on whether location is enabled, and GPS updates start every 1000 ms.
      if (!locationPrepare.warmingUp.getAndSet(true)) {
        locationPrepare.setState(locationPrepare.locationManager.isLocationEnabled() ? AvailabilityStatus.ACQUIRING : AvailabilityStatus.LOCATION_DISABLED);
        locationPrepare.startLocationUpdates(1000L);
      }
    }
    DataTypeSet filteredTypes = (DataTypeSet) Collection$_EL.stream(request.dataTypes).filter(new DataTypeFilter(trackLocation)).collect(DataPointCollectors.TO_SET);
    ActiveRequestManager requestFactory = manager.requestFactory;
    DataFieldKey exerciseType = request.exerciseType;
    List removeIds = new ArrayList<>();
    List updateIds = new ArrayList<>();
    List addIds = new ArrayList<>();
    List batchIds = new ArrayList<>();
    DataPointList result;
    // The labelled block lets either error path skip straight to sending an empty batch.
    prepare: {
      synchronized(requestFactory.lock) {
        // A continuous request is removed only when its type is still tracked but missing from the
        // filtered request set.
        for (Integer id : (Set<Integer>) requestFactory.continuousRequests) {
          DataType type = HealthTypeMappings.getDataTypeById(id);
          if (requestFactory.trackedDataTypes.contains(type) && !filteredTypes.contains(type)) {
            removeIds.add(id);
          }
        }
        Iterator iterator = filteredTypes.elementIterator();
        while (iterator.hasNext()) {
          DataType type = (DataType)iterator.next();
          if (requestFactory.trackedDataTypes.contains(type)) {
            int typeId = HealthTypeMappings.getDataTypeId(type);
            // An id of -1 means the type has no mapping; the whole prepare stops, an empty batch
            // is sent and the exercise type is not recorded.
            if (typeId == -1) {
              ActiveRequestManager.LOGGER.atSevere()
                  .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager",
                      "prepare",
                      587,
                      "ActiveRequestManager.java")
                  .log("Unknown requested exercise DataType! %s", type);
              result = EmptyDataPointList.EMPTY;
              break prepare;
            }
            Set continuous = requestFactory.continuousRequests;
            Integer typeIdBoxed = typeId;
            // Example: a type that is already continuous and in neither the active nor the ASTA
            // set is re-sent as an update only when the exercise type changed. A new type joins
            // continuousRequests and is skipped if active or ASTA already holds it, added if no
            // batched or passive request exists, and otherwise sent as a batch change.
            if (continuous.contains(typeIdBoxed) && !requestFactory.activeRequests.contains(typeIdBoxed) && !requestFactory.astaRequests.contains(typeIdBoxed)) {
              if (!exerciseType.equals(requestFactory.exerciseType)) {
                updateIds.add(typeIdBoxed);
              }
            } else {
              requestFactory.continuousRequests.add(typeIdBoxed);
              if (requestFactory.activeRequests.contains(typeIdBoxed) || requestFactory.astaRequests.contains(typeIdBoxed)) {
                continue;
              } else if (!requestFactory.batchedRequests.contains(typeIdBoxed) && !requestFactory.passiveRequests.contains(typeIdBoxed)) {
                addIds.add(typeIdBoxed);
              } else {
                batchIds.add(typeIdBoxed);
              }
            }
          }
        }
        // This is set after the loops, so the update check above compares against the previous
        // exercise type.
        requestFactory.exerciseType = exerciseType;
      }
      int exerciseTypeCode = requestFactory.getExerciseTypeCode(exerciseType);
      // The check runs after the lock is released, so continuousRequests and exerciseType keep
      // their updates even when the code is unknown and nothing is sent.
      if (exerciseTypeCode == -1) {
        ActiveRequestManager.LOGGER.atSevere()
            .withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/ActiveRequestManager",
                "prepare",
                628,
                "ActiveRequestManager.java")
            .log("Trying to prepare unknown ExerciseType: %s", exerciseType);
        result = EmptyDataPointList.EMPTY;
        break prepare;
      }
      DataPointListBuilder builder = new DataPointListBuilder();
      // Removals go first in the batch, then updates, adds and batch changes, which all share one
      // TrackingConfig.
      if (!removeIds.isEmpty()) {
        builder.addAll(requestFactory.buildRemovalRequests(Collection$_EL.stream(removeIds).mapToInt(new SwitchIntFunction(14)).toArray()));
      }
      // Ambient tracking is requested only when LOCATION survived filtering and the request
      // manager's ambient flag is set.
      boolean ambientTracking = filteredTypes.contains(DataType.LOCATION) && requestFactory.ambient;
      ContextUtils trackingHelper = requestFactory.trackingHelper;
      TrackingConfig config = ContextUtils.createTrackingConfig(exerciseTypeCode, ambientTracking, ActiveRequestManager.ZERO_INTERVAL, ActiveRequestManager.ONE_SECOND_INTERVAL, false);
      if (!updateIds.isEmpty()) {
        int[] ids = Collection$_EL.stream(updateIds).mapToInt(new SwitchIntFunction(15)).toArray();
        // Updates and batch changes both use action code 2, while adds use 1.
        builder.add(new HalControlAction(2, ids, config));
      }
      if (!addIds.isEmpty()) {
        int[] ids = Collection$_EL.stream(addIds).mapToInt(new SwitchIntFunction(16)).toArray();
        builder.add(new HalControlAction(1, ids, config));
      }
      if (!batchIds.isEmpty()) {
        int[] ids = Collection$_EL.stream(batchIds).mapToInt(new SwitchIntFunction(17)).toArray();
        builder.add(new HalControlAction(2, ids, config));
      }
      result = builder.build();
    }
    manager.doHalActions(result);
  }
}

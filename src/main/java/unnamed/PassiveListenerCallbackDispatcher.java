/*
 * Delivers passive monitoring results to one client package through the ks callback instead of
 * broadcasts: health events, filtered data points, activity-state changes and achieved goals, each
 * wrapped by an ld factory before callback.a. Each dispatch method checks the matching permission
 * first. On denial it sends ld.e() through notifyPermissionLost and returns false, and it also
 * returns false when the callback throws. durations supplies both the requested types and the
 * periods that DataPointFilter variant 0 checks. pendingGoals is a private mutable copy, trimmed
 * as goals with b equal to 1 fire. activityState and exerciseInfo remember the last delivered
 * activity so duplicates are suppressed.
 */
package unnamed;

import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveMonitoringUpdate;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PassiveListenerCallbackDispatcher implements PassiveCallbackDispatcher {

  private static final btm logger =
      btm.g("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher");
  private final Context context;
  private final String packageName;
  private final ks callback;
  /**
   * Maps each requested data type to its sampling period; its keys are the requested types, and
   * DataPointFilter variant 0 reads it.
   */
  public final bqm durations;
  /**
   * Copied into a HashSet in the constructor, so removing fired goals never touches the caller's
   * collection.
   */
  private final Set pendingGoals;
  /**
   * The health event types this client receives; events of any other type are ignored by
   * dispatchHealthEvent.
   */
  private final bqw trackedTypes;
  private final boolean activityUpdatesEnabled;
  private final PermissionPolicy permissionChecker;
  private final ExerciseEventLogger metrics;
  private ki activityState = ki.a;
  private Optional exerciseInfo = Optional.empty();
  private final Clock clock;

  public PassiveListenerCallbackDispatcher(Context context, String packageName,
                                           ks callback,
                                           bqm durations,
                                           bqw pendingGoals, bqw trackedTypes,
                                           boolean activityUpdatesEnabled,
                                           PermissionPolicy permissionChecker,
                                           ExerciseEventLogger metrics, Clock clock) {
    this.context = context;
    this.packageName = packageName;
    this.callback = callback;
    this.durations = durations;
    this.pendingGoals = new HashSet<>(pendingGoals);
    this.trackedTypes = trackedTypes;
    this.activityUpdatesEnabled = activityUpdatesEnabled;
    this.permissionChecker = permissionChecker;
    this.metrics = metrics;
    this.clock = clock;
  }

  /**
   * Exceptions are caught and logged, so a failing callback cannot stop the caller from returning
   * its false result.
   */
  private final void notifyPermissionLost() {
    try {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "notifyPermissionLost", 404, "PassiveListenerCallbackDispatcher.java")
          .o("PassiveListenerCallbackDispatcher: Notifying client of missing permissions.");

      callback.a(ld.e());
    } catch (Exception e) {
      logger.c().g(e).h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "notifyPermissionLost", 408, "PassiveListenerCallbackDispatcher.java")
          .o("Dispatching permission lost to passive monitoring callback failed.");
    }
  }

  @Override
  public final bqg getPendingData() {
    return bsi.a;
  }

  @Override
  public final bqw getRequestedTypes() {
    return durations.keySet();
  }

  @Override
  public final bqw getTrackedTypes() {
    return trackedTypes;
  }

  @Override
  public final bqw getPendingGoals() {
    // Returns a new bqw built from pendingGoals, so callers cannot modify the live set.
    return bqw.n(pendingGoals);
  }

  @Override
  public final Duration getSamplingPeriod(DataType dataType) {
    return (Duration) durations.get(dataType);
  }

  @Override
  public final boolean dispatchHealthEvent(HealthEvent event) {
    if (!trackedTypes.contains(event.a)) {
      // This event type is not tracked for the client.
      return true;
    }
    // Permission is checked for the event type together with every key of event.c.
    if (!permissionChecker.hasPermissionsForHealthEventDelivery(
        context, event.a, bqw.n(event.c.keySet()), packageName)) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "dispatch", 306, "PassiveListenerCallbackDispatcher.java")
          .q("Lost permissions for %s.", event.a);
      notifyPermissionLost();
      return false;
    }
    try {
      callback.a(ld.a(new mp(event)));
    } catch (Exception e) {
      logger.c().g(e).h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "dispatch", 318, "PassiveListenerCallbackDispatcher.java")
          .o("Dispatching health events to passive monitoring callback failed.");
      return false;
    }
    return true;
  }

  @Override
  public final boolean dispatchDataPoints(bqg dataPoints, boolean exactMatch) {
    // Keeps only the points that DataPointFilter variant 0 accepts against the sampling periods in
    // durations.
    List filteredDataPoints = (List) Collection$_EL.stream(dataPoints)
        .filter(new DataPointFilter(this, exactMatch, 0))
        .collect(Collectors.toList());

    if (filteredDataPoints.isEmpty()) {
      return true;
    }

    // Collects the values MappingFunction(4) yields for the kept points, and these values drive
    // the permission check and metrics.
    bqw dataTypeSet = (bqw) Collection$_EL.stream(filteredDataPoints)
        .map(new MappingFunction(4))
        .collect(boi.b);

    // Check that the client may receive these data types.
    if (!permissionChecker.hasPermissionsForDataDelivery(context, dataTypeSet, packageName)) {
      notifyPermissionLost();
      // Logs a failure metric tagged PERMISSION_DENIED after notifying the client; a thrown
      // callback is tagged DELIVERY_FAILURE below instead.
      metrics.logPassiveDispatchFailure(packageName, true, dataTypeSet, "PERMISSION_DENIED");
      return false;
    }
    try {
      // Wrap the data points in a passive monitoring update and dispatch to the package.
      callback.a(ld.d(new mu(
          new PassiveMonitoringUpdate(filteredDataPoints,
              bsi.a))));
      dataTypeSet.size();
      Collection$_EL.stream(dataTypeSet).map(new MappingFunction(5)).collect(boi.b);
    } catch (Exception e) {
      logger.c().g(e).h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "dispatch", 166, "PassiveListenerCallbackDispatcher.java")
          .o("Dispatching data points to passive monitoring callback failed.");
      metrics.logPassiveDispatchFailure(packageName, true, dataTypeSet, "DELIVERY_FAILURE");
      return false;
    }
    // On success, logs the package, the collected set and the number of delivered points.
    metrics.logPassiveCallbackDispatched(packageName, dataTypeSet, filteredDataPoints.size());
    return true;
  }

  @Override
  @SuppressWarnings("GoodTime")
  public final boolean dispatchActivityState(ki state,
                                             Optional optional, Duration duration) {
    if (!activityUpdatesEnabled) {
      return true;
    } else if (!permissionChecker.hasPermissionsForActivityStateDelivery(context, packageName)) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "dispatch", 200, "PassiveListenerCallbackDispatcher.java")
          .o("Missing permission for activity state.");
      notifyPermissionLost();
      return false;
    } else if (state == ki.b && optional.isEmpty()) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "dispatch", 206, "PassiveListenerCallbackDispatcher.java")
          .o("Received activity state for active exercise without exercise info.");
      return true;
    } else if (state == activityState && exerciseInfo.equals(optional)) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
              "dispatch", 216, "PassiveListenerCallbackDispatcher.java")
          .r("Received duplicate activity update. Dropping update: %s %s", state, duration);
      return true;
    } else {
      bqg dataList = bsi.a;
      // Same conversion as in PassiveDataDispatcher: for example, now at 10:00:00 with 3,600,000
      // ms elapsed and a 30-minute duration gives 09:30:00.
      Instant timestamp = clock.now().minusMillis(clock.elapsedRealtimeMillis()).plus(duration);
      if (ki.c.equals(state)) {
        dataList = bqg.q(kh.d(timestamp));
      } else if (ki.d.equals(state)) {
        dataList = bqg.q(kh.c(timestamp));
      } else if (ki.b.equals(state)) {
        if (optional.isPresent()) {
          int ownerType;
          if (!packageName.equals(
              ((ExerciseActivityInfo) optional.get()).clientPackageId)) {
            ownerType = 1; // The client does not own the exercise.
          } else {
            ownerType = 2;
          }
          // The owner package name is included only when this client holds the owner-name
          // permission; otherwise null is passed.
          String owner = permissionChecker.hasPermissionForDataDelivery(
              context, "com.google.android.wearable.healthservices.permission.READ_EXERCISE_OWNER_PACKAGE_NAME", packageName)
              ? ((ExerciseActivityInfo) optional.get()).clientPackageId : null;

          dataList = bqg.q(kh.a(
              new iy(
                  ownerType, ((ExerciseActivityInfo) optional.get()).exerciseType,
                  owner), timestamp));
        }
      } else {
        logger.c().h(
                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
                "dispatch", 262, "PassiveListenerCallbackDispatcher.java")
            .o("Dropping unknown user activity state.");
        return true;
      }
      // State is stored before the callback runs, so if the callback throws, an identical retry is
      // treated as a duplicate and dropped.
      activityState = state;
      exerciseInfo = optional;
      PassiveMonitoringUpdate update =
          new PassiveMonitoringUpdate(bsi.a, dataList);

      try {
        callback.a(ld.d(new mu(update)));
      } catch (Exception e) {
        logger.c().g(e).h(
                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
                "dispatch", 278, "PassiveListenerCallbackDispatcher.java")
            .o("Dispatching user activity state to passive monitoring callback failed.");
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean dispatchGoal(PassiveGoal passiveGoal) {
    // Goals not pending for this client are ignored and reported as handled with true.
    if (getPendingGoals().contains(passiveGoal)) {
      if (permissionChecker.hasPermissionsForDataDelivery(
          context, new bsu(passiveGoal.a_3.a), packageName)) {
        try {
          callback.a(ld.c(new mt(passiveGoal)));
        } catch (Exception e) {
          logger.c().g(e).h(
                  "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
                  "sendGoal", 378, "PassiveListenerCallbackDispatcher.java")
              .o("Dispatching goal passive monitoring callback failed.");
          return false;
        }
        Set removedKeys = new HashSet();
        // Only goals with b equal to 1 are removed after a successful callback; any other goal
        // stays pending.
        if (passiveGoal.b == 1) {
          removedKeys.add(passiveGoal);
        }
        pendingGoals.removeAll(removedKeys);
        return true;
      } else {
        logger.c().h(
                "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerCallbackDispatcher",
                "dispatchAchievedGoal", 348, "PassiveListenerCallbackDispatcher.java")
            .q("Not enough permissions to dispatch %s", passiveGoal);

        notifyPermissionLost();
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final boolean isActivityUpdatesEnabled() {
    return activityUpdatesEnabled;
  }
}

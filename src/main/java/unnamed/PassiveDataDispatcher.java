/*
 * Delivers passive monitoring data and activity-state changes to one receiver component. An update
 * first goes to a PassiveMonitoringCallbackDispatcher throttler, and when the throttler declines
 * it, the update is sent as an "hs.passivemonitoring.DATA" broadcast. Data points that cannot be
 * handed over yet are held in dataBuffer, which is drained into the next activity update. Every
 * delivery path checks permissions first; when they are missing, it broadcasts a flag-only
 * permission-lost intent and returns false. activityState and exerciseInfo hold the last accepted
 * activity so that repeated identical updates are dropped.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.PassiveMonitoringUpdate;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;

public final class PassiveDataDispatcher {

  private static final btm logger = btm.g(
      "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher");
  private final PermissionPolicy permissionChecker;
  private final Context context;
  private final ComponentName receiver;
  /**
   * Computed once in the constructor from the requested types and the activity flag; every
   * broadcast made by sendUpdate requires the receiver to hold all of these.
   */
  private final String[] permissions;
  /**
   * Maps each requested data type to its sampling period; DataPointFilter variant 1 reads this map
   * to filter incoming points.
   */
  public final bqm requests;
  public final boolean activityTracking;
  private final PassiveMonitoringCallbackDispatcher throttler;
  /**
   * Holds filtered points not yet delivered; takeAll drains it into the next activity update, and
   * addAllAndFlush may hand back a batch to send.
   */
  public final ServiceHolder dataBuffer = ServiceHolder.create();
  /**
   * Last accepted activity state and exercise info, compared with each new update to drop
   * duplicates; the state starts as ki.a with no exercise.
   */
  private ki activityState = ki.a;
  private final Clock clock;
  private Optional exerciseInfo = Optional.empty();

  public PassiveDataDispatcher(Context context, ComponentName receiver, bqm requests,
                               boolean activityTracking,
                               kv passiveMonitoringCallbackProxy, PermissionPolicy permissionChecker,
                               Clock clock) {
    this.context = context;
    this.receiver = receiver;
    this.requests = requests;
    this.activityTracking = activityTracking;
    this.permissions = (String[]) permissionChecker.getPermissionsForRequest(
        requests.keySet(), bso.a, this.activityTracking).toArray(new String[0]);
    this.throttler = new PassiveMonitoringCallbackDispatcher(passiveMonitoringCallbackProxy);
    this.permissionChecker =permissionChecker;
    this.clock = clock;
  }

  /**
   * Sent with plain sendBroadcast and not gated by permissions, because it carries only the false
   * flag and no data.
   */
  private final void sendPermissionLostIntent() {
    Intent intent = new Intent();
    intent.putExtra("hs.data_points_has_permissions", false);
    intent.setComponent(receiver);
    intent.setAction("hs.passivemonitoring.DATA");
    context.sendBroadcast(intent);
  }

  private final boolean hasDataPermissions() {
    return permissionChecker.hasPermissionsForDataDelivery(
        context, getRequestedTypes(), receiver.getPackageName());
  }

  @SuppressWarnings("GoodTime")
  final bqg getBufferedData() {
    return dataBuffer.snapshot();
  }


  public final bqw getRequestedTypes() {
    return requests.keySet();
  }


  public final void flushThrottled() {
    throttler.notifyDeath();
  }

  /**
   * Uses sendBroadcastWithMultiplePermissions, so the receiver gets the update only if it holds
   * every permission computed in the constructor.
   */
  public final void sendUpdate(PassiveMonitoringUpdate update) {
    Intent intent = new Intent();
    intent.putExtra("hs.passive_monitoring_update", update);
    intent.setComponent(receiver);
    intent.setAction("hs.passivemonitoring.DATA");
    context.sendBroadcastWithMultiplePermissions(intent, permissions);
  }

  @SuppressWarnings("GoodTime")
  public final boolean onActivityStateChanged(ki state, Optional optional, Duration duration) {
    if (!activityTracking) {
      return true;
    }
    // Both the activity-state permission and the data permission for all requested types are
    // needed here, because the update also carries buffered data.
    if (!permissionChecker.hasPermissionsForActivityStateDelivery(
        context, receiver.getPackageName()) || !hasDataPermissions()) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher",
              "onActivityStateChanged", 186, "PassiveDataDispatcher.java")
          .o("Missing permission for activity state or data delivery.");
      sendPermissionLostIntent();
      return false;
    }
    if (state == ki.b && optional.isEmpty()) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher",
              "onActivityStateChanged", 194, "PassiveDataDispatcher.java")
          .o("Received activity state for active exercise without exercise info.");
      return true;
    }
    // Drops the update when it repeats the last accepted state and exercise info; only the
    // duration differs, and it is logged.
    if (state == activityState && exerciseInfo.equals(optional)) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher",
              "onActivityStateChanged", 204, "PassiveDataDispatcher.java")
          .r("Received duplicate activity update. Dropping update: %s %s", state, duration);
      return true;
    }
    bqg points = bsi.a;
    // duration is an offset from the point elapsedRealtimeMillis counts from, so now minus elapsed
    // gives that origin. For example, with now at 10:00:00, elapsed at 3,600,000 ms and a duration
    // of 30 minutes, the result is 09:00:00 plus 30 min, which is 09:30:00.
    Instant timestamp = clock.now().minusMillis(clock.elapsedRealtimeMillis()).plus(duration);
    if (ki.c.equals(state)) {
      points = bqg.q(kh.d(timestamp));
    } else if (ki.d.equals(state)) {
      points = bqg.q(kh.c(timestamp));
    } else if (ki.b.equals(state)) {
      // The ki.b case with empty info already returned above, so this check always passes on this
      // path.
      if (optional.isPresent()) {
        int ownerType;
        if (!receiver.getPackageName().equals(
            ((ExerciseActivityInfo) optional.get()).clientPackageId)) {
          ownerType = 1; // The receiver does not own the exercise.
        } else {
          ownerType = 2;
        }
        // The exercise owner's package name is revealed only if the receiver holds the owner-name
        // permission; otherwise null is passed.
        String owner = permissionChecker.hasPermissionForDataDelivery(
            context, "com.google.android.wearable.healthservices.permission.READ_EXERCISE_OWNER_PACKAGE_NAME", receiver.getPackageName())
            ? ((ExerciseActivityInfo) optional.get()).clientPackageId : null;

        points = bqg.q(kh.a(
            new iy(ownerType,
                ((ExerciseActivityInfo) optional.get()).exerciseType, owner),
            timestamp));
      }
    } else {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher",
              "onActivityStateChanged", 249, "PassiveDataDispatcher.java")
          .o("Dropping unknown user activity state.");
      return true;
    }
    // State is recorded only for recognised states, so an unknown state leaves the duplicate check
    // comparing against the previous accepted one.
    activityState = state;
    exerciseInfo = optional;
    // Drains the whole buffer into this update, so any cached data points travel together with the
    // activity points.
    PassiveMonitoringUpdate update = new PassiveMonitoringUpdate(
        dataBuffer.takeAll(),
        points);
    if (!throttler.dispatchUpdate(update)) {
      sendUpdate(update);
    }
    return true;
  }

  @SuppressWarnings("GoodTime")
  public final boolean sendOrCacheDataPoints(bqg dataPoints, boolean z) {
    // Keeps only the points that DataPointFilter variant 1 accepts against the sampling periods in
    // requests.
    bqg filteredDataPoints = (bqg) Collection$_EL.stream(dataPoints)
        .filter(new DataPointFilter(this, z, 1))
        .collect(boi.a);

    if (filteredDataPoints.isEmpty()) {
      return true;
    } else if (!throttler.isRegistered()) {
      // Cache the points; a batch handed back by the buffer is sent via intent.
      return (Boolean) dataBuffer.addAllAndFlush(filteredDataPoints)
          .map(new IndexedFunction(this, 14)).orElse(true);
    } else if (!hasDataPermissions()) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher",
              "sendOrCacheDataPoints", 144, "PassiveDataDispatcher.java")
          .o("Lost permissions for data delivery. Unregistering.");
      sendPermissionLostIntent();
      return false;
    } else {
      // The throttler reports false when it did not take the update, and only then are the points
      // buffered.
      if (!throttler.dispatchUpdate(new PassiveMonitoringUpdate(
          filteredDataPoints,
          bsi.a))) {
        // If the update was not dispatched, cache the points and send any batch handed back.
        dataBuffer.addAllAndFlush(filteredDataPoints)
            .ifPresent(new ExerciseEventConsumer(this, 15));
      }
      return true;
    }
  }

  /**
   * An empty list counts as delivered without any permission check or broadcast.
   */
  public final boolean sendViaIntentIfAllowed(bqg dataPoints) {
    if (dataPoints.isEmpty()) {
      return true;
    } else if (!hasDataPermissions()) {
      logger.c().h(
              "com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveDataDispatcher",
              "sendViaIntentIfAllowed", 325, "PassiveDataDispatcher.java")
          .o("Lost permissions for data delivery. Unregistering.");
      sendPermissionLostIntent();
      return false;
    } else {
      sendUpdate(
          new PassiveMonitoringUpdate(
              dataPoints,
              bsi.a));
      return true;
    }
  }
}

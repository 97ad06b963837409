/*
 * Delivers a client app's passive monitoring traffic to its PassiveListenerService: buffered data
 * points, subscribed health events, achieved goals, activity-state changes and permission-loss
 * notices. Every send follows one cycle: bind to packageName/serviceClassName, wait up to
 * SERVICE_TIMEOUT for onServiceConnected to set serviceClient, call serviceClient.a under lock,
 * then unbind, so no connection outlives one message. Permission checks through PermissionPolicy
 * come first, and a failed check triggers notifyPermissionLost, which runs its own cycle. Sending
 * methods synchronize on the instance so cycles never overlap, while lock guards serviceClient and
 * connectionFuture against onServiceConnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveMonitoringUpdate;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Encapsulates the dispatch protocol to the PassiveListenerService for passive monitoring data. */
public final class PassiveListenerServiceDispatcher implements ServiceConnection,
    PassiveCallbackDispatcher {

  private static final btm logger =
      btm.g("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher");

  /**
   * Cap on each wait for onServiceConnected. A wait that runs out is only logged, and the send
   * that follows reports false unless serviceClient was set in the meantime.
   */
  static final Duration SERVICE_TIMEOUT = Duration.ofSeconds(5);

  /**
   * Buffer for filtered data points: dispatchDataPoints adds to it and may get a batch back,
   * isReady drains it, and getPendingData returns its snapshot.
   */
  private final ServiceHolder registry;
  /**
   * Keys are reported by getRequestedTypes, and the values are the Durations getSamplingPeriod
   * returns per type.
   */
  public final bqm goalDurationsByType;
  /**
   * A mutable HashSet copied in the constructor, so dispatchAchievedGoal can remove delivered
   * goals without changing the caller's collection.
   */
  private final Set passiveGoals;
  private final bqw subscribedEvents;
  /**
   * When false, activity-state dispatch returns true without a permission check or a send, and
   * isActivityUpdatesEnabled reports false.
   */
  private final boolean activityTrackingEnabled;
  private final Clock clock;
  private final Context context;
  private final String packageName;
  private final String serviceClassName;
  private final PermissionPolicy permissionChecker;
  private final ExerciseEventLogger statusReporter;

  /**
   * onServiceConnected calls d(true) on the current instance, each send waits on it with a timed
   * get, and disconnectFromClient swaps in a fresh one.
   */
  private cbu connectionFuture = new cbu();

  // Guards serviceClient and the replacement of connectionFuture.
  private final Object lock = new Object();

  /**
   * Null except between onServiceConnected and disconnectFromClient. Sends check it under lock, so
   * a bind that never connected yields false rather than an exception.
   */
  private kt serviceClient = null;

  /**
   * The last activity state and info that passed the checks in dispatch, used to drop repeats.
   * They start as ki.a and empty.
   */
  private ki lastActivityState = ki.a;
  private Optional lastActivityInfo = Optional.empty();

  public PassiveListenerServiceDispatcher(
      Context context,
      String packageName,
      String serviceClassName,
      bqm goalDurationsByType,
      bqw passiveGoals,
      bqw subscribedEvents,
      boolean activityTrackingEnabled,
      PermissionPolicy permissionChecker,
      ExerciseEventLogger statusReporter,
      Clock clock) {
    this.registry = ServiceHolder.create();
    this.context = context;
    this.packageName = packageName;
    this.serviceClassName = serviceClassName;
    this.goalDurationsByType = goalDurationsByType;
    this.passiveGoals = new HashSet<>(passiveGoals);
    this.subscribedEvents = subscribedEvents;
    this.activityTrackingEnabled = activityTrackingEnabled;
    this.permissionChecker = permissionChecker;
    this.statusReporter = statusReporter;
    this.clock = clock;
  }

  /** Connects to the client's service. */
  private final void connectToClient() {
    Intent serviceIntent =
        new Intent().setComponent(new ComponentName(packageName, serviceClassName));
    try {
      // BIND_AUTO_CREATE lets the bind start the client's service if it is not running. A false
      // result or a SecurityException is only logged, and callers then wait out SERVICE_TIMEOUT.
      boolean success = context.bindService(serviceIntent, this, Context.BIND_ADJUST_WITH_ACTIVITY
          | Context.BIND_AUTO_CREATE);
      if (!success) {
        logger.c().h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "connectToClient", 542, "PassiveListenerServiceDispatcher.java").o("Service is not bound");
      }
    } catch (SecurityException e) {
      logger.c().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "connectToClient", 536, "PassiveListenerServiceDispatcher.java").o("Failed to bind connection");
    }
  }

  /** Disconnects the connection to the client's service. */
  private final void disconnectFromClient() {
    // Clearing serviceClient and replacing connectionFuture under lock makes the next send wait
    // for its own onServiceConnected instead of reusing the previous connection's state.
    context.unbindService(this);
    synchronized (lock) {
      serviceClient = null;
      connectionFuture = new cbu();
    }
  }

  /**
   * Dispatches permissions lost to client via {@code PassiveListenerService}. Disconnects from
   * client after.
   */
  private final synchronized void notifyPermissionLost() {
    // Runs the same bind, wait, send and unbind cycle as the data paths. Failures are only logged
    // because every caller returns false regardless.
    connectToClient();
    try {
      connectionFuture.get(SERVICE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.b().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "notifyPermissionLost", 560, "PassiveListenerServiceDispatcher.java").o("Error waiting for service connection");
    }
    try {
      logger.c().h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "notifyPermissionLost", 564, "PassiveListenerServiceDispatcher.java").o("PassiveListenerServiceDispatcher: Notifying client of missing permissions.");
      synchronized (lock) {
        if (serviceClient != null) {
          serviceClient.a(ld.e());
        }
      }
    } catch (Exception exception) {
      logger
          .c()
          .g(exception)
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "notifyPermissionLost", 572, "PassiveListenerServiceDispatcher.java").o("Dispatching permission lost to passive listener service failed.");
    }
    disconnectFromClient();
  }

  /**
   * Sends the given achieved goal to the client.
   */
  private final synchronized boolean sendGoal(PassiveGoal goalCondition) {
    // Returns false when no connection arrived in time or the send threw; dispatchAchievedGoal
    // uses this to decide whether to drop the goal.
    connectToClient();
    try {
      connectionFuture.get(SERVICE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.b().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "sendGoal", 403, "PassiveListenerServiceDispatcher.java").o("Error waiting for service connection");
    }
    boolean success = true;
    try {
      synchronized (lock) {
        if (serviceClient != null) {
          serviceClient.a(
              ld.c(new mt(goalCondition)));
        } else {
          success = false;
        }
      }
    } catch (Exception exception) {
      success = false;
      logger
          .c()
          .g(exception)
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "sendGoal", 419, "PassiveListenerServiceDispatcher.java")
          .q("Dispatching %s achieved goal to passive listener service failed.",
              goalCondition.a_3.a.C);
    }
    disconnectFromClient();
    return success;
  }

  @Override
  public final bqg getPendingData() {
    return registry.snapshot();
  }

  @Override
  public final bqw getRequestedTypes() {
    return goalDurationsByType.keySet();
  }

  @Override
  public final bqw getTrackedTypes() {
    return subscribedEvents;
  }

  @Override
  public final bqw getPendingGoals() {
    return bqw.n(passiveGoals);
  }

  @Override
  public final Duration getSamplingPeriod(DataType dataType) {
    return (Duration) goalDurationsByType.get(dataType);
  }

  /**
   * Sends a message to the {@code PassiveListenerService} client with information of the health
   * event.
   *
   * @return True if the message was successfully sent.
   */
  @Override
  public final synchronized boolean dispatch(HealthEvent healthEvent) {
    // Events whose type is not subscribed return true, the same result as a successful send.
    if (!subscribedEvents.contains(healthEvent.a)) {
      // Not a subscribed event type: drop it.
      return true;
    }
    boolean success = true;

    // Checks the event type together with the keys of healthEvent.c. On failure the client gets
    // the permission-lost notice instead of the event.
    boolean hasPermissions =
        permissionChecker.hasPermissionsForHealthEventDelivery(
            context,
            healthEvent.a,
            bqw.n(healthEvent.c.keySet()),
            packageName);

    if (!hasPermissions) {
      logger
          .c()
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 318, "PassiveListenerServiceDispatcher.java")
          .q("Lost permissions for %s.", healthEvent.a);
      notifyPermissionLost();
      return false;
    }

    // Binds, waits, sends under lock and always unbinds; if the wait failed, serviceClient is
    // usually still null and the result is false.
    connectToClient();
    try {
      connectionFuture.get(SERVICE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.b().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 330, "PassiveListenerServiceDispatcher.java").o("Error waiting for service connection");
    }

    try {
      synchronized (lock) {
        if (serviceClient != null) {
          serviceClient.a(ld.a(new mp(healthEvent)));
        } else {
          success = false;
        }
      }
    } catch (Exception exception) {
      success = false;
      logger
          .c()
          .g(exception)
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 344, "PassiveListenerServiceDispatcher.java").o("Dispatching health event to passive monitoring service failed.");
    }
    disconnectFromClient();

    return success;
  }

  /**
   * Adds the filtered data points to the registry and sends any batch it hands back.
   *
   * @return True if there was nothing to send or the batch was sent.
   */
  @Override
  public final boolean dispatchDataPoints(bqg dataPoints, boolean includeData) {
    int unused = bqg.d;
    // Keeps only the points DataPointFilter accepts for this dispatcher and includeData. If none
    // remain, nothing is buffered and the result is true.
    bqg usedData = (bqg) Collection$_EL.stream(dataPoints)
        .filter(new DataPointFilter(this, includeData))
        .collect(boi.a);

    if (usedData.isEmpty()) {
      return true;
    }

    // An empty Optional from the registry means no batch is due and yields true; a returned batch
    // is turned into the result by SwitchFunction.
    Optional createMessage = registry.addAllAndFlush(usedData);
    return (Boolean) createMessage.map(new SwitchFunction(this, 15)).orElse(true);
  }

  /**
   * Sends a message to the {@code PassiveListenerService} client with information on an achieved
   * goal.
   *
   * @return False if permissions are missing or the message could not be sent.
   */
  @Override
  public final boolean dispatchAchievedGoal(PassiveGoal achievedGoal) {
    // Goals not in passiveGoals are ignored with true, including those removed after an earlier
    // successful delivery.
    if (!this.getPendingGoals().contains(achievedGoal)) {
      return true;
    }

    DataType dataType = achievedGoal.a_3.a;
    bsu requiredPermission = new bsu(dataType);
    if (!permissionChecker.hasPermissionsForDataTypes(context, requiredPermission, packageName)) {
      logger
          .c()
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatchAchievedGoal", 374, "PassiveListenerServiceDispatcher.java")
          .q("Not enough permissions to dispatch %s", achievedGoal);
      notifyPermissionLost();
      return false;
    }

    // Only a successful send changes passiveGoals, and then only a goal whose b is 1 is removed;
    // any other goal stays pending and can be delivered again. A failed send returns false and
    // keeps the goal.
    if (sendGoal(achievedGoal)) {
      Set unregisteredGoals = new HashSet<>();
      if (achievedGoal.b == 1) {
        unregisteredGoals.add(achievedGoal);
      }
      passiveGoals.removeAll(unregisteredGoals);
      return true;
    }
    return false;
  }

  @Override
  public final synchronized boolean dispatch(
      ki activityState,
      Optional activityInfo,
      Duration timeSinceBoot) {

    if (!activityTrackingEnabled) {
      return true;
    }

    if (!permissionChecker.hasPermissionsForActivityStateDelivery(context, packageName)) {
      logger
          .c()
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 198, "PassiveListenerServiceDispatcher.java")
          .o("Missing permission for activity state.");
      notifyPermissionLost();
      return false;
    }

    // ki.b needs exercise info. Without it, the update is dropped with true and the last-state
    // record is left as it was.
    if (activityState == ki.b && activityInfo.isEmpty()) {
      logger
          .c()
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 204, "PassiveListenerServiceDispatcher.java")
          .o("Received activity state for active exercise without exercise info.");
      return true;
    }

    // For example, two ki.c updates in a row with empty info send only the first. Because of the
    // initial values, a first ki.a update with empty info is also dropped here.
    if (activityState == lastActivityState && lastActivityInfo.equals(activityInfo)) {
      logger
          .c()
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 214, "PassiveListenerServiceDispatcher.java")
          .r("Received duplicate activity update. Dropping update: %s %s",
                  activityState, timeSinceBoot);
      return true;
    }

    int unused = bqg.d;
    bqg activityStateDataPoints = bsi.a;
    // Turns time since boot into wall-clock time: boot instant = now - elapsed realtime, then add
    // timeSinceBoot. For example, now 1,000,000 ms, elapsed 400,000 ms and timeSinceBoot 350,000
    // ms give 950,000 ms.
    Instant activityStateTime =
        clock.now().minusMillis(clock.elapsedRealtimeMillis()).plus(timeSinceBoot);

    if (ki.c.equals(activityState)) {
      activityStateDataPoints = bqg.q(
              kh.d(activityStateTime));
    } else if (ki.d.equals(activityState)) {
      activityStateDataPoints = bqg.q(
              kh.c(activityStateTime));
    } else if (ki.b.equals(activityState)) {
      // Always true here, since ki.b with empty info returned earlier.
      if (activityInfo.isPresent()) {
        // 2 when the exercise's clientPackageId equals this client's packageName, else 1. For
        // example, an exercise owned by x.app gives 2 when delivered to x.app and 1 when delivered
        // to y.app.
        int appRelationship =
            packageName.equals(((ActiveExerciseInfo) activityInfo.get()).clientPackageId)
                ? 2
                : 1;
        // The owner's package name is passed only if the client holds the
        // READ_EXERCISE_OWNER_PACKAGE_NAME permission; otherwise iy receives null.
        String exerciseOwner =
            permissionChecker.hasPermissionForDataDelivery(
                    context,
                    "com.google.android.wearable.healthservices.permission.READ_EXERCISE_OWNER_PACKAGE_NAME",
                    packageName)
                ? ((ActiveExerciseInfo) activityInfo.get()).clientPackageId
                : null;
        iy unsafeActivityInfo =
            new iy(
                appRelationship, ((ActiveExerciseInfo) activityInfo.get()).exerciseType, exerciseOwner);
        activityStateDataPoints =
            bqg.q(
                kh.a(unsafeActivityInfo, activityStateTime));
      }
    } else {
      logger
          .c()
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 260, "PassiveListenerServiceDispatcher.java")
          .o("Dropping unknown user activity state.");
      return true;
    }
    // Recorded before sending, so even if delivery below fails, an identical update arriving next
    // is dropped as a duplicate.
    lastActivityState = activityState;
    lastActivityInfo = activityInfo;

    PassiveMonitoringUpdate update =
        new PassiveMonitoringUpdate(bsi.a, activityStateDataPoints);

    connectToClient();
    try {
      connectionFuture.get(SERVICE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.b().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 275, "PassiveListenerServiceDispatcher.java").o("Error waiting for service connection");
    }

    boolean success = true;
    try {
      synchronized (lock) {
        if (serviceClient != null) {
          serviceClient.a(
              ld.d(new mu(update)));
        } else {
          success = false;
        }
      }
    } catch (Exception e) {
      success = false;
      logger.c().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "dispatch", 290, "PassiveListenerServiceDispatcher.java").o("Dispatching user activity info to passive monitoring service failed.");
    }

    disconnectFromClient();
    return success;
  }

  @Override
  public final boolean isActivityUpdatesEnabled() {
    return activityTrackingEnabled;
  }

  @Override
  public final boolean isReady() {
    // Drains the registry and sends it as one batch. An empty registry gives true without binding.
    bqg pendingData = registry.takeAll();
    return sendViaServiceIfAllowed(pendingData);
  }

  /**
   * Sends batched messages to the {@code PassiveListenerService} bound service. Returns true if
   * the dispatch was successful.
   */
  public final synchronized boolean sendViaServiceIfAllowed(bqg dataPoints) {
    if (dataPoints.isEmpty()) {
      return true;
    }

    dataPoints.size();
    // This bqw, collected via MappingFunction(6), is what the permission check and both delivery
    // log calls receive.
    bqw uniqueTypes = (bqw) Collection$_EL.stream(dataPoints).map(new MappingFunction(6)).collect(boi.b);
    // Without permission, the client gets the permission-lost notice, the failure is logged as
    // PERMISSION_DENIED, and the points are not sent.
    if (!permissionChecker.hasPermissionsForDataTypes(context, uniqueTypes, packageName)) {
      notifyPermissionLost();
      statusReporter.logDeliveryFailure(packageName, false, uniqueTypes, "PERMISSION_DENIED");
      return false;
    }

    connectToClient();
    try {
      connectionFuture.get(SERVICE_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.b().g(e).h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "sendViaServiceIfAllowed", 486, "PassiveListenerServiceDispatcher.java").o("Error waiting for service connection");
    }

    boolean success = true;
    try {
      synchronized (lock) {
        if (serviceClient != null) {
          serviceClient.a(
              ld.d(
                  new mu(
                      new PassiveMonitoringUpdate(dataPoints, bsi.a))));
          dataPoints.size();
          Collection$_EL.stream(uniqueTypes).map(new MappingFunction(7)).collect(boi.b);
        } else {
          success = false;
        }
      }
    } catch (Exception exception) {
      success = false;
      logger
          .c()
          .g(exception)
          .h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "sendViaServiceIfAllowed", 505, "PassiveListenerServiceDispatcher.java").o("Dispatching data points to passive listener service failed.");
    }

    disconnectFromClient();

    // Logged after the unbind: success with the point count, otherwise DELIVERY_FAILURE.
    if (success) {
      statusReporter.logDeliverySuccess(packageName, uniqueTypes, dataPoints.size());
    } else {
      statusReporter.logDeliveryFailure(packageName, false, uniqueTypes, "DELIVERY_FAILURE");
    }

    return success;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    // Obtain stub.
    if (binder == null) {
      // A null binder never reaches d(true) below, so the waiting send runs out SERVICE_TIMEOUT
      // and then finds serviceClient null.
      logger.c().h("com/google/android/wearable/healthservices/passivemonitoring/dispatcher/PassiveListenerServiceDispatcher", "onServiceConnected", 442, "PassiveListenerServiceDispatcher.java").o("Service connected but binder is null.");
      return;
    }

    // Takes only lock, not the instance monitor, so it can run while a synchronized send is
    // blocked in connectionFuture.get. Synchronizing on this would keep that sender waiting until
    // the timeout.
    synchronized (lock) {
      // queryLocalInterface returns the implementation when the service runs in this process and
      // null otherwise; in that case the binder is wrapped in a new kt.
      IInterface stub = binder.queryLocalInterface("androidx.health.services.client.impl.IPassiveListenerService");
      this.serviceClient = stub instanceof kt
          ? (kt) stub : new kt(binder);
      connectionFuture.d(true);
    }
  }

  // Do nothing on service disconnected. We will disconnect ourselves with Context.unbindService().
  @Override
  public final void onServiceDisconnected(ComponentName name) {
  }
}

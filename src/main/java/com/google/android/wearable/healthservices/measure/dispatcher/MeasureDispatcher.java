/*
 * Keeps a map for each app package of MeasureDataDispatcher objects, keyed by data type and
 * callback binder. It fans out availability changes and incoming data points to every dispatcher
 * whose client passes the permission check. The listener callbacks, register and unregister all
 * take measureDispatcherLock. Failed sends and missing permissions are collected during the locked
 * loop and unregistered after it, and only a successful removal is followed by a tracker
 * unregisterMeasuringRequest. register stores a dispatcher only after linking to the binder's
 * death and replaying any cached availability, then asks the tracker to start measuring.
 */
package com.google.android.wearable.healthservices.measure.dispatcher;

import android.content.Context;

import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.impl.IMeasureCallback;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.listener.AvailabilityListener;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.Lazy;

/** Class which exposes methods to register/unregister for sensor data. */
public final class MeasureDispatcher implements DataListener, AvailabilityListener {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/measure/dispatcher/MeasureDispatcher");

  /**
   * Application context used for permission checks and passed to every new dispatcher.
   */
  private final Context whsAppContext;
  /**
   * Guards both maps below; the tracker calls all run outside it.
   */
  private final Object measureDispatcherLock = new Object();
  /**
   * Outer key is the app package; each inner map holds one dispatcher per data type and callback
   * binder. An inner map is stored only once it holds a dispatcher and is removed when it empties,
   * so every stored package has at least one dispatcher.
   */
  private final Map<String, Map<MeasureDataDispatcherKey, MeasureDataDispatcher>>
      measureDataDispatchers = new HashMap<>();
  private final PermissionPolicy permissionPolicy;
  /**
   * Last known availability per data type, replayed to each new registration. An empty Optional in
   * onAvailability deletes the entry.
   */
  private final Map<DataType, Availability> availabilityCache = new HashMap<>();
  /**
   * Lazy, so the Tracker is resolved only on first use; the factory wraps it with DoubleCheck, so
   * that same instance is reused afterwards.
   */
  private final Lazy<Tracker> tracker;
  private final HsEventRecorder hsEventRecorder;

  public MeasureDispatcher(
      Context whsAppContext,
      Lazy<Tracker> tracker,
      PermissionPolicy permissionPolicy,
      HsEventRecorder hsEventRecorder,
      AvailabilityManager availabilityManager) {
    this.whsAppContext = whsAppContext;
    this.tracker = tracker;
    this.permissionPolicy = permissionPolicy;
    this.hsEventRecorder = hsEventRecorder;
    // Subscribes this instance to availability changes as part of construction, so no separate
    // start call is needed.
    availabilityManager.addAvailabilityListener(this);
  }

  @Override
  public void onAvailability(DataType dataType, Optional<Availability> availability) {
    // Entries to drop are gathered here and removed after the loop, because removing from the maps
    // while iterating their key sets would throw ConcurrentModificationException. This also keeps
    // the tracker calls outside the lock.
    Map<String, List<MeasureDataDispatcherKey>> unregistrationMap = new HashMap<>();
    synchronized (measureDispatcherLock) {
      if (!availability.isPresent()) {
        // No availability is known anymore, so the cached value is dropped
        availabilityCache.remove(dataType);
        // Returning here means no dispatcher is told that availability became unknown.
        return;
      }
      Availability availabilityValue = availability.get();
      // Cached before the fan-out so that a later register replays this value.
      availabilityCache.put(dataType, availabilityValue);

      for (String appPackageName : measureDataDispatchers.keySet()) {
        Map<MeasureDataDispatcherKey, MeasureDataDispatcher> perDataTypeDispatchers =
            measureDataDispatchers.get(appPackageName);
        for (MeasureDataDispatcherKey measureDataDispatcherKey : perDataTypeDispatchers.keySet()) {

          // This check ensures that the client has sufficient permissions to receive updates. If
          // not, then the subscription is removed
          if (!permissionPolicy.hasPermissionsForDataDelivery(
              whsAppContext,
              ImmutableSet.of(measureDataDispatcherKey.dataType),
              /* originatesFromPassiveApi= */ false,
              appPackageName,
              /* deliveryLatchInfo= */ null)) {
            logger.atWarning().log(
                "Client does not have enough permissions to receive updates for %s."
                    + " The subscription added for this data type is now being removed",
                measureDataDispatcherKey.dataType);
            // putIfAbsent then get creates each package's list on first need. Each key is visited
            // once per pass, so it is listed at most once.
            unregistrationMap.putIfAbsent(appPackageName, new ArrayList<>());
            unregistrationMap.get(appPackageName).add(measureDataDispatcherKey);
          } else {
            // Every permitted dispatcher is offered the update whatever its own data type; a false
            // return marks the registration for removal.
            if (!perDataTypeDispatchers.get(measureDataDispatcherKey).onAvailability(dataType, availabilityValue)) {
              unregistrationMap.putIfAbsent(appPackageName, new ArrayList<>());
              unregistrationMap.get(appPackageName).add(measureDataDispatcherKey);
            }
          }
        }
      }
    }

    for (String appPackageName : unregistrationMap.keySet()) {
      for (MeasureDataDispatcherKey entry : unregistrationMap.get(appPackageName)) {
        // unregister returns false if the entry is already gone, for example removed by a binder
        // death or another unregister after the lock was released. The tracker is then not told a
        // second time.
        if (unregister(appPackageName, entry.dataType, entry.measureCallback)) {
          tracker.get().unregisterMeasuringRequest(entry.dataType);
        }
      }
    }
  }

  /**
   * This dispatcher acts only on availability and onDataWithStatus, so this and the following
   * listener callbacks do nothing.
   */
  @Override
  public void onActivityStateChanged(
      UserActivityState state, Optional exerciseActivityInfo, Duration timeSince) {}

  @Override
  public void onEventTriggered(
      List<DataPoint> events, TrackerProfileEvent profileEvent, Duration measureDuration) {}

  @Override
  public void onExerciseGoalAchieved(List events, ExerciseGoal goal) {}

  @Override
  public void onNewExerciseStarted() {}

  @Override
  public void onPassiveGoalAchieved(List<DataPoint> events, PassiveGoal goal) {}

  @Override
  public void onPassiveMonitoringData(ImmutableList<DataPoint> dataPoint) {}

  @Override
  public final void onDataWithStatus(
      List<DataPoint> dataPoints, TrackerProfileStatus trackerProfileStatus) {

    // Same collect-then-unregister pattern as onAvailability, for the same reasons.
    Map<String, List<MeasureDataDispatcherKey>> unregistrationMap = new HashMap<>();
    synchronized (measureDispatcherLock) {
      for (String appPackageName : measureDataDispatchers.keySet()) {
        Map<MeasureDataDispatcherKey, MeasureDataDispatcher> perDataTypeDispatchers =
            measureDataDispatchers.get(appPackageName);
        for (MeasureDataDispatcherKey measureDataDispatcherKey : perDataTypeDispatchers.keySet()) {

          // This check ensures that the client has sufficient permissions to receive data. If not,
          // then the subscription is removed
          if (!permissionPolicy.hasPermissionsForDataDelivery(
              whsAppContext,
              ImmutableSet.of(measureDataDispatcherKey.dataType),
              /* originatesFromPassiveApi= */ false,
              appPackageName,
              /* deliveryLatchInfo= */ null)) {
            logger.atWarning().log(
                "Client does not have enough permissions to receive updates for %s."
                    + " The subscription added for this data type is now being removed",
                measureDataDispatcherKey.dataType);
            unregistrationMap.putIfAbsent(appPackageName, new ArrayList<>());
            unregistrationMap.get(appPackageName).add(measureDataDispatcherKey);
          } else {
            // The whole batch goes to every permitted dispatcher; a false return marks the
            // registration for removal.
            if (!perDataTypeDispatchers.get(measureDataDispatcherKey).onData(dataPoints)) {
              unregistrationMap.putIfAbsent(appPackageName, new ArrayList<>());
              unregistrationMap.get(appPackageName).add(measureDataDispatcherKey);
            }
          }
        }
      }
    }

    for (String appPackageName : unregistrationMap.keySet()) {
      for (MeasureDataDispatcherKey entry : unregistrationMap.get(appPackageName)) {
        // The tracker is told only when this call actually removed the entry.
        if (unregister(appPackageName, entry.dataType, entry.measureCallback)) {
          tracker.get().unregisterMeasuringRequest(entry.dataType);
        }
      }
    }
  }

  /** Creates a measureDataDispatcher for a specific package/dataType and links to death. */
  public boolean register(
      String appPackageName,
      DataType dataType,
      int remoteSdkVersion,
      IMeasureCallback measureCallback,
      UnregisterAction unregisterAction) {
    synchronized (measureDispatcherLock) {
      // The registration event is logged even when the call turns out to be a duplicate or fails.
      hsEventRecorder.logMeasureRegistrationEvent(
          dataType, appPackageName, /* registration= */ true);
      // getOrDefault returns a fresh map that is not yet stored. It is put into
      // measureDataDispatchers only after setup succeeds, so a failed registration leaves no empty
      // entry behind.
      Map<MeasureDataDispatcherKey, MeasureDataDispatcher> perDataTypeDispatchers =
          measureDataDispatchers.getOrDefault(appPackageName, new HashMap<>());
      MeasureDataDispatcherKey key = new MeasureDataDispatcherKey(dataType, measureCallback);
      // A duplicate returns true without linking again or calling the tracker, so the tracker gets
      // one registerMeasuringRequest per distinct key.
      if (perDataTypeDispatchers.containsKey(key)) {
        // All good, this was already registered.
        return true;
      }
      MeasureDataDispatcher measureDataDispatcher =
          MeasureDataDispatcher.from(
              whsAppContext,
              appPackageName,
              dataType,
              remoteSdkVersion,
              measureCallback,
              unregisterAction);
      // Linking fails when the client's binder is already dead; nothing has been stored yet, so
      // returning is enough.
      if (!measureDataDispatcher.linkToDeath()) {
        // We couldn't register the measureDataDispatcher.
        return false;
      }

      // A cached availability is sent at once. If that first send fails, the death link is undone
      // before giving up, so binderDied cannot later fire for a registration that was never
      // stored.
      if (availabilityCache.containsKey(dataType)
          && !measureDataDispatcher.onAvailability(dataType, availabilityCache.get(dataType))) {
        measureDataDispatcher.unlinkToDeath();
        return false;
      }

      perDataTypeDispatchers.put(key, measureDataDispatcher);
      // Stored again on each new registration so that a freshly created inner map gets kept.
      measureDataDispatchers.put(appPackageName, perDataTypeDispatchers);
    }
    // Outside the lock, and reached only for a new, fully set-up registration.
    tracker.get().registerMeasuringRequest(dataType);
    return true;
  }

  /** Removes a measureDataDispatcher for a specific package/dataType and unlinks to death. */
  public boolean unregister(
      String appPackageName, DataType dataType, IMeasureCallback measureCallback) {
    // Returns true only when an entry was removed. The listener callbacks use that result to
    // decide whether to call the tracker, and this method never calls it itself.
    synchronized (measureDispatcherLock) {
      // Logged even when nothing is found to remove.
      hsEventRecorder.logMeasureRegistrationEvent(
          dataType, appPackageName, /* registration= */ false);
      Map<MeasureDataDispatcherKey, MeasureDataDispatcher> perDataTypeDispatchers =
          measureDataDispatchers.get(appPackageName);
      // Nothing is registered for this app.
      if (perDataTypeDispatchers == null) {
        return false;
      }
      // Built from the callback's binder, so a different proxy object for the same client binder
      // still matches.
      MeasureDataDispatcherKey key = new MeasureDataDispatcherKey(dataType, measureCallback);
      MeasureDataDispatcher removedDispatcher = perDataTypeDispatchers.remove(key);
      // Nothing is registered for this data type and callback.
      if (removedDispatcher == null) {
        return false;
      }
      // Unlinking stops binderDied from running the UnregisterAction for an entry that is already
      // removed.
      removedDispatcher.unlinkToDeath();
      // Remove the app from the list of registered packages if there are no more dispatchers.
      if (perDataTypeDispatchers.isEmpty()) {
        measureDataDispatchers.remove(appPackageName);
      }
      return true;
    }
  }
}

package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import static androidx.health.services.client.data.UserActivityState.USER_ACTIVITY_ASLEEP;
import static androidx.health.services.client.data.UserActivityState.USER_ACTIVITY_EXERCISE;
import static androidx.health.services.client.data.UserActivityState.USER_ACTIVITY_PASSIVE;
import static androidx.health.services.client.data.UserActivityState.USER_ACTIVITY_UNKNOWN;
import static com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping.dataTypeToRequiredPermission;
import static com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping.userActivityStateRequiredPermission;
import static com.google.common.collect.ImmutableList.toImmutableList;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.PassiveMonitoringUpdate;
import androidx.health.services.client.data.UserActivityInfo;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;

import com.google.android.wearable.healthservices.common.listener.DataListener.ExerciseActivityInfo;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.HashSet;
import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * An entity that dispatches {@link PassiveMonitoringUpdate}s to the appropriate recipient(s). This
 * class is NOT thread safe. Careful handling must be taken to ensure the class is used in a
 * threadsafe manner.
 */
public final class PassiveDataDispatcher {
  /** The number of {@link DataPoint}s to cache when the target IPC callback is inactive. */
  static final int BUFFER_CAPACITY = 500;

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final String[] requiredPermissions;

  private final DataPointBuffer dataPointBuffer = DataPointBuffer.withCapacity(BUFFER_CAPACITY);

  private final PermissionPolicy permissionPolicy;
  // Context is used to send data via Intents.
  private final Context applicationContext;
  // Component is used to get the package/class name of the client.
  private final ComponentName componentName;
  private final ImmutableMap<DataType, Duration> dataTypeToRegisteredDurationFromBoot;

  private final boolean includeUserActivityState;

  private final PassiveMonitoringCallbackDispatcher callbackDispatcher;
  private final Clock clock;

  // Caches the last user activity state sent to the client.
  private UserActivityState lastActivityStateSent = USER_ACTIVITY_UNKNOWN;
  private Optional<ExerciseActivityInfo> lastExerciseActivityInfoSent = Optional.empty();

  public PassiveDataDispatcher(
      Context applicationContext,
      ComponentName componentName,
      ImmutableMap<DataType, Duration> dataTypeToRegisteredDurationFromBoot,
      boolean includeUserActivityState,
      IPassiveMonitoringCallback callback,
      PermissionPolicy permissionPolicy,
      Clock clock) {
    this.applicationContext = applicationContext;
    this.componentName = componentName;
    this.dataTypeToRegisteredDurationFromBoot = dataTypeToRegisteredDurationFromBoot;
    this.includeUserActivityState = includeUserActivityState;
    // Computed once from the registered data types, so later permission changes do not alter which
    // permissions the broadcast receiver must hold.
    this.requiredPermissions =
        getRequiredPermissions(dataTypeToRegisteredDurationFromBoot.keySet(), includeUserActivityState);
    this.callbackDispatcher = new PassiveMonitoringCallbackDispatcher(callback);
    this.permissionPolicy = permissionPolicy;
    this.clock = clock;
  }

  /**
   * @returns true if the client has the permissions necessary to receive activity state updates.
   */
  private boolean checkPermissionForActivityState() {
    return permissionPolicy.hasPermissionsForActivityStateDelivery(
        applicationContext,
        componentName.getPackageName(),
        /* attributionSourcesBundle= */ null);
  }

  /** @returns true if the client has the permissions necessary to receive health data. */
  private boolean checkPermissionForDataDelivery() {
    return permissionPolicy.hasPermissionsForDataDelivery(
        applicationContext,
        getDataTypes(),
        /* allowsSensorPermission= */ false,
        componentName.getPackageName(),
        /* attributionSourcesBundle= */ null);
  }

  /** Returns permissions required to send data updates. */
  private static String[] getRequiredPermissions(
      ImmutableSet<DataType> dataTypes, boolean includesUserActivityState) {
    Set<String> requiredPermissions = new HashSet<>();

    for (DataType dataType : dataTypes) {
      dataTypeToRequiredPermission(dataType).ifPresent(requiredPermissions::add);
    }

    if (includesUserActivityState) {
      requiredPermissions.add(userActivityStateRequiredPermission());
    }

    // The set removes duplicates when several data types map to the same permission; the array
    // order follows the HashSet and is unspecified.
    return requiredPermissions.toArray(new String[0]);
  }

  /** Sends {@link DataPoint}s if the msg callback is active, otherwise caches them for later. */
  private boolean sendOrCacheDataPoints(ImmutableList<DataPoint> dataPoints) {
    // Permissions are re-checked on every delivery. On loss the client is told by broadcast and
    // false is returned without sending or buffering anything.
    if (!checkPermissionForDataDelivery()) {
      logger.atWarning().log("Lost permissions for data delivery. Unregistering.");
      sendPermissionsRevokedIntent();
      return false;
    }

    PassiveMonitoringUpdate update =
        new PassiveMonitoringUpdate(dataPoints, ImmutableList.of() /* userActivityInfo */);
    boolean messageSent = callbackDispatcher.dispatchUpdate(update);

    if (messageSent) {
      return true;
    }

    // Only reached when the callback did not accept the update. Points that fit stay buffered for
    // a later flush or activity update.
    Optional<ImmutableList<DataPoint>> maybeEviction =
        dataPointBuffer.addIfUnderCapacity(dataPoints);

    if (!maybeEviction.isPresent()) {
      // We were able to add the entire update to the buffer without causing an eviction.
      return true;
    }

    // When the buffer hands back points instead of keeping them, they are broadcast so they still
    // reach the client. Permission was already checked at the top of this method.
    sendViaIntent(new PassiveMonitoringUpdate(maybeEviction.get(), ImmutableList.of()));
    return true;
  }

  private void sendPermissionsRevokedIntent() {
    Intent permissionsRevoked = new Intent();
    // This broadcast uses no receiver permission, so a client that has just lost its permissions
    // can still learn of it.
    DataPoints.putPermissionsGranted(permissionsRevoked, /* granted= */ false);
    permissionsRevoked.setComponent(componentName);
    permissionsRevoked.setAction("hs.passivemonitoring.DATA");
    applicationContext.sendBroadcast(permissionsRevoked);
  }

  /** Sends {@link DataPoint}s via an {@link Intent}. */
  private void sendViaIntent(PassiveMonitoringUpdate update) {
    logger.atFine().log("Sending %s", update);
    Intent intent = new Intent();
    update.putToIntent(intent);
    intent.setComponent(componentName);
    intent.setAction("hs.passivemonitoring.DATA");

    // The receiver must hold every permission in requiredPermissions, or it gets nothing.
    applicationContext.sendBroadcastWithMultiplePermissions(intent, requiredPermissions);
  }

  private boolean sendViaIntentIfAllowed(ImmutableList<DataPoint> dataPoints) {
    // An empty list is not broadcast and still counts as success, so flushing an empty buffer
    // returns true.
    if (!dataPoints.isEmpty()) {
      if (!checkPermissionForDataDelivery()) {
        logger.atWarning().log("Lost permissions for data delivery. Unregistering.");
        sendPermissionsRevokedIntent();
        return false;
      }
      sendViaIntent(new PassiveMonitoringUpdate(dataPoints, ImmutableList.of()));
    } else {
      logger.atFine().log("No data points to broadcast.");
    }

    return true;
  }

  /**
   * Determines whether the supplied {@link DataPoint} should be dispatched based on the requested
   * data types and their requested registration durations from boot.
   */
  private boolean shouldDispatchDataPoint(DataPoint dataPoint) {
    // Points of unregistered types are dropped. The end time must be strictly after the registered
    // duration, so with a 10 s registration a point ending at 10 s is dropped and one ending at
    // 10.001 s is kept.
    return dataTypeToRegisteredDurationFromBoot.containsKey(dataPoint.getDataType())
        && dataPoint
                .getEndDurationFromBoot()
                .compareTo(dataTypeToRegisteredDurationFromBoot.get(dataPoint.getDataType()))
            > 0;
  }

  /** Flushes all cached {@link DataPoint}s to the client via {@link Intent}. */
  public boolean flush() {
    // The buffer is emptied before the permission check, so when this returns false the flushed
    // points are not delivered.
    return sendViaIntentIfAllowed(dataPointBuffer.flush());
  }

  /** Retrieves all cached {@link DataPoint}s. */
  public ImmutableList<DataPoint> getCachedDataPoints() {
    return dataPointBuffer.peek();
  }

  /** Retrieves all {@link DataType}s of interest. */
  public ImmutableSet<DataType> getDataTypes() {
    return dataTypeToRegisteredDurationFromBoot.keySet();
  }

  /** Retrieves the {@link DataType}'s registration duration from boot. */
  public Duration getTimeRegisteredDurationFromBoot(DataType dataType) {
    // Returns null for a type that was not registered.
    return dataTypeToRegisteredDurationFromBoot.get(dataType);
  }

  /** Unlinks IPC callback from death if applicable. */
  public void maybeUnlinkToDeath() {
    callbackDispatcher.unlinkToDeath();
  }

  /**
   * Notify the client of a change in activity state. Will not notify the client when {@code
   * activityState} and {@code exerciseActivityInfo} are identical to the last ones sent.
   */
  public boolean onActivityStateChanged(
      UserActivityState activityState,
      Optional<ExerciseActivityInfo> exerciseActivityInfo,
      Duration startDurationFromBoot) {
    logger.atFine().log(
        "onActivityStateChanged: activityState=%s, exerciseActivityInfo=%s,"
            + " startDurationFromBoot=%s",
        activityState,
        exerciseActivityInfo,
        startDurationFromBoot);
    // Returns true so the caller treats a skipped update as success; false is returned only when
    // permissions were lost.
    if (!includeUserActivityState) {
      logger.atInfo().log("Activity state not requested by client. Not sending update.");
      return true;
    }

    // Both permissions are required, because buffered data points go out together with the
    // activity state.
    if (!checkPermissionForActivityState() || !checkPermissionForDataDelivery()) {
      logger.atWarning().log("Missing permission for activity state or data delivery.");
      sendPermissionsRevokedIntent();
      return false;
    }

    // Leaves the last-sent state unchanged, so a later complete exercise update is not treated as
    // a duplicate.
    if (activityState == USER_ACTIVITY_EXERCISE && !exerciseActivityInfo.isPresent()) {
      logger.atWarning().log("Received activity state for active exercise without exercise info.");
      return true;
    }

    // Don't send duplicate activity state updates.
    if (activityState == lastActivityStateSent
        && lastExerciseActivityInfoSent.equals(exerciseActivityInfo)) {
      logger.atWarning().log(
          "Received duplicate activity update. Dropping update: %s %s",
          activityState, startDurationFromBoot);
      return true;
    }

    ImmutableList<UserActivityInfo> userActivityInfoList = ImmutableList.of();
    // Wall-clock now minus elapsed time since boot gives the boot instant, and the start offset is
    // then added. Example: now = 1,000,000 ms, elapsed = 60,000 ms and start = 30 s give 970,000
    // ms.
    Instant startInstant =
        Instant.ofEpochMilli(clock.currentTimeMillis())
            .minusMillis(clock.elapsedRealtime())
            .plus(startDurationFromBoot);
    // USER_ACTIVITY_UNKNOWN and any other state reach the final else branch and are never recorded
    // as sent.
    if (USER_ACTIVITY_PASSIVE.equals(activityState)) {
      userActivityInfoList =
          ImmutableList.of(UserActivityInfo.createPassiveActivityState(startInstant));
    } else if (USER_ACTIVITY_ASLEEP.equals(activityState)) {
      userActivityInfoList = ImmutableList.of(UserActivityInfo.createAsleepState(startInstant));
    } else if (USER_ACTIVITY_EXERCISE.equals(activityState)) {
      if (exerciseActivityInfo.isPresent()) {
        // 2 when the exercise belongs to this client, 1 when it belongs to another one.
        int exerciseSource =
            componentName
                    .getPackageName()
                    .equals(exerciseActivityInfo.get().clientPackageId)
                ? 2
                : 1;
        ExerciseInfo exerciseInfo =
            new ExerciseInfo(exerciseSource, exerciseActivityInfo.get().exerciseType);
        userActivityInfoList =
            ImmutableList.of(UserActivityInfo.createActiveExerciseState(exerciseInfo, startInstant));
      }
    } else {
      logger.atWarning().log("Dropping unknown user activity state.");
      return true;
    }

    // Recorded before dispatch, since the Intent fallback below means the update is always handed
    // off one way or the other.
    lastActivityStateSent = activityState;
    lastExerciseActivityInfoSent = exerciseActivityInfo;

    PassiveMonitoringUpdate update =
        new PassiveMonitoringUpdate(dataPointBuffer.flush(), userActivityInfoList);
    boolean messageSent = callbackDispatcher.dispatchUpdate(update);
    if (!messageSent) {
      sendViaIntent(update);
    }

    return true;
  }

  public boolean onData(ImmutableList<DataPoint> dataPoints) {
    ImmutableList<DataPoint> filteredDataPoints =
        dataPoints.stream().filter(this::shouldDispatchDataPoint).collect(toImmutableList());

    if (filteredDataPoints.isEmpty()) {
      return true;
    }

    // With no active callback, dispatch is not attempted and points go straight to the buffer.
    if (callbackDispatcher.isCallbackActive()) {
      return sendOrCacheDataPoints(filteredDataPoints);
    }

    Optional<ImmutableList<DataPoint>> maybeEviction =
        dataPointBuffer.addIfUnderCapacity(filteredDataPoints);
    if (maybeEviction.isPresent()) {
      // Points handed back by the buffer are broadcast only after a fresh permission check; false
      // means permission was lost.
      return sendViaIntentIfAllowed(maybeEviction.get());
    }
    return true;
  }

  /** Whether this dispatcher should dispatch user activity states. */
  public boolean shouldIncludeUserActivityState() {
    return includeUserActivityState;
  }
}

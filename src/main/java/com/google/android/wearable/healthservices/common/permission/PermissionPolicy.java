/*
 * Decides whether a client package may receive health data by asking a PermissionChecker about
 * each Android permission the data needs. A preflight check reads the binder caller's uid and
 * records it against the package name. Every later delivery check looks up that recorded uid, so a
 * package must go through preflight (or refreshUid) before any delivery check can pass.
 * PermissionPolicyMapping turns data types, health events and activity state into permission
 * names. All delivery paths end in one private check that requires every permission to be granted.
 */
package com.google.android.wearable.healthservices.common.permission;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEventType;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionChecker;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Decides whether a client package may have the data it asks for: before an operation
 * (preflight, the calling app's permissions as they stand) and on each delivery (the access is
 * noted against the client). Clients are known by the uid recorded for their package.
 */
public final class PermissionPolicy {
  public static final GoogleLogger LOGGER = GoogleLogger.forEnclosingClass();

  private final PermissionChecker permissionChecker;
  /**
   * A ConcurrentHashMap, so refreshes and lookups from different threads need no outside lock; the
   * last uid written for a package wins.
   */
  private final Map<String, Integer> uidByPackage = new ConcurrentHashMap<>();

  public PermissionPolicy(PermissionChecker permissionChecker) {
    this.permissionChecker = permissionChecker;
  }

  /** Records the uid of a client package, replacing one recorded before. */
  public void refreshUid(String packageName, int uid) {
    // ConcurrentHashMap rejects null keys, so a null packageName throws NullPointerException here.
    uidByPackage.put(packageName, uid);
  }

  /** Whether the calling package holds every permission the operation needs. */
  public boolean hasPermissionsForPreflight(
      Context context, Set<String> permissions, String packageName, @Nullable String attributionTag) {
    // Binder.getCallingUid gives the uid of the process behind the binder call being handled, or
    // this process's own uid outside one, so this must run on the thread that is serving the
    // client's request.
    int uid = android.os.Binder.getCallingUid();
    // Recorded before any permission is checked, so the uid is stored even when preflight then
    // fails.
    refreshUid(packageName, uid);
    // Stops at the first permission not granted, and an empty set passes. For example, with
    // {ACTIVITY_RECOGNITION, BODY_SENSORS} and the first denied, it returns false without asking
    // about BODY_SENSORS.
    for (String permission : permissions) {
      if (permissionChecker.checkPermissionForPreflight(context, packageName, uid, attributionTag, permission)
          != PermissionChecker.PERMISSION_GRANTED) {
        LOGGER.atWarning().log("%s lacks %s", packageName, permission);
        return false;
      }
    }
    return true;
  }

  /** Whether the package may still receive data needing this permission. */
  public boolean hasPermissionForDataDelivery(
      Context context, String permission, String packageName, @Nullable String attributionTag) {
    // A single-element set, so it follows the same path and the same rule for unrecorded uids as
    // the multi-type checks.
    return hasPermissionsForDelivery(context, ImmutableSet.of(permission), packageName, attributionTag);
  }

  /**
   * Whether the package may still receive the data types. The sensor flag lets a client that is
   * allowed sensor data take heart rate without the body sensors permission of its own.
   */
  public boolean hasPermissionsForDataDelivery(
      Context context,
      Set<DataType> dataTypes,
      boolean allowsSensorPermission,
      String packageName,
      @Nullable String attributionTag) {
    // The builder drops repeats, so STEPS and DISTANCE, which both map to ACTIVITY_RECOGNITION,
    // cause that permission to be checked only once.
    ImmutableSet.Builder<String> permissions = ImmutableSet.builder();
    for (DataType dataType : dataTypes) {
      // For example, {HEART_RATE_BPM, STEPS} with allowsSensorPermission true checks only
      // ACTIVITY_RECOGNITION; with the flag false, BODY_SENSORS is checked too.
      if (allowsSensorPermission && DataType.HEART_RATE_BPM.equals(dataType)) {
        continue;
      }
      // A type with no mapped permission adds nothing; if no type adds anything, the result
      // depends only on whether a uid is recorded.
      PermissionPolicyMapping.dataTypeToRequiredPermission(dataType).ifPresent(permissions::add);
    }
    return hasPermissionsForDelivery(context, permissions.build(), packageName, attributionTag);
  }

  /** Whether the package may still receive the user activity state. */
  public boolean hasPermissionsForActivityStateDelivery(
      Context context, String packageName, @Nullable String attributionTag) {
    return hasPermissionsForDelivery(
        context,
        ImmutableSet.of(PermissionPolicyMapping.userActivityStateRequiredPermission()),
        packageName,
        attributionTag);
  }

  /** Whether the package may still receive health events of this type. */
  public boolean hasPermissionsForHealthEventDelivery(
      Context context, HealthEventType eventType, String packageName, @Nullable String attributionTag) {
    ImmutableSet.Builder<String> permissions = ImmutableSet.builder();
    // An event type mapped to no permission leaves the set empty, so delivery then depends only on
    // a recorded uid.
    PermissionPolicyMapping.healthEventTypeToRequiredPermission(eventType).ifPresent(permissions::add);
    return hasPermissionsForDelivery(context, permissions.build(), packageName, attributionTag);
  }

  /** A package whose uid was never recorded is refused. */
  private boolean hasPermissionsForDelivery(
      Context context, Set<String> permissions, String packageName, @Nullable String attributionTag) {
    // Uses the uid stored at preflight instead of Binder.getCallingUid, so a delivery check does
    // not need to run inside the client's binder call.
    Integer uid = uidByPackage.get(packageName);
    if (uid == null) {
      LOGGER.atWarning().log("No uid recorded for %s", packageName);
      return false;
    }
    for (String permission : permissions) {
      // Asks about each permission in the set's order and returns false at the first one not
      // granted.
      if (permissionChecker.checkPermissionForDataDelivery(context, packageName, uid, attributionTag, permission)
          != PermissionChecker.PERMISSION_GRANTED) {
        LOGGER.atWarning().log("Permission verification failed for %s: %s", packageName, permission);
        return false;
      }
    }
    return true;
  }
}

/*
 * Static tables that turn what a client asks for into Android permission names.
 * dataTypeToRequiredPermission tests three disjoint groups (movement types, heart rate and
 * location types) and returns empty for anything else. Health events map through a switch, and the
 * activity state always needs ACTIVITY_RECOGNITION. getRequiredPermissions takes the union over
 * whole requests, while PermissionPolicy uses the single lookups in its delivery checks.
 */
package com.google.android.wearable.healthservices.common.permission;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEventType;
import com.google.common.collect.ImmutableSet;
import java.util.Optional;
import java.util.Set;

/**
 * Which Android permission a client needs for each data type, health event and the user activity
 * state. The mapping follows the other version's PermissionMapper (unnamed/): activity data needs
 * ACTIVITY_RECOGNITION, heart rate BODY_SENSORS, location ACCESS_FINE_LOCATION, and a type matched
 * by none of these needs nothing.
 */
public final class PermissionPolicyMapping {
  /**
   * Full android.permission names, the form that Android's permission checks take.
   */
  static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";
  static final String BODY_SENSORS = "android.permission.BODY_SENSORS";
  static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

  /** Types measured from the user's movement. */
  private static final ImmutableSet<DataType> ACTIVITY_RECOGNITION_TYPES =
      ImmutableSet.of(
          DataType.STEPS, DataType.DAILY_STEPS, DataType.WALKING_STEPS, DataType.RUNNING_STEPS,
          DataType.STEPS_PER_MINUTE, DataType.DISTANCE, DataType.DAILY_DISTANCE,
          DataType.TOTAL_CALORIES, DataType.DAILY_CALORIES, DataType.FLOORS, DataType.DAILY_FLOORS,
          DataType.ELEVATION_GAIN, DataType.DAILY_ELEVATION_GAIN, DataType.ELEVATION_LOSS,
          DataType.SPEED, DataType.PACE, DataType.REP_COUNT, DataType.SWIMMING_STROKES,
          DataType.SWIMMING_LAP_COUNT, DataType.GOLF_SHOT_COUNT, DataType.ACTIVE_EXERCISE_DURATION,
          DataType.RESTING_EXERCISE_DURATION, DataType.INCLINE_DISTANCE,
          DataType.DECLINE_DISTANCE, DataType.FLAT_GROUND_DISTANCE, DataType.INCLINE_DURATION,
          DataType.DECLINE_DURATION, DataType.FLAT_GROUND_DURATION);

  /**
   * ABSOLUTE_ELEVATION is in this group, so it needs ACCESS_FINE_LOCATION, while ELEVATION_GAIN,
   * in the movement group, needs ACTIVITY_RECOGNITION.
   */
  private static final ImmutableSet<DataType> LOCATION_TYPES =
      ImmutableSet.of(DataType.LOCATION, DataType.ABSOLUTE_ELEVATION);

  /**
   * Never instantiated; there are only static lookups.
   */
  private PermissionPolicyMapping() {}

  /** The permission a client needs to receive the data type, if any. */
  public static Optional<String> dataTypeToRequiredPermission(DataType dataType) {
    // The first matching rule wins; unmapped types need no permission.
    if (ACTIVITY_RECOGNITION_TYPES.contains(dataType)) {
      // For example, DAILY_STEPS returns ACTIVITY_RECOGNITION here and never reaches the heart
      // rate test.
      return Optional.of(ACTIVITY_RECOGNITION);
    } else if (DataType.HEART_RATE_BPM.equals(dataType)) {
      return Optional.of(BODY_SENSORS);
    } else if (LOCATION_TYPES.contains(dataType)) {
      return Optional.of(ACCESS_FINE_LOCATION);
    }
    // Callers treat an empty result as "no permission needed", so a type left out of every group
    // is delivered on the uid check alone.
    return Optional.empty();
  }

  /** The permission a client needs to receive the health event, if any. */
  public static Optional<String> healthEventTypeToRequiredPermission(HealthEventType eventType) {
    // A switch on a null enum throws NullPointerException, so eventType must not be null.
    switch (eventType) {
      case LOW_HR_DETECTED:
      case ELEVATED_HR_DETECTED:
        return Optional.of(BODY_SENSORS);
      case FALL_DETECTED:
        return Optional.of(ACTIVITY_RECOGNITION);
    }
    // Event types not listed in the switch, which has no default, fall through to here and need no
    // permission.
    return Optional.empty();
  }

  /** The permission a client needs to receive the user activity state. */
  public static String userActivityStateRequiredPermission() {
    // The same permission for every client and every state.
    return ACTIVITY_RECOGNITION;
  }

  public static ImmutableSet<String> getRequiredPermissions(Set<DataType> dataTypes) {
    // Data types only: no health events and no location permission.
    return getRequiredPermissions(dataTypes, ImmutableSet.of(), false);
  }

  /**
   * The permissions for all the data types and health events; with includeLocation, the location
   * permission too (an exercise that uses GPS).
   */
  public static ImmutableSet<String> getRequiredPermissions(
      Set<DataType> dataTypes, Set<HealthEventType> healthEventTypes, boolean includeLocation) {
    // The builder drops repeats and keeps first-insertion order. For example, {STEPS,
    // HEART_RATE_BPM, LOCATION} with {FALL_DETECTED} and includeLocation true gives
    // {ACTIVITY_RECOGNITION, BODY_SENSORS, ACCESS_FINE_LOCATION}.
    ImmutableSet.Builder<String> permissions = ImmutableSet.builder();
    for (DataType dataType : dataTypes) {
      dataTypeToRequiredPermission(dataType).ifPresent(permissions::add);
    }
    for (HealthEventType eventType : healthEventTypes) {
      healthEventTypeToRequiredPermission(eventType).ifPresent(permissions::add);
    }
    if (includeLocation) {
      // Added even when no requested data type is a location type; if one was, the repeat is
      // dropped.
      permissions.add(ACCESS_FINE_LOCATION);
    }
    return permissions.build();
  }
}

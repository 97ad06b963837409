/*
 * Tracks an exercise in its preparing phase for one client package. Incoming sensor data is
 * filtered down to the data types in its WarmUpConfig and wrapped, with the current state, in
 * ExerciseUpdate objects. A small state machine starts at PREPARING and may pass through an
 * auto-ending state before reaching an ended state, or it jumps straight to TERMINATED. Every
 * returned update carries the state and end reason held at the moment of the call. Once the state
 * leaves PREPARING, incoming data is no longer forwarded.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseState;
import androidx.health.services.client.data.ExerciseStateInfo;
import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.data.WarmUpConfig;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Represents an exercise that is being handled by the service. */
final class PreparingExercise {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Starts at PREPARING and changes only through markEnded, the two auto-ending methods and
   * terminate. generateNextExerciseUpdate forwards data only while it is still PREPARING.
   */
  private ExerciseState currentExerciseState = ExerciseState.PREPARING;

  // Reason Exercise ended
  int exerciseEndReason = 0;

  /**
   * Decides which data types pass the filter in generateNextExerciseUpdate and which permissions
   * are computed at construction.
   */
  private final WarmUpConfig warmupConfig;
  private final String clientPackageName;
  private final Clock clock;
  /**
   * Computed once in the constructor from the config and returned as-is by its getter, so later
   * calls never recompute it.
   */
  private final Set<String> permissionsRequiredForDataDelivery;

  public PreparingExercise(WarmUpConfig config, Clock clock, String clientPackageName) {
    this.warmupConfig = config;
    this.clock = clock;
    this.clientPackageName = clientPackageName;
    this.permissionsRequiredForDataDelivery = getRequiredPermissions(config);
  }

  /**
   * Sums the list sizes across all data types, for logging only. For example, two points for one
   * type and three for another give 5, and an empty map gives 0.
   */
  private int countDataPoints(ImmutableMap<DataType, ImmutableList<DataPoint>> dataPointsMap) {
    return dataPointsMap.values().stream().mapToInt(List::size).sum();
  }

  /**
   * Passes the config's data types, an empty set and a flag for whether LOCATION was requested to
   * PermissionPolicyMapping, which computes the actual permission set.
   */
  private static ImmutableSet<String> getRequiredPermissions(WarmUpConfig warmupConfig) {
    ImmutableSet<DataType> requestedDataTypes = getRequestedDataTypes(warmupConfig);
    boolean includesLocation = warmupConfig.getDataTypes().contains(DataType.LOCATION);
    return PermissionPolicyMapping.getRequiredPermissions(
        requestedDataTypes,
        ImmutableSet.of(),
        includesLocation);
  }

  /**
   * Builds an update from newly arrived data while preparing. The log count covers every incoming
   * point, including those that are filtered out afterwards.
   */
  public ExerciseUpdate generateNextExerciseUpdate(
      ImmutableMap<DataType, ImmutableList<DataPoint>> newDataPoints) {
    logger.atFine().log(
        "Preparing exercise updated with %d new data points", countDataPoints(newDataPoints));

    // After markEnded, terminate or an auto-ending call, new data is dropped, and the caller gets
    // only the state and end reason.
    if (currentExerciseState != ExerciseState.PREPARING) {
      // We're no longer preparing, just return the current exercise update without any new data.
      return getCurrentExerciseUpdate();
    }

    // Keeps only the entries whose type appears in the warm-up config and copies each list.
    // Example: with HEART_RATE holding 2 points and STEPS holding 3, and only HEART_RATE
    // configured, the update holds just the 2 HEART_RATE points, while the log above reports 5.
    ImmutableMap<DataType, ImmutableList<DataPoint>> freshDataPoints =
        newDataPoints.entrySet().stream()
            .filter(dataType -> warmupConfig.getDataTypes().contains(dataType.getKey()))
            .collect(
                ImmutableMap.toImmutableMap(
                    Map.Entry::getKey, entry -> ImmutableList.copyOf(entry.getValue())));

    // Same shape as getCurrentExerciseUpdate except for the filtered data map. The time value
    // comes from clock.elapsedRealtime() read as milliseconds.
    return new ExerciseUpdate(
        null,
        Duration.ZERO,
        Duration.ofMillis(clock.elapsedRealtime()),
        freshDataPoints,
        ImmutableMap.of(),
        ImmutableSet.of(),
        ImmutableSet.of(),
        null,
        null,
        new ExerciseStateInfo(currentExerciseState, exerciseEndReason));
  }

  /**
   * Snapshot with no data points, built from the current state, end reason and clock reading. The
   * state-changing methods return this after they update the fields.
   */
  public ExerciseUpdate getCurrentExerciseUpdate() {
    return new ExerciseUpdate(
        null,
        Duration.ZERO,
        Duration.ofMillis(clock.elapsedRealtime()),
        ImmutableMap.of(),
        ImmutableMap.of(),
        ImmutableSet.of(),
        ImmutableSet.of(),
        null,
        null,
        new ExerciseStateInfo(currentExerciseState, exerciseEndReason));
  }

  /**
   * Returns a fresh immutable copy of the config's data types on each call.
   */
  public ImmutableSet<DataType> getRequestedDataTypes() {
    return getRequestedDataTypes(warmupConfig);
  }

  private static ImmutableSet<DataType> getRequestedDataTypes(WarmUpConfig warmupConfig) {
    return ImmutableSet.copyOf(warmupConfig.getDataTypes());
  }

  /**
   * Turns the current state into its matching ended state and sets a numeric end reason for each
   * case: PREPARING becomes USER_ENDED with 4, AUTO_ENDING_PERMISSION_LOST becomes
   * AUTO_ENDED_PERMISSION_LOST with 1, and AUTO_ENDING becomes AUTO_ENDED with 3.
   */
  public ExerciseUpdate markEnded() {
    if (ExerciseState.PREPARING.equals(currentExerciseState)) {
      currentExerciseState = ExerciseState.USER_ENDED;
      exerciseEndReason = 4;
    } else if (ExerciseState.AUTO_ENDING_PERMISSION_LOST.equals(currentExerciseState)) {
      currentExerciseState = ExerciseState.AUTO_ENDED_PERMISSION_LOST;
      exerciseEndReason = 1;
    } else if (ExerciseState.AUTO_ENDING.equals(currentExerciseState)) {
      currentExerciseState = ExerciseState.AUTO_ENDED;
      exerciseEndReason = 3;
    } else {
      // Any other state, such as one already ended, is logged and forced to USER_ENDED.
      logger.atInfo().log(
          "Unexpected state! %s Defaulting to USER_ENDED ", currentExerciseState);
      currentExerciseState = ExerciseState.USER_ENDED;
    }

    return getCurrentExerciseUpdate();
  }

  /**
   * Moves to an intermediate state without setting an end reason. A later markEnded completes it
   * as AUTO_ENDED_PERMISSION_LOST.
   */
  public ExerciseUpdate onAutoEndingDueToPermissionLossInitiated() {
    currentExerciseState = ExerciseState.AUTO_ENDING_PERMISSION_LOST;
    return getCurrentExerciseUpdate();
  }

  /**
   * Moves to AUTO_ENDING without touching the end reason. A later markEnded completes it as
   * AUTO_ENDED with reason 3.
   */
  public ExerciseUpdate onAutoEndingDueToPrepareExpirationInitiated() {
    currentExerciseState = ExerciseState.AUTO_ENDING;
    return getCurrentExerciseUpdate();
  }

  /**
   * Unlike markEnded, this applies from any state and always sets TERMINATED with end reason 5.
   */
  public ExerciseUpdate terminate() {
    currentExerciseState = ExerciseState.TERMINATED;
    exerciseEndReason = 5;
    return getCurrentExerciseUpdate();
  }

  public String getClientPackageName() {
    return clientPackageName;
  }

  public Set<String> getPermissionsRequiredForDataDelivery() {
    return permissionsRequiredForDataDelivery;
  }
}

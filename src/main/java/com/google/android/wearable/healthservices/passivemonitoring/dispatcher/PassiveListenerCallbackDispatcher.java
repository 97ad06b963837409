package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import android.content.Context;
import android.os.RemoteException;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveMonitoringUpdate;
import androidx.health.services.client.data.UserActivityInfo;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import androidx.health.services.client.impl.response.HealthEventResponse;
import androidx.health.services.client.impl.response.PassiveMonitoringGoalResponse;
import androidx.health.services.client.impl.response.PassiveMonitoringUpdateResponse;
import androidx.health.services.client.proto.DataProto$PassiveGoal$TriggerFrequency;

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

/** Dispatches {@link DataPoint}s to the Passive Monitoring API callback. */
public final class PassiveListenerCallbackDispatcher implements PassiveListenerDispatcher {
    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    private final IPassiveListenerCallback callback;
    /**
     * Mutable copy of the registered goals, because a goal with trigger frequency 1 is removed
     * from this set once it has been delivered. The caller's ImmutableSet is left untouched.
     */
    private final Set<PassiveGoal> passiveGoals;
    private final ImmutableSet<HealthEventType> healthEventTypes;
    private final ImmutableMap<DataType, Duration> dataTypeToRegisteredDurationFromBoot;
    private final boolean includeUserActivityState;
    private final Context applicationContext;
    private final String packageName;
    private final PermissionPolicy permissionPolicy;
    private final Clock clock;

    /**
     * These two fields hold the last activity update sent, and are used to drop repeats. The
     * starting values (unknown state, no exercise info) are never sent themselves: an unknown
     * state either matches them as a duplicate or is dropped further down.
     */
    private UserActivityState lastActivityStateSent = UserActivityState.USER_ACTIVITY_UNKNOWN;
    private Optional<ExerciseActivityInfo> lastExerciseActivityInfoSent = Optional.empty();

    public PassiveListenerCallbackDispatcher(
            Context applicationContext,
            String packageName,
            IPassiveListenerCallback callback,
            ImmutableMap<DataType, Duration> dataTypeToRegisteredDuration,
            ImmutableSet<PassiveGoal> passiveGoals,
            ImmutableSet<HealthEventType> healthEventTypes,
            boolean includeUserActivityState,
            PermissionPolicy permissionPolicy,
            Clock clock) {
        this.applicationContext = applicationContext;
        this.packageName = packageName;
        this.callback = callback;
        this.dataTypeToRegisteredDurationFromBoot = dataTypeToRegisteredDuration;
        this.passiveGoals = new HashSet<>(passiveGoals);
        this.healthEventTypes = healthEventTypes;
        this.includeUserActivityState = includeUserActivityState;
        this.permissionPolicy = permissionPolicy;
        this.clock = clock;
    }

    @Override
    public ImmutableSet<HealthEventType> getHealthEventTypes() {
        return healthEventTypes;
    }

    @Override
    public ImmutableSet<DataType> getDataTypes() {
        return dataTypeToRegisteredDurationFromBoot.keySet();
    }

    @Override
    public ImmutableSet<PassiveGoal> getPassiveGoals() {
        // Returns a snapshot, so later removals of one-shot goals do not change a set a caller
        // already holds.
        return ImmutableSet.copyOf(passiveGoals);
    }

    @Override
    public Duration getTimeRegisteredDurationFromBoot(DataType dataType) {
        // Returns null for a data type this listener did not register, since the map has no entry
        // for it.
        return dataTypeToRegisteredDurationFromBoot.get(dataType);
    }

    @Override
    public boolean shouldIncludeUserActivityState() {
        return includeUserActivityState;
    }

    private boolean checkPermissionForActivityState() {
        return permissionPolicy.hasPermissionsForActivityStateDelivery(
                applicationContext, packageName, null);
    }

    /**
     * A failure to deliver the notice is only logged. Callers still return false after calling
     * this.
     */
    private void notifyPermissionLost() {
        try {
            logger.atWarning().log("Notifying client of missing permissions.");
            callback.onPassiveListenerEvent(
                    PassiveListenerEvent.createPermissionLostResponse());
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching permission lost to passive monitoring callback failed.");
        }
    }

    private boolean sendGoal(PassiveGoal goal) {
        try {
            callback.onPassiveListenerEvent(
                    PassiveListenerEvent.createPassiveGoalResponse(
                            new PassiveMonitoringGoalResponse(goal)));
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching goal passive monitoring callback failed.");
            return false;
        }
        return true;
    }

    // Returns whether `dataPoint` should be dispatched.
    private boolean shouldDispatchDataPoint(DataPoint dataPoint) {
        // containsKey runs first, so get() cannot yield null inside compareTo. The comparison is
        // strict: with registration at 100 s from boot, a point ending at exactly 100 s is dropped
        // and one ending at 100.001 s is kept.
        return dataTypeToRegisteredDurationFromBoot.containsKey(dataPoint.getDataType())
                && dataPoint
                        .getEndDurationFromBoot()
                        .compareTo(dataTypeToRegisteredDurationFromBoot.get(dataPoint.getDataType()))
                > 0;
    }

    /**
     * Dispatches the given to healthEvent to remote client, first ensuring that they have the
     * particular health events and permissions for that event requested. If permissions are
     * missing, the client is notified that permissions were lost.
     *
     * @return {@code false} if a callback was attempted but failed to be delivered, {@code true}
     *     otherwise (even if no callback was attempted).
     */
    @Override
    public boolean dispatch(HealthEvent healthEvent) {
        // Check if healthEvent is registered with this dispatcher.
        if (!healthEventTypes.contains(healthEvent.getHealthEventType())) {
            // An unregistered event type counts as success, because no delivery was attempted.
            return true;
        }

        if (!permissionPolicy.hasPermissionsForHealthEventDelivery(
                applicationContext, healthEvent.getHealthEventType(), packageName, null)) {
            logger.atWarning().log("Lost permissions for %s.", healthEvent.getHealthEventType());
            notifyPermissionLost();
            return false;
        }

        try {
            callback.onPassiveListenerEvent(PassiveListenerEvent.createHealthEventResponse(
                    new HealthEventResponse(healthEvent)));
            return true;
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching health events to passive monitoring callback failed.");
        }
        return false;
    }

    /**
     * Dispatches the given achieved passive goal to remote client, first ensuring that the client
     * has permissions for the goal's {@link DataType}. If permissions are missing, the client is
     * notified that permissions were lost.
     *
     * @return {@code false} if a callback was attempted but failed to be delivered, {@code true}
     *     otherwise (even if no callback was attempted).
     */
    @Override
    public boolean dispatchAchievedGoal(PassiveGoal passiveGoal) {
        // Checks the current goal set, so a one-shot goal that was already delivered and removed
        // is ignored and reported as success.
        if (!getPassiveGoals().contains(passiveGoal)) {
            return true;
        }
        ImmutableSet<DataType> dataTypes =
                ImmutableSet.of(passiveGoal.getDataTypeCondition().getDataType());
        if (!permissionPolicy.hasPermissionsForDataDelivery(
                applicationContext, dataTypes, false, packageName, null)) {
            logger.atWarning().log("Not enough permissions to dispatch %s", passiveGoal);
            notifyPermissionLost();
            return false;
        }

        // On a failed send the goal stays registered, so it can be delivered on a later trigger.
        if (!sendGoal(passiveGoal)) {
            return false;
        }

        // Remove goal from `passiveGoals` if its trigger frequency is 1.
        Set<PassiveGoal> goalsToRemove = new HashSet<>();
        // Only goals with trigger frequency 1 are removed, and only after a successful send. Goals
        // with any other frequency stay registered.
        if (passiveGoal.getTriggerFrequency() == DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_ONCE_VALUE) {
            goalsToRemove.add(passiveGoal);
        }
        passiveGoals.removeAll(goalsToRemove);

        return true;
    }

    @Override
    public boolean flush() {
        // Since simple callbacks are forwarded to the client without caching, we report a successful
        // flush as we do not have any data to clean up.
        return true;
    }

    @Override
    public ImmutableList<DataPoint> getCachedDataPoints() {
        // Callback does not cache any samples and thus does not have anything to flush to
        // WHS AP.
        return ImmutableList.of();
    }

    @Override
    public boolean dispatch(
            UserActivityState newState,
            Optional<ExerciseActivityInfo> exerciseActivityInfo,
            Duration startDurationFromBoot) {
        logger.atFine().log(
                "onActivityStateChanged: activityState=%s, exerciseActivityInfo=%s,"
                        + " startDurationFromBoot=%s",
                newState, exerciseActivityInfo, startDurationFromBoot);
        // The order matters. The opt-out check comes first, then permissions, then input
        // validation, then the duplicate check. A missing permission is therefore reported even
        // for updates that would later be dropped as invalid or duplicate.
        if (!shouldIncludeUserActivityState()) {
            return true;
        }
        if (!checkPermissionForActivityState()) {
            logger.atWarning().log("Missing permission for activity state.");
            notifyPermissionLost();
            return false;
        }
        if (newState == UserActivityState.USER_ACTIVITY_EXERCISE && !exerciseActivityInfo.isPresent()) {
            logger.atWarning().log("Received activity state for active exercise without exercise info.");
            return true;
        }
        // A duplicate is the same state with equal exercise info. startDurationFromBoot is not
        // compared, so a repeat of the same state with a new start time is still dropped.
        if (newState == lastActivityStateSent
                && lastExerciseActivityInfoSent.equals(exerciseActivityInfo)) {
            logger.atWarning().log(
                    "Received duplicate activity update. Dropping update: %s %s",
                    newState, startDurationFromBoot);
            return true;
        }

        ImmutableList<UserActivityInfo> userActivityInfos = ImmutableList.of();
        // The reference instant is current wall time minus clock.elapsedRealtime(), and the start
        // offset is added to it. Example: currentTimeMillis 1,000,000 and elapsedRealtime 400,000
        // give 600,000 ms; a 5 s start offset then gives epoch 605,000 ms.
        Instant startInstant = Instant.ofEpochMilli(clock.currentTimeMillis())
                .minusMillis(clock.elapsedRealtime())
                .plus(startDurationFromBoot);
        if (UserActivityState.USER_ACTIVITY_PASSIVE.equals(newState)) {
            userActivityInfos =
                    ImmutableList.of(UserActivityInfo.createPassiveActivityState(startInstant));
        } else if (UserActivityState.USER_ACTIVITY_ASLEEP.equals(newState)) {
            userActivityInfos =
                    ImmutableList.of(UserActivityInfo.createAsleepState(startInstant));
        } else if (UserActivityState.USER_ACTIVITY_EXERCISE.equals(newState)) {
            if (exerciseActivityInfo.isPresent()) {
                int tagAppRelation =
                        packageName.equals(exerciseActivityInfo.get().clientPackageId)
                                ? 2
                                : 1;
                userActivityInfos =
                        ImmutableList.of(UserActivityInfo.createActiveExerciseState(
                                new ExerciseInfo(tagAppRelation, exerciseActivityInfo.get().exerciseType),
                                startInstant));
            }
        } else {
            // An unrecognized state returns before the last-sent fields are updated, so it does
            // not affect duplicate detection.
            logger.atWarning().log("Dropping unknown user activity state.");
            return true;
        }
        // These fields are updated before the send is attempted. If the send fails, a retry of the
        // same state and exercise info is dropped as a duplicate.
        lastActivityStateSent = newState;
        lastExerciseActivityInfoSent = exerciseActivityInfo;
        PassiveMonitoringUpdate update =
                new PassiveMonitoringUpdate(ImmutableList.of(), userActivityInfos);

        try {
            callback.onPassiveListenerEvent(PassiveListenerEvent.createPassiveUpdateResponse(
                    new PassiveMonitoringUpdateResponse(update)));
            return true;
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching user activity state to passive monitoring callback failed.");
        }
        return false;
    }

    /**
     * Dispatches the given list of data points to remote client, first ensuring that they have
     * permissions for the {@link DataType}s of the data points to be sent. If permissions are
     * missing, the client is notified that permissions were lost.
     *
     * <p>Filters out all {@link DataPoint}s whose data type is not registered or that end before
     * the time of registration. Nothing is sent if all data points were filtered out.
     *
     * @return {@code false} if a callback was attempted but failed to be delivered, {@code true}
     *     otherwise (even if no callback was attempted).
     */
    @Override
    public boolean dispatch(ImmutableList<DataPoint> dataPoints) {
        // Filtering happens before the permission check, so permissions are checked only for types
        // that will actually be sent. An empty result returns success without checking permissions
        // at all.
        ImmutableList<DataPoint> rawDataPointsToDispatch =
                dataPoints.stream()
                        .filter(this::shouldDispatchDataPoint)
                        .collect(ImmutableList.toImmutableList());

        if (rawDataPointsToDispatch.isEmpty()) {
            return true;
        }

        // Data types are deduplicated so each is checked once, however many points share it.
        ImmutableSet<DataType> dataTypes =
                rawDataPointsToDispatch.stream()
                        .map(DataPoint::getDataType)
                        .collect(ImmutableSet.toImmutableSet());
        if (!permissionPolicy.hasPermissionsForDataDelivery(
                applicationContext, dataTypes, false, packageName, null)) {
            notifyPermissionLost();
            return false;
        }

        try {
            callback.onPassiveListenerEvent(PassiveListenerEvent.createPassiveUpdateResponse(
                    new PassiveMonitoringUpdateResponse(new PassiveMonitoringUpdate(
                            rawDataPointsToDispatch, ImmutableList.of()))));
            return true;
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching data points to passive monitoring callback failed.");
        }
        return false;
    }
}

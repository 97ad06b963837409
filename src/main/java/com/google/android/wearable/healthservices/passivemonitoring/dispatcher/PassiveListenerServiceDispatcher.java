/*
 * Delivers passive health data, goals, health events and user activity state to one client app's
 * listener service over Binder. Each delivery method first asks the permission policy whether the
 * client may receive the data. If it may not, the method runs a separate bind to tell the client
 * that permission was lost. Otherwise it binds to the client's service, waits up to the connection
 * timeout for onServiceConnected to publish the binder and complete the readiness future, sends
 * one event while holding the service lock, then unbinds, which clears the binder and replaces the
 * future. Data points are filtered by registration time and batched, while goals, health events
 * and activity changes are sent at once; every bind-send-unbind cycle runs in a method
 * synchronized on the dispatcher, so only one cycle runs at a time.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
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
import androidx.health.services.client.impl.IPassiveListenerService;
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
import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * {@link PassiveListenerDispatcher} implementation that buffers data points and only attempts to
 * send data at one of the following conditions:
 *
 * <ul>
 *   <li>Buffer is full.
 *   <li>{@link #flush()} is explicitly called.
 * </ul>
 *
 * Both the data point buffer and the methods to send are synchronized to maintain order.
 */
public final class PassiveListenerServiceDispatcher
        implements ServiceConnection, PassiveListenerDispatcher {

    private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    /** Maximum number of data points to accumulate before dispatching to the service. */
    static final int BUFFER_CAPACITY = 500;

    /** Maximum time to wait for connection before timing out. */
    static final Duration CONNECTION_TIMEOUT = Duration.ofMillis(500L);

    private final Context applicationContext;
    /**
     * Client package to bind to; it is also compared against the exercise owner's package id when
     * exercise activity is reported.
     */
    private final String packageName;
    /**
     * Class name of the client's listener service, combined with packageName into the explicit
     * component used for binding.
     */
    private final String passiveListenerServiceClass;
    private final PermissionPolicy permissionPolicy;
    private final Clock clock;

    /**
     * Holds filtered data points between sends; the data point dispatch adds to it and flush sends
     * what it returns.
     */
    private final DataPointBuffer dataPointBuffer = DataPointBuffer.withCapacity(BUFFER_CAPACITY);
    /**
     * Registered data types mapped to the time since boot when each was registered; a point is
     * forwarded only if it ends after its type's entry, and the key set is what getDataTypes
     * reports.
     */
    private final ImmutableMap<DataType, Duration> dataTypeToRegisteredDurationFromBoot;
    /**
     * Mutable so that goals that trigger once can be removed after they are delivered.
     */
    private final Set<PassiveGoal> passiveGoals;
    /**
     * Health event types the client asked for; events of other types are skipped.
     */
    private final ImmutableSet<HealthEventType> healthEventTypes;
    private final boolean includeUserActivityState;

    /**
     * Completed with true by onServiceConnected once a binder is available; senders wait on it,
     * and it is replaced with a new future on each unbind, which is why it is not final.
     */
    private SettableFuture<Boolean> serviceIsReady = SettableFuture.create();
    /**
     * Guards service and serviceIsReady between the binder callback thread and the sending
     * methods.
     */
    private final Object serviceLock = new Object();

    /**
     * Binder proxy to the client's listener service; it is non-null only between a successful
     * onServiceConnected and the next disconnectFromClient.
     */
    private IPassiveListenerService service = null;

    /** Last reported activity state. */
    private UserActivityState lastActivityStateSent = UserActivityState.USER_ACTIVITY_UNKNOWN;

    /** Last reported exercise activity info. */
    private Optional<ExerciseActivityInfo> lastExerciseActivityInfoSent =
            Optional.empty();

    public PassiveListenerServiceDispatcher(
            Context applicationContext,
            String packageName,
            String passiveListenerServiceClass,
            ImmutableMap<DataType, Duration> dataTypeToRegisteredDurationFromBoot,
            ImmutableSet<PassiveGoal> passiveGoals,
            ImmutableSet<HealthEventType> healthEventTypes,
            boolean includeUserActivityState,
            PermissionPolicy permissionPolicy,
            Clock clock) {
        this.applicationContext = applicationContext;
        this.packageName = packageName;
        this.passiveListenerServiceClass = passiveListenerServiceClass;
        this.dataTypeToRegisteredDurationFromBoot = dataTypeToRegisteredDurationFromBoot;
        // Copied into a HashSet because dispatchAchievedGoal removes goals that trigger once; the
        // caller's immutable set is left unchanged.
        this.passiveGoals = new HashSet<>(passiveGoals);
        this.healthEventTypes = healthEventTypes;
        this.includeUserActivityState = includeUserActivityState;
        this.permissionPolicy = permissionPolicy;
        this.clock = clock;
    }

    /**
     * Asks the permission policy whether the client package may receive activity state, passing
     * null as the last argument.
     */
    private boolean checkPermissionForActivityState() {
        return permissionPolicy.hasPermissionsForActivityStateDelivery(
                applicationContext, packageName, null);
    }

    /**
     * Starts an asynchronous bind to the client's service by explicit component. The binder
     * arrives later through onServiceConnected, which is why every caller then waits on
     * serviceIsReady; BIND_AUTO_CREATE starts the service if it is not running.
     */
    private void connectToClient() {
        boolean serviceBound = false;

        try {
            serviceBound =
                    applicationContext.bindService(
                            new Intent()
                                    .setComponent(
                                            new ComponentName(
                                                    packageName, passiveListenerServiceClass)),
                            this,
                            Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY);
        } catch (SecurityException e) {
            // Returning here leaves service null, so the caller's wait times out after the
            // connection timeout and its send reports failure.
            logger.atWarning().withCause(e).log("Failed to bind connection");
            return;
        }

        // A false result is only logged; the caller still waits, then finds service null and sends
        // nothing.
        if (!serviceBound) {
            logger.atWarning().log("Service is not bound");
        }
    }

    /**
     * Ends the connection opened by connectToClient; every send path calls it after its attempt,
     * whether or not the send succeeded.
     */
    private void disconnectFromClient() {
        applicationContext.unbindService(this);

        synchronized (serviceLock) {
            // Clearing the reference means a later send cannot reuse a binder from an earlier bind
            // and must wait for a fresh onServiceConnected.
            service = null;
            // reset the serviceIsReady future to make sure that when client is bought back up,
            // it can wait for connection.
            serviceIsReady = SettableFuture.create();
        }
    }

    /**
     * Tells the client that it lacks permissions, using its own bind-wait-send-unbind cycle; every
     * caller returns false right after it. If no binder arrives in time, the notice is simply not
     * sent.
     */
    private synchronized void notifyPermissionLost() {
        connectToClient();

        // Wait for connection
        try {
            // Blocks for at most CONNECTION_TIMEOUT (500 ms). On timeout or interruption the error
            // is logged and execution continues, and the null check below then decides whether
            // anything is sent.
            serviceIsReady.get(CONNECTION_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atSevere().withCause(e).log("Error waiting for service connection");
        }

        try {
            logger.atWarning().log("Notifying client of missing permissions.");
            synchronized (serviceLock) {
                if (service != null) {
                    // Holding serviceLock keeps the null check and the remote call on the same
                    // binder reference while onServiceConnected may run on another thread.
                    service.onPassiveListenerEvent(PassiveListenerEvent.createPermissionLostResponse());
                }
            }
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching permission lost to passive monitoring callback failed.");
        }

        disconnectFromClient();
    }

    /**
     * Delivers one achieved goal and returns true only if a binder was present and the call did
     * not throw; permission checks are left to dispatchAchievedGoal.
     */
    private synchronized boolean sendGoal(PassiveGoal goal) {
        boolean success = false;

        connectToClient();
        // Wait for connection
        try {
            serviceIsReady.get(CONNECTION_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atSevere().withCause(e).log("Error waiting for service connection");
        }

        try {
            synchronized (serviceLock) {
                if (service != null) {
                    service.onPassiveListenerEvent(PassiveListenerEvent.createPassiveGoalResponse(
                            new PassiveMonitoringGoalResponse(goal)));
                    success = true;
                }
            }
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching health event to passive monitoring callback failed.");
        }

        disconnectFromClient();

        return success;
    }

    /**
     * Sends a batch of data points as one passive update. An empty batch counts as success without
     * binding. If the policy rejects the batch's data types, the client gets the permission-lost
     * notice, the points are not sent and false is returned.
     */
    private synchronized boolean sendViaServiceIfAllowed(ImmutableList<DataPoint> dataPoints) {
        // Skip broadcasting if no data to dispatch
        if (dataPoints.isEmpty()) {
            logger.atFine().log("No data points to broadcast.");
            return true;
        }

        logger.atInfo().log("Sending %s points.", dataPoints.size());

        // Permissions should be checked before attempting to access the client callback.
        ImmutableSet<DataType> dataTypes =
                dataPoints.stream()
                        .map(DataPoint::getDataType)
                        .collect(ImmutableSet.toImmutableSet());

        if (!permissionPolicy.hasPermissionsForDataDelivery(
                applicationContext, dataTypes, false, packageName, null)) {
            notifyPermissionLost();
            return false;
        }

        boolean success = false;
        connectToClient();
        // Wait for connection
        try {
            serviceIsReady.get(CONNECTION_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atSevere().withCause(e).log("Error waiting for service connection");
        }

        try {
            synchronized (serviceLock) {
                if (service != null) {
                    service.onPassiveListenerEvent(PassiveListenerEvent.createPassiveUpdateResponse(
                            new PassiveMonitoringUpdateResponse(
                                    new PassiveMonitoringUpdate(dataPoints, ImmutableList.of()))));
                    success = true;
                }
            }
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching data points to passive monitoring callback failed.");
        }

        disconnectFromClient();

        return success;
    }

    /**
     * True only for a registered type whose point ends strictly after that type's registration
     * time. Example: for a type registered at 60 s since boot, a point ending at 60 s is dropped
     * and one ending at 61 s is kept. A point of an unregistered type fails the first test, so get
     * is never reached for it.
     */
    private boolean shouldDispatchDataPoint(DataPoint dataPoint) {
        return dataTypeToRegisteredDurationFromBoot.containsKey(dataPoint.getDataType())
                && dataPoint
                                .getEndDurationFromBoot()
                                .compareTo(
                                        dataTypeToRegisteredDurationFromBoot.get(
                                                dataPoint.getDataType()))
                        > 0;
    }

    @Override
    public synchronized boolean dispatch(HealthEvent healthEvent) {
        if (!healthEventTypes.contains(healthEvent.getHealthEventType())) {
            return true;
        }

        boolean hasHealthEventPermission =
                permissionPolicy.hasPermissionsForHealthEventDelivery(
                        applicationContext, healthEvent.getHealthEventType(), packageName, null);
        if (!hasHealthEventPermission) {
            logger.atWarning().log(
                    "Lost permissions for %s.", healthEvent.getHealthEventType());
            notifyPermissionLost();
            return false;
        }

        boolean success = false;

        connectToClient();
        // Wait for connection
        try {
            serviceIsReady.get(CONNECTION_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atSevere().withCause(e).log("Error waiting for service connection");
        }

        try {
            synchronized (serviceLock) {
                if (service != null) {
                    service.onPassiveListenerEvent(PassiveListenerEvent.createHealthEventResponse(
                            new HealthEventResponse(healthEvent)));
                    success = true;
                }
            }
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching health event to passive monitoring callback failed.");
        }

        disconnectFromClient();

        return success;
    }

    @Override
    public boolean dispatchAchievedGoal(PassiveGoal passiveGoal) {
        if (!getPassiveGoals().contains(passiveGoal)) {
            return true;
        }

        // Permissions should be checked before attempting to access the client callback.
        ImmutableSet<DataType> dataTypes =
                ImmutableSet.of(passiveGoal.getDataTypeCondition().getDataType());

        if (!permissionPolicy.hasPermissionsForDataDelivery(
                applicationContext, dataTypes, false, packageName, null)) {
            logger.atWarning().log("Not enough permissions to dispatch %s", passiveGoal);
            notifyPermissionLost();
            return false;
        }

        boolean sent = sendGoal(passiveGoal);

        // Goals to drop are gathered and removed only after sending, so a goal that was not
        // delivered stays registered and a later attempt can still send it.
        Set<PassiveGoal> goalsToRemove = new HashSet<>();

        if (sent && passiveGoal.getTriggerFrequency() == DataProto$PassiveGoal$TriggerFrequency.TRIGGER_FREQUENCY_ONCE_VALUE) {
            // Goals that trigger only once are dropped after delivery.
            goalsToRemove.add(passiveGoal);
        }

        passiveGoals.removeAll(goalsToRemove);
        return sent;
    }

    @Override
    public boolean flush() {
        return sendViaServiceIfAllowed(dataPointBuffer.flush());
    }

    @Override
    public ImmutableList<DataPoint> getCachedDataPoints() {
        return dataPointBuffer.peek();
    }

    @Override
    public ImmutableSet<DataType> getDataTypes() {
        return dataTypeToRegisteredDurationFromBoot.keySet();
    }

    @Override
    public ImmutableSet<PassiveGoal> getPassiveGoals() {
        return ImmutableSet.copyOf(passiveGoals);
    }

    @Override
    public Duration getTimeRegisteredDurationFromBoot(DataType dataType) {
        return dataTypeToRegisteredDurationFromBoot.get(dataType);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        logger.atInfo().log("onServiceConnected(), componentName = %s", componentName);
        if (iBinder != null) {
            synchronized (serviceLock) {
                service = IPassiveListenerService.Stub.asInterface(iBinder);
                serviceIsReady.set(true);
            }
        } else {
            logger.atWarning().log("Service connected but binder is null.");
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // The service reference is left in place here.
        logger.atInfo().log("onServiceDisconnected(), componentName = %s", componentName);
    }

    @Override
    public synchronized boolean dispatch(
            UserActivityState activityState,
            Optional<ExerciseActivityInfo> exerciseActivityInfo,
            Duration startDurationFromBoot) {
        logger.atFine().log(
                "onActivityStateChanged: activityState=%s, exerciseActivityInfo=%s,"
                        + " startDurationFromBoot=%s",
                activityState, exerciseActivityInfo, startDurationFromBoot);

        if (!shouldIncludeUserActivityState()) {
            return true;
        }

        // Check if the client process has permission to know the current activity state.
        if (!checkPermissionForActivityState()) {
            logger.atWarning().log("Missing permission for activity state.");
            notifyPermissionLost();
            return false;
        }

        // This check comes before the duplicate test and the bookkeeping below, so an exercise
        // state without info never becomes the last sent state.
        if (activityState == UserActivityState.USER_ACTIVITY_EXERCISE
                && !exerciseActivityInfo.isPresent()) {
            logger.atWarning().log(
                    "Received activity state for active exercise without exercise info.");
            return true;
        }

        // Both parts must match; a change in the exercise info alone, compared with
        // Optional.equals, still counts as a new update.
        if (activityState == lastActivityStateSent
                && lastExerciseActivityInfoSent.equals(exerciseActivityInfo)) {
            // Don't send duplicate updates.
            logger.atWarning().log("Received duplicate activity update. Dropping update: %s %s",
                    activityState, startDurationFromBoot);
            return true;
        }

        ImmutableList<UserActivityInfo> userActivityInfos = ImmutableList.of();
        // Converts a time since boot into a wall-clock instant: clock.currentTimeMillis() in epoch millis, minus
        // clock.elapsedRealtime() millis, plus startDurationFromBoot. Example: 1,000,000 and 400,000
        // and a start of 100 s give epoch millis 700,000.
        Instant startInstant =
                Instant.ofEpochMilli(clock.currentTimeMillis())
                        .minusMillis(clock.elapsedRealtime())
                        .plus(startDurationFromBoot);

        // PASSIVE, ASLEEP and EXERCISE each map to one UserActivityInfo starting at startInstant;
        // any other state returns before the last-sent fields change.
        if (UserActivityState.USER_ACTIVITY_PASSIVE.equals(activityState)) {
            userActivityInfos =
                    ImmutableList.of(UserActivityInfo.createPassiveActivityState(startInstant));
        } else if (UserActivityState.USER_ACTIVITY_ASLEEP.equals(activityState)) {
            userActivityInfos = ImmutableList.of(UserActivityInfo.createAsleepState(startInstant));
        } else if (UserActivityState.USER_ACTIVITY_EXERCISE.equals(activityState)) {
            // This is always present here because the earlier check returned for EXERCISE without
            // info.
            if (exerciseActivityInfo.isPresent()) {
                // 2 when the exercise belongs to this client, 1 when it belongs to another app.
                int exerciseOwnership;
                if (packageName.equals(exerciseActivityInfo.get().clientPackageId)) {
                    exerciseOwnership = 2;
                } else {
                    exerciseOwnership = 1;
                }
                userActivityInfos =
                        ImmutableList.of(
                                UserActivityInfo.createActiveExerciseState(
                                        new ExerciseInfo(
                                                exerciseOwnership,
                                                exerciseActivityInfo.get().exerciseType),
                                        startInstant));
            }
        } else {
            // We shouldn't be getting UNKNOWN activity state.
            logger.atWarning().log("Dropping unknown user activity state.");
            return true;
        }

        // These are recorded before sending, so if the send below fails, the same state and info
        // arriving again is dropped as a duplicate.
        lastActivityStateSent = activityState;
        lastExerciseActivityInfoSent = exerciseActivityInfo;

        boolean success = false;
        PassiveMonitoringUpdate update =
                new PassiveMonitoringUpdate(ImmutableList.of(), userActivityInfos);

        connectToClient();
        // Wait for connection
        try {
            serviceIsReady.get(CONNECTION_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.atSevere().withCause(e).log("Error waiting for service connection");
        }

        try {
            synchronized (serviceLock) {
                if (service != null) {
                    service.onPassiveListenerEvent(
                            PassiveListenerEvent.createPassiveUpdateResponse(
                                    new PassiveMonitoringUpdateResponse(update)));
                    success = true;
                }
            }
        } catch (RemoteException e) {
            logger.atWarning().withCause(e).log(
                    "Dispatching health event to passive monitoring callback failed.");
        }

        disconnectFromClient();

        return success;
    }

    @Override
    public boolean dispatch(ImmutableList<DataPoint> dataPoints) {
        // Return true if this point is not within the registered time.
        ImmutableList<DataPoint> filteredDataPoints =
                dataPoints.stream()
                        .filter(this::shouldDispatchDataPoint)
                        .collect(ImmutableList.toImmutableList());

        if (filteredDataPoints.isEmpty()) {
            return true;
        }

        // Add to buffer and if the buffer is full, send.
        Optional<ImmutableList<DataPoint>> maybeDataPoints =
                dataPointBuffer.addIfUnderCapacity(filteredDataPoints);

        // A present result is a batch handed back by the buffer for sending; whether that batch
        // was delivered becomes the return value.
        if (maybeDataPoints.isPresent()) {
            return sendViaServiceIfAllowed(maybeDataPoints.get());
        }
        return true;
    }

    @Override
    public ImmutableSet<HealthEventType> getHealthEventTypes() {
        return healthEventTypes;
    }

    @Override
    public boolean shouldIncludeUserActivityState() {
        return includeUserActivityState;
    }
}

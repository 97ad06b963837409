/*
 * Tracks at most one active exercise and one preparing exercise. It turns tracker data, status,
 * goal and availability callbacks into ExerciseUpdate events and delivers them over binder to the
 * listener each client package registered through setListener. Active-exercise updates pass
 * through a FIFO queue that sendPendingExerciseUpdates drains in order; a failed delivery stops
 * the drain and starts a five-minute absence timer, and once that runs out the client-state
 * listener is told the update listener expired. startExercise only records a config: the
 * ActiveExercise is built when the tracker reports STARTING, and a STOPPED status discards it and
 * promotes any config that was requested while it ran. Exercise state is guarded by the instance
 * monitor, the absence timestamp and client-state listener also by a second lock, and client-state
 * notifications are posted to an executor instead of being called inline.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import android.content.Context;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Pair;

import androidx.health.services.client.data.AchievedExerciseGoal;
import androidx.health.services.client.data.Availability;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.ExerciseLapSummary;
import androidx.health.services.client.data.ExerciseState;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.data.WarmUpConfig;
import androidx.health.services.client.impl.IExerciseUpdateListener;
import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;
import androidx.health.services.client.impl.response.AvailabilityResponse;
import androidx.health.services.client.impl.response.ExerciseLapSummaryResponse;
import androidx.health.services.client.impl.response.ExerciseUpdateResponse;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.android.wearable.healthservices.common.datalogging.DataLogger;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.listener.AvailabilityListener;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.versioning.CompatibilitySanitizer;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Class that manages an active exercise and handles client interactions related to it. Note that
 * it only supports one exercise owner client at a time.
 */
public final class ExerciseManager implements DataListener, AvailabilityListener {

    /**
     * Clients whose registered remote SDK version is at least this value get the ENDED state set
     * explicitly once the active exercise has ended (see supportsEndReason). For example, version
     * 24 qualifies and version 23 does not.
     */
    private static final int REMOTE_SDK_VERSION_SUPPORTS_END_REASON = 24;

    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager");

    /**
     * Static and mutable, so it affects every instance at once; while it is false, prepareExercise
     * schedules no timeout and a preparing exercise lasts until it is stopped, replaced or
     * terminated.
     */
    public static boolean prepareExpirationAllowed = true;

    /**
     * Grace period counted from the first failed delivery of a queued update;
     * hasClientBeenAwayForTooLong subtracts the elapsed time from it.
     */
    private static final Duration TIME_TO_WAIT_FOR_CLIENT_TO_BE_AVAILABLE = Duration.ofMinutes(5L);

    private final Clock clock;
    private final PermissionPolicy permissionPolicy;
    private final Context context;
    private final HsEventRecorder hsEventRecorder;
    private final DataLogger dataLogger;
    private final ListeningExecutorService executor;
    private final ListeningScheduledExecutorService scheduledExecutor;

    /**
     * Guards timeWhenExerciseUpdatesStartFailing and the reads and writes of clientStateListener.
     * Every shown caller takes it while already holding the instance monitor, so the order is the
     * monitor first and then this lock; new code that needs both should keep that order to avoid
     * deadlock.
     */
    private final Object clientAvailabilityTimeoutLock = new Object();
    /**
     * The time when callbacks aimed towards the currently-active exercise-update listener first
     * failed. This will be present only if there is an active exercise and the associated active
     * exercise update listener has (temporarily) disconnected.
     *
     * <p>The time of how long we wait before removal will start to be decremented when this value is
     * present, and completely resets when this value becomes absent.
     */
    private Optional<Instant> timeWhenExerciseUpdatesStartFailing = Optional.empty();

    // These are client listeners that have registered to receive exercise update callbacks.
    private final HashMap<String, ExerciseManager$ExerciseUpdateListenerInfo> exerciseUpdateListenersPerApp;

    /**
     * Config requested by startExercise while no exercise was active. onDataWithStatus consumes it
     * when the tracker reports STARTING, and builds the ActiveExercise from it then.
     */
    private Optional<Pair<String, ExerciseConfig>> startingExercise = Optional.empty();
    /**
     * Config requested while another exercise was still active. When a STOPPED status discards the
     * current exercise, it moves into startingExercise so that the next STARTING status creates
     * it.
     */
    private Optional<Pair<String, ExerciseConfig>> startingExerciseHolder = Optional.empty();

    /**
     * prepareExercise and startExercise both overwrite this, so client-state notifications go to
     * the listener of the most recent caller, even when they concern a package that called
     * earlier.
     */
    private Optional<ExerciseManager$ActiveExerciseClientStateListener> clientStateListener = Optional.empty();

    // This holds or will contain the exercise state, its statistics, and client information.
    private Optional<ActiveExercise> activeExerciseOptional = Optional.empty();

    // Exercises that have been constructed, but not started.
    private Optional<PreparingExercise> preparingExerciseOptional = Optional.empty();

    // State of the most recently queued update of the active exercise.
    private ExerciseState lastProcessedActiveExerciseState = ExerciseState.TERMINATED;

    /**
     * Updates not yet delivered to the active owner. The head is removed only after a successful
     * dispatch, so a client that disconnects receives the backlog in its original order once it
     * reconnects; discardExercise and the permission-loss auto-end clear it.
     */
    private final Queue<ExerciseUpdate> pendingExerciseUpdates = new LinkedBlockingQueue<>();

    /** Pending timeout that auto-ends the preparing exercise. */
    private Optional<ListenableScheduledFuture<?>> scheduledPrepareExerciseTimeout =
            Optional.empty();

    /**
     * Set when the absence timeout is reached, so the expiry is logged and reported only once; any
     * later successful delivery resets it.
     */
    private boolean isListenerExpired = false;

    /**
     * Latest availability per data type as reported to onAvailability. It is replayed to clients
     * that prepare, start or re-register, and an entry is removed when its availability becomes
     * empty.
     */
    private final Map<DataType, Availability> availabilityCache = new HashMap<>();

    /**
     * Last state written to the data logger, so that maybeLogExerciseUpdate logs a state only when
     * it changes.
     */
    private ExerciseState lastLoggedExerciseState = ExerciseState.TERMINATED;

    public ExerciseManager(
            Clock clock,
            PermissionPolicy permissionPolicy,
            Context context,
            HsEventRecorder hsEventRecorder,
            DataLogger dataLogger,
            AvailabilityManager availabilityManager,
            ListeningExecutorService executor,
            ListeningScheduledExecutorService scheduledExecutor) {
        this.clock = clock;
        this.permissionPolicy = permissionPolicy;
        this.exerciseUpdateListenersPerApp = new HashMap<>();
        this.context = context;
        this.hsEventRecorder = hsEventRecorder;
        this.dataLogger = dataLogger;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        // Registering here is what feeds onAvailability, and through it availabilityCache.
        availabilityManager.addAvailabilityListener(this);
    }

    /**
     * Queues an update for dispatch and records its state as the last processed state of the active
     * exercise.
     */
    private synchronized void addExerciseUpdateToQueue(ExerciseUpdate exerciseUpdate) {
        // The state is recorded when the update is queued, not when it is delivered. The duplicate
        // filter in generateNextExerciseUpdate, the auto-end guard and the active-duration sync
        // check therefore compare against what was queued, even if the client has not received it
        // yet.
        lastProcessedActiveExerciseState = exerciseUpdate.getExerciseStateInfo().getState();
        pendingExerciseUpdates.add(exerciseUpdate);
    }

    private synchronized void addUpdateToQueueAndStartDispatch(ExerciseUpdate exerciseUpdate) {
        addExerciseUpdateToQueue(exerciseUpdate);
        // An empty listener tells sendPendingExerciseUpdates to look up the active owner's
        // registered callback list instead of using one given explicitly.
        sendPendingExerciseUpdates(Optional.empty());
    }

    /** Broadcast a callback to the registered listener for the given package. */
    private synchronized boolean broadcastCallback(
            String packageName, ExerciseManager$ExerciseUpdateListenerCallback call) {
        // The result is true only if a registered callback existed and the call on it completed
        // without a RemoteException. A package with no entry, an empty callback list and a dead
        // binder all give false, which sendPendingExerciseUpdates treats as a delivery failure.
        boolean allUpdatesSucceeded = false;
        ExerciseManager$ExerciseUpdateListenerInfo info = exerciseUpdateListenersPerApp.get(packageName);
        if (info == null) {
            logger.atWarning().log("No active listeners for package %s", packageName);
            return false;
        }
        RemoteCallbackList<IExerciseUpdateListener> listeners = info.listeners;
        logger.atInfo().log("Dispatching ExerciseUpdate to %d listeners", listeners.getRegisteredCallbackCount());
        // beginBroadcast has to be paired with finishBroadcast. That is why finishBroadcast runs
        // after the if block on both paths and the RemoteException is caught here instead of being
        // propagated.
        int itemCount = listeners.beginBroadcast();
        if (itemCount > 0) {
            if (itemCount > 1) {
                logger.atWarning()
                        .log("Multiple listeners found for client %s when only one is allowed.",
                                packageName);
            }
            // Only the first callback is invoked. setListener replaces a package's whole list on
            // each call, so there is normally just one entry.
            IExerciseUpdateListener listener = listeners.getBroadcastItem(0);
            try {
                call.call(listener);
                allUpdatesSucceeded = true;
            } catch (RemoteException e) {
                logger.atWarning()
                    .withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                        "broadcastCallback",
                        1190,
                        "ExerciseManager.java")
                    .log("Error when broadcasting exercise update");
            }
        }
        listeners.finishBroadcast();
        return allUpdatesSucceeded;
    }

    private synchronized void broadcastPreparingExerciseUpdate(ExerciseUpdate exerciseUpdate) {
        ExerciseUpdateListenerEvent event =
                ExerciseUpdateListenerEvent.createExerciseUpdateEvent(new ExerciseUpdateResponse(exerciseUpdate));
        // Every caller invokes this only while preparingExerciseOptional is set, because get()
        // throws otherwise. The delivery result is ignored, so preparing updates are neither
        // queued nor retried.
        broadcastCallback(
                getPreparingPackageReceivingExerciseUpdates().get(),
                it -> it.onExerciseUpdateListenerEvent(event));
    }

    private synchronized void cancelAndClearScheduledPrepareTimeout() {
        // cancel(false) does not interrupt an expiry that is already running; the reference is
        // dropped either way.
        scheduledPrepareExerciseTimeout.ifPresent(t -> t.cancel(false));
        scheduledPrepareExerciseTimeout = Optional.empty();
    }

    /** Clears the timer for marking the client as absent if it exists. */
    private void clearTimerForClientAbsence() {
        synchronized (clientAvailabilityTimeoutLock) {
            // With the timestamp absent, the next delivery failure starts a fresh five-minute
            // countdown.
            timeWhenExerciseUpdatesStartFailing = Optional.empty();
        }
    }

    /**
     * Consolidate the incoming data points into a map based on their data types, keeping them in
     * their incoming order.
     */
    private synchronized Map<DataType, ImmutableList<DataPoint>> createDataPointMapFromDataPoints(
            List<DataPoint> dataPoints) {
        HashMap<DataType, ImmutableList<DataPoint>> dataPointMap = new HashMap<>();
        for (DataPoint dp : dataPoints) {
            // merge keeps the incoming order within each type. For example, the input [heart rate
            // a, steps b, heart rate c] gives {heart rate: [a, c], steps: [b]}.
            dataPointMap.merge(
                    dp.getDataType(),
                    ImmutableList.of(dp),
                    (l1, l2) ->
                            ImmutableList.<DataPoint>builder().addAll(l1).addAll(l2).build());
        }
        return dataPointMap;
    }

    /**
     * Discard current exercise without sending out any updates. Resets the active exercise, the
     * client absence timer and the pending updates.
     */
    private synchronized void discardExercise() {
        // The data logger is stopped unconditionally, but an exercise end is logged only when an
        // owner exists. No ExerciseUpdate is produced on this path.
        dataLogger.stopLogging();
        String clientPackage = getActivePackageReceivingExerciseUpdates().orElse(null);
        if (clientPackage != null) {
            hsEventRecorder.logExerciseEnd(
                    false, // not a preparing exercise.
                    clientPackage);
        }
        activeExerciseOptional = Optional.empty();
        clearTimerForClientAbsence();
        // Undelivered updates are dropped together with the exercise, so a client that reconnects
        // later receives nothing more about it.
        pendingExerciseUpdates.clear();
    }

    private synchronized void dispatchAvailability(
            DataType dataType, Availability availability, String packageName) {
        // Availability is translated for the recipient's SDK version; a package with no registered
        // listener counts as version 1 in getSdkVersion.
        availability = CompatibilitySanitizer.translateAvailability(availability,
                getSdkVersion(packageName));
        ExerciseUpdateListenerEvent event =
                ExerciseUpdateListenerEvent.createAvailabilityUpdateEvent(
                        new AvailabilityResponse(dataType, availability));
        broadcastCallback(packageName, it -> it.onExerciseUpdateListenerEvent(event));
    }

    private synchronized void dispatchCachedAvailability(
            Set<DataType> dataTypes, String packageName) {
        for (final DataType dataType : dataTypes) {
            // Types with no cached value are skipped, and nothing is sent for them until
            // onAvailability reports one.
            if (availabilityCache.containsKey(dataType)) {
                dispatchAvailability(dataType, availabilityCache.get(dataType), packageName);
            }
        }
    }

    /**
     * Delivers the associated exercise summary for the ended lap to the corresponding exercise owner.
     */
    private synchronized void dispatchExerciseLapSummary(ExerciseLapSummary exerciseLapSummary) {
        Optional<String> clientForPackage = getActiveExerciseOwnerPackage();
        if (!clientForPackage.isPresent()) {
            logger.atInfo()
                    .log("dispatchExerciseLapSummary: No active exercise in progress but lap "
                            + "requested?");
            return;
        }

        ExerciseUpdateListenerEvent event =
                ExerciseUpdateListenerEvent.createLapSummaryEvent(
                        new ExerciseLapSummaryResponse(exerciseLapSummary));
        // Lap summaries bypass the pending queue, so one that fails to reach the owner is not
        // retried, unlike exercise updates.
        broadcastCallback(clientForPackage.get(), it -> it.onExerciseUpdateListenerEvent(event));
    }

    /**
     * Attempt to dispatch a single update to the given listener, returning false if it fails.
     * Assumes that there is an active exercise that needs its information dispatched.
     */
    private synchronized boolean dispatchExerciseUpdate(
            IExerciseUpdateListener listener, ExerciseUpdate exerciseUpdate) {
        boolean success = true;
        ExerciseUpdateListenerEvent event =
                ExerciseUpdateListenerEvent.createExerciseUpdateEvent(
                        new ExerciseUpdateResponse(exerciseUpdate));
        try {
            // This calls the given binder directly instead of going through a RemoteCallbackList;
            // setListener uses it to push the backlog to the listener it has just registered.
            listener.onExerciseUpdateListenerEvent(event);
        } catch (RemoteException e) {
            logger.atWarning()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                    "dispatchExerciseUpdate",
                    1151,
                    "ExerciseManager.java")
                .log("Error when dispatching ExerciseUpdate");
            success = false;
        }
        return success;
    }

    /**
     * Generates the next exercise update based on the current state of the active exercise. Returns
     * empty if the update carries nothing worth dispatching.
     */
    private synchronized Optional<ExerciseUpdate> generateNextExerciseUpdate(
            Map<DataType, ImmutableList<DataPoint>> dataPointMap, Set<AchievedExerciseGoal> goals) {
        // Empty when there is no active exercise. The filter drops an update only when all four
        // payload collections are empty and its state equals the last queued state. For example,
        // with ACTIVE last queued, an ACTIVE update with no metrics is dropped, while the same
        // empty update in USER_PAUSED is kept.
        return activeExerciseOptional
                .map(
                        activeExercise ->
                                activeExercise.generateNextExerciseUpdate(
                                        ImmutableMap.copyOf(dataPointMap), ImmutableSet.copyOf(goals)))
                .filter(
                        u -> {
                            // The filter runs on the calling thread, which already holds the
                            // monitor, so this block just re-enters it.
                            synchronized (this) {
                                return !(u.getLatestMetrics().isEmpty()
                                        && u.getLatestAggregateMetrics().isEmpty()
                                        && u.getLatestAchievedGoals().isEmpty()
                                        && u.getLatestMilestoneMarkerSummaries().isEmpty()
                                        && u.getExerciseStateInfo()
                                        .getState()
                                        .equals(lastProcessedActiveExerciseState));
                            }
                        });
    }

    private synchronized Optional<String> getActivePackageReceivingExerciseUpdates() {
        return activeExerciseOptional.map(ActiveExercise::getClientPackageName);
    }

    /**
     * Returns a fully-populated exercise update for the current exercise state.
     */
    private synchronized Optional<ExerciseUpdate> getFullyPopulatedExerciseUpdate() {
        return activeExerciseOptional.map(ActiveExercise::getFullyPopulatedExerciseUpdate);
    }

    private synchronized ImmutableSet<String>
            getMissingPermissionsForActiveExerciseDataDelivery() {
        Optional<String> activePackageOpt = getActivePackageReceivingExerciseUpdates();
        if (!activeExerciseOptional.isPresent() || !activePackageOpt.isPresent()) {
            // Callers must have an active exercise; without one this throws IllegalStateException
            // instead of returning an empty set.
            throw new IllegalStateException("Cannot get missing permissions; no active exercise.");
        }
        // Each permission the exercise requires is checked against the owner package through
        // PermissionPolicy, and the ones it lacks are collected; an empty result means data may be
        // delivered.
        return activeExerciseOptional
                .get()
                .getPermissionsRequiredForDataDelivery()
                .stream()
                .filter(
                        p -> {
                            synchronized (this) {
                                return !permissionPolicy.hasPermissionForDataDelivery(
                                        context, p, activePackageOpt.get(), null);
                            }
                        })
                .collect(ImmutableSet.toImmutableSet());
    }

    private synchronized ImmutableSet<String>
            getMissingPermissionsForPreparingExerciseDataDelivery() {
        Optional<String> preparingPackageOpt = getPreparingPackageReceivingExerciseUpdates();
        if (!preparingExerciseOptional.isPresent() || !preparingPackageOpt.isPresent()) {
            // Same contract as the active-exercise variant: it throws unless a preparing exercise
            // exists.
            throw new IllegalStateException("Cannot get missing permissions; no preparing exercise.");
        }
        return preparingExerciseOptional
                .get()
                .getPermissionsRequiredForDataDelivery()
                .stream()
                .filter(
                        p -> {
                            synchronized (this) {
                                return !permissionPolicy.hasPermissionForDataDelivery(
                                        context, p, preparingPackageOpt.get(), null);
                            }
                        })
                .collect(ImmutableSet.toImmutableSet());
    }

    /** Gets which package will receive updates for a given prepare request. */
    private synchronized Optional<String> getPreparingPackageReceivingExerciseUpdates() {
        return preparingExerciseOptional.map(PreparingExercise::getClientPackageName);
    }

    private synchronized int getSdkVersion(String packageName) {
        ExerciseManager$ExerciseUpdateListenerInfo info = exerciseUpdateListenersPerApp.get(packageName);
        if (info != null) {
            return info.remoteSdkVersion;
        }
        // Fallback for packages that have no registered listener. For example, before its
        // setListener call an owner counts as version 1, so supportsEndReason returns false for
        // it.
        return 1;
    }

    /**
     * Checks if we have reached the maximum amount of time the client can be disconnected from this
     * service.
     */
    private boolean hasClientBeenAwayForTooLong() {
        synchronized (clientAvailabilityTimeoutLock) {
            // No timestamp means that no delivery has failed since the last success, so the client
            // cannot be overdue.
            if (!this.timeWhenExerciseUpdatesStartFailing.isPresent()) {
                return false;
            }

            Duration timeSinceStartFailing =
                    Duration.between(timeWhenExerciseUpdatesStartFailing.get(), now());
            // Example: if failures started at time t, then at t plus 4 minutes 59 seconds one
            // second is left and the result is false; at t plus 5 minutes timeLeft is zero and the
            // result is true.
            Duration timeLeft = TIME_TO_WAIT_FOR_CLIENT_TO_BE_AVAILABLE.minus(timeSinceStartFailing);
            return timeLeft.isZero() || timeLeft.isNegative();
        }
    }

    private boolean hasClientBeenMarkedAbsent() {
        synchronized (clientAvailabilityTimeoutLock) {
            // A present timestamp means at least one delivery has failed since the last success.
            return timeWhenExerciseUpdatesStartFailing.isPresent();
        }
    }

    /** Returns whether the active exercise has all the permissions it needs to deliver data. */
    private synchronized boolean hasPermissionsForActiveExerciseDataDelivery() {
        ImmutableSet<String> missingPermissions = getMissingPermissionsForActiveExerciseDataDelivery();
        if (!missingPermissions.isEmpty()) {
            logger.atWarning().log("Client lacking permissions: %s", missingPermissions);
            return false;
        }
        return true;
    }

    /** Returns whether the preparing exercise has all the permissions it needs to deliver data. */
    private synchronized boolean hasPermissionsForPreparingExerciseDataDelivery() {
        ImmutableSet<String> missingPermissions = getMissingPermissionsForPreparingExerciseDataDelivery();
        if (!missingPermissions.isEmpty()) {
            logger.atWarning().log("Client lacking permissions: %s", missingPermissions);
            return false;
        }
        return true;
    }

    /**
     * Initiate auto-ending due to lack of permissions. This should only happen when the exercise
     * state is not already ending or ended.
     */
    private synchronized void initiateAutoEndingDueToPermissionLoss() {
        // Guarding on the last queued state keeps every later data batch from re-queuing an
        // auto-end update and notifying the listener again.
        if (lastProcessedActiveExerciseState.isEnding() || lastProcessedActiveExerciseState.isEnded()) {
            return;
        }
        activeExerciseOptional.ifPresent(
                activeExercise -> {
                    // The ActiveExercise is switched to auto-ending first, so the empty update
                    // generated below carries that state. addExerciseUpdateToQueue then records it
                    // as lastProcessedActiveExerciseState, which onDataWithStatus compares with
                    // AUTO_ENDING_PERMISSION_LOST.
                    activeExercise.onAutoEndingDueToPermissionLossInitiated();
                    hsEventRecorder.logAutoEndedExercise(
                            false, // Not a Prepare request.
                            ExerciseState.AUTO_ENDING_PERMISSION_LOST,
                            activeExercise.getClientPackageName());
                    // Clearing the backlog first makes the auto-end state the next thing the
                    // client receives, instead of stale data queued behind it.
                    pendingExerciseUpdates.clear();
                    addUpdateToQueueAndStartDispatch(activeExercise.generateEmptyExerciseUpdate());
                });
        getActivePackageReceivingExerciseUpdates()
                .ifPresent(
                        clientPackageName -> {
                            synchronized (clientAvailabilityTimeoutLock) {
                                // The notification is posted to the executor so the listener runs
                                // outside both locks; the package name is captured now because the
                                // active exercise may change before the task runs.
                                clientStateListener.ifPresent(
                                        listener ->
                                                executor.execute(
                                                        () -> {
                                                            logger.atInfo()
                                                                    .log(
                                                                            "Notifying listener of "
                                                                                    + "lost permissions");
                                                            listener.onClientLostDataDeliveryPermission(
                                                                    clientPackageName);
                                                        }));
                            }
                        });
    }

    @Override
    public void onActivityStateChanged(
            UserActivityState newUserActivityState,
            Optional<DataListener.ExerciseActivityInfo> exerciseActivityInfo,
            Duration stateInferenceAccuracy) {
        // Do nothing. This class does not track activity state.
    }

    /**
     * Returns whether we should send a ActiveDurationSynchronisation broadcast for the current
     * state.
     *
     * <p>This is only the case when a pausing state becomes paused, or an auto-paused state starts
     * auto-resuming.
     */
    private static boolean isActiveDurationSyncRequired(
            ExerciseState previousState, TrackerProfileStatus trackerStatus) {
        // Example: USER_PAUSING followed by a PAUSED tracker status gives true, AUTO_PAUSED
        // followed by AUTO_RESUMING gives true, and ACTIVE followed by PAUSED gives false.
        return ((previousState == ExerciseState.USER_PAUSING
                        || previousState == ExerciseState.AUTO_PAUSING)
                && (trackerStatus == TrackerProfileStatus.PAUSED
                        || trackerStatus == TrackerProfileStatus.AUTO_PAUSED))
                || ((previousState == ExerciseState.AUTO_PAUSED)
                        && (trackerStatus == TrackerProfileStatus.AUTO_RESUMING));
    }

    /**
     * Starts or resets the timer, tracking how long the active exercise's listener has been gone
     * for.
     */
    private void markClientAbsent() {
        synchronized (clientAvailabilityTimeoutLock) {
            // The only caller invokes this on the first failure alone, so repeated failures do not
            // restart the countdown.
            timeWhenExerciseUpdatesStartFailing = Optional.of(now());
        }
    }

    private synchronized void maybeDispatchDataToPreparingExercise(List<DataPoint> dataPoints) {
        if (!preparingExerciseOptional.isPresent()) {
            return;
        }
        PreparingExercise preparingExercise = preparingExerciseOptional.get();
        ExerciseUpdate exerciseUpdate =
                preparingExercise.generateNextExerciseUpdate(
                        ImmutableMap.copyOf(createDataPointMapFromDataPoints(dataPoints)));
        // A preparing update with no latest metrics is not sent; a batch with data only for other
        // types therefore produces no callback.
        if (exerciseUpdate.getLatestMetrics().isEmpty()) {
            return;
        }
        if (!hasPermissionsForPreparingExerciseDataDelivery()) {
            // Without permission the data update is replaced by the auto-ending one before it is
            // broadcast. The preparing exercise itself stays set here.
            exerciseUpdate = preparingExercise.onAutoEndingDueToPermissionLossInitiated();

            getPreparingPackageReceivingExerciseUpdates()
                    .ifPresent(
                            clientPackageName -> {
                                // The client-state callback is posted to the executor outside both
                                // locks; the package name is captured because the preparing
                                // exercise may change before the task runs.
                                hsEventRecorder.logAutoEndedExercise(
                                        true, // Prepare request.
                                        ExerciseState.AUTO_ENDING_PERMISSION_LOST,
                                        clientPackageName);
                                synchronized (clientAvailabilityTimeoutLock) {
                                    clientStateListener.ifPresent(
                                            listener ->
                                                    executor.execute(
                                                            () -> {
                                                                logger.atInfo()
                                                                        .log(
                                                                                "Notifying listener of "
                                                                                        + "lost permissions (preparing)");
                                                                listener.onClientLostDataDeliveryPermission(
                                                                        clientPackageName);
                                                            }));
                                }
                            });
        }
        // Either the data update or, when permission was lost, the auto-ending update is sent,
        // never both.
        broadcastPreparingExerciseUpdate(exerciseUpdate);
    }

    private void maybeLogExerciseUpdate(ExerciseUpdate exerciseUpdate) {
        if (exerciseUpdate != null) {
            // Example: a run of ACTIVE, ACTIVE, USER_PAUSED states writes two state entries to the
            // data logger.
            ExerciseState newExerciseState = exerciseUpdate.getExerciseStateInfo().getState();
            if (!lastLoggedExerciseState.equals(newExerciseState)) {
                dataLogger.logExerciseState(String.valueOf(newExerciseState));
                lastLoggedExerciseState = newExerciseState;
            }
        }

        // Every list of latest metrics and every aggregate is logged on each call; only the state
        // is deduplicated.
        exerciseUpdate
                .getLatestMetrics()
                .values()
                .forEach(
                        datapoints -> dataLogger.logDataPoints(ImmutableList.copyOf(datapoints)));

        exerciseUpdate
                .getLatestAggregateMetrics()
                .forEach((k, v) -> dataLogger.logAggregateDataPoint(v));
    }

    /**
     * Returns whether the SDK version of the active exercise's client supports end reasons.
     */
    private synchronized boolean supportsEndReason() {
        if (!activeExerciseOptional.isPresent()) {
            return false;
        }

        // An owner that has not registered a listener counts as version 1 here and so never gets
        // the explicit ENDED state.
        int version = getSdkVersion(activeExerciseOptional.get().getClientPackageName());
        return version >= REMOTE_SDK_VERSION_SUPPORTS_END_REASON;
    }

    private Instant now() {
        synchronized (clientAvailabilityTimeoutLock) {
            // The configured Clock is used instead of the system clock, so the absence timeout
            // follows whatever time source was injected.
            return Instant.ofEpochMilli(clock.currentTimeMillis());
        }
    }

    private synchronized void onPrepareExpired() {
        // Runs on the scheduled executor after the prepare timeout. The finished future is
        // forgotten first, so cancelAndClearScheduledPrepareTimeout will not cancel it again.
        scheduledPrepareExerciseTimeout = Optional.empty();
        if (!preparingExerciseOptional.isPresent()) {
            logger.atWarning().log("Prepare timeout reached, but no preparing exercise found.");
            return;
        }
        PreparingExercise preparingExercise = preparingExerciseOptional.get();
        String clientPackageName = preparingExercise.getClientPackageName();
        // The client gets the auto-ending update, but preparingExerciseOptional stays set; what
        // happens to the prepare next is left to the client-state listener, which is told below.
        broadcastPreparingExerciseUpdate(preparingExercise.onAutoEndingDueToPrepareExpirationInitiated());
        hsEventRecorder.logAutoEndedExercise(
                true, // Prepare request
                6,
                clientPackageName);
        synchronized (clientAvailabilityTimeoutLock) {
            clientStateListener.ifPresent(
                    listener -> {
                        logger.atInfo().log("Notifying listener of expired prepare for %s",
                                clientPackageName);
                        executor.execute(() -> listener.onPrepareExpired(clientPackageName));
                    });
        }
    }

    /**
     * Dispatches the pending exercise updates in order, stopping at the first failure and expiring
     * the listener once the client has been away for too long.
     */
    private synchronized void sendPendingExerciseUpdates(
            Optional<IExerciseUpdateListener> listenerOptional) {
        // Without an active exercise, queued updates are left in place rather than cleared.
        if (!activeExerciseOptional.isPresent()) {
            logger.atWarning().log("No active exercise. Cannot provide exercise updates.");
            return;
        }
        while (!pendingExerciseUpdates.isEmpty()) {
            // The update is peeked and removed only after it has been delivered, so a failure
            // leaves it at the head for the next attempt and the order is kept.
            ExerciseUpdate update = pendingExerciseUpdates.peek();
            if (dispatchExerciseUpdate(listenerOptional, update)) {
                pendingExerciseUpdates.poll();
                // A single success cancels the absence countdown and the expiry flag, even if
                // earlier updates had failed for minutes.
                clearTimerForClientAbsence();
                isListenerExpired = false;
                continue;
            }
            // Failure, so let's try again later, if we haven't been away for too long.
            if (!hasClientBeenMarkedAbsent()) {
                logger.atInfo().log(
                        "Failed to send updates to client. Starting timeout of %s",
                        TIME_TO_WAIT_FOR_CLIENT_TO_BE_AVAILABLE);
                markClientAbsent();
            }
            else if (hasClientBeenAwayForTooLong() && !isListenerExpired) {
                isListenerExpired = true;
                logger.atInfo().log(
                        "Client with active exercise has been away for too long without any "
                                + "listener. Discarding exercise");
                synchronized (clientAvailabilityTimeoutLock) {
                    // The exercise stays active on this path when an owner exists; only the
                    // client-state listener is notified, through the executor.
                    String clientPackageName = getActivePackageReceivingExerciseUpdates()
                            .orElse(null);
                    if (clientPackageName == null) {
                        logger.atWarning().log("Active exercise's owner could not be found.");
                        discardExercise();
                        return;
                    }
                    hsEventRecorder.logAutoEndedExercise(
                        false, // Not a Prepare request.
                        1,
                        clientPackageName);
                    clientStateListener.ifPresent(
                        listener -> executor.execute(() -> {
                                logger.atInfo().log("Notify listener that update listener expired");
                                listener.onExerciseUpdateListenerExpired(clientPackageName);
                                }));
                }
            }
            // Any failure ends this drain; the remaining updates wait for the next enqueue or
            // setListener call.
            return;
        }
    }

    private synchronized void terminatePreparingExercise(String packageName) {
        // The timeout is cancelled even when nothing is preparing, since a new prepare or start
        // always replaces it.
        cancelAndClearScheduledPrepareTimeout();
        if (preparingExerciseOptional.isPresent()) {
            // A preparing exercise owned by another package is told it was terminated and the
            // termination is logged. One owned by the caller is dropped silently, because the
            // caller is about to replace it.
            if (!preparingExerciseOptional.get().getClientPackageName().equals(packageName)) {
                broadcastPreparingExerciseUpdate(preparingExerciseOptional.get().terminate());
                hsEventRecorder.logAutoEndedExercise(
                        true, // Prepare request
                        ExerciseState.TERMINATED,
                        preparingExerciseOptional.get().getClientPackageName());
            }
        }
        preparingExerciseOptional = Optional.empty();
    }

    /** Stops giving updates to a listener with the associated package name. */
    public synchronized void clearListener(IExerciseUpdateListener listener, String packageName) {
        ExerciseManager$ExerciseUpdateListenerInfo info = exerciseUpdateListenersPerApp.get(packageName);
        // unregister returns false when the listener was not registered, so a repeated clear only
        // logs.
        if (info == null || !info.listeners.unregister(listener)) {
            logger.atInfo().log("clearListener: Listener from %s already removed.",
                    packageName);
        } else {
            hsEventRecorder.logClearExerciseListener(packageName);
            if (info.listeners.getRegisteredCallbackCount() == 0) {
                // If this listener set is no longer needed, clean it up.
                exerciseUpdateListenersPerApp.remove(packageName);
            }
        }
    }

    /**
     * Gets the current owner of the active exercise, or returns an empty {@link Optional} if there
     * isn't an active exercise.
     */
    public synchronized Optional<String> getActiveExerciseOwnerPackage() {
        return getActivePackageReceivingExerciseUpdates();
    }

    public synchronized ExerciseInfo getExerciseInfo(String packageName) {
        ExerciseInfo info;
        if (!activeExerciseOptional.isPresent()) {
            // 3: no exercise in progress.
            info = new ExerciseInfo(3, ExerciseType.UNKNOWN);
        } else {
            ActiveExercise activeExercise = activeExerciseOptional.get();
            // 2: owned by the caller, 1: owned by another app.
            int owner = packageName.equals(activeExercise.getClientPackageName())
                    ? 2
                    : 1;
            info = new ExerciseInfo(owner, activeExercise.getExerciseType());
        }
        return info;
    }

    /**
     * Returns a fully-populated exercise update if the caller application is the same as the package
     * which has control over the active exercise.
     */
    public synchronized Optional<ExerciseUpdate> getFullyPopulatedExerciseUpdate(String callingPackageName) {
        // Only the owner gets a snapshot; any other package gets empty even while an exercise is
        // running.
        Optional<String> activeExercisePackageOpt = getActivePackageReceivingExerciseUpdates();
        if (activeExercisePackageOpt.isPresent()
                && activeExercisePackageOpt.get().equals(callingPackageName)) {
            return getFullyPopulatedExerciseUpdate();
        } else {
            return Optional.empty();
        }
    }

    public synchronized void initiateTermination() {
        activeExerciseOptional.ifPresent(
                activeExercise -> {
                    // Only the ActiveExercise is told and the event logged; nothing is queued or
                    // dispatched here.
                    activeExercise.onTerminationInitiated();
                    hsEventRecorder.logAutoEndedExercise(
                            false, // Not a Prepare request.
                            ExerciseState.TERMINATING,
                            activeExercise.getClientPackageName());
                });
    }

    /** Returns whether we are logging. */
    boolean isLoggingExerciseData() {
        return dataLogger.isLoggingData();
    }

    public synchronized void markLap() throws IllegalExerciseOperationException {
        if (!activeExerciseOptional.isPresent()) {
            // Unlike the goal and auto-pause calls, which do nothing without an exercise, a lap
            // request without one is rejected with a checked exception.
            throw new IllegalExerciseOperationException(
                    "There's no exercise currently being tracked!");
        }

        ActiveExercise activeExercise = activeExerciseOptional.get();
        // The lap summary is sent at once instead of being queued (see
        // dispatchExerciseLapSummary).
        dispatchExerciseLapSummary(activeExercise.markLap());
    }

    /** Update the auto-pause-and-resume config of the exercise. */
    public synchronized void onAutoPauseAndResumeUpdated(boolean newlyEnabled) {
        activeExerciseOptional.ifPresent(
                activeExercise -> activeExercise.updateAutoPauseAndResumeConfig(newlyEnabled));
    }

    @Override
    public synchronized void onAvailability(
            DataType dataType, Optional<Availability> availabilityOpt) {
        logger.atInfo().log("onAvailability: %s %s", dataType, availabilityOpt);

        if (!availabilityOpt.isPresent()) {
            // An empty availability only removes the cache entry; clients are sent nothing and
            // keep their last value.
            availabilityCache.remove(dataType);
            return;
        }

        Availability availability = availabilityOpt.get();
        availabilityCache.put(dataType, availability);
        if (activeExerciseOptional.isPresent()) {
            String activePackage = getActivePackageReceivingExerciseUpdates().get();
            Set<DataType> requestedTypes = activeExerciseOptional.get().getRequestedDataTypes();
            // An empty requested-type set means every type is forwarded. For example, with {heart
            // rate} requested a steps change is not sent, while with {} it is.
            if (requestedTypes.isEmpty() || requestedTypes.contains(dataType)) {
                dispatchAvailability(dataType, availability, activePackage);
            }
        }

        // The preparing exercise is checked separately, so both owners may receive the same
        // availability event.
        if (preparingExerciseOptional.isPresent()) {
            String preparingPackage = getPreparingPackageReceivingExerciseUpdates().get();
            Set<DataType> requestedTypes = preparingExerciseOptional.get().getRequestedDataTypes();
            if (requestedTypes.isEmpty() || requestedTypes.contains(dataType)) {
                dispatchAvailability(dataType, availability, preparingPackage);
            }
        }
    }

    @Override
    public synchronized void onDataWithStatus(
            List<DataPoint> dataPoints, TrackerProfileStatus status) {
        // The preparing exercise sees every batch first, whether or not an exercise is active or
        // starting.
        maybeDispatchDataToPreparingExercise(dataPoints);
        if (startingExercise.isPresent()) {
            // Wait until the tracker reports STARTING before creating the exercise.
            if (status != TrackerProfileStatus.STARTING) {
                // While a start is pending there is no active exercise, so returning here skips
                // nothing but the wait for STARTING.
                return;
            }
            activeExerciseOptional =
                    Optional.of(
                            new ActiveExercise(
                                    startingExercise.get().second,
                                    clock,
                                    startingExercise.get().first));
            startingExercise = Optional.empty();
            logger.atInfo().log("Created an active Exercise.");
        }

        activeExerciseOptional.ifPresent(
                activeExercise -> {
                    synchronized (this) {
                        Optional<ExerciseUpdate> nextExerciseUpdate;
                        boolean hasPermissions = true;

                        // Once the auto-end for lost permissions is queued, batches are ignored
                        // until STOPPED; that final batch is handled without permissions so only
                        // an empty state update is produced.
                        if (lastProcessedActiveExerciseState
                                == ExerciseState.AUTO_ENDING_PERMISSION_LOST) {
                            if (status != TrackerProfileStatus.STOPPED) {
                                // Permissions are already lost; ignore data until we're STOPPED.
                                return;
                            }
                            hasPermissions = false;
                        } else if (!hasPermissionsForActiveExerciseDataDelivery()) {
                            if (status == TrackerProfileStatus.STOPPED
                                    || status == TrackerProfileStatus.STOPPING) {
                                hasPermissions = false;
                            } else {
                                initiateAutoEndingDueToPermissionLoss();
                                return;
                            }
                        }

                        // The tracker status is applied before the update is generated, so the
                        // update carries the new state.
                        activeExercise.updateState(status);

                        // The explicit ENDED state is set only for clients at or above the
                        // end-reason SDK version.
                        if (supportsEndReason()
                                && activeExercise.isExerciseEnded()) {
                            activeExercise.setExerciseState(ExerciseState.ENDED);
                        }

                        if (hasPermissions) {
                            // Lap data and metrics are recorded only while permissions hold;
                            // without them the client gets state alone.
                            activeExercise.addLapData(ImmutableList.copyOf(dataPoints));
                            nextExerciseUpdate =
                                    generateNextExerciseUpdate(
                                            createDataPointMapFromDataPoints(dataPoints),
                                            ImmutableSet.of());
                        } else {
                            nextExerciseUpdate =
                                    Optional.of(activeExercise.generateEmptyExerciseUpdate());
                        }

                        // lastProcessedActiveExerciseState still holds the previous queued state
                        // here, because it is only overwritten when the update is queued below;
                        // this order is what lets the check compare old state with new status.
                        if (nextExerciseUpdate.isPresent()
                                && isActiveDurationSyncRequired(
                                        lastProcessedActiveExerciseState, status)) {
                            synchronized (clientAvailabilityTimeoutLock) {
                                // A local copy is needed because nextExerciseUpdate is reassigned
                                // above and so cannot be captured by the lambda; the duration is
                                // read later on the executor thread.
                                Optional<ExerciseUpdate> updateCopy = nextExerciseUpdate;
                                clientStateListener.ifPresent(
                                        listener ->
                                                executor.execute(
                                                        () -> {
                                                            Duration activeDuration =
                                                                    updateCopy
                                                                            .get()
                                                                            .getActiveDurationCheckpoint()
                                                                            .getActiveDuration();
                                                            logger.atInfo()
                                                                    .log(
                                                                            "Notifying listener of active"
                                                                                    + " duration sync: %s",
                                                                            activeDuration);
                                                            listener.syncActiveDuration(activeDuration);
                                                        }));
                            }
                        }

                        // The update is queued and dispatched before it is logged, so the logger
                        // sees the same update the client gets.
                        nextExerciseUpdate.ifPresent(this::addUpdateToQueueAndStartDispatch);
                        nextExerciseUpdate.ifPresent(this::maybeLogExerciseUpdate);

                        if (nextExerciseUpdate.isPresent()) {
                            logger.atInfo().log(
                                    "Exercise Update Active Duration Checkpoint: %s",
                                    nextExerciseUpdate
                                            .get()
                                            .getActiveDurationCheckpoint()
                                            .getActiveDuration()
                                            .toMillis());
                            logger.atInfo().log(
                                    "Exercise Update Active Duration: %s",
                                    nextExerciseUpdate.get().getActiveDuration().toMillis());
                        }
                    }
                });

        // The exercise is discarded after its final update has been queued and a dispatch
        // attempted; anything still undelivered is dropped with it. A config held back while it
        // ran then becomes the starting one.
        if (status == TrackerProfileStatus.STOPPED) {
            discardExercise();
            if (startingExerciseHolder.isPresent()) {
                startingExercise = startingExerciseHolder;
                startingExerciseHolder = Optional.empty();
            }
        }
    }

    @Override
    public void onEventTriggered(
            List<DataPoint> latestMetrics, TrackerProfileEvent event, Duration stateInferenceTime) {
        // Do nothing. This class does not handle tracker events.
    }

    @Override
    public synchronized void onExerciseGoalAchieved(
            List<DataPoint> latestMetrics, ExerciseGoal goal) {
        // Without permission, goal achievements are dropped; no auto-end is started from this
        // path.
        if (!hasPermissionsForActiveExerciseDataDelivery()) {
            logger.atInfo().log("Client lost permissions. Halting goal update.");
            return;
        }

        // The goal is recorded on the exercise before the update is built. Because the
        // achieved-goal set is non-empty, the filter in generateNextExerciseUpdate always keeps
        // this update when an exercise exists.
        activeExerciseOptional.ifPresent(activeExercise -> activeExercise.onGoalAchieved(goal));
        Optional<ExerciseUpdate> nextExerciseUpdate =
                generateNextExerciseUpdate(
                        createDataPointMapFromDataPoints(latestMetrics),
                        ImmutableSet.of(new AchievedExerciseGoal((goal))));
        nextExerciseUpdate.ifPresent(this::addUpdateToQueueAndStartDispatch);
    }

    @Override
    public void onPassiveGoalAchieved(List<DataPoint> latestMetrics, PassiveGoal passiveGoal) {
        // Do nothing. Passive goals are not handled here.
    }

    @Override
    public void onPassiveMonitoringData(ImmutableList dataPoints) {
        // Do nothing. Passive data is not handled here.
    }

    public synchronized void onExerciseGoalAdded(ExerciseGoal goal) {
        String clientPackage = getActivePackageReceivingExerciseUpdates().orElse(null);
        // The request is logged only when an exercise has an owner; without an active exercise the
        // goal is ignored.
        if (clientPackage != null) {
            hsEventRecorder.logExerciseGoalRequest(
                    goal,
                    clientPackage,
                    false, // Not a Prepare request.
                    true); // Register request.
        }
        activeExerciseOptional.ifPresent(activeExercise -> activeExercise.addExerciseGoalToConfig(goal));
    }

    public synchronized void onExerciseGoalRemoved(ExerciseGoal goal) {
        String clientPackage = getActivePackageReceivingExerciseUpdates().orElse(null);
        // As with adding, the removal is logged and applied only when an exercise is active.
        if (clientPackage != null) {
            hsEventRecorder.logExerciseGoalRequest(
                    goal,
                    clientPackage,
                    false, // Not a Prepare request.
                    false); // Not a Register request.
        }
        activeExerciseOptional.ifPresent(
                activeExercise -> activeExercise.removeExerciseGoalFromConfig(goal));
    }

    /**
     * Notifies the listener of the active exercise's owner that it lost control of the exercise.
     */
    @Override
    public synchronized void onNewExerciseStarted() {
        logger.atFine().log("DEBUG: onNewExerciseStarted()");
        // Only the client-state listener is told; the current exercise is not discarded here.
        String clientPackageName = getActivePackageReceivingExerciseUpdates().orElse(null);
        if (clientPackageName == null) {
            logger.atWarning().log("Active exercise's owner could not be found.");
            return;
        }
        synchronized (clientAvailabilityTimeoutLock) {
            clientStateListener.ifPresent(
                    listener ->
                            executor.execute(
                                    () -> {
                                        logger.atInfo().log(
                                                "Notifying listener of lost exercise control");
                                        listener.onClientLostActiveExercise(clientPackageName);
                                    }));
        }
    }

    public synchronized void prepareExercise(
            WarmUpConfig config, ExerciseManager$ActiveExerciseClientStateListener listener, String packageName) {
        synchronized (clientAvailabilityTimeoutLock) {
            // Replaces the client-state listener for all later notifications, including those
            // about other packages.
            this.clientStateListener = Optional.of(listener);
        }
        Optional<String> preparingPackage = getPreparingPackageReceivingExerciseUpdates();
        // Cached availability is skipped when the same package is re-preparing, since it already
        // received those values.
        if (!preparingPackage.isPresent() || !preparingPackage.get().equals(packageName)) {
            dispatchCachedAvailability(config.getDataTypes(), packageName);
        }
        // Passing the caller's package replaces its own earlier prepare silently, but terminates
        // and notifies another package's prepare.
        terminatePreparingExercise(packageName);
        if (prepareExpirationAllowed) {
            // The timeout is scheduled before the new exercise is stored; since onPrepareExpired
            // is synchronized it cannot run until this method returns.
            this.scheduledPrepareExerciseTimeout =
                    Optional.of(
                            this.scheduledExecutor.schedule(
                                    this::onPrepareExpired,
                                    Timeouts.PREPARE_TIMEOUT_DURATION.toMillis(),
                                    TimeUnit.MILLISECONDS));
        }
        PreparingExercise preparingExercise = new PreparingExercise(config, clock, packageName);
        preparingExerciseOptional = Optional.of(preparingExercise);
        // The initial update is sent at once; it fails quietly if the package has not registered a
        // listener yet, and setListener resends it later.
        broadcastPreparingExerciseUpdate(preparingExercise.getCurrentExerciseUpdate());
        hsEventRecorder.logExercisePrepare(config, packageName);
    }

    public synchronized void setListener(
            IExerciseUpdateListener listener, int remoteSdkVersion, String packageName) {
        logger.atInfo().log("setListener(): %s", packageName);
        hsEventRecorder.logSetExerciseListener(packageName);

        ExerciseManager$ExerciseUpdateListenerInfo info = exerciseUpdateListenersPerApp.get(packageName);
        if (info != null) {
            // kill() unregisters every callback in the old list, so only the newly registered
            // listener remains for this package.
            info.listeners.kill();
        }

        RemoteCallbackList<IExerciseUpdateListener> listeners = new RemoteCallbackList<>();
        listeners.register(listener);
        // The SDK version stored here controls availability translation and the explicit ENDED
        // state for this package from now on.
        exerciseUpdateListenersPerApp.put(packageName, new ExerciseManager$ExerciseUpdateListenerInfo(remoteSdkVersion, listeners));

        // If the listener belongs to the owner of the active exercise, resend the current state to it.
        getActivePackageReceivingExerciseUpdates()
                .ifPresent(
                        activePackage -> {
                            synchronized (this) {
                                if (packageName.equals(activePackage)) {
                                    // A re-registering owner that has lost permission starts the
                                    // auto-end instead of receiving data.
                                    if (!hasPermissionsForActiveExerciseDataDelivery()) {
                                        initiateAutoEndingDueToPermissionLoss();
                                        return;
                                    }
                                    getFullyPopulatedExerciseUpdate()
                                            .ifPresent(this::addExerciseUpdateToQueue);
                                    // The listener is passed explicitly so the backlog goes to
                                    // this exact binder; a success here also clears the absence
                                    // countdown.
                                    sendPendingExerciseUpdates(Optional.of(listener));
                                    if (activeExerciseOptional.isPresent()) {
                                        // Only the data types requested by the exercise are
                                        // replayed from the cache here.
                                        for (final DataType dataType :
                                                activeExerciseOptional
                                                        .get()
                                                        .getRequestedDataTypes()) {
                                            if (availabilityCache.containsKey(dataType)) {
                                                dispatchAvailability(
                                                        dataType,
                                                        availabilityCache.get(dataType),
                                                        activePackage);
                                            }
                                        }
                                    }
                                }
                            }
                        });

        getPreparingPackageReceivingExerciseUpdates()
                .filter(packageName::equals)
                .ifPresent(
                        preparingPackage -> {
                            synchronized (this) {
                                PreparingExercise preparingExercise =
                                        preparingExerciseOptional.get();
                                // A preparing client that re-registers without permission gets the
                                // auto-ending update and its client-state listener is notified; no
                                // data is replayed.
                                if (!hasPermissionsForPreparingExerciseDataDelivery()) {
                                    broadcastPreparingExerciseUpdate(
                                            preparingExercise
                                                    .onAutoEndingDueToPermissionLossInitiated());

                                    hsEventRecorder.logAutoEndedExercise(
                                            true, // Prepare request.
                                            1,
                                            preparingPackage);

                                    synchronized (clientAvailabilityTimeoutLock) {
                                        clientStateListener.ifPresent(
                                                stateListener ->
                                                        executor.execute(
                                                                () -> {
                                                                    logger.atInfo()
                                                                            .log(
                                                                                    "Notifying listener of "
                                                                                            + "lost permissions (preparing)");
                                                                    stateListener
                                                                            .onClientLostDataDeliveryPermission(
                                                                                    preparingPackage);
                                                                }));
                                    }
                                    return;
                                }
                                // Resend the current state to the preparing exercise's owner.
                                broadcastPreparingExerciseUpdate(
                                        preparingExercise.getCurrentExerciseUpdate());
                                // Re-dispatch cached availability
                                for (final DataType dataType :
                                        preparingExercise.getRequestedDataTypes()) {
                                    if (availabilityCache.containsKey(dataType)) {
                                        dispatchAvailability(
                                                dataType,
                                                availabilityCache.get(dataType),
                                                preparingPackage);
                                    }
                                }
                            }
                        });
    }

    public synchronized void startExercise(
            ExerciseConfig config, ExerciseManager$ActiveExerciseClientStateListener listener, String packageName) {
        synchronized (clientAvailabilityTimeoutLock) {
            this.clientStateListener = Optional.of(listener);
        }
        // Cached availability is skipped when the same package already prepared, since that
        // prepare received it.
        Optional<String> preparingPackage = getPreparingPackageReceivingExerciseUpdates();
        // Cached availability is skipped when the same package has already prepared.
        if (!preparingPackage.isPresent() || !preparingPackage.get().equals(packageName)) {
            dispatchCachedAvailability(config.getDataTypes(), packageName);
        }
        // Starting ends any prepare: another package's prepare is terminated with a notice, the
        // caller's own is dropped silently.
        terminatePreparingExercise(packageName);
        if (activeExerciseOptional.isPresent()) {
            // A later start while the exercise is still active overwrites any config already held;
            // only the last one is started after STOPPED.
            startingExerciseHolder = Optional.of(Pair.create(packageName, config));
        } else {
            startingExercise = Optional.of(Pair.create(packageName, config));
        }

        // Logging starts now, before the tracker reports STARTING and the ActiveExercise exists.
        dataLogger.startLogging();
        for (ExerciseGoal goal : config.getExerciseGoals()) {
            hsEventRecorder.logExerciseGoalRequest(
                    goal,
                    packageName,
                    true,
                    true); // Register request.
        }
        hsEventRecorder.logExerciseStart(config, packageName);
    }

    public synchronized boolean stopPrepareExercise(String packageName) {
        // Only the owner of the preparing exercise can stop it; any other package gets false and
        // nothing changes.
        if (!preparingExerciseOptional.isPresent()
                || !preparingExerciseOptional.get().getClientPackageName().equals(packageName)) {
            logger.atWarning().log("Tried to stop a non-existent preparing existent.");
            return false;
        }
        hsEventRecorder.logExerciseEnd(
                true, // This is a Prepare request.
                packageName);

        // The ended update is sent before the exercise is cleared. The prepare timeout stays
        // scheduled, and when it fires onPrepareExpired finds nothing and only logs.
        broadcastPreparingExerciseUpdate(preparingExerciseOptional.get().markEnded());
        preparingExerciseOptional = Optional.empty();
        return true;
    }

    private synchronized boolean dispatchExerciseUpdate(
            Optional<IExerciseUpdateListener> listenerOptional, ExerciseUpdate exerciseUpdate) {
        // An explicit listener wins over lookup. Otherwise the active owner's registered list is
        // used, and false is returned when there is no owner, which counts as a failed delivery.
        if (listenerOptional.isPresent()) {
            return dispatchExerciseUpdate(listenerOptional.get(), exerciseUpdate);
        } else if (getActivePackageReceivingExerciseUpdates().isPresent()) {
            ExerciseUpdateListenerEvent event =
                    ExerciseUpdateListenerEvent.createExerciseUpdateEvent(
                            new ExerciseUpdateResponse(exerciseUpdate));
            return broadcastCallback(
                    getActivePackageReceivingExerciseUpdates().get(),
                    it -> it.onExerciseUpdateListenerEvent(event));
        } else {
            return false;
        }
    }
}

/*
 * Runs one of several deferred jobs chosen by an integer opcode, with the three Object fields cast
 * differently for each opcode to receivers, payloads, wake locks, executors or futures. The jobs
 * cover broadcast receiver cleanup, daily metric resets after alarms or clock changes, health
 * event and exercise callbacks, fan-out of measure availability, scheduling of segment transitions
 * and pushes of custom configuration. Many jobs release a wake lock held in data once their work
 * ends, so the poster must acquire that lock first. Opcode 5 posts an opcode 13 runnable to the
 * coordinator's main executor and hands it a fresh wake lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AggregationConfig;
import com.google.android.clockwork.healthservices.types.AggregationTransitionConfig;
import com.google.android.clockwork.healthservices.types.AutoPauseEvent;
import com.google.android.clockwork.healthservices.types.DataTypeGoal;
import com.google.android.clockwork.healthservices.types.DataTypeOffset;
import com.google.android.clockwork.healthservices.types.HealthEvent;
import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;
import com.google.android.wearable.healthservices.profile.ProfileContentProvider;
import com.google.android.wearable.healthservices.tracker.owl.customconfiguration.CustomConfigurationContentProvider;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.ZoneId;
import j$.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; 7 and 8, 9 and 10, 11 and 12 share branches, and any unmatched
     * value, such as 18, falls to the custom configuration branch.
     */
    private final int opcode;
    public final Object owner;
    public final Object data;
    public final Object extra;

    /**
     * Stores the fields under their own names; this is the shape opcodes 15 and 16 read: a
     * coordinator, a DataType and an Optional availability.
     */
    public DispatchRunnable(HealthDataCoordinator owner, DataType data, Optional extra, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                Object ownerObj = this.owner;
                // Submits a DeferredTask built from data and owner to the Executor carried in
                // extra; no work runs on this thread.
                TaskScheduler.submit(new DeferredTask(this.data, ownerObj, 17, (char[]) null), (Executor) this.extra);
                return;
            }
            case 1: {
                int level = PlatformInfo.apiLevel;
                // The AtomicBoolean in extra lets unregistering happen at most once: a second run,
                // or another path sharing the flag, finds true and skips unregisterReceiver.
                if (((AtomicBoolean) this.extra).compareAndSet(false, true)) {
                    Object receiver = this.data;
                    ((Context) this.owner).unregisterReceiver((BroadcastReceiver) receiver);
                }
                return;
            }
            case 2: {
                Object pendingResult = this.data;
                Object configPackage = this.extra;
                Object future = this.owner;
                // Blocks on the future in owner; an ExecutionException is only logged with the
                // package name from extra, and the finally block finishes the broadcast's
                // PendingResult on every exit.
                try {
                    Futures2.await((Future) future);
                } catch (ExecutionException e) {
                    Log.w("PhenotypeBackgroundRecv", "Failed to update local snapshot for " + (String) configPackage, e);
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
                return;
            }
            case 3: {
                // The midnight alarm action takes the first path and any other action is treated
                // as a time change; both paths hold the manager's lock while they change day
                // state, and the WakeLock in data is released after either one.
                boolean isMidnightAlarm = ((String) this.extra)
                        .equals("com.google.android.wearable.healthservices.common.dailymetrics.MIDNIGHT_ALARM");
                Object receiver = this.owner;
                if (isMidnightAlarm) {
                    DailyMetricsManager manager = ((TimeChangeReceiver) receiver).metricsResetter;
                    synchronized (manager.lock) {
                        long now = manager.clock.now().toEpochMilli();
                        manager.dayState.dayStart.toEpochMilli();
                        // The gap measures how late the alarm fired: with dayStart at 00:00 and
                        // the alarm at 00:07, it is 420000 ms, above 300000 ms, so a warning is
                        // logged, and the reset still follows.
                        if (now - manager.dayState.dayStart.toEpochMilli() > 300000L) {
                            ((LogEntry) ((LogEntry) DailyMetricsManager.LOGGER.atWarning())
                                    .withLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager",
                                    "handleMidnightResetAlarm", 185, "DailyMetricsManager.java"))
                                    .log("Midnight alarm triggered over 5 minutes late.");
                        }
                        // A late alarm still clears any pending reset and resets the metrics.
                        manager.dayState.setResetPending(false);
                        manager.resetDailyMetrics();
                    }
                } else {
                    DailyMetricsManager manager = ((TimeChangeReceiver) receiver).metricsResetter;
                    synchronized (manager.lock) {
                        // Nothing happens when the start of today still equals the stored day
                        // start, that is, when the clock change stayed within the same day.
                        if (!TimeUtils.startOfToday(manager.clock).equals(manager.dayState.dayStart)) {
                            // With no daily entries there is no window to compare against, so the
                            // refresh is skipped with a warning and the pending flag stays as it
                            // was.
                            if (manager.dailyData.getEntries().isEmpty()) {
                                ((LogEntry) ((LogEntry) DailyMetricsManager.LOGGER.atWarning())
                                        .withLogSite("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager",
                                        "handleTimeChangeEvent", 201, "DailyMetricsManager.java"))
                                        .log("refreshOnTimeChangeEvent: currentDailyData is not initialized. Skipping refresh.");
                            } else {
                                // The window for DataType.i gives the instant and zone of the
                                // current daily data, which are compared with now in the system
                                // default zone.
                                Pair pair = manager.dailyData.getWindow(DataType.i);
                                Instant instant = manager.clock.now();
                                ZoneId id = ZoneId.systemDefault();
                                // On the same day the data is kept and the pending flag cleared;
                                // on a later day the flag is cleared and the metrics reset now;
                                // otherwise the reset is only marked pending.
                                if (TimeUtils.isSameDay(instant, id, (Instant) pair.first, (ZoneId) pair.second)) {
                                    manager.dayState.setResetPending(false);
                                } else if (TimeUtils.isLaterDay(instant, id, (Instant) pair.first, (ZoneId) pair.second)) {
                                    manager.dayState.setResetPending(false);
                                    manager.resetDailyMetrics();
                                } else {
                                    manager.dayState.setResetPending(true);
                                }
                            }
                        }
                    }
                }
                ((PowerManager.WakeLock) this.data).release();
                return;
            }
            case 4: {
                // Hands the ContentValues in data and the Set in extra to the profile provider in
                // owner.
                Object cvalues = this.data;
                Object extra = this.extra;
                ((ProfileContentProvider) this.owner).updateProfileInfo((Set) extra, (ContentValues) cvalues);
                return;
            }
            case 5: {
                HealthServiceCallback healthservicecallback = (HealthServiceCallback) this.extra;
                healthservicecallback.tracer.beginSection("HSCB", "onHealthEventDetected");
                HealthDataCoordinator hdc = healthservicecallback.manager;
                // Takes a new partial wake lock (level 1) with WAKE_LOCK_TIMEOUT, so it expires
                // even if nobody releases it; the caller's lock in data is released only after the
                // handoff is posted, so the device stays awake between the two.
                PowerManager.WakeLock lock = hdc.powerManager.newWakeLock(1, "WearHealthServices::HealthEvent");
                lock.acquire(HealthDataCoordinator.WAKE_LOCK_TIMEOUT.toMillis());
                Object event = this.owner;
                // The byte[] constructor stores hdc in extra, the event in owner and the new lock
                // in data, which are the fields opcode 13 reads.
                DispatchRunnable runnable = new DispatchRunnable((Object) hdc, event, (Object) lock, 13, (byte[]) null);
                hdc.mainExecutor.execute(runnable);
                ((PowerManager.WakeLock) this.data).release();
                healthservicecallback.tracer.endSection();
                return;
            }
            case 6: {
                HealthServiceCallback healthcallback = (HealthServiceCallback) this.extra;
                healthcallback.tracer.beginSection("HSCB", "onAutoPauseEvent");
                // Forwards the AutoPauseEvent in owner to the coordinator, then releases the wake
                // lock in data inside the trace section.
                healthcallback.manager.onAutoPauseEvent((AutoPauseEvent) this.owner);
                ((PowerManager.WakeLock) this.data).release();
                healthcallback.tracer.endSection();
                return;
            }
            case 7:
            case 8: {
                // Opcodes 7 and 8 both report the PassiveGoal in owner to the status notifier.
                HealthDataCoordinator dataCoord = (HealthDataCoordinator) this.extra;
                dataCoord.traceLogger.beginSection("HSCM", "handleAchievedGoals - Passive");
                dataCoord.statusNotifier.onPassiveGoalAchieved((PassiveGoal) this.owner);
                ((PowerManager.WakeLock) this.data).release();
                dataCoord.traceLogger.endSection();
                return;
            }
            // Opcodes 9 and 10 dispatch the DataPointList in extra through the coordinator in
            // owner, then release the lock in data.
            case 9:
            case 10:
                ((HealthDataCoordinator) this.owner).configProvider.dispatchDataPoints((DataPointList) this.extra);
                ((PowerManager.WakeLock) this.data).release();
                return;
            // Opcodes 11 and 12 read the coordinator from extra instead and dispatch the
            // DebouncedGoal in owner.
            case 11:
            case 12:
                ((HealthDataCoordinator) this.extra).configProvider.dispatchGoal((DebouncedGoal) this.owner);
                ((PowerManager.WakeLock) this.data).release();
                return;
            case 13: {
                // Handles the HealthEvent in owner with the coordinator in extra; the wake lock in
                // data is released after every branch, including the unsupported one.
                HealthDataCoordinator dataCoordinator = (HealthDataCoordinator) this.extra;
                dataCoordinator.traceLogger.beginSection("HSCM", "handleHealthEvent");
                DataPointListBuilder builder = new DataPointListBuilder();
                Object eventObj = this.owner;
                int version = HealthServicesLibVersion.getVersion();
                HealthEvent event = (HealthEvent) eventObj;
                // Types in the device-private range skip the checks below and are reported under a
                // key built from the type itself, with points extracted for the current library
                // version.
                if (SystemHealthServiceUtils.isInRange262144(event.type, version)) {
                    DataTypeKey dtKey = SystemHealthServiceUtils.createDevicePrivateType(event.type);
                    builder.addAll(SystemHealthServiceUtils.extractDataPoints(event, version));
                    DataPointList points = builder.build();
                    dataCoordinator.statusNotifier.onHealthEvent(points, dtKey, Duration.ofNanos(event.elapsedTimeSinceBootNanos));
                } else {
                    int type = event.type;
                    DataTypeKey dtKey;
                    DataPointList points;
                    // Type 0 is reported with no points, 1 and 2 switch the mode to ASLEEP or
                    // AWAKE, 3 and 4 report extracted points under their own keys, and any other
                    // type is only logged.
                    if (type != 0) {
                        if (type == 1) {
                            // A sleep or wake change is refused while EXERCISE is the requested
                            // mode and is only logged, so the running exercise keeps its mode.
                            if (dataCoordinator.requestedMode == CapabilityKey.EXERCISE) {
                                ((LogEntry) ((LogEntry) HealthDataCoordinator.LOGGER.atSevere())
                                        .withLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager",
                                        "handleHealthEventDetectedImpl", 1138, "HealthServiceCallbackManager.java"))
                                        .log("Unexpected User Activity State change from: %s to: %s", CapabilityKey.EXERCISE, CapabilityKey.ASLEEP);
                            } else {
                                // The event's elapsed time since boot, in nanoseconds, stamps the
                                // mode change; 1500000000 ns becomes a Duration of 1.5 s.
                                dataCoordinator.setMode(CapabilityKey.ASLEEP, Optional.empty(), Duration.ofNanos(event.elapsedTimeSinceBootNanos));
                            }
                        } else if (type == 2) {
                            if (dataCoordinator.requestedMode == CapabilityKey.EXERCISE) {
                                ((LogEntry) ((LogEntry) HealthDataCoordinator.LOGGER.atSevere())
                                        .withLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager",
                                        "handleHealthEventDetectedImpl", 1151, "HealthServiceCallbackManager.java"))
                                        .log("Unexpected User Activity State change from: %s to: %s", CapabilityKey.EXERCISE, CapabilityKey.ASLEEP);
                            } else {
                                dataCoordinator.setMode(CapabilityKey.AWAKE, Optional.empty(), Duration.ofNanos(event.elapsedTimeSinceBootNanos));
                            }
                        } else if (type != 3) {
                            if (type != 4) {
                                TypeDescriptor descriptor = DataTypeKey.descriptor;
                                ((LogEntry) ((LogEntry) HealthDataCoordinator.LOGGER.atSevere())
                                        .withLogSite("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager",
                                        "handleHealthEventDetectedImpl", 1177, "HealthServiceCallbackManager.java"))
                                        .log("Unsupported health event %s", eventObj);
                            } else {
                                dtKey = DataTypeKey.EVENT_TYPE_FOUR;
                                builder.addAll(SystemHealthServiceUtils.extractDataPoints(event, version));
                                points = builder.build();
                                dataCoordinator.statusNotifier.onHealthEvent(points, dtKey, Duration.ofNanos(event.elapsedTimeSinceBootNanos));
                                dataCoordinator.traceLogger.endSection();
                            }
                        } else {
                            dtKey = DataTypeKey.EVENT_TYPE_THREE;
                            builder.addAll(SystemHealthServiceUtils.extractDataPoints(event, version));
                            points = builder.build();
                            dataCoordinator.statusNotifier.onHealthEvent(points, dtKey, Duration.ofNanos(event.elapsedTimeSinceBootNanos));
                            dataCoordinator.traceLogger.endSection();
                        }
                    } else {
                        // No points are extracted for type 0, so the built list holds nothing
                        // added by this branch.
                        dtKey = DataTypeKey.EVENT_TYPE_ZERO;
                        points = builder.build();
                        dataCoordinator.statusNotifier.onHealthEvent(points, dtKey, Duration.ofNanos(event.elapsedTimeSinceBootNanos));
                        dataCoordinator.traceLogger.endSection();
                    }
                }
                ((PowerManager.WakeLock) this.data).release();
                return;
            }
            case 14: {
                HealthDataCoordinator safeCandidate = (HealthDataCoordinator) this.owner;
                safeCandidate.traceLogger.beginSection("HSCM", "dispatchExerciseStateChange");
                // The state is read from the source in extra when the job runs, not when it was
                // posted, so the latest state is dispatched.
                ExerciseStateInfo stateInfo = ((ExerciseStateSource) this.extra).current();
                safeCandidate.configProvider.dispatchExerciseState(stateInfo);
                PowerManager.WakeLock provide = (PowerManager.WakeLock) this.data;
                // isHeld guards the release because the lock may already be released or timed out,
                // and releasing a reference-counted wake lock that is no longer held throws.
                if (provide.isHeld()) {
                    provide.release();
                }
                safeCandidate.traceLogger.endSection();
                return;
            }
            case 15: {
                HealthDataCoordinator safeCandidate = (HealthDataCoordinator) this.owner;
                safeCandidate.traceLogger.beginSection("HSCM", "dispatchAvailabilityChange - Exercise");
                // Passes the DataType in data and the Optional in extra to the exercise
                // dispatcher; this opcode and opcode 16 release no wake lock.
                ExerciseCallbackDispatcher dispatcher = safeCandidate.configProvider;
                Object availability = this.extra;
                dispatcher.dispatchAvailability((DataType) this.data, (Optional) availability);
                safeCandidate.traceLogger.endSection();
                return;
            }
            case 16: {
                HealthDataCoordinator safeCandidate = (HealthDataCoordinator) this.owner;
                safeCandidate.traceLogger.beginSection("HSCM", "dispatchAvailabilityChange - Measure");
                // Registrations to drop are keyed by their owner handle, so a handle with several
                // failing registrations is unregistered once, with the reason put last.
                Map map = new HashMap<>();
                MeasureDispatcherState controller = safeCandidate.sessionStore;
                Object availabilityObj = this.extra;
                Object dataPoints = this.data;
                Object monitor = controller.lock;
                // an empty availability only clears the cached entry and notifies nobody
                dispatch: {
                    synchronized (monitor) {
                        if (((Optional) availabilityObj).isEmpty()) {
                            controller.defaultSettings.remove(dataPoints);
                            break dispatch;
                        }
                        AvailabilityState availability = (AvailabilityState) ((Optional) availabilityObj).get();
                        // The availability is cached per DataType before the fan-out, so it is
                        // stored even when no registration accepts it.
                        controller.defaultSettings.put(dataPoints, availability);
                        // Every registration of every package is visited, not only those for this
                        // DataType: one lacking permission for its own data type is dropped with
                        // NO_PERMISSIONS, and one whose dispatch returns false with
                        // DELIVERY_FAILED.
                        for (Map.Entry em : (Set<Map.Entry>) controller.registrationsByPackage.entrySet()) {
                            String name = (String) em.getKey();
                            for (Map.Entry em2 : (Set<Map.Entry>) ((Map) em.getValue()).entrySet()) {
                                DataType dataType = ((RegistrationKey) em2.getKey()).dataType;
                                MeasureListenerRegistration registration = (MeasureListenerRegistration) em2.getValue();
                                if (!controller.taskRunner.hasPermission(controller.context, new ScopedCapability(dataType), name)) {
                                    ((LogEntry) ((LogEntry) MeasureDispatcherState.LOGGER.atWarning())
                                            .withLogSite("com/google/android/wearable/healthservices/measure/dispatcher/MeasureDispatcher",
                                            "onAvailability", 232, "MeasureDispatcher.java"))
                                            .log("Client does not have enough permissions to availability receive updates for %s. The subscription added for this data type is now being removed",
                                            dataType);
                                    map.put(registration.owner, UnregistrationReason.NO_PERMISSIONS);
                                } else if (!registration.dispatchAvailability((DataType) dataPoints, availability)) {
                                    map.put(registration.owner, UnregistrationReason.DELIVERY_FAILED);
                                }
                            }
                        }
                    }
                    // Unregistering runs after the synchronized block, so no unregister call
                    // happens while the monitor is held or while the registration maps are being
                    // iterated.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        ((MeasureListenerHandle) entry.getKey()).unregister((UnregistrationReason) entry.getValue());
                    }
                }
                safeCandidate.traceLogger.endSection();
                return;
            }
            case 17: {
                HealthServicesClientConfig health = (HealthServicesClientConfig) this.extra;
                // Scheduling is refused with a warning once the run state is STOPPING or STOPPED;
                // otherwise the reporter is marked as having a transition scheduled before the
                // request is built.
                if (!health.state.equals(ExerciseRunState.STOPPING) && !health.state.equals(ExerciseRunState.STOPPED)) {
                    Object exercisegoal = this.data;
                    Object requestObj = this.owner;
                    health.stateReporter.setTransitionScheduled(true);
                    ExerciseRequest desc = (ExerciseRequest) requestObj;
                    ExerciseType2 target = desc.exerciseType;
                    int[] dataTypeIds = SystemHealthServiceUtils.getDataTypeIds(desc);
                    int exerciseTypeId = SystemHealthServiceUtils.getExerciseTypeId(target);
                    DataTypeGoal goal = SystemHealthServiceUtils.exerciseGoalToProto((ExerciseGoal) exercisegoal);
                    // A goal that converts to null ends the job with a severe log and no call to
                    // the service.
                    if (goal == null) {
                        ((LogEntry) ((LogEntry) HealthServicesClientConfig.LOGGER.atSevere())
                                .withLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                "scheduleSegmentTransition", 1288, "OwlTrackerProfileManager.java"))
                                .log("Unsupported exercise goal!? %s", null);
                        return;
                    }
                    int marker = DataPointList.EMPTY_COUNT;
                    List offsets = OffsetDefaults.offsets;
                    // The aggregation config uses type 0, the request's data type ids, the default
                    // offsets as an array and the request's exercise type id, and is wrapped with
                    // the goal in the transition config.
                    AggregationConfig config = new AggregationConfig();
                    config.aggregationType = 0;
                    config.dataTypes = dataTypeIds;
                    config.offsets = (DataTypeOffset[]) offsets.toArray(new DataTypeOffset[0]);
                    config.optionalSegmentExerciseType = exerciseTypeId;
                    AggregationTransitionConfig transitionConfig = new AggregationTransitionConfig();
                    transitionConfig.dataTypeGoal = goal;
                    transitionConfig.aggregationConfig = config;
                    // A RemoteException from the service is logged as a connection problem and is
                    // not rethrown.
                    try {
                        health.healthServices.scheduleAggregationTransition(transitionConfig);
                        return;
                    } catch (RemoteException e) {
                        ((LogEntry) ((LogEntry) ((LogEntry) HealthServicesClientConfig.LOGGER.atSevere()).withCause(e))
                                .withLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                "scheduleSegmentTransition", 1307, "OwlTrackerProfileManager.java"))
                                .log("Problem connecting to SystemHealthServiceManager");
                        return;
                    }
                }
                ((LogEntry) ((LogEntry) HealthServicesClientConfig.LOGGER.atWarning())
                        .withLogSite("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                        "scheduleSegmentTransition", 1270, "OwlTrackerProfileManager.java"))
                        .log("Schedule Segment transition called while already stopping/stopped an exercise! Ignoring request");
                return;
            }
            // Any unmatched opcode pushes custom configuration: owner holds the Integer key, data
            // the content provider and extra the byte[] payload.
            default: {
                Integer intkey = (Integer) this.owner;
                intkey.intValue();
                CustomConfigurationManager percontresolver = ((CustomConfigurationContentProvider) this.data).configurationManager;
                SettingsStore store = percontresolver.settingsStore;
                Object data = this.extra;
                // With library version 1 the push is skipped; any other version sends the payload
                // and logs a RemoteException rather than throwing it.
                if (HealthServicesLibVersion.getVersion() == 1) {
                    return;
                }
                try {
                    percontresolver.healthServices.setOemCustomConfiguration(intkey, (byte[]) data);
                    return;
                } catch (RemoteException e) {
                    ((LogEntry) ((LogEntry) ((LogEntry) CustomConfigurationManager.LOGGER.atSevere()).withCause(e))
                            .withLogSite("com/google/android/wearable/healthservices/tracker/owl/customconfiguration/CustomConfigurationManager",
                            "handleCustomConfigurationUpdate", 41, "CustomConfigurationManager.java"))
                            .log("Problem connecting to SystemHealthServiceManager");
                    return;
                }
            }
        }
    }

    /**
     * Takes data, owner and extra in that order; each opcode decides later how each field is cast.
     */
    public DispatchRunnable(Object data, Object owner, Object extra, int opcode) {
        this.opcode = opcode;
        this.data = data;
        this.owner = owner;
        this.extra = extra;
    }
    /**
     * The byte[] only selects this overload, which stores the first argument in extra, the second
     * in owner and the third in data.
     */
    public DispatchRunnable(Object data, Object data2, Object o3, int p3, byte[] bArr4) {
        this.opcode = p3;
        this.extra = data;
        this.owner = data2;
        this.data = o3;
    }
    /**
     * The char[] only selects this overload, which stores the first argument in owner, the second
     * in extra and the third in data.
     */
    public DispatchRunnable(Object data, Object data2, Object extra, int opcode, char[] charArr5) {
        this.opcode = opcode;
        this.owner = data;
        this.extra = data2;
        this.data = extra;
    }
}

/*
 * Runs one of many small jobs chosen by the integer case id given at construction, so one Runnable
 * type can be handed to executors for many unrelated callbacks. Each branch of run casts the
 * stored receiver and argument to the types it expects, then calls into them. The jobs cover
 * flag-store futures, cache restore when a service starts, exercise director notices, and the
 * callback manager's handling of exercise events, aggregation configs, availability changes, data
 * updates and segment cleanup. Several branches build another task and post it to the manager's
 * callback executor, so one piece of work can pass through two or three queued steps.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.health.services.client.data.DataType;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.AutoStopEvent;
import com.google.android.clockwork.healthservices.types.AvailabilityUpdate;
import com.google.android.clockwork.healthservices.types.DataTypeAvailability;
import com.google.android.clockwork.healthservices.types.DataUpdate;
import com.google.android.clockwork.healthservices.types.ExerciseEvent;
import com.google.android.clockwork.healthservices.types.GolfShotDetectionEvent;
import com.google.android.wearable.healthservices.background.data.CacheInitializationService;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Has no state beyond the three final fields, so each instance runs one fixed job. run casts the
 * two objects without checks, so a receiver or argument of the wrong type for the case id fails
 * with ClassCastException only when the task runs, not when it is built.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Set once by either constructor and never changed; it alone picks the branch of run, and any
     * value outside 0 to 19 falls to the default branch.
     */
    private final int caseId;
    /**
     * Its type depends on the case id: an AccountFlagHolder, Intent, manager, director or event
     * object, depending on the case.
     */
    public final Object receiver;
    public final Object argument;

    public BackgroundTask(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    // Takes the argument before the receiver; the byte array only tells this overload apart.
    public BackgroundTask(Object obj, Object obj2, int i, byte[] marker) {
        this.caseId = i;
        this.argument = obj;
        this.receiver = obj2;
    }

    @Override
    public final void run() {
        // Shared loop index for cases 9, 11, 19 and the default branch; every case returns before
        // another could reuse it.
        int i=0;
        switch (this.caseId) {
            // Cases 0 and 1 block until the future completes only so a failure can be logged with
            // the holder's account; the exception is caught and not rethrown, so the task returns
            // normally either way.
            case 0:
                try {
                    Futures2.await((Future) this.argument);
                    return;
                } catch (Exception e) {
                    Log.w("MobStoreFlagStore","Failed to store account on flag read for: " + ((AccountFlagHolder) this.receiver).account + " which may lead to stale flags.", e);
                    return;
                }
            case 1:
                try {
                    Futures2.await((Future) this.argument);
                    return;
                } catch (Exception e) {
                    Log.w("MobStoreFlagStore","Failed to register flag update listener on flag read for: " + ((AccountFlagHolder) this.receiver).account + " which may lead to stale flags.", e);
                    return;
                }
            // The receiver is the start intent and the argument is the CacheInitializationService.
            // An intent that fails the cache check skips the whole block and ends at the return
            // below.
            case 2:
                Intent intent = (Intent) this.receiver;
                if (CacheStateHolder.isCacheIntent(intent)) {
                    Bundle extras = intent.getExtras();
                    // Stays -1 when the intent has no extras or no cache_type key, so such an
                    // intent reaches the unknown-cache warning branch.
                    int cacheType = -1;
                    if (extras != null && extras.containsKey("com.google.android.wearable.healthservices.cache.cache_type")) {
                        cacheType = extras.getInt("com.google.android.wearable.healthservices.cache.cache_type");
                    }
                    // Type 2 restores passive monitoring subscriptions from the memory cache, type
                    // 3 restores the last active exercise from the secondary cache, and any other
                    // value, -1 included, is only logged.
                    if (cacheType != 2) {
                        if (cacheType != 3) {
                            try {
                                ((LogRecord) ((LogRecord) CacheInitializationService.logger.atWarning()).withSource("com/google/android/wearable/healthservices/background/data/CacheInitializationService", "onStartCommandImpl", 136, "CacheInitializationService.java")).logFormatted("Unknown cache id %s", cacheType);
                                return;
                            } catch (RuntimeException e) {
                                ((LogRecord) ((LogRecord) ((LogRecord) CacheInitializationService.logger.atSevere()).withCause(e)).withSource("com/google/android/wearable/healthservices/background/data/CacheInitializationService", "onStartCommandImpl", 140, "CacheInitializationService.java")).log("Problem reading in cache, some passive monitoring clients may not be re-registered.");
                                return;
                            }
                        } else {
                            try {
                                ((CacheInitializationService) this.argument).secondaryCache.load((Intent) this.receiver);
                                // Counter kept in preferences, default 0, that limits restore
                                // attempts: each restore stores it plus one, and once it reaches
                                // the limit the cache is dropped instead of restored.
                                int crashCount = ((CacheInitializationService) this.argument).prefs.getInt("crash_count", 0);
                                CacheInitializationService cacheInitializationService = (CacheInitializationService) this.argument;
                                int size = cacheInitializationService.secondaryCache.entries().size();
                                // An empty secondary cache leaves the counter untouched and
                                // returns without restoring anything.
                                if (size != 0) {
                                    // Worked trace: reading 0, 1 or 2 stores 1, 2 or 3 and
                                    // restores; a later start that reads 3 takes the else branch,
                                    // stores 0 and clears the cache, so restores resume from a
                                    // fresh count.
                                    if (crashCount < 3) {
                                        ((CacheInitializationService) this.argument).setCrashCount(crashCount + 1);
                                        // Only the last entry is restored, at index size - 1; with
                                        // three cached snapshots that is index 2, and earlier ones
                                        // are ignored.
                                        ActiveExerciseSnapshot activeExerciseSnapshot = (ActiveExerciseSnapshot) ((CacheInitializationService) this.argument).secondaryCache.entries().get(size - 1);
                                        ((CacheInitializationService) this.argument).dataStore.restoreFromSnapshot(activeExerciseSnapshot);
                                        return;
                                    } else {
                                        ((CacheInitializationService) this.argument).setCrashCount(0);
                                        CacheStateHolder cacheStateHolder = ((CacheInitializationService) this.argument).secondaryCache.stateHolder;
                                        // The readiness check and the clear-and-flush happen under
                                        // the holder's lock, so they cannot interleave with other
                                        // code holding that lock; when not ready, a CacheFlushTask
                                        // is queued on pendingFlushes instead of flushing now.
                                        synchronized (cacheStateHolder.lock) {
                                            if (cacheStateHolder.isReady()) {
                                                cacheStateHolder.clearMemory();
                                                cacheStateHolder.flushToDisk();
                                            } else {
                                                cacheStateHolder.pendingFlushes.add(new CacheFlushTask(cacheStateHolder));
                                            }
                                            return;
                                        }
                                    }
                                }
                                return;
                            } catch (RuntimeException e) {
                                ((LogRecord) ((LogRecord) ((LogRecord) CacheInitializationService.logger.atSevere()).withCause(e)).withSource("com/google/android/wearable/healthservices/background/data/CacheInitializationService", "onStartCommandImpl", 140, "CacheInitializationService.java")).log("Problem reading in cache, some passive monitoring clients may not be re-registered.");
                                return;
                            }
                        }
                    } else {
                        // A RuntimeException from loading or re-registering is logged as severe
                        // and swallowed; subscriptions after the one that failed are then not
                        // restored.
                        try {
                            ((CacheInitializationService) this.argument).memoryCache.load((Intent) this.receiver);
                            // Packages found in this set are skipped, so a package the manager
                            // already knows about is not registered a second time from the cache.
                            DataTypeSet dataTypeSetToSet = ((CacheInitializationService) this.argument).cacheManager.getRegisteredGoals();
                            for (PassiveMonitoringSubscription passiveMonitoringSubscription : (List<PassiveMonitoringSubscription>) ((CacheInitializationService) this.argument).memoryCache.entries()) {
                                String packageName = passiveMonitoringSubscription.componentName.getPackageName();
                                if (!dataTypeSetToSet.contains(packageName)) {
                                    passiveMonitoringSubscription.componentName.getPackageName();
                                    // Subscriptions from a passive listener request are re-added
                                    // with their data types, goals and health event types, then
                                    // sent with the last flag true. Others are re-registered with
                                    // data types only, sent with empty lists for goals and event
                                    // types and the last flag false.
                                    if (passiveMonitoringSubscription.passiveListenerRequest) {
                                        ((CacheInitializationService) this.argument).cacheManager.addRegistration(packageName, passiveMonitoringSubscription.componentName.getClassName(), DataTypeSet.toSet(passiveMonitoringSubscription.dataTypes), DataTypeSet.toSet(passiveMonitoringSubscription.passiveGoals), DataTypeSet.toSet(passiveMonitoringSubscription.healthEventTypes), passiveMonitoringSubscription.includeUserActivityState, passiveMonitoringSubscription.uid);
                                        ((CacheInitializationService) this.argument).cacheManager.sendDataTypeRegistration(passiveMonitoringSubscription.componentName, passiveMonitoringSubscription.dataTypes, passiveMonitoringSubscription.passiveGoals, passiveMonitoringSubscription.healthEventTypes, passiveMonitoringSubscription.includeUserActivityState, true);
                                    } else {
                                        ((CacheInitializationService) this.argument).cacheManager.registerPackageListener(passiveMonitoringSubscription.componentName, DataTypeSet.toSet(passiveMonitoringSubscription.dataTypes), passiveMonitoringSubscription.includeUserActivityState, null, passiveMonitoringSubscription.uid);
                                        ListenerManager listenerManager = ((CacheInitializationService) this.argument).cacheManager;
                                        ComponentName componentName = passiveMonitoringSubscription.componentName;
                                        bqg immutableList = passiveMonitoringSubscription.dataTypes;
                                        int listFlag = bqg.d;
                                        bqg emptyImmutableList = bsi.a;
                                        listenerManager.sendDataTypeRegistration(componentName, immutableList, emptyImmutableList, emptyImmutableList, passiveMonitoringSubscription.includeUserActivityState, false);
                                    }
                                }
                            }
                            return;
                        } catch (RuntimeException e) {
                            ((LogRecord) ((LogRecord) ((LogRecord) CacheInitializationService.logger.atSevere()).withCause(e)).withSource("com/google/android/wearable/healthservices/background/data/CacheInitializationService", "onStartCommandImpl", 140, "CacheInitializationService.java")).log("Problem reading in cache, some passive monitoring clients may not be re-registered.");
                            return;
                        }
                    }
                }
                // Reached when the intent is not a cache intent; nothing is done.
                return;
            // Cases 3 to 6 each pass the string argument straight to one method of the receiver;
            // cases 4 and 6 call the same director method.
            case 3:
                ((IpcBackedSdkVersionManager) this.receiver).logSdkVersionForPackage((String) this.argument);
                return;
            case 4:
                ((ExerciseDirector) this.receiver).onClientLostDataDeliveryPermission((String) this.argument);
                return;
            case 5:
                ((ExerciseDirector) this.receiver).onExerciseUpdateListenerExpired((String) this.argument);
                return;
            case 6:
                ((ExerciseDirector) this.receiver).onClientLostDataDeliveryPermission((String) this.argument);
                return;
            case 7:
                // Optional.get throws NoSuchElementException when the snapshot is absent, and
                // getClass throws NullPointerException when the lap is null, so either gap fails
                // here before setDuration is called.
                ExerciseLap exerciseLap = ((ExerciseSnapshot) ((Optional) this.argument).get()).lap;
                exerciseLap.getClass();
                ((ExerciseDirector) this.receiver).setDuration(exerciseLap.duration);
                return;
            case 8:
                // Preparation is ended only if the store still reports this id as preparing;
                // otherwise a warning is logged and the director is left unchanged.
                ExerciseDirector exerciseDirector = (ExerciseDirector) this.receiver;
                if (exerciseDirector.exerciseStore.isPreparing((String) this.argument)) {
                    exerciseDirector.dispatcher.endPreparation();
                } else {
                    ((LogRecord)((LogRecord) ExerciseDirector.LOG.atWarning()).withSource("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseDirector", "onPrepareExpired", 96, "ExerciseDirector.java")).log("Prepare expiration notice received, but no preparing exercise.");
                }
                return;
            // Only events that carry a golf shot detection are acted on; each one posts two tasks
            // to the callback executor, a case 14 data-point dispatch and then a case 15 golf shot
            // update.
            case 9:
                HealthServiceCallback healthServiceCallback = (HealthServiceCallback) this.receiver;
                healthServiceCallback.tracer.begin("HSCB", "onExerciseEvent");
                // Copies the event array into a list; its size is read from field c and used as
                // the loop bound.
                List listCopyOf = bqg.p((Object[]) this.argument);
                int size2 = ((bsi) listCopyOf).c;
                HealthServiceCallbackManager healthServiceCallbackManager = healthServiceCallback.manager;
                for (; i < size2; i++) {
                    ExerciseEvent exerciseEvent = (ExerciseEvent) listCopyOf.get(i);
                    if (exerciseEvent.golfShotDetectionEvent != null) {
                        GolfShotDetectionEvent golfShotDetectionEvent = exerciseEvent.golfShotDetectionEvent;
                        Duration durationOfNanos = Duration.ofNanos(golfShotDetectionEvent.elapsedTimeSinceBootNanos);
                        // Builds a data point of value 1 spanning from the manager's last duration
                        // to this shot's time since boot. Example: last at 10 s and shot at 12 s
                        // gives the span 10 s to 12 s; on the first shot lastDuration is null, is
                        // seeded with the shot time, and the span has zero length.
                        DataPointCollector dataPointCollector = new DataPointCollector((byte[]) null);
                        synchronized (healthServiceCallbackManager.flushLock) {
                            Duration duration = healthServiceCallbackManager.lastDuration;
                            if (duration == null) {
                                healthServiceCallbackManager.lastDuration = durationOfNanos;
                                duration = durationOfNanos;
                            }
                            duration.getClass();
                            durationOfNanos.getClass();
                            ig data = DataPointBuilder.buildPoint(DataType.l, DataValues.ofLong(1L), duration, durationOfNanos, new Bundle(), 32);
                            dataPointCollector.add(Optional.empty(), data);
                        }
                        // The manager's current state is copied into the collector under stateLock
                        // before the case 14 task is queued, so the dispatched update carries the
                        // state as read at posting time.
                        synchronized (healthServiceCallbackManager.stateLock) {
                            dataPointCollector.state = healthServiceCallbackManager.currentState;
                            healthServiceCallbackManager.callbackExecutor.execute(new BackgroundTask(healthServiceCallbackManager, dataPointCollector, 14));
                        }
                        // lastDuration moves to this shot's time only after the point is posted,
                        // so the next shot's span starts here; the two locks are taken one after
                        // another here, never nested.
                        synchronized (healthServiceCallbackManager.flushLock) {
                            healthServiceCallbackManager.lastDuration = durationOfNanos;
                        }
                        Logger2 logger2 = SystemHealthServiceUtils.LOGGER;
                        Duration durationOfNanos2 = Duration.ofNanos(golfShotDetectionEvent.elapsedTimeSinceBootNanos);
                        int shotTypeCode = golfShotDetectionEvent.type;
                        // Type codes 1, 2 and 3 map to SHOT_TYPE_1, SHOT_TYPE_2 and SHOT_TYPE_3;
                        // any other code, such as 0 or 4, maps to OTHER.
                        GolfShotType golfShotType = shotTypeCode != 1 ? shotTypeCode != 2 ? shotTypeCode != 3 ? GolfShotType.OTHER : GolfShotType.SHOT_TYPE_3 : GolfShotType.SHOT_TYPE_2 : GolfShotType.SHOT_TYPE_1;
                        durationOfNanos2.getClass();
                        GolfShotDetail golfShotDetail = new GolfShotDetail(durationOfNanos2, golfShotType);
                        SettingsMapper settingsMapper = SettingsMapper.GOLF_SHOT;
                        GolfShotUpdate golfShotUpdate = new GolfShotUpdate(settingsMapper, golfShotDetail);
                        // The four-argument constructor puts the manager in argument and the
                        // update in receiver, which is the layout case 15 reads.
                        healthServiceCallbackManager.callbackExecutor.execute(new BackgroundTask(healthServiceCallbackManager, golfShotUpdate, 15, null));
                    }
                }
                healthServiceCallback.tracer.end();
                return;
            // Configs are handled only when the reported library version is above 2; at version 3
            // they go straight to onAggregationConfigs, and at 2 or below the task does nothing.
            case 10:
                HealthServiceCallbackManager healthServiceCallbackManager2 = ((HealthServiceCallback) this.receiver).manager;
                DataPointBuilder dataPointBuilder = healthServiceCallbackManager2.dataPointBuilder;
                if (HealthServicesLibVersion.getVersion() > 2) {
                    Object configs = this.argument;
                    if (HealthServicesLibVersion.getVersion() != 3) {
                        // At version 4 or above the enabled flag picks the path. When set, each
                        // config whose id is not 1 posts an AggregationTask with its start time,
                        // and the cache is reset and given that config, so it ends holding the
                        // last one. Example: ids 1, 2, 5 post tasks for 2 and 5 and leave 5
                        // cached. The flag is then cleared, so the next call goes to
                        // onAggregationConfigs unless it is set again.
                        boolean isEnabled = healthServiceCallbackManager2.enabled.get();
                        if (isEnabled) {
                            for (AggregationConfigWithStartInfo aggregationConfigWithStartInfo : (AggregationConfigWithStartInfo[]) configs) {
                                int configId = aggregationConfigWithStartInfo.id;
                                if (aggregationConfigWithStartInfo.id != 1) {
                                    Duration durationOfNanos3 = Duration.ofNanos(aggregationConfigWithStartInfo.elapsedTimeSinceBootNanos);
                                    healthServiceCallbackManager2.callbackExecutor.execute(new AggregationTask(healthServiceCallbackManager2, configId, durationOfNanos3, 0));
                                    healthServiceCallbackManager2.aggregationCache.reset();
                                    healthServiceCallbackManager2.aggregationCache.record(aggregationConfigWithStartInfo);
                                }
                            }
                            healthServiceCallbackManager2.enabled.set(false);
                            return;
                        }
                        healthServiceCallbackManager2.onAggregationConfigs((AggregationConfigWithStartInfo[]) configs);
                        return;
                    }
                    healthServiceCallbackManager2.onAggregationConfigs((AggregationConfigWithStartInfo[]) configs);
                    return;
                }
                return;
            // Each update is handled as location availability if that field is set, else as data
            // type availability; location is checked first, so an update carrying both is treated
            // as location only.
            case 11:
                HealthServiceCallback healthServiceCallback2 = (HealthServiceCallback) this.receiver;
                healthServiceCallback2.tracer.begin("HSCB", "onAvailabilityUpdate");
                AvailabilityUpdate[] availabilityUpdateArr = (AvailabilityUpdate[]) this.argument;
                int length = availabilityUpdateArr.length;
                for (; i < length; i++) {
                    HealthServiceCallbackManager healthServiceCallbackManager3 = healthServiceCallback2.manager;
                    AvailabilityUpdate availabilityUpdate = availabilityUpdateArr[i];
                    if (availabilityUpdate.locationAvailability != null) {
                        byte locationStatus = availabilityUpdate.locationAvailability.locationAvailabilityStatus;
                        Parcelable.Creator creator = DataType.CREATOR;
                        SystemHealthServiceUtils.GNSS_STATUS_NAMES.getOrDefault(Byte.valueOf(locationStatus), Integer.toString(locationStatus));
                        // Location status bytes missing from the map become
                        // AvailabilityStatus.UNKNOWN, and the resulting status is posted as an
                        // AvailabilityTask rather than applied on this thread.
                        AvailabilityStatus availabilityStatus = (AvailabilityStatus) SystemHealthServiceUtils.LOCATION_STATUS.getOrDefault(Byte.valueOf(locationStatus), AvailabilityStatus.UNKNOWN);
                        healthServiceCallbackManager3.callbackExecutor.execute(new AvailabilityTask(healthServiceCallbackManager3, availabilityStatus, 1, null));
                    } else if (availabilityUpdate.dataTypeAvailability != null) {
                        DataTypeAvailability dataTypeAvailability = availabilityUpdate.dataTypeAvailability;
                        DataType dataTypeById = SystemHealthServiceUtils.getDataTypeById(dataTypeAvailability.dataType);
                        byte statusCode = dataTypeAvailability.dataTypeAvailabilityStatus;
                        // Status bytes missing from the accuracy map become
                        // AvailabilityStatus.UNKNOWN.
                        AvailabilityStatus availabilityStatus2 = (AvailabilityStatus) SystemHealthServiceUtils.ACCURACY_STATUS.getOrDefault(Byte.valueOf(statusCode), AvailabilityStatus.UNKNOWN);
                        int dataTypeId = dataTypeAvailability.dataType;
                        SystemHealthServiceUtils.AVAILABILITY_NAMES.getOrDefault(Byte.valueOf(dataTypeAvailability.dataTypeAvailabilityStatus), Integer.toString(dataTypeAvailability.dataTypeAvailabilityStatus));
                        // An id that resolves to a known DataType is requested alone. Otherwise
                        // the id is tested against two ranges for the current library version: the
                        // first requests two private data types built from the id, the second only
                        // the stats one, and an id in neither range is dropped.
                        if (dataTypeById != null) {
                            healthServiceCallbackManager3.requestDataTypes(bqg.q(dataTypeById), availabilityStatus2);
                        } else {
                            int pairCheckId = dataTypeAvailability.dataType;
                            DataPointBuilder dataPointBuilder2 = healthServiceCallbackManager3.dataPointBuilder;
                            if (SystemHealthServiceUtils.isInRange131072(pairCheckId, HealthServicesLibVersion.getVersion())) {
                                healthServiceCallbackManager3.requestDataTypes(bqg.r(SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeAvailability.dataType), SystemHealthServiceUtils.createDevicePrivateDataType(dataTypeAvailability.dataType)), availabilityStatus2);
                            } else {
                                int singleCheckId = dataTypeAvailability.dataType;
                                DataPointBuilder dataPointBuilder3 = healthServiceCallbackManager3.dataPointBuilder;
                                if (SystemHealthServiceUtils.isInRange196608(singleCheckId, HealthServicesLibVersion.getVersion())) {
                                    healthServiceCallbackManager3.requestDataTypes(bqg.q(SystemHealthServiceUtils.createPrivateStatsDataType(dataTypeAvailability.dataType)), availabilityStatus2);
                                }
                            }
                        }
                    }
                }
                healthServiceCallback2.tracer.end();
                return;
            // The whole update array is handed to the manager inside one trace span, with no
            // filtering here.
            case 12:
                HealthServiceCallback healthServiceCallback3 = (HealthServiceCallback) this.receiver;
                healthServiceCallback3.tracer.begin("HSCB", "onDataUpdate");
                healthServiceCallback3.manager.handleDataUpdates((DataUpdate[]) this.argument);
                healthServiceCallback3.tracer.end();
                return;
            // Cases 13 and 14 both build an ExerciseDataUpdate from the collector on the executor
            // thread and dispatch it; they differ only in the trace label.
            case 13:
                HealthServiceCallbackManager healthServiceCallbackManager4 = (HealthServiceCallbackManager) this.receiver;
                healthServiceCallbackManager4.traceLogger.begin("HSCM", "handleDataUpdate - Exercise");
                ExerciseDataUpdate exerciseDataUpdate = ((DataPointCollector) this.argument).build();
                healthServiceCallbackManager4.configProvider.dispatchData(exerciseDataUpdate);
                healthServiceCallbackManager4.traceLogger.end();
                return;
            case 14:
                HealthServiceCallbackManager healthServiceCallbackManager5 = (HealthServiceCallbackManager) this.receiver;
                healthServiceCallbackManager5.traceLogger.begin("HSCM", "handleGolfShotData");
                ExerciseDataUpdate exerciseDataUpdate2 = ((DataPointCollector) this.argument).build();
                healthServiceCallbackManager5.configProvider.dispatchData(exerciseDataUpdate2);
                healthServiceCallbackManager5.traceLogger.end();
                return;
            case 15:
                HealthServiceCallbackManager healthServiceCallbackManager6 = (HealthServiceCallbackManager) this.argument;
                healthServiceCallbackManager6.traceLogger.begin("HSCM", "handleGolfShotEvent");
                healthServiceCallbackManager6.configProvider.dispatch((it) this.receiver);
                healthServiceCallbackManager6.traceLogger.end();
                return;
            // Builds two goal lists with SwitchConsumer mode 4, one from the latest filtered data
            // per type and one from the latest unfiltered data. Only when the auto-start listener
            // is not empty are the filtered list and the state window's pick from the unfiltered
            // list merged and recorded with false.
            case 16:
                HealthServiceCallbackManager healthServiceCallbackManager7 = (HealthServiceCallbackManager) this.receiver;
                healthServiceCallbackManager7.traceLogger.begin("HSCM", "handleDataUpdate - Exercise Auto-Start");
                GoalListBuilder goalListBuilder = new GoalListBuilder();
                Optional optional = Optional.empty();
                Collection$_EL.forEach(((ExerciseDataUpdate) this.argument).getLatestFilteredDataByType(optional).values(), new SwitchConsumer(goalListBuilder, 4));
                GoalListBuilder goalListBuilder2 = new GoalListBuilder();
                Collection$_EL.forEach(((ExerciseDataUpdate) this.argument).getLatestDataByType(Optional.empty()).values(), new SwitchConsumer(goalListBuilder2, 4));
                bqg immutableListBuild = goalListBuilder.build();
                bqg immutableListBuild2 = goalListBuilder2.build();
                AutoStartMetricsModel autoStartMetricsModel = healthServiceCallbackManager7.configProvider.autoStartMetrics;
                if (autoStartMetricsModel.listener.isNotEmpty()) {
                    GoalListBuilder goalListBuilder3 = new GoalListBuilder();
                    goalListBuilder3.addAll(immutableListBuild);
                    goalListBuilder3.addAll(autoStartMetricsModel.stateWindow.filter(immutableListBuild2));
                    autoStartMetricsModel.recordEntries(goalListBuilder3.build(), false);
                }
                healthServiceCallbackManager7.traceLogger.end();
                return;
            // The manager comes from argument here. The event's time since boot becomes a
            // Duration, for example 5,000,000,000 nanoseconds becomes 5 seconds, and is dispatched
            // wrapped under the AUTO_STOP mapper.
            case 17:
                HealthServiceCallbackManager healthServiceCallbackManager8 = (HealthServiceCallbackManager) this.argument;
                healthServiceCallbackManager8.traceLogger.begin("HSCM", "handleAutoStopEvent");
                Duration durationOfNanos4 = Duration.ofNanos(((AutoStopEvent) this.receiver).elapsedTimeSinceBootNanos);
                durationOfNanos4.getClass();
                AutoStopPayload autoStopPayload = new AutoStopPayload(durationOfNanos4);
                SettingsMapper settingsMapper2 = SettingsMapper.AUTO_STOP;
                AutoStopEventWrapper autoStopEventWrapper = new AutoStopEventWrapper(settingsMapper2, autoStopPayload);
                healthServiceCallbackManager8.configProvider.dispatch(autoStopEventWrapper);
                healthServiceCallbackManager8.traceLogger.end();
                return;
            // Publishes the given list through the status notifier inside a trace span.
            case 18:
                HealthServiceCallbackManager healthServiceCallbackManager9 = (HealthServiceCallbackManager) this.receiver;
                healthServiceCallbackManager9.traceLogger.begin("HSCM", "dispatchPassiveMonitoringData");
                healthServiceCallbackManager9.statusNotifier.publish((bqg) this.argument);
                healthServiceCallbackManager9.traceLogger.end();
                return;
            // For each id in the argument list, the segment index current in the manager's time
            // source is added to a set and the id is removed from the config provider. The set
            // keeps each index once, so three ids removed while the segment stays the same add a
            // single index. The collected indices are then passed to SwitchConsumer mode 2 while
            // startLock is held.
            case 19:
                Set hashSet = new HashSet();
                while (true) {
                    Object ids = this.argument;
                    HealthServiceCallbackManager healthServiceCallbackManager10 = (HealthServiceCallbackManager) this.receiver;
                    if (i < ((bsi) ids).c) {
                        int id = ((Integer) ((List) ids).get(i)).intValue();
                        FixedClockImpl fixedClockImpl = healthServiceCallbackManager10.timeSource;
                        hashSet.add(((ExerciseSegmentModel) fixedClockImpl.current()).getSegmentIndex());
                        healthServiceCallbackManager10.configProvider.removeId(id);
                        i++;
                    } else {
                        synchronized (healthServiceCallbackManager10.startLock) {
                            Collection$_EL.forEach(hashSet, new SwitchConsumer(healthServiceCallbackManager10, 2));
                        }
                        return;
                    }
                }
            // Any case id other than 0 to 19 lands here and runs the same removal loop as case 19,
            // but the collected segment indices go to SwitchConsumer mode 3.
            default:
                Set hashSet3 = new HashSet();
                while (true) {
                    Object ids = this.argument;
                    HealthServiceCallbackManager healthServiceCallbackManager11 = (HealthServiceCallbackManager) this.receiver;
                    if (i < ((bsi) ids).c) {
                        int id = ((Integer) ((List) ids).get(i)).intValue();
                        FixedClockImpl fixedClockImpl2 = healthServiceCallbackManager11.timeSource;
                        hashSet3.add(((ExerciseSegmentModel) fixedClockImpl2.current()).getSegmentIndex());
                        healthServiceCallbackManager11.configProvider.removeId(id);
                        i++;
                    } else {
                        synchronized (healthServiceCallbackManager11.startLock) {
                            Collection$_EL.forEach(hashSet3, new SwitchConsumer(healthServiceCallbackManager11, 3));
                        }
                        return;
                    }
                }
        }
    }
}

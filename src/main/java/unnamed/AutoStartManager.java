/*
 * Drives auto-start tracking for an exercise by listening to AutoStartStateModel changes, alarm
 * ticks and registration changes, and by building a snapshot of what was recorded since the
 * predicted start. The single registration lives in ActivityRecognitionListenerModel, cached
 * points in AutoStartMetricsModel, and the alarm in AutoStartTrackingAlarmListener. The suspended
 * flag is set by clearState and cleared by start. While it is set, registrations are still stored,
 * but pushes to the TrackerManager client stop. Several paths funnel into onBootCompleted, which
 * resets the persisted and in-memory state to stopped and ends the exercise.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.ComponentName;

import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoStartManager implements TrackingService, AutoStartStateListener,
        TickCallback {

    private static final btm LOGGER = btm.g(
            "com/google/android/wearable/healthservices/exercise/ar/AutoStartManagerImpl");
    public static final bqw TRACKED_DATA_TYPES =
            bqw.q(DataType.d, DataType.n, DataType.h);

    static final Duration AUTO_START_TIMEOUT = Duration.ofSeconds(330L);
    /**
     * Upper bound on the blocking flush in startTracking; after it the snapshot uses whatever the
     * cache already holds.
     */
    private static final Duration METRICS_FLUSH_TIMEOUT = Duration.ofMillis(1500L);

    public final TrackerManager client;
    public final AutoStartStateModel state;
    public final ActivityRecognitionServiceDispatcher callback;
    public final AutoStartTrackingAlarmListener alarmScheduler;

    private final ActivityRecognitionListenerModel listenerModel;
    private final AutoStartMetricsModel aggregator;
    /**
     * True between clearState and the next start; while set, registerCallback skips restarting,
     * connect skips updateSettings and hasPermission answers false.
     */
    private final AtomicBoolean suspended = new AtomicBoolean(false);

    public AutoStartManager(
            TrackerManager client,
            AutoStartStateModel state,
            AutoStartMetricsModel aggregator,
            ActivityRecognitionListenerModel listenerModel,
            ActivityRecognitionServiceDispatcher callback,
            AlarmManager alarmManager,
            Clock clock) {
        this.client = client;
        this.state = state;
        this.aggregator = aggregator;
        this.listenerModel = listenerModel;
        this.callback = callback;
        this.alarmScheduler = new AutoStartTrackingAlarmListener(this, alarmManager, clock);
        // This object is registered with the state model both as its callback and in its
        // registered collection; every field above is assigned first because this escapes here.
        state.registerCallback(this);
        state.registered.add(this);
    }

    @Override
    public final Optional startTracking(
            int exerciseTypeId, bqw autoStartDataTypes, ExerciseType2 expectedExercise,
            boolean coldBoot) {
        Duration duration = this.state.lastChange;
        // Builds a snapshot only when exerciseTypeId equals activeCount(), status is 2 and a
        // predicted start offset is recorded; onBootCompleted zeroes lastChange, so right after a
        // reset this returns empty.
        if ((exerciseTypeId != this.state.activeCount() || this.state.getStatus() != 2
                || duration.isZero())) {
            this.state.activeCount();
            this.state.getStatus();
            Duration duration2 = state.lastChange;
            return Optional.empty();
        }
        ActivityRecognitionListenerModel activityRecognitionListenerModel = this.listenerModel;
        ExerciseType2 exerciseType = state.getState();
        AutoStartMetric metric2 =
                (AutoStartMetric)
                        activityRecognitionListenerModel.findRegistration(exerciseType)
                                .map(new SwitchFunction(exerciseType, 10))
                                .orElse(null);
        boolean isAstaSupported = false;
        // The registration's metric counts only on a warm start and when it is enabled; in that
        // case an expected exercise found in initialState ends the call with no snapshot.
        if (!coldBoot && metric2 != null && metric2.enabled) {
            isAstaSupported = true;
        }
        if (isAstaSupported && AutoStartStateModel.initialState.contains(expectedExercise)) {
            return Optional.empty();
        }
        // Asks the client to push pending updates into the cache and waits up to
        // METRICS_FLUSH_TIMEOUT; timeouts and failures are logged and ignored, so tracking
        // proceeds on the cached points.
        try {
            cbu blockingFuture = new cbu();
            this.client.requestExerciseUpdates(blockingFuture);
            blockingFuture.get(METRICS_FLUSH_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            ((btk) ((btk) ((btk) LOGGER.c()).g(e))
                    .h("com/google/android/wearable/healthservices/exercise/ar/AutoStartManagerImpl",
                            "getAutoStartMetricsBlocking", 319, "AutoStartManagerImpl.java"))
                    .o("ASTA Flush timed out in operation! Ignoring flush.");
        } catch (ExecutionException | InterruptedException e) {
            ((btk) ((btk) ((btk) LOGGER.c()).g(e))
                    .h("com/google/android/wearable/healthservices/exercise/ar/AutoStartManagerImpl",
                            "getAutoStartMetricsBlocking", 322, "AutoStartManagerImpl.java"))
                    .o("ASTA Flush Failed! Ignoring flush.");
        }
        // Only in the supported case are the requested types narrowed by SwitchPredicate(1).
        if (isAstaSupported) {
            autoStartDataTypes =
                    (bqw)
                            Collection$_EL.stream(autoStartDataTypes)
                                    .filter(new SwitchPredicate(1))
                                    .collect(boi.b);
        }
        AutoStartMetricsModel autoStartMetricsModel = this.aggregator;
        // Converts the offset lastChange into a wall-clock start: current epoch millis minus
        // clock.millis(), plus the offset. Example: epoch now 1,000,000 ms, millis() 400,000 and
        // an offset of 100 s give a start of 700,000 ms and an elapsed time of 300,000 ms.
        Instant startTime = Instant.ofEpochMilli(
                autoStartMetricsModel.clock.instant().toEpochMilli()
                        - autoStartMetricsModel.clock.millis())
                .plus(duration);
        Duration elapsedTime =
                Duration.between(startTime, autoStartMetricsModel.clock.instant());
        // store and fallbackStore receive points per data type from CacheEntryConsumer; seenStats
        // is filled alongside and is used below to prune store.
        brk store = new boc();
        brk fallbackStore = new boc();
        HashMap seenStats = new HashMap<>();
        // started is false while the cache is read and merged with pending, and is set back to
        // true afterwards, each under the model's lock; getAllCacheEntries runs between the two
        // locked blocks.
        synchronized (autoStartMetricsModel.lock) {
            autoStartMetricsModel.started = false;
        }
        bqg cacheEntries = autoStartMetricsModel.getAllCacheEntries();
        synchronized (autoStartMetricsModel.lock) {
            Duration currentTime = autoStartMetricsModel.currentTime();
            Stream.concat(Collection$_EL.stream(cacheEntries),
                            Collection$_EL.stream(autoStartMetricsModel.pending))
                    .forEach(new CacheEntryConsumer(autoStartDataTypes, duration, currentTime, store,
                            seenStats, fallbackStore));
            autoStartMetricsModel.started = true;
        }
        // Drops the store entries that KeyMatcher(15) matches against seenStats.
        Collection$_EL.removeIf(
                store.n(),
                new KeyMatcher(seenStats, 15));
        bqk aggregateListBuilder = new bqk();
        Iterator it = autoStartDataTypes.iterator();
        while (it.hasNext()) {
            DataType dataType = (DataType) it.next();
            // Each requested type gets its store and fallback points merged into one list ordered
            // by DurationMillisFunction; types with no points are left out, so build holds only
            // non-empty lists.
            Stream stream2 =
                    Stream
                            .of(new List[]{store.b(dataType), fallbackStore.b(dataType)})
                            .flatMap(new ExtractorFunction(9))
                    .sorted(
                            Comparator$_CC.comparingLong(
                                    new DurationMillisFunction()));
            int ignored = bqg.d;
            bqg list = (bqg) stream2.collect(boi.a);
            if (!list.isEmpty()) {
                aggregateListBuilder.f(dataType, list);
            }
        }
        bqm build = aggregateListBuilder.b();
        bqm latestMetrics;
        synchronized (autoStartMetricsModel.lock) {
            // Under the lock, latestByType loses the entries for which EntryPredicate, built from
            // the offset and requested types, returns true; the rest become latestMetrics with
            // ExtractorFunction(7) as key and ExtractorFunction(8) as value.
            Collection$_EL.removeIf(
                    autoStartMetricsModel.latestByType.entrySet(),
                    new EntryPredicate(
                            duration, autoStartDataTypes, 2));
            latestMetrics = (bqm) Collection$_EL.stream(
                            autoStartMetricsModel.latestByType.values())
                    .collect(boi.a(new ExtractorFunction(7), new ExtractorFunction(8)));
        }
        bqk aggregateListBuilder2 = new bqk();
        Iterator entries = build.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            // Sample counts cover second-format types only: other types count every point, while
            // DataType.f and DataType.n count only points passing SwitchPredicate(0) and are
            // omitted at zero. Example: 5 points of DataType.n with 2 passing give 2; with none
            // passing there is no entry.
            if (HealthDataPoints.isSecondFormatType((DataType) entry.getKey())) {
                if (!((DataType) entry.getKey()).equals(DataType.f)
                        && !((DataType) entry.getKey()).equals(DataType.n)) {
                    aggregateListBuilder2.f(
                            (DataType) entry.getKey(),
                            ((bqg) entry.getValue()).size());
                    continue;
                }
                int size =
                        (int) Collection$_EL.stream((bqg) entry.getValue())
                                .filter(new SwitchPredicate(0))
                                .count();
                if (size > 0) {
                    aggregateListBuilder2.f((DataType) entry.getKey(), size);
                }
            }
        }
        Map hashMap = new HashMap<>();
        Iterator entries2 = build.entrySet().iterator();
        while (entries2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) entries2.next();
            hashMap.put(
                    ((DataType) entry2.getKey()).C,
                    ((bqg) entry2.getValue()).size());
        }
        // Metrics are recomputed from the delta points by a fresh provider whose start is
        // startTime and whose offset is zero, over the types SwitchPredicate(2) keeps, in a single
        // processDeltaMetrics call.
        ActiveTimeKeeper timeKeeper =
                new ActiveTimeKeeper(Optional.of(startTime), Duration.ZERO);
        bqw metricTypes = (bqw)
                Collection$_EL.stream(autoStartDataTypes)
                        .filter(new SwitchPredicate(2))
                        .collect(boi.b);
        Clock clock2 = autoStartMetricsModel.clock;
        AggregateMetricsProvider aggregateMetricsProvider =
                new AggregateMetricsProvider(
                        metricTypes, timeKeeper, clock2, startTime, Duration.ZERO);
        aggregateMetricsProvider.processDeltaMetrics(build, true);
        bqm currentMetrics =
                aggregateMetricsProvider.getCurrentMetrics();
        bqm sampleCounts = aggregateListBuilder2.b();
        // The snapshot reports RUNNING, with startTime in both time slots, Duration.ZERO as the
        // offset, currentMetrics in both metric slots, bso.a between them, and the latest and
        // sample-count maps built above.
        ActiveExerciseData activeExerciseData =
                new ActiveExerciseData(
                        startTime,
                        elapsedTime,
                        new ExerciseStatusInfo(ExerciseRunState.RUNNING, 0),
                        currentMetrics,
                        bso.a,
                        startTime,
                        Duration.ZERO,
                        currentMetrics,
                        latestMetrics,
                        sampleCounts);
        // The caller gets the snapshot together with the per-type point lists it was computed
        // from.
        return Optional.of(
                new AutoStartRegistrationPair(activeExerciseData, build));
    }

    @Override
    public final void stopTracking() {
        // Only the metrics cache is cleared; registration, state and alarm are left as they are.
        this.aggregator.clearCache();
    }

    @Override
    public final void registerCallback(ExerciseSession exerciseSession) {
        // Acts only for a non-null session: it collects the exercise types whose configs carry
        // goals, and when ahc.A of that collection is non-empty it restores stored registrations
        // and, unless suspended, restarts tracking.
        if (exerciseSession != null) {
            Iterable configEntries = exerciseSession.configsByType.entrySet();
            ArrayList arrayList = new ArrayList<>();
            for (Object configEntry : configEntries) {
                if (!((ExerciseConfig2) ((Map.Entry) configEntry).getValue()).goals
                        .isEmpty()) {
                    arrayList.add(configEntry);
                }
            }
            Collection collection = new ArrayList<>(ahc.B(arrayList));
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                collection.add((ExerciseType2) ((Map.Entry) iterator.next()).getKey());
            }
            if (!ahc.A(collection).isEmpty()) {
                ActivityRecognitionListenerModel arlm =
                        this.listenerModel;
                try {
                    // Reads the stored registrations with a blocking get, lets
                    // DispatchingBiConsumer kind 0 re-apply each through setRegistration while
                    // gathering unresolvable packages into hashSet, and passes that set to
                    // RegistrationTask(12) on the store executor. A failed read is logged and the
                    // rest still runs.
                    HashSet hashSet = new HashSet<>();
                    Map$_EL.forEach(
                            DesugarCollections.unmodifiableMap(
                                    ((AutoStartRegistrations)
                                            ((ServiceConnectionProvider) arlm.registrationStore.a())
                                                    .read().get()).registrations),
                            new DispatchingBiConsumer(arlm, hashSet, 0));
                    ((ServiceConnectionProvider) arlm.registrationStore.a())
                            .execute(
                                    new RegistrationTask(hashSet, 12),
                                    arlm.executor);
                } catch (ExecutionException | InterruptedException e) {
                    ((btk) ((btk) ((btk) ActivityRecognitionListenerModel.LOGGER.c()).g(e))
                            .h("com/google/android/wearable/healthservices/exercise/ar/model/ActivityRecognitionListenerModel",
                                    "initializeRegistrations", 135, "ActivityRecognitionListenerModel.java"))
                            .o("Failed to restore AR Registrations!");
                }
                // Each tracked type goes to ExerciseDataSink(18) with the client, then started is
                // set to true; returning inside synchronized still releases the lock.
                if (!this.suspended.get()) {
                    TrackerManager trackerManager = this.client;
                    bqw trackedTypes = arlm.getTrackedTypes();
                    Collection$_EL.forEach(trackedTypes, new ExerciseDataSink(trackerManager, 18));
                    AutoStartMetricsModel asmm =
                            this.aggregator;
                    synchronized (asmm.lock) {
                        asmm.started = true;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void clearState() {
        // Suspends first so callbacks racing with this see the flag. With no types from
        // ExtractorFunction(5), it returns before syncing, clearing the cache or cancelling the
        // alarm.
        this.suspended.set(true);

        bqw dataTypes;
        ActivityRecognitionListenerModel activityRecognitionListenerModel = listenerModel;

        synchronized (activityRecognitionListenerModel.lock) {
            dataTypes = (bqw) activityRecognitionListenerModel
                    .registration.map(new ExtractorFunction(5))
                    .orElse(bso.a);
        }
        if (dataTypes.isEmpty())
            return;
        this.client.syncDataTypes(dataTypes);
        this.aggregator.clearCache();
        this.alarmScheduler.cancelAlarm();
    }

    @Override
    public final void start() {
        // compareAndSet lets only the call that ends a suspension act, so repeated start calls do
        // nothing; that call restamps timeSinceStart from the clock and re-pushes settings for
        // each tracked entry.
        boolean bl = this.suspended.compareAndSet(true, false);
        if (bl) {
            AutoStartStateModel stateModel =
                    this.state;
            stateModel.timeSinceStart = Duration.ofMillis(stateModel.clock.millis());
            bqw dataTypes =
                    this.listenerModel.getTrackedTypes();
            if (!dataTypes.isEmpty()) {
                for (ServiceHolder holder : (Iterable<ServiceHolder>) dataTypes) {
                    this.client.updateSettings(holder);
                }
            }
        }
    }

    @Override
    public final void removePackage(String string) {
        ActivityRecognitionListenerModel model = this.listenerModel;
        Optional optional;
        // The registration is cleared only when it belongs to the given package; no registration,
        // or another package's registration, is logged and left in place.
        synchronized (model.lock) {
            if (!model.registration.isPresent()) {
                ((btk) ((btk) ActivityRecognitionListenerModel.LOGGER.c())
                        .h("com/google/android/wearable/healthservices/exercise/ar/model/ActivityRecognitionListenerModel",
                                "removeRegistration", 178, "ActivityRecognitionListenerModel.java"))
                        .q("Failed clearing [%s]: no registrations present.", string);
                optional = Optional.empty();
            } else {
                Object pair = model.registration.get();
                if (!string.equals(
                        ((ComponentName) ((AutoStartRegistrationPair) pair).component).getPackageName())) {
                    ((btk) ((btk) ActivityRecognitionListenerModel.LOGGER.c())
                            .h("com/google/android/wearable/healthservices/exercise/ar/model/ActivityRecognitionListenerModel",
                                    "removeRegistration", 183, "ActivityRecognitionListenerModel.java"))
                            .q("Failed clearing [%s]: other package registered.", string);
                    optional = Optional.empty();
                } else {
                    ExerciseEventLogger eventLogger = model.logBuffer;
                    String message = "Clear Auto Start Registration: "
                            + string
                            + " - "
                            + String.valueOf(((Map) ((ServiceHolder) ((AutoStartRegistrationPair) pair).holder).delegate).keySet());
                    ((Queue) eventLogger.events).add(new ExerciseLogEntry(message, (Clock) eventLogger.clock));
                    // The in-memory value is cleared under the lock and the package is passed to
                    // RegistrationTask(13) on the store executor; the removed pair reaches
                    // ExerciseDataSink(17) only after the lock is released.
                    model.registration = Optional.empty();
                    ((ServiceConnectionProvider) model.registrationStore.a())
                            .execute(
                                    new RegistrationTask(string, 13),
                                    model.executor);
                    optional = Optional.of(pair);
                }
            }
        }
        optional.ifPresent(new ExerciseDataSink(this, 17));
    }


    @Override
    public final void onBootCompleted() {
        // Resets auto-start to STOPPED with exercise UNKNOWN and a zero predicted start, in
        // preferences (apply writes asynchronously) and in memory, then ends the client's
        // exercise; hasPermission, connect and onTick reach their reset through here.
        AutoStartStateModel stateModel = this.state;
        stateModel.preferences.edit()
                .putString("auto_start_state", "STOPPED")
                .putInt("auto_start_exercise", ExerciseType2.UNKNOWN.typeId)
                .putLong("auto_start_predicted_start_duration_since_boot", Duration.ZERO.toNanos())
                .apply();
        synchronized (AutoStartStateModel.stateLock) {
            stateModel.state = 3;
            stateModel.current = ExerciseType2.UNKNOWN;
        }
        // lastChange is zeroed outside stateLock; a zero value makes startTracking return empty.
        stateModel.lastChange = Duration.ZERO;
        this.client.endExercise();
    }

    @Override
    public final boolean hasPermission(String string, int n) {
        // Returns true only when not suspended, status is 2, the held registration is this
        // package's and n equals activeCount(); a true answer also resets state and cancels the
        // alarm.
        if (this.suspended.get() || this.state.getStatus() != 2) {
            return false;
        }
        ActivityRecognitionListenerModel model =
                this.listenerModel;
        boolean samePackage;
        synchronized (model.lock) {
            if (!model.registration.isPresent()) {
                return false;
            }
            AutoStartRegistrationPair pair =
                    (AutoStartRegistrationPair)
                            model.registration.get();
            samePackage = string.equals(
                    ((ComponentName) pair.component).getPackageName());
        }
        if (!samePackage || n != this.state.activeCount()) {
            return false;
        }
        this.onBootCompleted();
        this.alarmScheduler.cancelAlarm();
        return true;
    }

    @Override
    public final void connect(ComponentName component, ServiceHolder serviceHolder) {
        // The registration is stored even while suspended; only the client update and the reset
        // check are skipped.
        this.listenerModel.setRegistration(component, serviceHolder);
        if (this.suspended.get()) {
            return;
        }
        this.client.updateSettings(serviceHolder);
        Set set = ((Map) serviceHolder.delegate).keySet();
        // Resets only when status is 1 and the new registration has no entry for the current
        // exercise.
        if (this.state.getStatus() != 1 || set.contains(this.state.getState())) {
            return;
        }
        this.onBootCompleted();
    }

    @Override
    public final void onAutoStartStateChanged(AutoStartStateEvent asse, Duration duration) {
        // Any pending alarm is cancelled before each event is handled.
        this.alarmScheduler.cancelAlarm();
        // autoStartState 2 maps to ActivityRecognitionDelivery, 1 to DispatchConsumer and any
        // other value to ExerciseDataSink(16); each runs only if the registration matches the
        // event's exercise type.
        switch (asse.autoStartState - 1) {
            case 1: {
                this.listenerModel.findRegistration(
                                asse.exerciseType)
                        .ifPresent(
                                new ActivityRecognitionDelivery(
                                        this,
                                        asse.exerciseType));
                return;
            }
            case 0: {
                this.listenerModel.findRegistration(
                                asse.exerciseType)
                        .ifPresent(
                                new DispatchConsumer(
                                        this,
                                        asse.exerciseType,
                                        2, null));
                return;
            }
        }
        this.listenerModel.findRegistration(
                        asse.exerciseType)
                .ifPresent(
                        new ExerciseDataSink(this, 16));
    }

    @Override
    public final void onTick() {
        // An alarm tick resets state through onBootCompleted.
        this.onBootCompleted();
    }

}

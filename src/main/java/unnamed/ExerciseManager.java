/*
 * Coordinates at most one active exercise and at most one preparing exercise across client
 * packages, and keeps a map from package name to ExerciseUpdateDispatcher through which snapshots,
 * data-type listeners and events reach each package's registered listener. prepareExercise builds
 * a PreparingExercise and streams warm-up data to it through onDataUpdate until markEnded, a
 * timeout or a new start replaces it. startExerciseWithState records a StartExerciseSetting whose
 * stage decides when an ActiveExercise is built: at once, on the next STARTING state update in
 * onStateChanged, or only after the running exercise reports STOPPED. Segment, goal and lap
 * callbacks then act on the active exercise, and stopTracking persists a final snapshot and clears
 * it. Nearly every method synchronizes on the manager, while `lock` guards only exerciseListener,
 * and dispatchers and segment models have their own locks that are taken inside the manager's
 * monitor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.Temporal;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class ExerciseManager {
    /**
     * Receives goal, client and lifecycle logs, and its events queue collects a LogEntry for each
     * start and prepare request.
     */
    public final ExerciseEventLogger analytics;

    /**
     * Its executor runs DataLoggerTask jobs: kind 16 on start only when its flags are enabled,
     * kind 17 on every stopTracking call.
     */
    public final DataLogger backgroundExecutor;
    /**
     * DataType to DataTypeListener; new entries are pushed to the active and preparing owners at
     * once, and dispatchDataTypes replays them when a package starts or prepares.
     */
    public final Map dataTypeListeners = new HashMap();
    /**
     * Package name to its dispatcher, created on demand by prepareExercise, registerClient and
     * session creation, and removed only by removeClientIfIdle.
     */
    private final HashMap clientsByPackage = new HashMap();
    private final Clock clock;
    private final Context context;
    /**
     * Guards writes to exerciseListener; it is always taken while the manager monitor is already
     * held, so that is the lock order.
     */
    public final Object lock = new Object();
    private final PermissionPolicy permissionChecker;

    public final CustomConfigExecutor settings;
    public final AutoStartMetricsModel segmentModelHolder;
    private final Snapshot segmentModelProvider;
    /**
     * Receives a snapshot of the active exercise on every updateActiveExerciseState call and a
     * final one in stopTracking.
     */
    private final ServiceHolder snapshotStore;
    /**
     * Supplies the TrackingService that is started in stopTracking and has its state cleared when
     * a STARTING-stage setting is initialized.
     */
    private final Snapshot notifierProvider;
    /**
     * Holds "crash_count", which is reset to 0 whenever a running exercise is stopped.
     */
    private final SharedPreferences prefs;
    private final Snapshot sessionProvider;

    /**
     * Empty when nothing runs; set by onStateChanged or initInProgressExercise2 and cleared only
     * by stopTracking.
     */
    public Optional activeExercise = Optional.empty();

        /**
         * The single warm-up in progress; replaced whenever any package prepares or starts, and
         * cleared by markEnded.
         */
        public Optional preparingExercise = Optional.empty();

        /**
         * Clock time at which the current preparing exercise was created; set and cleared together
         * with preparingExercise and compared with Timeouts.PREPARE_TIMEOUT in onDataUpdate.
         */
        private Optional preparingStartTime = Optional.empty();

        /**
         * The latest start request and its stage: STARTING waits for a STARTING state update,
         * PRE_START waits for the running exercise to stop, ACTIVE means the session has been
         * built.
         */
        private Optional startExerciseSetting = Optional.empty();

        /**
         * The director passed to the most recent start or prepare call; onPrepareExpired hands it
         * to a DispatchConsumer.
         */
        public Optional exerciseListener = Optional.empty();

        /**
         * State read from the active exercise's last built update; TERMINATED until the first
         * updateActiveExerciseState call.
         */
        public ExerciseRunState exerciseState;

        /**
         * Aggregate metrics handed to the last start call; onStateChanged puts them in the first
         * snapshot of a session resumed from start data, and only the next start call replaces
         * them.
         */
        private AggregateMap pendingGoals;

    public static final Logger2 LOG = Logger2.forClassName("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager");

    /**
     * Only stores collaborators; the manager starts with no preparing or active exercise, no
     * dispatchers and an empty pending map.
     */
    public ExerciseManager(
            Clock clock,
            PermissionPolicy permissionChecker,
            Context context,
            ExerciseEventLogger analytics,
            DataLogger backgroundExecutor,
            ServiceHolder snapshotStore,
            CustomConfigExecutor settings,
            SharedPreferences prefs,
            Snapshot sessionProvider,
            Snapshot notifierProvider,
            AutoStartMetricsModel segmentModelHolder,
            Snapshot segmentModelProvider) {
        this.clock = clock;
        this.permissionChecker = permissionChecker;
        this.context = context;
        this.analytics = analytics;
        this.backgroundExecutor = backgroundExecutor;
        this.settings = settings;
        this.snapshotStore = snapshotStore;
        this.prefs = prefs;
        this.sessionProvider = sessionProvider;
        this.notifierProvider = notifierProvider;
        this.segmentModelHolder = segmentModelHolder;
        this.segmentModelProvider = segmentModelProvider;
        exerciseState = ExerciseRunState.TERMINATED;
        pendingGoals = DataMaps.EMPTY;
    }

    /**
     * An update for a package without a dispatcher is dropped silently, so callers need not check
     * for a registered client.
     */
    public final synchronized void dispatchToClient(String packageName, ExerciseSnapshot update) {
        ExerciseUpdateDispatcher updateDispatcher = (ExerciseUpdateDispatcher) clientsByPackage.get(packageName);
        if (updateDispatcher == null) {
            return;
        }
        updateDispatcher.sendUpdate(update);
    }

    /**
     * Passes the flag to the active exercise through ConfigGoalFilter; without an active exercise
     * nothing happens.
     */
    public final synchronized void setAutoPause(boolean enabled) {
        activeExercise.ifPresent(new ConfigGoalFilter(enabled));
    }

    /**
     * An empty optional removes the listener for that type without telling any dispatcher;
     * otherwise the listener replaces any earlier one and is forwarded at once to whichever of the
     * active and preparing owners track the type.
     */
    public final synchronized void setDataTypeListener(DataType dataType,
            Optional<DataTypeListener> maybeListener) {
        if (maybeListener.isEmpty()) {
            dataTypeListeners.remove(dataType);
            return;
        }

        DataTypeListener listener = (DataTypeListener) maybeListener.get();
        dataTypeListeners.put(dataType, listener);
        if (activeExercise.isPresent()) {
            String ownerPackage = (String) getActivePackage().get();
            // Forward only when the exercise tracks all data types or this one.
            Set<DataType> types = ((ActiveExercise) activeExercise.get()).getDataTypes();
            // An empty type set counts as tracking every type, so a listener for any type is
            // forwarded in that case.
            if (types.isEmpty() || types.contains(dataType)) {
                ExerciseUpdateDispatcher updateDispatcher =
                        (ExerciseUpdateDispatcher) clientsByPackage.get(ownerPackage);
                if (updateDispatcher != null) {
                    updateDispatcher.dispatchDataType(dataType, listener);
                }
            }
        }
        // Checked separately from the active exercise, so both owners can receive the same
        // listener in one call.
        if (preparingExercise.isPresent()) {
            String ownerPackage = (String) getPreparingPackage().get();
            // Forward only when the preparing exercise tracks all data types or this one.
            Set<DataType> types = ((PreparingExercise) preparingExercise.get()).getDataTypes();
            if (types.isEmpty() || types.contains(dataType)) {
                ExerciseUpdateDispatcher updateDispatcher =
                        (ExerciseUpdateDispatcher) clientsByPackage.get(ownerPackage);
                if (updateDispatcher != null) {
                    updateDispatcher.dispatchDataType(dataType, listener);
                }
            }
        }
    }

    public final synchronized void startExercise(String packageName, ExerciseConfig config,
            ExerciseDirector exerciseCallback, Optional<ActiveExerciseData> startInfo) {
        startExerciseWithState(
                packageName, config, exerciseCallback, startInfo, DataMaps.EMPTY);
    }

    public final synchronized void startExerciseWithState(
            String packageName,
            ExerciseConfig config,
            ExerciseDirector exerciseCallback,
            Optional<ActiveExerciseData> startInfo,
            AggregateMap aggregateMetrics) {
        synchronized (lock) {
            exerciseListener = Optional.of(exerciseCallback);
        }

        // A package that is already preparing had listeners replayed for its warm-up types in
        // prepareExercise; every other caller gets listeners replayed for the union of config.b
        // and config.c.
        Optional<String> preparingOwner = getPreparingPackage();
        if (preparingOwner.isEmpty() || !preparingOwner.get().equals(packageName)) {
            ImmutableSetBuilder builder = new ImmutableSetBuilder();
            builder.addAll(config.b);
            builder.addAll(config.c);
            dispatchDataTypes(builder.build(), packageName);
        }

        // Terminates and notifies another package's warm-up, but quietly drops the caller's own,
        // since the start supersedes it.
        clearPreparingExercise(packageName);
        // Stage choice: a running exercise gives PRE_START, a present start payload whose
        // isActive() is false gives ACTIVE, and everything else, including a payload that reports
        // active, gives STARTING.
        StartStage startStage = StartStage.STARTING;
        if (activeExercise.isPresent()) {
            startStage = StartStage.PRE_START;
        } else if (startInfo.isPresent() && !((ActiveExerciseData) startInfo.get()).isActive()) {
            startStage = StartStage.ACTIVE;
        }
        startExerciseSetting =
                Optional.of(new StartExerciseSetting(packageName, config, startInfo, startStage));
        // Only ACTIVE builds the session now; STARTING waits for onStateChanged, and PRE_START
        // waits for the running exercise to report STOPPED.
        switch (startStage) {
            case ACTIVE:
                initInProgressExercise2();
                break;
            default:
                break;
        }

        // Stored for onStateChanged, which merges it into the first snapshot when the setting
        // carries a start payload.
        pendingGoals = aggregateMetrics;
        DataLogger logger = this.backgroundExecutor;
        if (logger.flags.isEnabled()) {
            logger.executor.execute(new DataLoggerTask(logger, 16));
        }

        // Every goal and debounced goal in the new config is logged with both flags true, unlike
        // goals added or removed later, which log false first.
        for (ExerciseGoal goal : (List<ExerciseGoal>) config.e) {
            analytics.logGoal(goal, packageName, true, true);
        }
        for (DebouncedGoal goal : (List<DebouncedGoal>) config.n) {
            analytics.logDebouncedGoal(goal, packageName, true, true);
        }

        // True only when config.f exists and holds an "exercise_presets" bundle; it affects only
        // the log message.
        boolean hasPresets = config.f != null && config.f.getBundle("exercise_presets") != null;
        String message = "Start Exercise: " + packageName + " (" + config + ") with presets: " + hasPresets;
        ((Queue) analytics.events).add(new LogEntry(message, (Clock) analytics.clock));
    }

    /**
     * Order matters here: the dispatcher must exist before listeners are replayed, the old warm-up
     * is cleared before the new one is stored, and the start time is recorded before the first
     * snapshot goes out.
     */
    public final synchronized void prepareExercise(
            WarmUpConfig config, ExerciseDirector exerciseCallback, String packageName) {
        synchronized (lock) {
            exerciseListener = Optional.of(exerciseCallback);
        }

        ExerciseUpdateDispatcher updateDispatcher =
                (ExerciseUpdateDispatcher) clientsByPackage.get(packageName);
        // A package may prepare before registering a listener, so a dispatcher is created here to
        // carry updates it sends later.
        if (updateDispatcher == null) {

            Context context = this.context;
            PermissionPolicy permissionPolicy = this.permissionChecker;
            Clock clockField = this.clock;
            ExerciseEventLogger analytics = this.analytics;
            CustomConfigExecutor archivedData = this.settings;
            updateDispatcher =
                    new ExerciseUpdateDispatcher(
                            context,
                            packageName,
                            clockField,
                            permissionPolicy,
                            analytics,
                            archivedData,
                            this);
            clientsByPackage.put(packageName, updateDispatcher);
        }
        dispatchDataTypes(config.dataTypes, packageName);

        clearPreparingExercise(packageName);

        PreparingExercise client =
                new PreparingExercise(config, clock, permissionChecker, packageName);
        // The false flag marks a warm-up, while session creation passes true for the same
        // data-type setup.
        updateDispatcher.setActiveExercise(
                DataTypeSet.copyOf(client.requiredDataTypes), false);

        preparingExercise = Optional.of(client);
        // The timeout in onDataUpdate is measured from this instant.
        preparingStartTime = Optional.of(clock.now());
        updateDispatcher.sendUpdate(client.toSnapshot());

        String message = "Preparing Exercise: " + packageName + " (" + config.exerciseType + ") ["
                + config.dataTypes + "]";
        ((Queue) analytics.events).add(new LogEntry(message, (Clock) analytics.clock));
    }

    /**
     * Returns false and changes nothing unless the caller owns the current warm-up; otherwise it
     * moves the warm-up to a terminal state, notifies the client and drops it.
     */
    public final synchronized boolean markEnded(String packageName) {
        if (preparingExercise.isEmpty()
                || !((PreparingExercise) preparingExercise.get())
                        .packageName.equals(packageName)) {
            return false;
        }
        analytics.logExerciseEnded(true, packageName);
        PreparingExercise packageUid = (PreparingExercise) preparingExercise.get();
        // Mapping: PREPARING to USER_ENDED with count 4, ENDING to ENDED with 1, PREPARE_EXPIRING
        // to PREPARE_EXPIRED with 6, and any other state logs a warning and falls back to
        // USER_ENDED with 4.
        if (ExerciseRunState.PREPARING.equals(packageUid.state)) {
            packageUid.state = ExerciseRunState.USER_ENDED;
            packageUid.transitionCount = 4;
        } else if (ExerciseRunState.ENDING.equals(packageUid.state)) {
            packageUid.state = ExerciseRunState.ENDED;
            packageUid.transitionCount = 1;
        } else if (ExerciseRunState.PREPARE_EXPIRING.equals(packageUid.state)) {
            packageUid.state = ExerciseRunState.PREPARE_EXPIRED;
            packageUid.transitionCount = 6;
        } else if (ExerciseRunState.STOPPING.equals(packageUid.state)) {
            // Only this branch keeps the previous transitionCount.
            packageUid.state = ExerciseRunState.STOPPED;
        } else {
            ((LogRecord)
                            ((LogRecord) PreparingExercise.LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/PreparingExercise",
                                            "markEnded",
                                            94,
                                            "PreparingExercise.java"))
                    .logFormatted(
                            "Unexpected state! %s Defaulting to USER_ENDED ",
                            packageUid.state);
            packageUid.state = ExerciseRunState.USER_ENDED;
            packageUid.transitionCount = 4;
        }

        // The final snapshot goes out before the warm-up is cleared, and the idle check runs
        // after, so this package no longer counts as a preparing owner.
        dispatchToClient(packageName, packageUid.toSnapshot());
        preparingExercise = Optional.empty();
        preparingStartTime = Optional.empty();
        removeClientIfIdle(packageName);
        return true;
    }

    /**
     * Codes: 3 when nothing runs, 2 when the caller owns the active exercise, 1 when another
     * package does; the owner's package name is filled in only for callers that pass the uid check
     * and hold the read-owner permission.
     */
    public final synchronized ExerciseInfo getExerciseInfo(String packageName) {
        if (activeExercise.isEmpty()) {
            return new ExerciseInfo(3, ExerciseType2.DEFAULT, null);
        }
        ActiveExercise session = (ActiveExercise) activeExercise.get();
        int exerciseState = (true == packageName.equals(session.ownerPackage)) ? 2 : 1;

        String ownerPackageName = null;
        try {
            // The uid comes from PackageManager for the caller's own name; a missing package
            // raises NameNotFoundException, which is logged and leaves the owner name null.
            permissionChecker.verifyPackageUid(
                    packageName,
                    context.getPackageManager().getPackageUid(packageName, 0));
            if (permissionChecker.hasPermission(
                    context,
                    "com.google.android.wearable.healthservices.permission.READ_EXERCISE_OWNER_PACKAGE_NAME",
                    packageName)) {
                ownerPackageName = session.ownerPackage;
            }
        } catch (PackageManager.NameNotFoundException e) {
            ((LogRecord)
                            ((LogRecord)
                                            ((LogRecord) LOG.atWarning())
                                                    .withCause(e))
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "getExerciseInfo",
                                            307,
                                            "ExerciseManager.java"))
                    .logFormatted("Failed to get Package UID for %s", packageName);
        }
        // session.config.a_3 supplies the exercise type, so without an active exercise the type is
        // DEFAULT.
        return new ExerciseInfo(exerciseState, session.config.a_3, ownerPackageName);
    }

    /**
     * Empty when nothing runs or when MultiKindPredicate kind 3 rejects the mapped value.
     */
    public final synchronized Optional getFilteredUpdate(ExerciseDataUpdate update) {
        return activeExercise
                .map(new UpdateMapper(update))
                .filter(new MultiKindPredicate(this, 3));
    }

    public final synchronized void applySetting(int setting) {
        activeExercise.ifPresent(new IntSettingConsumer(setting));
    }

    /**
     * Empty when nothing runs; the rest of the manager uses this value as the key of the
     * dispatcher that receives active-exercise updates.
     */
    public final synchronized Optional getActivePackage() {
        return activeExercise.map(new IndexedFunction(10));
    }

    public final synchronized Optional getActiveOwnerPackage() {
        return activeExercise.map(new IndexedFunction(11));
    }

    /**
     * A caller named "com.google.android.gms" is compared with getActivePackage and every other
     * caller with getActiveOwnerPackage; only a match returns getActiveClientPackage. Example:
     * caller "a" with owner "a" gets the client package, caller "b" gets empty.
     */
    public final synchronized Optional getPackageOrFallback(String packageName) {
        Optional<String> ownedPackageName;
        if (packageName.equals("com.google.android.gms")) {
            ownedPackageName = getActivePackage();
        } else {
            ownedPackageName = getActiveOwnerPackage();
        }

        return ownedPackageName.isEmpty() || !ownedPackageName.get().equals(packageName)
                ? Optional.empty()
                : getActiveClientPackage();
    }

    private synchronized Optional getPreparingPackage() {
        return preparingExercise.map(new IndexedFunction(12));
    }

    public final synchronized Optional getActiveClientPackage() {
        return activeExercise.map(new IndexedFunction(13));
    }

    /**
     * The registration is released only when it holds an equal listener, so a stale binder cannot
     * unregister a newer listener from the same package; the idle check runs either way.
     */
    public final synchronized void clearClientBinder(
            ExerciseListener2 listener, String packageName) {
        analytics.logClientRemoved(packageName);
        ExerciseUpdateDispatcher updateDispatcher = (ExerciseUpdateDispatcher) clientsByPackage.get(packageName);
        if (updateDispatcher != null) {
            // The labeled block jumps past the second log when nothing was released.
            released: {
                synchronized (updateDispatcher.lock) {
                    ListenerRegistration registration = updateDispatcher.registration;
                    if (registration == null) {
                        break released;
                    }
                    if (!((ExerciseListener2) registration.listener).equals(listener)) {
                        break released;
                    }
                    updateDispatcher.releaseListener(listener);
                    updateDispatcher.registration = null;
                }
                updateDispatcher.analytics.logClientRemoved(updateDispatcher.packageName);
            }
            removeClientIfIdle(packageName);
        }
    }

    /**
     * Replaces any earlier listener of the package, links the new one to binder death with the
     * dispatcher as recipient, and then lets the package catch up if it owns the active or
     * preparing exercise.
     */
    public final synchronized void registerClient(
            ExerciseListener2 listener, int foregroundState, String packageName) {
        analytics.logClientRegistered(packageName);

        ExerciseUpdateDispatcher updateDispatcher;
        if (!clientsByPackage.containsKey(packageName)) {

            Context context = this.context;
            PermissionPolicy permissionPolicy = this.permissionChecker;
            Clock clockField = this.clock;
            ExerciseEventLogger analytics = this.analytics;
            CustomConfigExecutor archivedData = this.settings;
            updateDispatcher =
                    new ExerciseUpdateDispatcher(
                            context,
                            packageName,
                            clockField,
                            permissionPolicy,
                            analytics,
                            archivedData,
                            this);
            clientsByPackage.put(packageName, updateDispatcher);
        } else {
            updateDispatcher =
                    (ExerciseUpdateDispatcher) clientsByPackage.get(packageName);
        }
        updateDispatcher.analytics.logClientRegistered(updateDispatcher.packageName);
        synchronized (updateDispatcher.lock) {
            ListenerRegistration registration = updateDispatcher.registration;
            if (registration != null) {
                // The old listener is released before the new registration overwrites it, so there
                // is never more than one registration per dispatcher.
                updateDispatcher.releaseListener((ExerciseListener2) registration.listener);
            }
            updateDispatcher.registration = new ListenerRegistration(foregroundState, listener);
            // A new listener starts with no pending update and not notified, so it receives the
            // next update rather than a stale buffered one.
            updateDispatcher.notified = false;
            updateDispatcher.pendingUpdate = Optional.empty();
            boolean linked = false;
            if (listener != null) {
                try {
                    // Flags 0; the dispatcher itself is the death recipient and sees the binder
                    // die through it.
                    listener.binder.linkToDeath(updateDispatcher, 0);
                    linked = true;
                } catch (RemoteException e) {
                    // A binder that is already dead leaves no registration behind.
                }
            }
            // A null listener or one whose binder is already dead clears the registration, though
            // the dispatcher stays in the map.
            if (linked) {
                updateDispatcher.binderDead = false;
                updateDispatcher.onListenerLinked();
            } else {
                updateDispatcher.registration = null;
            }
        }

        // Runs only when the package is the active owner (MultiKindPredicate kind 5 against
        // packageName); DispatchConsumer kind 9 then acts with the dispatcher.
        Optional<String> activePkg = getActivePackage();
        activePkg.filter(
                        new MultiKindPredicate(
                                packageName, 5))
                .ifPresent(
                        new DispatchConsumer(
                                this, updateDispatcher, 9));
        // The same catch-up for the preparing owner uses DispatchConsumer kind 10.
        Optional<String> preparePkg = getPreparingPackage();
        preparePkg.filter(
                        new MultiKindPredicate(
                                packageName, 5))
                .ifPresent(
                        new DispatchConsumer(
                                this, updateDispatcher, 10));
    }

    /**
     * Persists the final state of the running exercise, resets the crash counter and clears the
     * session; it also runs, minus the persistence, when nothing is active.
     */
    public final synchronized void stopTracking() {
        DataLogger logger = this.backgroundExecutor;
        // Queued on every call, while the matching kind 16 task on start depends on the logger's
        // flags.
        logger.executor.execute(new DataLoggerTask(logger, 17));
        if (activeExercise.isPresent()) {
            ActiveExercise specifiedClass = (ActiveExercise) activeExercise.get();
            ActiveExerciseSnapshot crashRecoverSnapshot = specifiedClass.createSnapshot();
            snapshotStore.saveFinalSnapshot(crashRecoverSnapshot);
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putInt("crash_count", 0);
            // commit() writes synchronously, so the reset is stored before the session is dropped.
            prefEditor.commit();
        }
        // Read before activeExercise is cleared, because getActivePackage derives from it.
        String activePkg = (String) getActivePackage().orElse(null);
        ((TrackingService) notifierProvider.get()).start();
        // Cleared before the idle check so that the stopped package is no longer seen as an active
        // owner and its dispatcher can go.
        activeExercise = Optional.empty();
        if (activePkg != null) {
            analytics.logExerciseEnded(false, activePkg);
            removeClientIfIdle(activePkg);
        }
    }

    /**
     * A dispatcher is removed only when it has no listener and its package owns neither the active
     * nor the preparing exercise; the registration is read under the dispatcher's lock.
     */
    public final synchronized void removeClientIfIdle(String packageName) {
        if (clientsByPackage.containsKey(packageName)) {
            ExerciseUpdateDispatcher updateDispatcher =
                    (ExerciseUpdateDispatcher) clientsByPackage.get(packageName);
            Object listener;
            synchronized (updateDispatcher.lock) {
                ListenerRegistration registration = updateDispatcher.registration;
                listener = registration != null ? registration.listener : null;
            }
            if (listener == null
                    && !packageName.equals(getActivePackage().orElse(null))
                    && !packageName.equals(getPreparingPackage().orElse(null))) {
                clientsByPackage.remove(packageName);
            }
        }
    }

    /**
     * Streams warm-up metrics to the preparing owner; once the prepare timeout has passed it
     * expires the warm-up instead and sends no data.
     */
    public final synchronized void onDataUpdate(AggregateMap newMetrics) {
        if (preparingExercise.isEmpty() || preparingStartTime.isEmpty()) {
            return;
        }
        // Holds the current time, not the prepare start.
        Instant prepareStartTime = clock.now();
        // Expiry is inclusive: with a 10-minute timeout, exactly 10 minutes after prepareExercise
        // already expires. preparingStartTime is not cleared by onPrepareExpired, so every later
        // call also lands here until markEnded or a new start clears it.
        if (Duration.between((Temporal) preparingStartTime.get(), prepareStartTime)
                        .compareTo(Timeouts.PREPARE_TIMEOUT)
                >= 0) {
            onPrepareExpired();
            return;
        }
        PreparingExercise packageUid = (PreparingExercise) preparingExercise.get();
        ExerciseSnapshot aggregateMetrics;
        // Outside PREPARING the new metrics are ignored and the current status snapshot is sent
        // instead, which reaches the client only when its metrics are non-empty.
        if (packageUid.state != ExerciseRunState.PREPARING) {
            aggregateMetrics = packageUid.toSnapshot();
        } else {
            // Keeps only the entries that MultiKindPredicate kind 8 accepts for this warm-up and
            // rebuilds the map with the two IndexedFunction key and value mappers.
            newMetrics =
                    (AggregateMap)
                            Collection$_EL.stream(newMetrics.entrySet())
                                    .filter(new MultiKindPredicate(packageUid, 8))
                                    .collect(
                                            DataPointCollectors.toMap(
                                                    new IndexedFunction(15),
                                                    new IndexedFunction(16)));
            // A warm-up has no active time, so active duration is zero and current duration is the
            // clock's elapsedMillis(); segments, laps and config stay empty or null and the
            // warm-up request is attached.
            Duration activeDuration = Duration.ZERO;
            Duration currentDuration = Duration.ofMillis(packageUid.clock.elapsedMillis());
            AggregateMap aggregateMetrics2 = DataMaps.EMPTY;
            DefaultSegmentList latestLaps = DefaultSegmentList.EMPTY;
            ExerciseStatusInfo statusInfo =
                    new ExerciseStatusInfo(packageUid.state, packageUid.transitionCount);
            WarmUpConfig warmUpConfig = packageUid.request;
            ImmutableList laps = EmptyImmutableList.EMPTY;
            DefaultSegmentList latestSegments = DefaultSegmentList.EMPTY;
            aggregateMetrics =
                    new ExerciseSnapshot(
                            null,
                            activeDuration,
                            currentDuration,
                            newMetrics,
                            aggregateMetrics2,
                            latestLaps,
                            latestLaps,
                            null,
                            null,
                            statusInfo,
                            laps,
                            latestSegments,
                            warmUpConfig);
        }
        // An empty metrics map is never sent, so a data update with nothing accepted produces no
        // client traffic.
        if (!aggregateMetrics.metrics.isEmpty()) {
            ExerciseUpdateDispatcher updateDispatcher =
                    (ExerciseUpdateDispatcher) clientsByPackage.get(packageUid.packageName);
            if (updateDispatcher != null) {
                updateDispatcher.sendUpdate(aggregateMetrics);
            }
        }
    }

    /**
     * While the setting is in STARTING stage, this builds the session on the first STARTING
     * update; every update then goes to the active exercise, and a STOPPED update ends tracking
     * and may let a queued start proceed.
     */
    public final synchronized void onStateChanged(ExerciseDataUpdate update) {
        if (startExerciseSetting.isPresent()
                && ((StartExerciseSetting) startExerciseSetting.get())
                        .stage.equals(StartStage.STARTING)) {
            // In STARTING stage every other state is ignored completely, including STOPPED, so it
            // neither reaches the active exercise nor triggers stopTracking.
            if (update.stateInfo.state != ExerciseState.STARTING) {
                return;
            }
            // Without a start payload a fresh session begins at the update's start time; with one,
            // initInProgressExercise2 rebuilds it from the payload.
            if (((StartExerciseSetting) startExerciseSetting.get()).startPayload.isEmpty()) {
                Object startTime = update.stateInfo.startTime;
                if (startExerciseSetting.isEmpty()) {
                    ((LogRecord)
                                    ((LogRecord) LOG.atError())
                                            .withSource(
                                                    "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                                    "initStartingExercise",
                                                    644,
                                                    "ExerciseManager.java"))
                            .log("initStartingExercise() while startExerciseSettingOptional is empty");
                } else {
                    String clientPackage =
                            ((StartExerciseSetting) startExerciseSetting.get()).owner;
                    ActiveExercise session =
                            new ActiveExercise(
                                    clientPackage,
                                    ((StartExerciseSetting) startExerciseSetting.get())
                                            .config,
                                    (ServiceHolder) sessionProvider.get(),
                                    clock,
                                    permissionChecker,
                                    (Instant) startTime,
                                    (ExerciseSegmentModel) segmentModelProvider.get());
                    // Stored before the dispatcher lookup, so getActivePackage already reports the
                    // new owner.
                    activeExercise = Optional.of(session);

                    ExerciseUpdateDispatcher updateDispatcher =
                            (ExerciseUpdateDispatcher) clientsByPackage.get(
                                    session.ownerPackage);
                    if (updateDispatcher == null) {

                        Context context = this.context;
                        PermissionPolicy permissionPolicy = this.permissionChecker;
                        Clock clockField = this.clock;
                        ExerciseEventLogger analytics = this.analytics;
                        CustomConfigExecutor archivedData =
                                this.settings;
                        updateDispatcher =
                                new ExerciseUpdateDispatcher(
                                        context,
                                        clientPackage,
                                        clockField,
                                        permissionPolicy,
                                        analytics,
                                        archivedData,
                                        this);
                        clientsByPackage.put(clientPackage, updateDispatcher);
                    }
                    // True marks an exercise, as opposed to the warm-up flag used in
                    // prepareExercise.
                    updateDispatcher.setActiveExercise(session.dataTypes, true);
                    ExerciseRequest request =
                            ((StartExerciseSetting) startExerciseSetting.get())
                                    .config
                                    .m;
                    // With config.m set, the segment model restarts at generation 1 beginning at
                    // the exercise start, with no pending segment or queued transitions; unlike
                    // the resume path, this does not check FeatureFlags.
                    if (request != null) {
                        // Start the first segment at the exercise start time.
                        ExerciseSegmentModel segmentModel =
                                (ExerciseSegmentModel) segmentModelProvider.get();
                        segmentModel.segmentCount = 1;
                        synchronized (segmentModel.lock) {
                            segmentModel.currentSegment =
                                    Optional.of(
                                            new ExerciseUpdateBuffer(
                                                    1,
                                                    request,
                                                    (Instant) startTime,
                                                    segmentModel.clock,
                                                    segmentModel.healthServices));
                            segmentModel.pendingSegment = Optional.empty();
                        }
                        segmentModel.pendingTransitions.clear();
                    }
                }
            } else {
                initInProgressExercise2();
            }
            ((TrackingService) notifierProvider.get()).clearState();

            Optional<ActiveExerciseData> startPayload =
                    ((StartExerciseSetting) startExerciseSetting.get()).startPayload;
            // A payload here means initInProgressExercise2 ran with it and set activeExercise, so
            // orElseThrow finds the session. The snapshot combines the payload's start time,
            // active duration and aggregates with the stored pending metrics and the current
            // segment.
            if (!pendingGoals.isEmpty() && startPayload.isPresent()) {
                ActiveExercise session = (ActiveExercise) activeExercise.orElseThrow();

                ExerciseSegmentModel segmentModel =
                        (ExerciseSegmentModel) segmentModelProvider.get();
                ImmutableList updateBuffers;
                // The current segment is read under the model lock and turned into one
                // SegmentRecord holding its aggregates so far.
                synchronized (segmentModel.lock) {
                    if (segmentModel.currentSegment.isEmpty()) {
                        updateBuffers = EmptyImmutableList.EMPTY;
                    } else {
                        ExerciseUpdateBuffer segment =
                                (ExerciseUpdateBuffer) segmentModel.currentSegment.get();
                        updateBuffers =
                                ImmutableList.of(
                                        new SegmentRecord(
                                                segment.startTime,
                                                segment.generation,
                                                segment.segmentInfo,
                                                segment.lap,
                                                segment.aggregator.getAggregates(),
                                                DataMaps.EMPTY));
                    }
                }
                Instant endTimeInstant = session.getEndTime();
                Duration currentDuration = session.getDuration(endTimeInstant);

                Optional warmUpMetrics =
                        Optional.of(
                new ExerciseSnapshot(
                                        ((ActiveExerciseData) startPayload.get()).startTime,
                                        ((ActiveExerciseData) startPayload.get())
                                                .activeDuration,
                                        currentDuration,
                                        pendingGoals,
                                        ((ActiveExerciseData) startPayload.get())
                                                .latestAggregateMetrics,
                                        DefaultSegmentList.EMPTY,
                                        DefaultSegmentList.EMPTY,
                                        session.config,
                                        session.durationTracker,
                                        new ExerciseStatusInfo(
                                                session.state, session.counter),
                                        updateBuffers,
                                        DefaultSegmentList.EMPTY,
                                        null));
                // The same snapshot goes to ExerciseEventConsumer kind 10 and then kind 2.
                warmUpMetrics.ifPresent(
                        new ExerciseEventConsumer(
                                this, 10));
                warmUpMetrics.ifPresent(
                        new ExerciseEventConsumer(
                                this, 2));
            }
            ((StartExerciseSetting) startExerciseSetting.get()).setStage(StartStage.ACTIVE);
        }
        // Runs for every update that gets this far, including the one that just created the
        // session.
        activeExercise.ifPresent(
                new ExerciseEventHandler(
                        this,
                        update,
                        update.stateInfo,
                        2));

        // A STOPPED update always stops tracking; a start queued in PRE_START then moves to
        // STARTING so its session is built on the next STARTING update, and any other setting is
        // dropped.
        if (update.stateInfo.state == ExerciseState.STOPPED) {
            stopTracking();
            if (startExerciseSetting.isPresent()
                    && ((StartExerciseSetting) startExerciseSetting.get())
                            .stage.equals(StartStage.PRE_START)) {
                ((StartExerciseSetting) startExerciseSetting.get()).setStage(StartStage.STARTING);
            } else {
                startExerciseSetting = Optional.empty();
            }
        }
    }

    /**
     * Sends the snapshot to the active owner, caches the state of a freshly built update and
     * persists a crash-recovery snapshot; nothing happens when no exercise is active.
     */
    public final synchronized void updateActiveExerciseState(ExerciseSnapshot state) {
        String activePackage = (String) getActivePackage().orElse(null);
        if (activePackage == null) {
            return;
        }
        dispatchToClient(activePackage, state);
        exerciseState =
                ((ActiveExercise) activeExercise.get()).buildUpdate().statusInfo.state;
        sendSnapshot();
    }

    /**
     * Rebuilds the active session from the stored start payload, logging and doing nothing when
     * the setting or its payload is missing. From startExerciseWithState it runs only for payloads
     * whose isActive() is false, so there the segment branch always logs and returns, while the
     * session stays in place.
     */
    private final void initInProgressExercise2() {
        if (startExerciseSetting.isEmpty()) {
            ((LogRecord)
                            ((LogRecord) LOG.atError())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "initInProgressExercise",
                                            576,
                                            "ExerciseManager.java"))
                    .log("initInProgressExercise() while startExerciseSettingOptional is empty");
            return;
        }

        if (((StartExerciseSetting) startExerciseSetting.get())
                .startPayload
                .isEmpty()) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "initInProgressExercise",
                                            581,
                                            "ExerciseManager.java"))
                    .log("Tried to start an active exercise with no active exercise data. Ignoring initialization");
            return;
        }

        String clientPackage = ((StartExerciseSetting) startExerciseSetting.get()).owner;

        ActiveExercise session =
                new ActiveExercise(
                        clientPackage,
                        ((StartExerciseSetting) startExerciseSetting.get()).config,
                        (ActiveExerciseData)
                                ((StartExerciseSetting) startExerciseSetting.get())
                                        .startPayload.get(),
                        (ServiceHolder) sessionProvider.get(),
                        clock,
                        permissionChecker,
                        (ExerciseSegmentModel) segmentModelProvider.get());

        // Set before segments are handled, so an early return below still leaves a running
        // session.
        activeExercise = Optional.of(session);

        ExerciseUpdateDispatcher updateDispatcher =
                (ExerciseUpdateDispatcher) clientsByPackage.get(session.ownerPackage);
        if (updateDispatcher == null) {

            Context context = this.context;
            PermissionPolicy permissionPolicy = this.permissionChecker;
            Clock clockField = this.clock;
            ExerciseEventLogger analytics = this.analytics;
            CustomConfigExecutor archivedData = this.settings;
            updateDispatcher =
                    new ExerciseUpdateDispatcher(
                            context,
                            clientPackage,
                            clockField,
                            permissionPolicy,
                            analytics,
                            archivedData,
                            this);
            clientsByPackage.put(clientPackage, updateDispatcher);
        }
        updateDispatcher.setActiveExercise(session.dataTypes, true);

        // Segments are recreated only when the feature flag is on and config.m is present.
        if (FeatureFlags.isSegmentsEnabled()) {
            ExerciseRequest request =
                    ((StartExerciseSetting) startExerciseSetting.get())
                            .config
                            .m;
            if (request != null) {
                // An inactive payload keeps the session but creates no segment.
                if (!((ActiveExerciseData)
                                ((StartExerciseSetting) startExerciseSetting.get())
                                        .startPayload.get())
                        .isActive()) {
                    ((LogRecord)
                                    ((LogRecord) LOG.atWarning())
                                            .withSource(
                                                    "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                                    "initInProgressExercise",
                                                    628,
                                                    "ExerciseManager.java"))
                            .log("Multi-Segment exercise crash recovery is not supported. Ignoring segment creation!");
                    return;
                }
                ExerciseSegmentModel segmentModel =
                        (ExerciseSegmentModel) segmentModelProvider.get();
                ActiveExerciseData data =
                        (ActiveExerciseData)
                                ((StartExerciseSetting) startExerciseSetting.get())
                                        .startPayload.get();
                // The first segment is rebuilt from the payload itself, with no pending segment or
                // queued transitions.
                segmentModel.segmentCount = 1;
                synchronized (segmentModel.lock) {
                    segmentModel.currentSegment =
                            Optional.of(
                                    new ExerciseUpdateBuffer(
                                            segmentModel.clock,
                                            segmentModel.healthServices,
                                            request,
                                            data));
                    segmentModel.pendingSegment = Optional.empty();
                }
                segmentModel.pendingTransitions.clear();
            }
        }
    }

    /**
     * Logs the debounced goal with flags false and true, then passes it to the active exercise
     * through ExerciseEventConsumer kind 4; a missing exercise skips both.
     */
    public final synchronized void onGoalAchieved(DebouncedGoal debouncedGoal) {
        String activePackage = (String) getActivePackage().orElse(null);
        if (activePackage != null) {
            analytics.logDebouncedGoal(debouncedGoal, activePackage, false, true);
        }

        activeExercise.ifPresent(
                new ExerciseEventConsumer(
                        debouncedGoal, 4));
    }

    /**
     * Needs an active owner whose dispatcher exists and still holds permissions; losing
     * permissions notifies both exercises and leaves the goal unmarked.
     */
    public final synchronized void onDebouncedGoalAchieved(DebouncedGoal goal) {
        String client = (String) getActivePackage().orElse(null);
        if (client == null) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onDebouncedGoalAchieved",
                                            1234,
                                            "ExerciseManager.java"))
                    .log("No active exercise in progress. Ignoring debounced goal update.");
            return;
        }
        ExerciseUpdateDispatcher uploader =
                (ExerciseUpdateDispatcher) clientsByPackage.get(client);
        if (uploader == null) {
            return;
        }
        if (!uploader.hasPermissions()) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onDebouncedGoalAchieved",
                                            1250,
                                            "ExerciseManager.java"))
                    .log("Client lost permissions. Halting goal update.");
            notifyClientLostPermissions(client);
            return;
        }
        ((ActiveExercise) activeExercise.get()).markGoalAchieved(goal);

        // The goal is wrapped as a DataTypeSet so getFilteredActive can map it to an update, which
        // is sent only when MultiKindPredicate kind 4 accepts it.
        ScopedCapability scopedCapability = new ScopedCapability(goal);
        getFilteredActive(scopedCapability)
                .ifPresent(new ExerciseEventConsumer(this, 10));
    }

    /**
     * Same as onGoalAchieved but logs with the second flag false and uses consumer kind 5.
     */
    public final synchronized void onGoalRemoved(DebouncedGoal debouncedGoal) {
        String activePackage = (String) getActivePackage().orElse(null);
        if (activePackage != null) {
            analytics.logDebouncedGoal(debouncedGoal, activePackage, false, false);
        }

        activeExercise.ifPresent(
                new ExerciseEventConsumer(
                        debouncedGoal, 5));
    }

    /**
     * Logs the goal with flags false and true, then hands it to the active exercise through
     * consumer kind 6.
     */
    public final synchronized void onGoalAdded(ExerciseGoal exerciseGoal) {
        String activePackage = (String) getActivePackage().orElse(null);
        if (activePackage != null) {
            analytics.logGoal(exerciseGoal, activePackage, false, true);
        }

        activeExercise.ifPresent(
                new ExerciseEventConsumer(
                        exerciseGoal, 6));
    }

    /**
     * Logs the goal with both flags false, then hands it to the active exercise through consumer
     * kind 9.
     */
    public final synchronized void onGoalRemovedFromConfig(ExerciseGoal exerciseGoal) {
        String activePackage = (String) getActivePackage().orElse(null);
        if (activePackage != null) {
            analytics.logGoal(exerciseGoal, activePackage, false, false);
        }

        activeExercise.ifPresent(
                new ExerciseEventConsumer(
                        exerciseGoal, 9));
    }

    /**
     * For each achieved goal, rewrites the session config's goal list and then sends one filtered
     * update naming every goal; nothing is sent without an active owner, its dispatcher or its
     * permissions.
     */
    public final synchronized void onExerciseGoalsAchieved(ImmutableList goals) {
        String activePackage = (String) getActivePackage().orElse(null);
        if (activePackage == null) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onExerciseGoalsAchieved",
                                            1197,
                                            "ExerciseManager.java"))
                    .log("No active exercise in progress. Ignoring goal update.");
            return;
        }

        ExerciseUpdateDispatcher updateDispatcher =
                (ExerciseUpdateDispatcher) clientsByPackage.get(activePackage);
        if (updateDispatcher == null) {
            return;
        }
        if (!updateDispatcher.hasPermissions()) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onExerciseGoalsAchieved",
                                            1213,
                                            "ExerciseManager.java"))
                    .log("Client lost permissions. Halting goal update.");
            notifyClientLostPermissions(activePackage);
            return;
        }

        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        int i = 0;
        int len = ((EmptyImmutableList) goals).size;
        while (i < len) {
            ExerciseGoal goal = (ExerciseGoal) goals.get(i);
            // The session's config is reassigned each pass, so each goal filters the list the
            // previous goal left.
            ActiveExercise sessionField = (ActiveExercise) activeExercise.get();
            ExerciseConfig config = sessionField.config;
            List filtered =
                    (List) Collection$_EL.stream(config.e)
                            .filter(new MultiKindPredicate(goal, 1))
                            .collect(Collectors.toList());
            // A milestone goal gets its next milestone only when filtering removed something.
            // Example: 3 goals, 2 kept, 2 < 3, so the next milestone is appended and the list is
            // back to 3.
            if (goal.a_3 == GoalSettings.MILESTONE) {
                if (filtered.size() < config.e.size()) {
                    filtered.add(HealthUtil.nextMilestone(goal));
                }
            }

            ExerciseConfigBuilder configBuilder = DataPointBuilder.toBuilder(config);
            configBuilder.setGoals(ImmutableList.copyOf(filtered));
            ExerciseConfig newConfig = configBuilder.build();
            sessionField.config = newConfig;
            builder.add(new ExerciseGoalWrapper(goal));
            i++;
        }

        // All goals go out together in one update, sent only when MultiKindPredicate kind 6
        // accepts it.
        getFilteredActiveGoals(builder.build())
                .ifPresent(new ExerciseEventConsumer(this, 10));
    }

    /**
     * Empty when nothing runs or when MultiKindPredicate kind 4 rejects the mapped update.
     */
    private synchronized Optional getFilteredActive(DataTypeSet goal) {
        return activeExercise
                .map(new SwitchFunction(goal, 12))
                .filter(new MultiKindPredicate(this, 4));
    }

    /**
     * Same shape as getFilteredActive but with mapping kind 13 and filter kind 6.
     */
    private synchronized Optional getFilteredActiveGoals(DataTypeSet dataTypeSet) {
        return activeExercise
                .map(new SwitchFunction(dataTypeSet, 13))
                .filter(new MultiKindPredicate(this, 6));
    }

    /**
     * Closes the current segment and opens one built from the queued next-segment config, both at
     * the given offset, then sends the two records in one snapshot; nothing happens without a
     * current segment and a queued config.
     */
    public final synchronized void onSegmentProgress(int generation, Duration laps) {
        if (activeExercise.isEmpty()) {
            return;
        }
        ActiveExercise session = (ActiveExercise) activeExercise.get();

        ExerciseSegmentModel model = session.listener;
        GoalListBuilder builder = new GoalListBuilder();
        ImmutableList segmentLapRecord;
        started: {
            synchronized (model.lock) {
                if (model.currentSegment.isEmpty()) {
                    segmentLapRecord = EmptyImmutableList.EMPTY;
                    break started;
                }
                if (model.nextSegmentConfig.isEmpty()) {
                    segmentLapRecord = EmptyImmutableList.EMPTY;
                    break started;
                }
                // Convert the elapsed-time offset into a wall-clock start for the new segment.
                Instant segmentStart =
                        model.clock.now().minusMillis(model.clock.elapsedMillis()).plus(laps);
                builder.add(((ExerciseUpdateBuffer) model.currentSegment.get()).endAt(segmentStart));
                ExerciseUpdateBuffer nextSegment =
                        new ExerciseUpdateBuffer(
                                generation,
                                (ExerciseRequest) model.nextSegmentConfig.get(),
                                segmentStart,
                                model.clock,
                                model.healthServices);
                builder.add(nextSegment.toRecord());
                model.currentSegment = Optional.of(nextSegment);
                // The queued config is consumed, so a second call without a new config changes
                // nothing.
                model.nextSegmentConfig = Optional.empty();
            }
            segmentLapRecord = builder.build();
        }

        Optional<ExerciseSnapshot> snapshotRef;
        // The snapshot is built outside the model lock; it carries the two segment records but
        // empty metrics and laps.
        if (segmentLapRecord.isEmpty()) {
            snapshotRef = Optional.empty();
        } else {
            // Any finished segment is handed to the session through ExerciseDataSink kind 20
            // before the snapshot is built.
            session.listener.getFinishedSegment().ifPresent(
                    new ExerciseDataSink(
                            session, 20));

            Instant endTime = session.getEndTime();
            Instant startTimeInstant = session.startTime;
            Duration activeDuration = session.activeTimer.getActiveDuration(endTime);
            Duration currentDuration = session.getDuration(endTime);
            AggregateMap emptyAggr = DataMaps.EMPTY;
            DefaultSegmentList emptyLaps = DefaultSegmentList.EMPTY;
            ExerciseConfig activeConfig = session.config;
            ExerciseLap latestLaps = session.durationTracker;
            ExerciseStatusInfo statusInfo = new ExerciseStatusInfo(session.state, session.counter);
            DefaultSegmentList metricsMap = DefaultSegmentList.EMPTY;

            ExerciseSnapshot snapshot =
                    new ExerciseSnapshot(
                            startTimeInstant,
                            activeDuration,
                            currentDuration,
                            emptyAggr,
                            emptyAggr,
                            emptyLaps,
                            emptyLaps,
                            activeConfig,
                            latestLaps,
                            statusInfo,
                            segmentLapRecord,
                            metricsMap,
                            null);

            snapshotRef = Optional.of(snapshot);
        }

        snapshotRef.ifPresent(new ExerciseEventConsumer(this, 10));
    }

    public final synchronized void onLapUpdate(LapRequest request) {
        // Passes the lap request to the active exercise through consumer kind 8; a missing
        // exercise skips it.
        activeExercise.ifPresent(new ExerciseEventConsumer(request, 8));
    }

    /**
     * Stages the next segment without making it current: a queued transition task is consumed and
     * its segment stored as pendingSegment for onSegmentTransition to swap in.
     */
    public final synchronized void onNewSegmentStarted(int segmentCount, Duration startPosition) {
        if (activeExercise.isEmpty()) {
            return;
        }

        ExerciseSegmentModel segmentModel = (ExerciseSegmentModel) segmentModelProvider.get();
        // A count equal to the model's current count is ignored, and the model's count itself is
        // not changed here.
        if (segmentCount == segmentModel.segmentCount) {
            return;
        }

        synchronized (segmentModel.lock) {
            if (segmentModel.pendingTransitions.isEmpty()) {
                ((LogRecord)
                                ((LogRecord) ExerciseSegmentModel.LOG.atWarning())
                                        .withSource(
                                                "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseSegmentModel",
                                                "onNewSegmentStarted",
                                                313,
                                                "ExerciseSegmentModel.java"))
                        .log("Segment Transition initiated with no pending segment config! Ignoring request.");
                return;
            }

            ExerciseTask task = (ExerciseTask) segmentModel.pendingTransitions.poll();
            if (task == null) {
                return;
            }

            // The same elapsed-to-wall conversion as onSegmentProgress: epoch time of the elapsed
            // clock's origin plus the start position.
            Instant adjustedSegmentStart =
                    Instant.ofEpochMilli(
                                    segmentModel.clock.now().toEpochMilli()
                                            - segmentModel.clock.elapsedMillis())
                            .plus(startPosition);
            segmentModel.pendingSegment =
                    Optional.of(
                            new ExerciseUpdateBuffer(
                                    segmentCount,
                                    task.segmentConfig,
                                    adjustedSegmentStart,
                                    segmentModel.clock,
                                    segmentModel.healthServices));
            // Both callbacks run while the manager monitor and the segment lock are held.
            task.callback.onSegmentStarted(segmentCount);
            task.onStarted.run();
        }
    }

    /**
     * Swaps the pending segment into place only when its generation matches, closing the old
     * segment at the new one's start time, and sends both records. Example: pending generation 2
     * with a call for 3 changes nothing and sends nothing.
     */
    public final synchronized void onSegmentTransition(int generation) {
        if (activeExercise.isEmpty()) {
            return;
        }
        ActiveExercise session = (ActiveExercise) activeExercise.get();
        ExerciseSegmentModel model = session.listener;
        GoalListBuilder builder = new GoalListBuilder();
        ImmutableList segmentRecords;
        swapped: {
            synchronized (model.lock) {
                if (model.currentSegment.isEmpty() || model.pendingSegment.isEmpty()) {
                    segmentRecords = EmptyImmutableList.EMPTY;
                    break swapped;
                }
                // Only the pending segment of the requested generation may replace the current one.
                if (((ExerciseUpdateBuffer) model.pendingSegment.get()).generation != generation) {
                    segmentRecords = EmptyImmutableList.EMPTY;
                    break swapped;
                }

                ExerciseUpdateBuffer oldSeg = (ExerciseUpdateBuffer) model.currentSegment.get();
                Instant segmentEndTime = ((ExerciseUpdateBuffer) model.pendingSegment.get()).startTime;

                // The old segment ends exactly where the new one begins, so no time is left
                // between them.
                builder.add(oldSeg.endAt(segmentEndTime));

                builder.add(((ExerciseUpdateBuffer) model.pendingSegment.get()).toRecord());

                // The pending optional becomes current, and pending is cleared so the same
                // transition cannot repeat.
                model.currentSegment = model.pendingSegment;
                model.pendingSegment = Optional.empty();
            }
            segmentRecords = builder.build();
        }

        Optional update;
        if (segmentRecords.isEmpty()) {
            update = Optional.empty();
        } else {
            session.listener.getFinishedSegment().ifPresent(
                            new ExerciseDataSink(
                                    session, 20));
            Instant endTime = session.getEndTime();
            Instant startTimeClone = session.startTime;
            Duration activeDuration = session.activeTimer.getActiveDuration(endTime);
            Duration currentDuration = session.getDuration(endTime);
            AggregateMap emptyAggr = DataMaps.EMPTY;
            DefaultSegmentList emptyLaps = DefaultSegmentList.EMPTY;
            ExerciseConfig activeConfig = session.config;
            ExerciseLap latestLaps = session.durationTracker;
            ExerciseRunState exerciseState = session.state;
            ExerciseStatusInfo statusInfo =
                    new ExerciseStatusInfo(exerciseState, session.counter);
            DefaultSegmentList metricsMap = DefaultSegmentList.EMPTY;

            ExerciseSnapshot snapshot =
                    new ExerciseSnapshot(
                            startTimeClone,
                            activeDuration,
                            currentDuration,
                            emptyAggr,
                            emptyAggr,
                            emptyLaps,
                            emptyLaps,
                            activeConfig,
                            latestLaps,
                            statusInfo,
                            segmentRecords,
                            metricsMap,
                            null);

            update = Optional.of(snapshot);
        }

        update.ifPresent(new ExerciseEventConsumer(this, 10));
    }

    public final synchronized void onPauseRequested() {
        // Hands the manager to the active exercise through ExerciseEventConsumer kind 7; a missing
        // exercise skips it.
        activeExercise.ifPresent(new ExerciseEventConsumer(
                        this, 7));
    }

    /**
     * Sends the event only when an exercise is active, its config tracks the event's data type and
     * the owner has a dispatcher; the first two failures are logged and the last is silent.
     */
    public final synchronized void onExerciseEventTriggered(GolfShotEvent event) {
        Optional activePackageOptional = getActivePackage();
        if (activePackageOptional.isEmpty()) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onExerciseEventTriggered",
                                            1266,
                                            "ExerciseManager.java"))
                    .log("dispatchExerciseEvent: No active exercise in progress but event ready to send");
            return;
        }
        if (!isTrackedEvent(event)) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onExerciseEventTriggered",
                                            1271,
                                            "ExerciseManager.java"))
                    .logFormatted(
                            "dispatchExerciseEvent: %s is received while not being tracked. Dropping",
                            event);
            return;
        }

        ExerciseUpdateDispatcher client =
                (ExerciseUpdateDispatcher) clientsByPackage.get(activePackageOptional.get());
        if (client == null) {
            return;
        }
        GolfShotEventWrapper wrapper = new GolfShotEventWrapper(event);
        // The event proto becomes the payload of an ExerciseUpdateMessage with payload case 4,
        // wrapped for binder transport.
        ProtoBuilder builder = ExerciseUpdateMessage.DEFAULT_INSTANCE.createBuilder();
        ExerciseEventMessage value = wrapper.toProto();
        // copyOnWrite gives the builder its own mutable instance before fields are set directly.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ExerciseUpdateMessage messageBuilder = (ExerciseUpdateMessage) builder.instance;
        // getClass() throws NullPointerException on a null proto before it is stored.
        value.getClass();
        messageBuilder.payload = value;
        messageBuilder.payloadCase = 4;
        ProtoMessage generatedMessage = builder.build();
        generatedMessage.getClass();
        ExerciseUpdateMessage built = (ExerciseUpdateMessage) generatedMessage;
        ParcelableRecordB updateEvent = new ParcelableRecordB(built);
        // Sent under the dispatcher's lock, which is taken here while the manager monitor is
        // already held.
        synchronized (client.lock) {
            client.sendEvent(updateEvent);
        }
    }

    /**
     * Marks the warm-up as PREPARE_EXPIRING with count 6, tells the client and the director, and
     * keeps it in place so markEnded can finish it as PREPARE_EXPIRED.
     */
    private synchronized void onPrepareExpired() {
        if (preparingExercise.isEmpty()) {
            ((LogRecord)
                            ((LogRecord) LOG.atWarning())
                                    .withSource(
                                            "com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseManager",
                                            "onPrepareExpired",
                                            1411,
                                            "ExerciseManager.java"))
                    .log("Prepare timeout reached, but no preparing exercise found.");
            return;
        }
        // The local name shadows the activeExercise field and holds the preparing exercise.
        PreparingExercise activeExercise = (PreparingExercise) preparingExercise.get();
        String ownerPackage = activeExercise.packageName;
        activeExercise.state = ExerciseRunState.PREPARE_EXPIRING;
        activeExercise.transitionCount = 6;
        dispatchToClient(ownerPackage, activeExercise.toSnapshot());
        analytics.logPrepareExpired(true, 6, ownerPackage);
        synchronized (lock) {
            // The director is read under `lock`, matching how it is written.
            exerciseListener.ifPresent(new DispatchConsumer(this, ownerPackage, 11));
        }
    }

    private synchronized boolean isTrackedEvent(GolfShotEvent event) {
        // Checked against the data types derived from the session's current config, so a
        // goal-driven config rewrite does not change the result unless data types change.
        return activeExercise.isPresent()
                && ActiveExercise.dataTypesOf(
                                ((ActiveExercise) activeExercise.get()).config)
                        .contains(event.getDataType());
    }

    /**
     * Throws when nothing runs; otherwise sends the segment tracker's snapshot to the owner as
     * payload case 2. The session itself is cleared only by stopTracking once a STOPPED update
     * arrives.
     */
    public final synchronized void endActiveExercise() throws OperationException {
        if (activeExercise.isEmpty()) {
            throw new OperationException("There's no exercise currently being tracked!");
        }
        Optional activePackage = getActivePackage();
        ExerciseUpdateDispatcher uploader =
                (ExerciseUpdateDispatcher) clientsByPackage.get(activePackage.get());
        if (uploader != null) {
            SegmentSnapshot snapshot =
                    ((ActiveExercise) activeExercise.get())
                            .segmentTracker.snapshot();
            SegmentSnapshotWrapper wrapper = new SegmentSnapshotWrapper(snapshot);
            ProtoBuilder builder = ExerciseUpdateMessage.DEFAULT_INSTANCE.createBuilder();
            SegmentSnapshotMessage message = wrapper.toProto();
            // Same builder pattern as onExerciseEventTriggered: copy before mutating and
            // null-check the payload.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ExerciseUpdateMessage messageBuilder = (ExerciseUpdateMessage) builder.instance;
            message.getClass();
            messageBuilder.payload = message;
            messageBuilder.payloadCase = 2;
            ProtoMessage generatedMessage = builder.build();
            generatedMessage.getClass();
            ExerciseUpdateMessage built = (ExerciseUpdateMessage) generatedMessage;
            ParcelableRecordB wrapper2 = new ParcelableRecordB(built);
            synchronized (uploader.lock) {
                uploader.sendEvent(wrapper2);
            }
        }
    }

    /**
     * Persists a crash-recovery snapshot of the active exercise; nothing is saved when none runs.
     */
    private synchronized void sendSnapshot() {
        if (activeExercise.isEmpty()) {
            return;
        }
        ActiveExerciseSnapshot snapshot =
                ((ActiveExercise) activeExercise.get()).createSnapshot();
        snapshotStore.saveSnapshot(snapshot);
    }

    /**
     * Always empties the warm-up slot, but only another package's warm-up is moved to TERMINATED
     * with count 5, sent its final snapshot and logged as replaced.
     */
    private synchronized void clearPreparingExercise(String newPackage) {
        if (preparingExercise.isPresent()) {
            PreparingExercise exercise = (PreparingExercise) preparingExercise.get();
            if (!exercise.packageName.equals(newPackage)) {
                PreparingExercise packageUid = (PreparingExercise) preparingExercise.get();
                packageUid.state = ExerciseRunState.TERMINATED;
                packageUid.transitionCount = 5;
                ExerciseSnapshot snapshot = packageUid.toSnapshot();
                dispatchToClient(
                        ((PreparingExercise) preparingExercise.get()).packageName,
                        snapshot);
                analytics.logPrepareReplaced(
                        true,
                        ExerciseRunState.TERMINATED,
                        ((PreparingExercise) preparingExercise.get()).packageName);
            }
        }
        // Cleared together so onDataUpdate never sees a start time without a warm-up.
        preparingExercise = Optional.empty();
        preparingStartTime = Optional.empty();
    }

    public final synchronized void onDataTypesChanged(Set dataTypes) {
        // Passes the new type set to the active exercise through consumer kind 11; a missing
        // exercise skips it.
        activeExercise.ifPresent(
                new ExerciseEventConsumer(
                        dataTypes, 11));
    }

    /**
     * Not synchronized as a whole: each exercise is handled in its own monitor block, so state may
     * change between the active check (DispatchConsumer kind 5) and the preparing check (kind 8).
     */
    public final void notifyClientLostPermissions(String clientPackage) {
        synchronized (this) {
            activeExercise.ifPresent(
                    new DispatchConsumer(
                            this, clientPackage, 5));
        }
        synchronized (this) {
            preparingExercise.ifPresent(
                    new DispatchConsumer(
                            this, clientPackage, 8));
        }
    }

    /**
     * Replays only the stored listeners whose types appear in the set; a package without a
     * dispatcher gets nothing, and types without a listener are skipped.
     */
    private synchronized void dispatchDataTypes(Set dataTypes, String clientPackage) {
        ExerciseUpdateDispatcher exerciseUpdateListener =
                (ExerciseUpdateDispatcher) clientsByPackage.get(clientPackage);
        if (exerciseUpdateListener == null) {
            return;
        }
        for (DataType dataType : (Set<DataType>) dataTypes) {
            if (dataTypeListeners.containsKey(dataType)) {
                exerciseUpdateListener.dispatchDataType(
                        dataType, (DataTypeListener) dataTypeListeners.get(dataType));
            }
        }
    }

}

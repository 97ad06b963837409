/*
 * Drives an exercise-tracking session against a SystemHealthServiceManager and reports its
 * progress through a HealthServiceCallbackManager. Most listener callbacks wrap their arguments in
 * task objects and hand them to a CustomConfigExecutor, while the public *Impl methods,
 * stopTracking and doHalActions do the actual work. startTrackingImpl creates a session and picks
 * a starting ExerciseState, either fresh or from restored ActiveExerciseData. It then passes the
 * request list from ActiveRequestManager to doHalActions, which starts, reconfigures or stops
 * tracking and attaches offsets taken from daily metrics and ExerciseStatsCollector stores. Pause,
 * auto-pause, resume and stop steps change the state only through setState, and stopTrackingImpl
 * undoes what a start set up. Fields such as state, session and offsetTypesSent are written
 * without a lock in this class, while collaborators' fields are touched inside their own lock
 * blocks.
 */
package unnamed;

import android.os.Build;
import android.os.PowerManager;
import android.os.RemoteException;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.AutoStartConfig;
import com.google.android.clockwork.healthservices.types.DataTypeOffset;
import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.clockwork.healthservices.types.StatsData;
import com.google.android.clockwork.healthservices.types.StatsOffsetValue;
import com.google.android.clockwork.healthservices.types.StatsValue;
import com.google.android.clockwork.healthservices.types.TrackingConfig;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The constructor registers this instance in three controller roles on the
 * HealthServiceCallbackManager, as time-change listener on DailyMetricsManager, and as listener on
 * the location monitor and the screen EventLog. One instance therefore receives all of their
 * callbacks.
 */
public final class OwlTrackerProfileManager
        implements ExerciseSessionListener,
                AutoPauseController,
                GoalPoster,
                SessionController,
                DailyResetListener,
                LocationModeListener,
                ActiveListener {
    /**
     * Static so the static helpers, which have no instance, can log through it too.
     */
    public static final btm logger =
            btm.g("com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager");
    /**
     * Timeout for the wake lock that autoPauseImpl holds across a flush. PowerManager releases a
     * lock acquired with a timeout once the timeout elapses, so the device stays awake for at most
     * 500 ms if the release task never runs.
     */
    public static final Duration wakeLockTimeout = Duration.ofMillis(500L);
    public final SystemHealthServiceManager healthServiceManager;
    public final SystemHealthServiceGoalsTracker trackerClient;
    public final ActiveRequestManager requestFactory;
    public final PassiveGoalsManager exerciseStore;
    public final GoalStore pendingCallbacks;
    public final DebouncedGoalsManager dataCollector;
    public final DailyMetricsManager sharedState;
    public final FlushManager flushScheduler;
    public final ExerciseStatsCollector offsetStore;
    public final CustomConfigExecutor executor;
    public final EventLog deviceStateSource;
    public final LocationPrepareManager pauseTimer;
    public final PowerManager powerManager;
    public final TrackerConfigurationManager profileStore;
    public final HealthServiceCallbackManager stateReporter;
    /**
     * Its delegate is passed to offsetStore.processExerciseData whenever a session is restored
     * from ActiveExerciseData.
     */
    private final ServiceHolder defaultConfig;
    /**
     * Null while no exercise runs. startTrackingImpl sets it and also installs it as
     * stateReporter.pendingCallback, and stopTrackingImpl clears both.
     */
    public ExerciseGoalsManager session;
    /**
     * Consumed at most once, at the end of stopTrackingImpl, and emptied right after.
     */
    public Optional pendingStopAction;
    /**
     * Starts as STOPPED; after construction only setState writes it, so every change is also
     * reported to stateReporter.
     */
    public ExerciseState state;
    /**
     * Holds the codes for which getDataTypeOffset has already returned an empty byte offset, so
     * each such code gets that offset only once per instance.
     */
    public final Set offsetTypesSent;
    private final Clock clock;
    /**
     * True when the started data types include DataType.g. stopTrackingImpl only hands the
     * location warm-up back when this is set.
     */
    public boolean locationTracking;

    public OwlTrackerProfileManager(
            SystemHealthServiceManager healthServiceManager,
            SystemHealthServiceGoalsTracker trackerClient,
            TrackerConfigurationManager profileStore,
            HealthServiceCallbackManager exerciseStateReporter,
            ActiveRequestManager requestFactory,
            HealthServiceCallback exerciseTracker,
            PassiveGoalsManager exerciseStore,
            GoalStore pendingCallbacks,
            DebouncedGoalsManager dataCollector,
            FlushManager flushScheduler,
            DailyMetricsManager sharedState,
            ServiceHolder defaultConfig,
            ExerciseStatsCollector offsetStore,
            Clock clock,
            LocationModeMonitor locationMode,
            CustomConfigExecutor executor,
            EventLog screenState,
            EventLog deviceState,
            LocationPrepareManager pauseTimer,
            PowerManager powerManager) {
        // Defaults are set before any registration below, so tasks queued during construction find
        // no session, the STOPPED state and no location tracking.
        this.pendingStopAction = Optional.empty();
        this.session = null;
        this.state = ExerciseState.STOPPED;
        this.offsetTypesSent = new HashSet();
        this.locationTracking = false;
        this.healthServiceManager = healthServiceManager;
        this.trackerClient = trackerClient;
        this.profileStore = profileStore;
        this.stateReporter = exerciseStateReporter;
        this.requestFactory = requestFactory;
        this.exerciseStore = exerciseStore;
        this.pendingCallbacks = pendingCallbacks;
        this.dataCollector = dataCollector;
        this.sharedState = sharedState;
        this.flushScheduler = flushScheduler;
        this.defaultConfig = defaultConfig;
        this.offsetStore = offsetStore;
        this.clock = clock;
        this.executor = executor;
        this.deviceStateSource = deviceState;
        this.pauseTimer = pauseTimer;
        this.powerManager = powerManager;
        // Seeds requestFactory with the current location setting; later changes arrive through
        // onLocationModeChanged.
        locationMode.addListener(this);
        requestFactory.setAmbientMode(locationMode.locationManager.isLocationEnabled());

        try {
            // A RemoteException is only logged, and construction finishes without the callback
            // set. Nothing in this class retries it.
            healthServiceManager.setHealthServiceCallback(exerciseTracker);
        } catch (RemoteException e) {
            ((btk)
                            ((btk) ((btk) logger.b()).g(e))
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "<init>",
                                            253,
                                            "OwlTrackerProfileManager.java"))
                    .o("Problem connecting to SystemHealthServiceManager");
        }

        // The reporter calls back into this instance as auto-pause, goal and session controller.
        HealthServiceCallbackManager healthServiceCallback = this.stateReporter;
        healthServiceCallback.autoPauseController = this;
        healthServiceCallback.goalController = this;
        healthServiceCallback.sessionController = this;
        // The listener field is written inside sharedState.lock.
        synchronized (sharedState.lock) {
            sharedState.timeChangeListener = Optional.of(this);
        }

        screenState.addListener(this);
        // Queues a LocationUpdateRunnable for the current screen state, in addition to registering
        // for changes. ON maps to true and every other ScreenState maps to false.
        boolean screenOn = screenState.getState() == ScreenState.ON;
        this.onActiveChanged(screenOn);
    }

    /**
     * Builds the time window sent with a tracking start. windowStart is wall-clock now minus the
     * time since boot, which gives the boot instant: for example, now 12:00:00 with 7,200,000 ms
     * elapsed gives 10:00:00. The window ends at the caller's instant, which is the start call
     * time for a fresh start or the exercise startTime for a restored one. An empty
     * secondaryConfig stays empty, so no window is sent.
     */
    private final Optional withTimeWindow(Optional secondaryConfig, Instant now) {
        Clock clock = this.clock;

        Instant windowStart = clock.now().minusMillis(clock.elapsedRealtimeMillis());
        Duration.between(windowStart, now);
        return secondaryConfig.map(new DataFunction(windowStart, now, 8));
    }

    /**
     * Turns the active data-type set into the int array sent with pause and resume calls. 20482
     * and 40964 are always dropped, 40963 is dropped only when excludeDeviceData is true, and each
     * remaining code goes through SwitchIntFunction(20). Example: {1, 40963, 20482} yields one
     * element with true and two with false. The order follows the Set's iteration order, and an
     * empty set yields an empty array.
     */
    private static int[] filterTrackedTypes(Set typeCodes, boolean excludeDeviceData) {
        List trackedTypes = new ArrayList();
        for (Integer typeCode : (Set<Integer>) typeCodes) {
            if (typeCode.intValue() != 20482
                    && typeCode.intValue() != 40964
                    && (!excludeDeviceData || typeCode.intValue() != 40963)) {
                trackedTypes.add(typeCode);
            }
        }

        return Collection$_EL.stream(trackedTypes).mapToInt(new SwitchIntFunction(20)).toArray();
    }

    /**
     * Turns the stats entry stored for a data type into a start offset carrying min, max, average
     * and sampleCount. It returns null on library version 1, when no entry or no statsValue
     * exists, when the expected float or int holder is missing, or for an unlisted data type;
     * doHalActions then tries its next offset source. The switch reads statsData.dataType, not the
     * key it was looked up with.
     */
    private static final DataTypeOffset maybeGetStatsDataTypeOffset(
            bqm statsValues, int aggregateMetricCode, int sampleCount) {
        if (HealthServicesLibVersion.getVersion() == 1) {
            return null;
        }
        StatsData statsData = (StatsData) statsValues.get(aggregateMetricCode);
        if (statsData == null || statsData.statsValue == null) {
            return null;
        }
        switch (statsData.dataType) {
            // Float-valued stats types
            case 20501:
            case 20502:
            case 20503:
            case 20505:
            case 20511:
            case 20512:
            case 20513:
            case 20514:
            case 20515:
                {
                    StatsValue.FloatStatsValue floatStatsValue = statsData.statsValue.floatStatsValue;
                    if (floatStatsValue == null) {
                        ((btk)
                                        ((btk) logger.c())
                                                .h(
                                                        "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                        "maybeGetStatsDataTypeOffset",
                                                        2103,
                                                        "OwlTrackerProfileManager.java"))
                                .p(
                                        "FloatStatsValue not found for stats data type: %s",
                                        statsData.dataType);
                        return null;
                    }

                    // The three values are written into newly built holders, so the returned
                    // offset does not share the stored FloatStatsValue object.
                    int nonNullCode = statsData.dataType;
                    float min = floatStatsValue.minimumValue;
                    float max = floatStatsValue.maximumValue;
                    float avg = floatStatsValue.averageValue;
                    DataTypeOffset offset = new DataTypeOffset();
                    offset.dataType = nonNullCode;
                    StatsValue.FloatStatsValue value = new StatsValue.FloatStatsValue();
                    value.minimumValue = min;
                    value.maximumValue = max;
                    value.averageValue = avg;
                    StatsValue statsValue = new StatsValue();
                    statsValue.floatStatsValue = value;
                    StatsOffsetValue offsetValue = new StatsOffsetValue();
                    offsetValue.offsetValues = statsValue;
                    // sampleCount defaults to 0 in doHalActions, so a stats entry without a stored
                    // count is still sent, with zero samples.
                    offsetValue.numSampleDataPoints = sampleCount;
                    offset.statsOffsetValue = offsetValue;
                    return offset;
                }
            // Int-valued stats type
            case 20504:
                {
                    StatsValue.IntStatsValue intStatsValue = statsData.statsValue.intStatsValue;
                    if (intStatsValue == null) {
                        ((btk)
                                        ((btk) logger.c())
                                                .h(
                                                        "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                        "maybeGetStatsDataTypeOffset",
                                                        2116,
                                                        "OwlTrackerProfileManager.java"))
                                .p(
                                        "IntStatsValue not found for stats data type: %s",
                                        statsData.dataType);
                        return null;
                    }

                    int nonNullCodex = statsData.dataType;
                    int minx = intStatsValue.minimumValue;
                    int maxx = intStatsValue.maximumValue;
                    int avgx = intStatsValue.averageValue;
                    DataTypeOffset offset = new DataTypeOffset();
                    offset.dataType = nonNullCodex;
                    StatsValue.IntStatsValue value = new StatsValue.IntStatsValue();
                    value.minimumValue = minx;
                    value.maximumValue = maxx;
                    value.averageValue = avgx;
                    StatsValue statsValue = new StatsValue();
                    statsValue.intStatsValue = value;
                    StatsOffsetValue offsetValue = new StatsOffsetValue();
                    offsetValue.offsetValues = statsValue;
                    offsetValue.numSampleDataPoints = sampleCount;
                    offset.statsOffsetValue = offsetValue;
                    return offset;
                }
            default:
                ((btk)
                                ((btk) logger.c())
                                        .h(
                                                "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                "maybeGetStatsDataTypeOffset",
                                                2127,
                                                "OwlTrackerProfileManager.java"))
                        .p("Unknown stats data type: %s", statsData.dataType);
                return null;
        }
    }

    /**
     * Each code is looked up in DATA_TYPE_NAMES, and a code with no name falls back to its decimal
     * string; for example, 20504 becomes "20504".
     */
    private static final void logDataTypeNames(int[] exerciseTypes) {
        List exerciseTypeNames = new ArrayList();

        for (int code : exerciseTypes) {
            exerciseTypeNames.add(
                    (String)
                            SystemHealthServiceUtils.DATA_TYPE_NAMES.getOrDefault(
                                    Integer.valueOf(code), Integer.toString(code)));
        }
    }

    /**
     * Like most callbacks below, returns at once and leaves the work to a task run by executor.
     * HealthTaskRunnable is built here with code 15; other callbacks use the same class with codes
     * 7, 9, 10, 11, 13, 14, 16, 18, 19 and 20.
     */
    @Override
    public final void onDurationUpdate(Duration duration) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, duration, 15);
        this.executor.execute(param);
    }

    /**
     * The message is queued unchanged inside a TrackingCommandRunnable, without any state check
     * here.
     */
    @Override
    public final void onEventReceived(TrackingRequestMessage message) {
        TrackingCommandRunnable param = new TrackingCommandRunnable(this, message);
        this.executor.execute(param);
    }

    /**
     * All six arguments go into one ActiveRequestUpdateTask without any check; startTrackingImpl
     * takes the same parameter list.
     */
    @Override
    public final void onSessionStarted(
            String packageName,
            DeviceSettings trackerConfig,
            bqw dataTypes,
            bqw secondaryDataTypes,
            Optional secondaryConfig,
            Optional initialState) {
        ActiveRequestUpdateTask param =
                new ActiveRequestUpdateTask(
                        this,
                        packageName,
                        trackerConfig,
                        dataTypes,
                        secondaryDataTypes,
                        secondaryConfig,
                        initialState);

        this.executor.execute(param);
    }

    /**
     * On library version 1 or lower the request is logged and dropped, and nothing is queued.
     * Otherwise the type, data types and flag go to an AutoStartTrackingRunnable.
     */
    @Override
    public final void onRequestResult(ExerciseType2 exerciseType, bqw dataTypes, boolean enabled) {
        if (HealthServicesLibVersion.getVersion() <= 1) {
            ((btk)
                            ((btk) logger.c())
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "startAutoStartTracking",
                                            1783,
                                            "OwlTrackerProfileManager.java"))
                    .o("ASTA unsupported on this device; start tracking failed.");
            return;
        }
        this.executor.execute(new AutoStartTrackingRunnable(this, exerciseType, dataTypes, enabled));
    }

    /**
     * Starts or restores an exercise. It first stores the settings flagged in trackerConfig,
     * adjusts the location warm-up and installs a new session. It then sends requests and chooses
     * the state from initialState: empty means a fresh start, while present means restored data
     * whose run state decides which calls follow. EXERCISE_STARTED is reported at the end in every
     * branch, even for a restored session that had already ended.
     */
    public final void startTrackingImpl(
            String packageName,
            DeviceSettings trackerConfig,
            bqw dataTypes,
            bqw secondaryDataTypes,
            Optional secondaryConfig,
            Optional initialState) {
        // Kept for stopTrackingImpl, which only touches the location warm-up when this is true.
        this.locationTracking = dataTypes.contains(DataType.g);
        // Bit 0x80 marks a pool length carried in threshold; stopTrackingImpl clears the same bit
        // and zeroes threshold.
        if ((trackerConfig.bitFlags & 0x80) != 0) {
            this.profileStore.setSwimmingPoolLength(trackerConfig.threshold);
        }

        // Default used when the profile maps to 0; it becomes index 0 for ExerciseTypeMapper
        // below.
        int exerciseTypeNumber = 1;
        if ((trackerConfig.bitFlags & 0x100) != 0) {
            int placeInfo = GolfPlaceInfo.numberOf(trackerConfig.durationSec);
            // A placeInfo of 0 from numberOf is stored as 1, so 0 never reaches profileStore.
            this.profileStore.setGolfShotTrackingPlaceInfo(placeInfo == 0 ? 1 : placeInfo);
        }

        if (this.locationTracking) {
            LocationPrepareManager pauseTimer = this.pauseTimer;
            // getAndSet makes the check and the clear one atomic step, so only one caller that
            // finds warmingUp true schedules DispatchTask 12. That task runs 7000 ms later on
            // pauseTimer's executor, with reporting turned off in the meantime.
            if (pauseTimer.warmingUp.getAndSet(false)) {
                pauseTimer.reportingEnabled = false;
                pauseTimer.timeoutFuture =
                        pauseTimer.executor.schedule(
                                new DispatchTask(pauseTimer, 12), 7000L, TimeUnit.MILLISECONDS);
            }
        } else {
            this.pauseTimer.stopWarmingUp();
        }

        // One timestamp serves both the STARTING report and a fresh start's time window.
        Instant now = this.clock.now();
        // STARTING is reported for a fresh start or for restored data that reports itself active;
        // an inactive restored exercise skips it.
        if (initialState.isEmpty() || ((ActiveExerciseData) initialState.get()).isActive()) {
            this.stateReporter.transitionState(ExerciseState.STARTING, now);
        }

        // A new session replaces any earlier one and is handed to the reporter inside the
        // reporter's lock; stopTrackingImpl nulls both.
        ExerciseGoalsManager session = new ExerciseGoalsManager(this.trackerClient, bsn.a);
        this.session = session;
        HealthServiceCallbackManager stateReporter = this.stateReporter;
        synchronized (stateReporter.lock) {
            stateReporter.pendingCallback = session;
        }

        if (initialState.isEmpty()) {
            // On a fresh start the window ends at now and the requests go out. The state becomes
            // ACTIVE even when a remote call failed, because doHalActions only logs a
            // RemoteException.
            Optional timeWindow = this.withTimeWindow(secondaryConfig, now);
            this.doHalActions(
                    this.requestFactory.startTracking(
                            trackerConfig, dataTypes, secondaryDataTypes, timeWindow));
            this.setState(ExerciseState.ACTIVE);
        } else {
            ActiveExerciseData exerciseState = (ActiveExerciseData) initialState.get();
            // With the flag off, the restored path ignores any secondary config, so neither a time
            // window nor a secondary config reaches offsetStore.
            if (!ExerciseFlags.secondaryConfigEnabled()) {
                secondaryConfig = Optional.empty();
            }

            if (HealthServicesLibVersion.getVersion() == 1) {
                // On version 1, restored data is processed without a secondary config and requests
                // are built, but only an ACTIVE run state sends them. Paused states are restored
                // through setState, and pausing states also get a pause with flush. Ending states
                // go through stopTracking and resuming states through resumeImpl or
                // autoResumeImpl. Any other run state leaves the state field unchanged.
                this.offsetStore.processExerciseData(
                        exerciseState, (bqw) this.defaultConfig.delegate, Optional.empty());
                ExerciseStatusInfo statusInfo = exerciseState.exerciseStateInfo;
                bqg requests =
                        this.requestFactory.startTracking(
                                trackerConfig, dataTypes, secondaryDataTypes, Optional.empty());
                ExerciseRunState runState = statusInfo.runState;
                if (runState.equals(ExerciseRunState.ACTIVE)) {
                    this.doHalActions(requests);
                    this.setState(ExerciseState.ACTIVE);
                } else if (runState.equals(ExerciseRunState.ACTIVE_RESUMED)) {
                    this.setState(ExerciseState.ACTIVE);
                } else if (runState.equals(ExerciseRunState.USER_PAUSED)) {
                    this.setState(ExerciseState.PAUSED);
                } else if (runState.equals(ExerciseRunState.USER_PAUSING)) {
                    this.setState(ExerciseState.PAUSING);
                    this.pauseImpl(true);
                } else if (runState.equals(ExerciseRunState.AUTO_PAUSED)) {
                    this.setState(ExerciseState.AUTO_PAUSED);
                } else if (runState.equals(ExerciseRunState.AUTO_PAUSING)) {
                    this.setState(ExerciseState.AUTO_PAUSING);
                    this.autoPauseImpl(true);
                } else if (runState.isEnding()) {
                    this.stopTracking();
                } else if (runState.equals(ExerciseRunState.USER_RESUMING)) {
                    this.resumeImpl();
                } else if (runState.equals(ExerciseRunState.AUTO_RESUMING)) {
                    this.autoResumeImpl();
                }
            } else {
                ExerciseRunState runState = exerciseState.exerciseStateInfo.runState;
                // On newer versions an ended run sends nothing, and an ending run goes straight to
                // stopTrackingImpl without a pause.
                if (!runState.isEnded()) {
                    if (runState.isEnding()) {
                        this.stopTrackingImpl();
                    } else {
                        // The window is anchored at the exercise's own startTime and is sent only
                        // when restoring a plain ACTIVE run that has a secondary config; for
                        // example, an ACTIVE_RESUMED run gets no window.
                        Optional timeWindow =
                                secondaryConfig.isPresent()
                                                && runState.equals(ExerciseRunState.ACTIVE)
                                        ? this.withTimeWindow(secondaryConfig, exerciseState.startTime)
                                        : Optional.empty();

                        // Runs before doHalActions, which reads offsetStore's stores when it
                        // builds the start offsets.
                        this.offsetStore.processExerciseData(
                                exerciseState, (bqw) this.defaultConfig.delegate, secondaryConfig);

                        this.doHalActions(
                                this.requestFactory.startTracking(
                                        trackerConfig, dataTypes, secondaryDataTypes, timeWindow));
                        // Any active run state becomes ACTIVE. User-paused or user-pausing states
                        // pause without a flush and become PAUSED, and auto-paused or auto-pausing
                        // states do the same and become AUTO_PAUSED. Other states leave the field
                        // unchanged. Tracking was started just above, so the pause applies to the
                        // requests just sent.
                        if (!runState.equals(ExerciseRunState.ACTIVE)
                                && !runState.equals(ExerciseRunState.ACTIVE_RESUMED)
                                && !ExerciseRunState.ACTIVE_STATES.contains(runState)) {
                            if (!runState.equals(ExerciseRunState.USER_PAUSED)
                                    && !runState.equals(ExerciseRunState.USER_PAUSING)) {
                                if (runState.equals(ExerciseRunState.AUTO_PAUSED)
                                        || runState.equals(ExerciseRunState.AUTO_PAUSING)) {
                                    this.autoPauseImpl(false);
                                    this.setState(ExerciseState.AUTO_PAUSED);
                                }
                            } else {
                                this.pauseImpl(false);
                                this.setState(ExerciseState.PAUSED);
                            }
                        } else {
                            this.setState(ExerciseState.ACTIVE);
                        }
                    }
                }
            }
        }

        // Example: a profile that maps to 5 gives index 4, and one that maps to 0 keeps the
        // default 1 and gives index 0.
        int profileTypeNumber = DataPointBuilder.exerciseTypeNumber(trackerConfig.profileId);
        if (profileTypeNumber != 0) {
            exerciseTypeNumber = profileTypeNumber;
        }
        ExerciseType2 exerciseType = ExerciseTypeMapper.fromIndex(exerciseTypeNumber - 1);
        Optional activityInfo = Optional.of(new ExerciseActivityInfo(packageName, exerciseType));
        Clock clock = this.clock;
        // Elapsed realtime since boot is sent as a Duration, not the wall-clock time used for the
        // state reports.
        this.stateReporter.updateModeAsync(
                CapabilityKey.EXERCISE_STARTED,
                activityInfo,
                Duration.ofNanos(clock.elapsedRealtimeNanos()));
    }

    @Override
    public final void onDataTypeRegistered(DataType dataType) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, dataType, 16, null);
        this.executor.execute(param);
    }

    @Override
    public final void onSensorDataReceived(bqg samples) {
        PassiveMonitoringStarter param = new PassiveMonitoringStarter(this, samples);
        this.executor.execute(param);
    }

    @Override
    public final void onStarted() {
        SwitchTask param = new SwitchTask(this, 0);
        this.executor.execute(param);
    }

    @Override
    public final void onMetricUpdated(DataTypeKey dataTypeId) {
        DispatchRunnable2 param = new DispatchRunnable2(this, dataTypeId, 0);
        this.executor.execute(param);
    }

    @Override
    public final void onPaused() {
        DispatchTask param = new DispatchTask(this, 20);
        this.executor.execute(param);
    }

    @Override
    public final void onResumed() {
        if (HealthServicesLibVersion.getVersion() <= 1) {
            ((btk)
                            ((btk) logger.c())
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "stopAutoStartTracking",
                                            1824,
                                            "OwlTrackerProfileManager.java"))
                    .o("ASTA unsupported on this device; stop tracking failed.");
            return;
        }
        this.executor.execute(new SwitchTask(this, 1));
    }

    @Override
    public final void onDataTypesChanged(Set typeCodes) {
        if (HealthServicesLibVersion.getVersion() <= 1) {
            ((btk)
                            ((btk) logger.c())
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "stopAutomaticExerciseDetection",
                                            1763,
                                            "OwlTrackerProfileManager.java"))
                    .o("ASTA unsupported on this device; stop tracking failed.");
            return;
        }
        int[] exerciseTypes =
                Collection$_EL.stream(typeCodes).mapToInt(new SwitchIntFunction(19)).toArray();

        try {
            this.healthServiceManager.stopAutomaticExerciseDetection(exerciseTypes);
        } catch (RemoteException e) {
            ((btk)
                            ((btk) ((btk) logger.b()).g(e))
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "stopAutomaticExerciseDetection",
                                            1775,
                                            "OwlTrackerProfileManager.java"))
                    .o("Problem stopping ASTA");
        }
    }

    /**
     * When tracking still runs, the state becomes STOPPING and pauseImpl(true) pauses and flushes;
     * the flush completion, or a failure to request the flush, queues DispatchTask 19. From PAUSED
     * or AUTO_PAUSED, tracking is already paused, so stopTrackingImpl runs at once.
     */
    public final void stopTracking() {
        if (!this.state.equals(ExerciseState.PAUSED)
                && !this.state.equals(ExerciseState.AUTO_PAUSED)) {
            this.setState(ExerciseState.STOPPING);
            this.pauseImpl(true);
        } else {
            this.setState(ExerciseState.STOPPING);
            this.stopTrackingImpl();
        }
    }

    @Override
    public final void onDataTypeRemoved(DataType dataType) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, dataType, 20, null);
        this.executor.execute(param);
    }

    @Override
    public final void onIntervalData(bqg intervals) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, intervals, 18);
        this.executor.execute(param);
    }

    @Override
    public final void onStopped() {
        DispatchTask param = new DispatchTask(this, 15);
        this.executor.execute(param);
    }

    @Override
    public final void onReset() {
        DispatchTask param = new DispatchTask(this, 17);
        this.executor.execute(param);
    }

    @Override
    public final void onMetricRemoved(DataTypeKey dataTypeId) {
        DispatchRunnable2 param = new DispatchRunnable2(this, dataTypeId, 2);
        this.executor.execute(param);
    }

    /**
     * Tears the session down. The state becomes STOPPED first, every active request is stopped
     * through doHalActions and the location warm-up is handed back. Then the session and goals are
     * cleared, the pool and place settings are reset, EXERCISE_STOPPED is reported, and any
     * pending stop action runs once.
     */
    public final void stopTrackingImpl() {
        this.setState(ExerciseState.STOPPED);
        ActiveRequestManager requestFactory = this.requestFactory;
        int[] trackedTypes;
        synchronized (requestFactory.lock) {
            // The active requests are read inside requestFactory.lock; buildRequestsFor then runs
            // outside the lock with false.
            trackedTypes = SystemHealthServiceUtils.toIntArray(requestFactory.activeRequests);
        }

        this.doHalActions(requestFactory.buildRequestsFor(trackedTypes, false));
        if (this.locationTracking) {
            this.locationTracking = false;
            LocationPrepareManager pauseTimer = this.pauseTimer;
            // Acts only while warm-up is still on. Reporting is enabled again, and the state is
            // set to UNKNOWN before setState(previousState), so setState receives previousState
            // while the field holds a different value.
            if (pauseTimer.warmingUp.get()) {
                pauseTimer.reportingEnabled = true;
                AvailabilityStatus previousState = pauseTimer.state;
                pauseTimer.state = AvailabilityStatus.UNKNOWN;
                pauseTimer.setState(previousState);
            }
        }

        this.session = null;
        HealthServiceCallbackManager stateReporter = this.stateReporter;
        synchronized (stateReporter.lock) {
            stateReporter.pendingCallback = null;
        }
        // All four goal collections are cleared inside one exerciseLock block, so no other holder
        // of that lock sees some of them cleared and others not.
        this.dataCollector.clearGoals();
        GoalStore pendingCallbacks = this.pendingCallbacks;
        synchronized (pendingCallbacks.exerciseLock) {
            pendingCallbacks.idleGoals.clear();
            pendingCallbacks.idleTimedGoals.clear();
            pendingCallbacks.activeGoals.clear();
            pendingCallbacks.activeTimedGoals.clear();
        }

        TrackerConfigurationManager profileStore = this.profileStore;
        // Clears the place-info and pool-length settings of the stored tracker config.
        synchronized (profileStore.lock) {
            cev trackerConfig = profileStore.trackerConfig;
            ceq builder = (ceq) trackerConfig.a(5, null);
            builder.n(trackerConfig);
            if (!builder.b.A()) {
                builder.l();
            }

            DeviceSettings settings = (DeviceSettings) builder.b;
            // These are the same bit pairs that startTrackingImpl tests: 0x100 with durationSec
            // and 0x80 with threshold, each bit cleared together with its value.
            settings.bitFlags &= ~0x100;
            settings.durationSec = 0;
            if (!builder.b.A()) {
                builder.l();
            }

            DeviceSettings updatedSettings = (DeviceSettings) builder.b;
            updatedSettings.bitFlags &= ~0x80;
            updatedSettings.threshold = 0.0F;
            profileStore.trackerConfig = (DeviceSettings) builder.i();
        }

        Clock clock = this.clock;
        this.stateReporter.updateModeAsync(
                CapabilityKey.EXERCISE_STOPPED,
                Optional.empty(),
                Duration.ofNanos(clock.elapsedRealtimeNanos()));
        // The action runs once and the field is emptied right after, so a later stop does not run
        // it again.
        this.pendingStopAction.ifPresent(new SwitchConsumer(this, 6));
        this.pendingStopAction = Optional.empty();
    }

    /**
     * Runs on the caller's thread, not the executor. On versions above 1, each entry of the map in
     * trackingMetrics.delegate becomes one AutoStartConfig through MappingFunction(16), and all of
     * them go out in a single startAutomaticExerciseDetection call with a null second argument; a
     * RemoteException is logged. On version 1 or lower only a log line is written.
     */
    @Override
    public final void onError(ServiceHolder trackingMetrics) {
        if (HealthServicesLibVersion.getVersion() > 1) {
            AutoStartConfig[] ASTAConfigs =
                    (AutoStartConfig[])
                            Collection$_EL.stream(((Map) trackingMetrics.delegate).entrySet())
                                    .map(new MappingFunction(16))
                                    .toArray(new ArrayFactory(0));

            try {
                this.healthServiceManager.startAutomaticExerciseDetection(ASTAConfigs, (String) null);
            } catch (RemoteException e) {
                ((btk)
                                ((btk) ((btk) logger.b()).g(e))
                                        .h(
                                                "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                "startAutomaticExerciseDetection",
                                                1755,
                                                "OwlTrackerProfileManager.java"))
                        .o("Problem starting ASTA");
            }
            return;
        }
        ((btk)
                        ((btk) logger.c())
                                .h(
                                        "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                        "startAutomaticExerciseDetection",
                                        1734,
                                        "OwlTrackerProfileManager.java"))
                .o("ASTA unsupported on this device; start tracking failed.");
    }

    /**
     * Wake level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU on. The lock is taken,
     * bounded by WAKE_LOCK_TIMEOUT, before the task is queued, so the device can stay awake until
     * the task runs, and the lock object is passed into the task.
     */
    @Override
    public final void onDailyReset() {
        PowerManager.WakeLock wakeLock = this.powerManager.newWakeLock(1, "OwlTPM:DailyReset");
        wakeLock.acquire(DebounceTimeouts.WAKE_LOCK_TIMEOUT.toMillis());
        HealthTaskRunnable param = new HealthTaskRunnable(this, wakeLock, 7, null);
        this.executor.execute(param);
    }

    /**
     * Location-mode changes use LocationUpdateRunnable code 0, and screen changes use code 1 of
     * the same class.
     */
    @Override
    public final void onLocationModeChanged(boolean locationEnabled) {
        LocationUpdateRunnable param = new LocationUpdateRunnable(this, locationEnabled, 0);
        this.executor.execute(param);
    }

    /**
     * Also called from the constructor with the screen state current at that moment.
     */
    @Override
    public final void onActiveChanged(boolean active) {
        LocationUpdateRunnable param = new LocationUpdateRunnable(this, active, 1);
        this.executor.execute(param);
    }

    /**
     * Returns the start offset for a daily total, a one-time empty device offset, or null. Codes
     * 1, 3, 2, 7 and 6 are read fresh from sharedState on every call: steps as int, and calories,
     * distance, elevation gain and floors as float. Any other code gets an empty byte offset only
     * on versions above 1, when isInRange65536 accepts it and sharedState is initialized, and only
     * the first time per instance.
     */
    public final DataTypeOffset getDataTypeOffset(int dataTypeCode) {
        if (dataTypeCode == 1) {
            return SystemHealthServiceUtils.createIntOffset(1, (int) this.sharedState.getDailySteps());
        } else if (dataTypeCode == 3) {
            return SystemHealthServiceUtils.createFloatOffset(
                    3, (float) this.sharedState.getDailyCalories());
        } else if (dataTypeCode == 2) {
            return SystemHealthServiceUtils.createFloatOffset(
                    2, (float) this.sharedState.getDailyDistance());
        } else if (dataTypeCode == 7) {
            return SystemHealthServiceUtils.createFloatOffset(
                    7, (float) this.sharedState.getDailyElevationGain());
        } else if (dataTypeCode == 6) {
            return SystemHealthServiceUtils.createFloatOffset(
                    6, (float) this.sharedState.getDailyFloors());
        } else {
            int version = HealthServicesLibVersion.getVersion();
            if (version > 1
                    && SystemHealthServiceUtils.isInRange65536(dataTypeCode, version)
                    && this.sharedState.initialized) {
                Integer code = dataTypeCode;
                // Example: the first start that includes such a code sends an empty byte offset
                // and records the code. A later start, even after stopTrackingImpl, gets null for
                // it, because nothing in this class removes entries from offsetTypesSent.
                if (!this.offsetTypesSent.contains(code)) {
                    this.offsetTypesSent.add(code);
                    return SystemHealthServiceUtils.createByteOffset(dataTypeCode, new byte[0]);
                }
            }

            return null;
        }
    }

    /**
     * Lap completions use DispatchRunnable2 code 1, and goal additions use code 5 of the same
     * class.
     */
    @Override
    public final void onLapCompleted(DebouncedGoal goal) {
        DispatchRunnable2 param = new DispatchRunnable2(this, goal, 1);
        this.executor.execute(param);
    }

    @Override
    public final void onExerciseGoalAdded(ExerciseGoal goal) {
        DispatchRunnable2 param = new DispatchRunnable2(this, goal, 5);
        this.executor.execute(param);
    }

    /**
     * Passive goals go to HealthTaskRunnable code 9, and their removal goes to code 19.
     */
    @Override
    public final void onPassiveGoalAdded(PassiveGoal goal) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, goal, 9, null);
        this.executor.execute(param);
    }

    /**
     * Pauses the active types with excludeDeviceData true, so 40963 is left out of the pause list,
     * whereas pauseImpl includes it. A RemoteException on the pause is logged, and the flush still
     * follows when flush is true.
     */
    public final void autoPauseImpl(boolean flush) {
        int[] trackedTypes = filterTrackedTypes(this.requestFactory.getActiveDataTypes(), true);

        try {
            logDataTypeNames(trackedTypes);
            this.healthServiceManager.pauseTracking(trackedTypes);
        } catch (RemoteException e) {
            ((btk)
                            ((btk) ((btk) logger.b()).g(e))
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "autoPauseImpl",
                                            1124,
                                            "OwlTrackerProfileManager.java"))
                    .o("Problem connecting to SystemHealthServiceManager");
        }

        if (flush) {
            // A partial wake lock with the 500 ms timeout covers the flush. The completion is
            // DispatchRunnable2 code 3 wrapping HealthTaskRunnable code 10, which carries the
            // lock. The flush covers every active type, unfiltered, unlike the pause call.
            PowerManager.WakeLock wakeLock =
                    this.powerManager.newWakeLock(1, "WearHealthServices::AutoPauseFlush");
            wakeLock.acquire(wakeLockTimeout.toMillis());

            try {
                FlushManager flushScheduler = this.flushScheduler;
                int[] activeTypes =
                        SystemHealthServiceUtils.toIntArray(this.requestFactory.getActiveDataTypes());
                HealthTaskRunnable releaseTask = new HealthTaskRunnable(this, wakeLock, 10, null);
                flushScheduler.flushWithTimeout(
                        activeTypes, 1, new DispatchRunnable2(this, releaseTask, 3));
            } catch (RemoteException e) {
                ((btk)
                                ((btk) ((btk) logger.c()).g(e))
                                        .h(
                                                "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                "autoPauseImpl",
                                                1165,
                                                "OwlTrackerProfileManager.java"))
                        .o("Problem connecting to SystemHealthServiceManager");
                // The flush was never requested, so the lock is released here instead of waiting
                // for its timeout.
                wakeLock.release();
            }
        }
    }

    /**
     * Ignored while STOPPING, so an auto-resume that arrives during a stop does not move the state
     * away from STOPPING.
     */
    public final void autoResumeImpl() {
        if (this.state.equals(ExerciseState.STOPPING)) {
            ((btk)
                            ((btk) logger.c())
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "autoResumeImpl",
                                            1195,
                                            "OwlTrackerProfileManager.java"))
                    .o("Auto Resume called while already stopping an exercise! Ignoring request");
            return;
        }
        // AUTO_PAUSING is first reported as AUTO_PAUSED, so the reporter sees a completed pause
        // before AUTO_RESUMING.
        if (this.state == ExerciseState.AUTO_PAUSING) {
            this.setState(ExerciseState.AUTO_PAUSED);
        }

        this.setState(ExerciseState.AUTO_RESUMING);
        // 40963 is left out again, matching autoPauseImpl, which did not pause it.
        int[] trackedTypes = filterTrackedTypes(this.requestFactory.getActiveDataTypes(), true);

        try {
            logDataTypeNames(trackedTypes);
            this.healthServiceManager.resumeTracking(trackedTypes);
        } catch (RemoteException e) {
            ((btk)
                            ((btk) ((btk) logger.b()).g(e))
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "autoResumeImpl",
                                            1215,
                                            "OwlTrackerProfileManager.java"))
                    .o("Problem connecting to SystemHealthServiceManager");
        }

        // Reached even after a failed resume call, since the exception is only logged.
        this.setState(ExerciseState.ACTIVE);
    }

    @Override
    public final void onAutoPause() {
        DispatchTask param = new DispatchTask(this, 18);
        this.executor.execute(param);
    }

    /**
     * Every call reports to stateReporter with a fresh clock time, even when the new state equals
     * the old one.
     */
    public final void setState(ExerciseState newState) {
        this.state = newState;
        Instant now = this.clock.now();
        this.stateReporter.transitionState(newState, now);
    }

    /**
     * Sends each action of the list in order. Starts carry one offset per tracked type whenever a
     * source has a value, updates send only the new TrackingConfig, and stops also report the
     * stopped types. A RemoteException in one action is logged, and the loop moves on to the next
     * action.
     */
    public final void doHalActions(bqg actions) {
        int size = ((bsi) actions).c;
        // Default sample count for types that have no entry in sampleCounts.
        Integer zero = 0;
        for (int index = 0; index < size; index++) {
            HalControlAction action = (HalControlAction) actions.get(index);
            int[] trackedTypes = action.trackingIds;
            // Action codes are 1-based: 1 starts tracking, 2 updates the tracking config,
            // anything else stops tracking.
            int actionIndex = action.action - 1;
            if (actionIndex == 0) {
                ExerciseStatsCollector offsetStore = this.offsetStore;
                bqm statsValues;
                // The four stores are each read in their own offsetStore.lock block before any
                // offset is built.
                synchronized (offsetStore.lock) {
                    statsValues = bqm.h((Map) offsetStore.metricStore.statsValues);
                }
                bqm sampleCounts;
                synchronized (offsetStore.lock) {
                    sampleCounts = bqm.h((Map) offsetStore.metricStore.sampleCounts);
                }
                bqm metricValues;
                synchronized (offsetStore.lock) {
                    metricValues = bqm.h((Map) offsetStore.metricStore.metricValues);
                }
                bqm pendingOffsets;
                synchronized (offsetStore.lock) {
                    pendingOffsets = bqm.h(offsetStore.pendingByType);
                }

                List offsets = new ArrayList();
                // Sources are tried in order and the first hit wins: daily or one-time offset,
                // stats, device-private bytes, then the polled metric value. Example: with both
                // stats and a metric value stored for a type, only the stats offset is sent. A
                // type with no value in any source is still tracked, just without an offset.
                for (int type : trackedTypes) {
                    DataTypeOffset result = this.getDataTypeOffset(type);
                    if (result != null) {
                        offsets.add(result);
                        continue;
                    }
                    DataTypeOffset statsOffset =
                            maybeGetStatsDataTypeOffset(
                                    statsValues, type, (Integer) sampleCounts.getOrDefault(type, zero));
                    if (statsOffset != null) {
                        offsets.add(statsOffset);
                        continue;
                    }
                    DataValue privateValue =
                            (DataValue)
                                    pendingOffsets.get(
                                            SystemHealthServiceUtils.createDevicePrivateDataType(type));
                    DataTypeOffset privateOffset =
                            privateValue == null
                                    ? null
                                    : SystemHealthServiceUtils.createByteOffset(
                                            type, privateValue.getBytes());
                    if (privateOffset != null) {
                        offsets.add(privateOffset);
                        continue;
                    }
                    MetricData pollOffset = (MetricData) metricValues.get(type);
                    if (pollOffset != null) {
                        // A metricValue.type of 1 is sent as float and 0 as int; any other type
                        // adds no offset.
                        if (pollOffset.metricValue.type == 1) {
                            offsets.add(
                                    SystemHealthServiceUtils.createFloatOffset(
                                            type, pollOffset.metricValue.floatValue));
                        } else if (pollOffset.metricValue.type == 0) {
                            offsets.add(
                                    SystemHealthServiceUtils.createIntOffset(
                                            type, pollOffset.metricValue.intValue));
                        }
                    }
                }

                DataTypeOffset[] offsetArray =
                        (DataTypeOffset[]) offsets.toArray(new DataTypeOffset[0]);
                // action.trackingConfig must be present: Optional.get throws
                // NoSuchElementException otherwise, and this read sits outside the try block.
                boolean enableGpsControl =
                        ((TrackingConfig) action.trackingConfig.get()).enableGpsControl;
                // Availability is reported at start time only on API level 30. Location alone gets
                // ACQUIRING or LOCATION_DISABLED depending on enableGpsControl. Every other type
                // known to getDataTypeById, except DataType.p, is reported ACQUIRING in one call,
                // which runs even when no such type was added.
                if (Build.VERSION.SDK_INT == 30) {
                    bqb acquiringTypes = new bqb();
                    for (int type : action.trackingIds) {
                        DataTypeBase dataType = SystemHealthServiceUtils.getDataTypeById(type);
                        if (dataType != null && !dataType.equals(DataType.p)) {
                            // 20481 is the location data type.
                            if (type == 20481) {
                                if (enableGpsControl) {
                                    this.stateReporter.requestDataTypes(
                                            bqg.q(DataType.g), AvailabilityStatus.ACQUIRING);
                                } else {
                                    this.stateReporter.requestDataTypes(
                                            bqg.q(DataType.g), AvailabilityStatus.LOCATION_DISABLED);
                                }
                            } else {
                                acquiringTypes.g(dataType);
                            }
                        }
                    }
                    this.stateReporter.requestDataTypes(acquiringTypes.f(), AvailabilityStatus.ACQUIRING);
                }

                try {
                    // With aggregation, the aggregate offsets come only from aggregationStore
                    // stats and metric values, without daily, one-time or device-private offsets.
                    // They replace info.aggregationConfig.offsets only when at least one was
                    // found, so an empty result leaves the existing offsets in place.
                    if (!action.aggregationConfig.isEmpty()) {
                        logDataTypeNames(trackedTypes);
                        AggregationConfigWithStartInfo info =
                                (AggregationConfigWithStartInfo) action.aggregationConfig.get();
                        int[] dataTypes = info.aggregationConfig.dataTypes;
                        bqm aggregateStats;
                        synchronized (offsetStore.lock) {
                            aggregateStats = bqm.h((Map) offsetStore.aggregationStore.statsValues);
                        }
                        bqm aggregateCounts;
                        synchronized (offsetStore.lock) {
                            aggregateCounts = bqm.h((Map) offsetStore.aggregationStore.sampleCounts);
                        }
                        bqm aggregateMetrics;
                        synchronized (offsetStore.lock) {
                            aggregateMetrics = bqm.h((Map) offsetStore.aggregationStore.metricValues);
                        }

                        List aggregateOffsets = new ArrayList();
                        for (int type : dataTypes) {
                            DataTypeOffset statsOffset =
                                    maybeGetStatsDataTypeOffset(
                                            aggregateStats,
                                            type,
                                            (Integer) aggregateCounts.getOrDefault(type, zero));
                            if (statsOffset != null) {
                                aggregateOffsets.add(statsOffset);
                            } else {
                                MetricData metricData = (MetricData) aggregateMetrics.get(type);
                                if (metricData != null) {
                                    if (metricData.metricValue.type == 1) {
                                        aggregateOffsets.add(
                                                SystemHealthServiceUtils.createFloatOffset(
                                                        type, metricData.metricValue.floatValue));
                                    } else if (metricData.metricValue.type == 0) {
                                        aggregateOffsets.add(
                                                SystemHealthServiceUtils.createIntOffset(
                                                        type, metricData.metricValue.intValue));
                                    }
                                }
                            }
                        }
                        if (!aggregateOffsets.isEmpty()) {
                            info.aggregationConfig.offsets =
                                    (DataTypeOffset[]) aggregateOffsets.toArray(new DataTypeOffset[0]);
                        }
                        // Stored on offsetStore before the remote call, so it is kept even if that
                        // call throws.
                        this.offsetStore.setAggregationInfo(info);
                        AggregationConfigWithStartInfo[] infos = {info};
                        this.healthServiceManager.startTrackingWithAggregations(
                                (TrackingConfig) action.trackingConfig.get(),
                                trackedTypes,
                                offsetArray,
                                false,
                                infos);
                    } else {
                        logDataTypeNames(trackedTypes);
                        this.healthServiceManager.startTracking(
                                (TrackingConfig) action.trackingConfig.get(), trackedTypes, offsetArray);
                    }
                } catch (RemoteException e) {
                    ((btk)
                                    ((btk) ((btk) logger.b()).g(e))
                                            .h(
                                                    "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                    "doHalActions",
                                                    1893,
                                                    "OwlTrackerProfileManager.java"))
                            .o("Problem connecting to SystemHealthServiceManager");
                }
            } else if (actionIndex == 1) {
                // Only the new TrackingConfig is sent; there are no offsets and no availability
                // reports.
                logDataTypeNames(trackedTypes);

                try {
                    this.healthServiceManager.updateTrackingConfig(
                            (TrackingConfig) action.trackingConfig.get(), trackedTypes);
                } catch (RemoteException e) {
                    ((btk)
                                    ((btk) ((btk) logger.b()).g(e))
                                            .h(
                                                    "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                    "doHalActions",
                                                    1903,
                                                    "OwlTrackerProfileManager.java"))
                            .o("Problem connecting to SystemHealthServiceManager");
                }
            } else {
                logDataTypeNames(trackedTypes);

                try {
                    this.healthServiceManager.stopTracking(trackedTypes);
                } catch (RemoteException e) {
                    ((btk)
                                    ((btk) ((btk) logger.b()).g(e))
                                            .h(
                                                    "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                    "doHalActions",
                                                    1912,
                                                    "OwlTrackerProfileManager.java"))
                            .o("Problem connecting to SystemHealthServiceManager");
                }

                // After the stop, STOPPED is reported for every affected type. A type with a
                // device-private form contributes both its private and private secondary types,
                // and other known types except DataType.p contribute themselves. This runs even if
                // stopTracking threw.
                bqb stoppedTypes = new bqb();
                for (int type : action.trackingIds) {
                    if (SystemHealthServiceUtils.hasDevicePrivateDataType(
                            type, HealthServicesLibVersion.getVersion())) {
                        stoppedTypes.g(SystemHealthServiceUtils.createDevicePrivateDataType(type));
                        stoppedTypes.g(
                                SystemHealthServiceUtils.createDevicePrivateSecondaryDataType(type));
                    } else {
                        DataTypeBase dataType = SystemHealthServiceUtils.getDataTypeById(type);
                        if (dataType != null && !dataType.equals(DataType.p)) {
                            stoppedTypes.g(dataType);
                        }
                    }
                }
                this.stateReporter.requestDataTypes(stoppedTypes.f(), AvailabilityStatus.STOPPED);
            }
        }
    }

    /**
     * The BlockingFuture goes to AutoStartedFlushTask, while onCancel and onFailure hand theirs to
     * FlushExerciseTask and PassiveMonitoringFlushTask.
     */
    @Override
    public final void onResult(BlockingFuture result) {
        AutoStartedFlushTask param = new AutoStartedFlushTask(this, result);
        this.executor.execute(param);
    }

    @Override
    public final void onCancel(BlockingFuture future) {
        FlushExerciseTask param = new FlushExerciseTask(this, future);
        this.executor.execute(param);
    }

    /**
     * Posted tasks use DispatchRunnable2 code 4; code 3 of the same class wraps flush completions
     * in pauseImpl and autoPauseImpl.
     */
    @Override
    public final void post(Runnable task) {
        DispatchRunnable2 param = new DispatchRunnable2(this, task, 4);
        this.executor.execute(param);
    }

    @Override
    public final void onFailure(BlockingFuture future) {
        PassiveMonitoringFlushTask param = new PassiveMonitoringFlushTask(this, future);
        this.executor.execute(param);
    }

    /**
     * Prepared requests go to HealthTaskRunnable code 13; onSessionUpdate hands its request and
     * goal to a DispatchRunnable instead.
     */
    @Override
    public final void onPrepared(ExerciseRequest request) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, request, 13, null);
        this.executor.execute(param);
    }

    /**
     * DispatchTask is built with code 16 here, and with 15, 17, 18, 19 and 20 elsewhere.
     */
    @Override
    public final void onFinish() {
        DispatchTask param = new DispatchTask(this, 16);
        this.executor.execute(param);
    }

    /**
     * Pauses every active type except 20482 and 40964; excludeDeviceData false keeps 40963 in the
     * list. With flush, DispatchTask 19 follows the flush completion. No wake lock is taken here,
     * unlike in autoPauseImpl.
     */
    public final void pauseImpl(boolean flush) {
        int[] trackedTypes = filterTrackedTypes(this.requestFactory.getActiveDataTypes(), false);

        try {
            logDataTypeNames(trackedTypes);
            this.healthServiceManager.pauseTracking(trackedTypes);
        } catch (RemoteException e) {
            ((btk)
                            ((btk) ((btk) logger.b()).g(e))
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "pauseImpl",
                                            991,
                                            "OwlTrackerProfileManager.java"))
                    .o("Problem connecting to SystemHealthServiceManager");
        }

        if (flush) {
            try {
                FlushManager flushScheduler = this.flushScheduler;
                int[] activeTypes =
                        SystemHealthServiceUtils.toIntArray(this.requestFactory.getActiveDataTypes());
                DispatchTask stopTask = new DispatchTask(this, 19);
                flushScheduler.flushWithTimeout(activeTypes, 1, new DispatchRunnable2(this, stopTask, 3));
            } catch (RemoteException e) {
                ((btk)
                                ((btk) ((btk) logger.c()).g(e))
                                        .h(
                                                "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                                "pauseImpl",
                                                1019,
                                                "OwlTrackerProfileManager.java"))
                        .o("Problem connecting to SystemHealthServiceManager");
                // Queued directly, so the code-19 step still happens when the flush could not be
                // requested, and stopTracking's follow-up runs either way.
                this.executor.execute(new DispatchTask(this, 19));
            }
        }
    }

    /**
     * Warm-up config changes are queued inside a PrepareTask without being checked here.
     */
    @Override
    public final void onConfigChanged(WarmUpConfig config) {
        PrepareTask param = new PrepareTask(this, config);
        this.executor.execute(param);
    }

    /**
     * Lap marks use HealthTaskRunnable code 11, and removed exercise goals use code 14.
     */
    @Override
    public final void onLapMarked(DebouncedGoal dataPoint) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, dataPoint, 11, null);
        this.executor.execute(param);
    }

    @Override
    public final void onExerciseGoalRemoved(ExerciseGoal goalkey) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, goalkey, 14, null);
        this.executor.execute(param);
    }

    @Override
    public final void onPassiveGoalRemoved(PassiveGoal passiveGoal) {
        HealthTaskRunnable param = new HealthTaskRunnable(this, passiveGoal, 19, null);
        this.executor.execute(param);
    }

    /**
     * SwitchTask code 2; onStarted uses code 0 and onResumed code 1 of the same class.
     */
    @Override
    public final void onAutoResume() {
        SwitchTask param = new SwitchTask(this, 2);
        this.executor.execute(param);
    }

    /**
     * autoPaused is read before setState overwrites the state. Resuming from AUTO_PAUSED first
     * resets the 40963 offset to 0 and leaves that type, which autoPauseImpl did not pause, out of
     * the resume list; from any other state 40963 is resumed with the rest. Example: active {1,
     * 40963} resumes one type after an auto pause and two after a user pause.
     */
    public final void resumeImpl() {
        boolean autoPaused = this.state.equals(ExerciseState.AUTO_PAUSED);
        this.setState(ExerciseState.RESUMING);
        int[] trackedTypes = filterTrackedTypes(this.requestFactory.getActiveDataTypes(), autoPaused);

        try {
            if (autoPaused) {
                DataTypeOffset[] resetOffsets = {SystemHealthServiceUtils.createIntOffset(40963, 0)};
                this.healthServiceManager.resetDataTypeOffsets(resetOffsets);
            }

            logDataTypeNames(trackedTypes);
            this.healthServiceManager.resumeTracking(trackedTypes);
        } catch (RemoteException e) {
            ((btk)
                            ((btk) ((btk) logger.b()).g(e))
                                    .h(
                                            "com/google/android/wearable/healthservices/tracker/owl/OwlTrackerProfileManager",
                                            "resumeImpl",
                                            1069,
                                            "OwlTrackerProfileManager.java"))
                    .o("Problem connecting to SystemHealthServiceManager");
        }

        // ACTIVE is set even when the reset or the resume call threw, because the exception is
        // only logged.
        this.setState(ExerciseState.ACTIVE);
    }

    /**
     * The request and the goal travel together in one DispatchRunnable with code 17.
     */
    @Override
    public final void onSessionUpdate(ExerciseRequest request, ExerciseGoal goal) {
        DispatchRunnable param = new DispatchRunnable(this, request, goal, 17, (byte[]) null);
        this.executor.execute(param);
    }
}

/*
 * Handles health-service callbacks (data updates, auto-pause events, flush completions and
 * aggregation configs) and turns them into data points and tasks posted to the main, background
 * and callback executors. handleDataUpdates sorts each DataUpdate into location, stats or metric
 * handling. Metric totals become deltas against the last value kept per type, feed the daily
 * metrics manager, and are cached with stats in the shared ExerciseStatsCollector. The exercise
 * state written by transitionState under stateLock decides what is stored, whether sample counts
 * grow, and which listener tasks follow each batch. Goal and auto-pause work is posted while a
 * timed wake lock is held.
 */
package unnamed;

import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.util.Pair;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.AutoPauseEvent;
import com.google.android.clockwork.healthservices.types.DataUpdate;
import com.google.android.clockwork.healthservices.types.LocationData;
import com.google.android.clockwork.healthservices.types.MetricData;
import com.google.android.clockwork.healthservices.types.StatsData;
import com.google.android.clockwork.healthservices.types.StatsValue;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.ZoneId;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.function.Consumer;
import j$.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HealthServiceCallbackManager {
    public static final Logger2 LOGGER = Logger2.getLogger("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager");

    /**
     * Timeout for the wake locks taken here before posting state and goal work, so the device
     * stays awake for at most 500 ms while the task waits on its executor.
     */
    public static final Duration WAKE_LOCK_TIMEOUT = Duration.ofMillis(500);

    public final Object startLock = new Object();
    public final Object flushLock = new Object();
    /**
     * Guards currentState; every read of it in handleDataUpdates and every replacement in
     * transitionState happen while holding this lock.
     */
    public final Object stateLock = new Object();
    public ExerciseGoalsManager pendingCallback = null;
    /**
     * Guards lastMetricData, so delta computation and the store of the newest value for a type
     * happen as one step.
     */
    public final Object metricsLock = new Object();
    /**
     * Newest MetricData per metric type id, used as the baseline for the next delta of that type;
     * an entry is written only when a delta data point was produced.
     */
    public final Map<Integer, MetricData> lastMetricData = new HashMap<>();
    /**
     * Starts as STOPPED at Instant.EPOCH, so until transitionState runs, stats and cumulative
     * values are stored only while activityMonitor reports activity.
     */
    public AutoStartRegistrationPair currentState = new AutoStartRegistrationPair(ExerciseState.STOPPED, Instant.EPOCH);
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Last mode forwarded by setMode; setMode compares against it to drop a repeated ACTIVE
     * request.
     */
    public CapabilityKey requestedMode = CapabilityKey.DEFAULT;
    public final ExerciseManager configProvider;
    public final ExerciseListener statusNotifier;
    public final MeasureDispatcherState sessionStore;
    private final Executor backgroundExecutor;
    public final Executor mainExecutor;
    public final Executor callbackExecutor;
    public final DailyMetricsManager dailyMetricsManager;
    public final AutoStartStateModel activityMonitor;
    public final DebouncedGoalsManager requestTracker;
    public final Snapshot timeSource;
    public final Clock diagnosticsLog;
    public final DataPointBuilder dataPointBuilder;
    private final EventLog eventLog;
    public final PowerManager powerManager;
    private final FlushManager flushManager;
    public final PassiveGoalsManager exerciseSessionManager;
    public final GoalStore requestRegistry;
    public final SystemHealthServiceGoalsTracker healthPreferences;
    public final ExerciseStatsCollector aggregationCache;
    public final Tracer traceLogger;
    public SessionController sessionController;
    public Duration lastDuration;
    /**
     * When null, goal work goes straight to an executor with a 500 ms wake lock; when set, it is
     * routed through this poster with the longer flush timeout.
     */
    public GoalPoster goalController;
    /**
     * Must be set before auto-pause events arrive; while null, onAutoPauseEvent logs a severe
     * message and drops the event.
     */
    public AutoPauseController autoPauseController;

    /**
     * Only stores the collaborators and starts no work. The diagnosticsManager argument is kept in
     * diagnosticsLog, and goalController, autoPauseController, sessionController and lastDuration
     * stay null until assigned.
     */
    public HealthServiceCallbackManager(
            ExerciseManager configProvider,
            ExerciseListener statusNotifier,
            MeasureDispatcherState sessionStore,
            Executor backgroundExecutor,
            Executor mainExecutor,
            Executor callbackExecutor,
            DailyMetricsManager dailyMetricsManager,
            AutoStartStateModel activityMonitor,
            Snapshot timeSource,
            DebouncedGoalsManager requestTracker,
            Clock diagnosticsManager,
            DataPointBuilder dataPointBuilder,
            EventLog eventLog,
            PowerManager powerManager,
            FlushManager flushManager,
            PassiveGoalsManager exerciseSessionManager,
            GoalStore requestRegistry,
            SystemHealthServiceGoalsTracker healthPreferences,
            ExerciseStatsCollector aggregationCache,
            Tracer traceLogger) {
        this.configProvider = configProvider;
        this.statusNotifier = statusNotifier;
        this.sessionStore = sessionStore;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.callbackExecutor = callbackExecutor;
        this.dailyMetricsManager = dailyMetricsManager;
        this.activityMonitor = activityMonitor;
        this.requestTracker = requestTracker;
        this.timeSource = timeSource;
        this.diagnosticsLog = diagnosticsManager;
        this.dataPointBuilder = dataPointBuilder;
        this.eventLog = eventLog;
        this.powerManager = powerManager;
        this.flushManager = flushManager;
        this.exerciseSessionManager = exerciseSessionManager;
        this.requestRegistry = requestRegistry;
        this.healthPreferences = healthPreferences;
        this.aggregationCache = aggregationCache;
        this.traceLogger = traceLogger;
    }

    /**
     * Callers hold stateLock while calling this. It is true only when the state is STOPPED and no
     * auto-start activity is active, which is the condition under which stats and cumulative
     * values are not stored.
     */
    private boolean isStoppedAndIdle() {
        return ((ExerciseState) currentState.state).equals(ExerciseState.STOPPED) && !activityMonitor.isActive();
    }

    /**
     * Returns at once; the ModeUpdateRunnable, tagged with selector 4, runs later on mainExecutor
     * with the same three arguments.
     */
    public final void updateModeAsync(CapabilityKey mode, Optional autoExerciseStartController, Duration activeDuration) {
        mainExecutor.execute(new ModeUpdateRunnable(this, mode, autoExerciseStartController, activeDuration, 4));
    }

    /**
     * Only a repeated ACTIVE request is dropped. ACTIVE followed by ACTIVE forwards once, while
     * DEFAULT followed by DEFAULT forwards twice. requestedMode is updated after the listener
     * call, so if startExercise throws, the previous mode stays recorded.
     */
    public final void setMode(CapabilityKey mode, Optional autoExerciseStartController, Duration activeDuration) {
        if (mode == CapabilityKey.ACTIVE && requestedMode == CapabilityKey.ACTIVE) {
            return;
        }
        statusNotifier.startExercise(mode, autoExerciseStartController, activeDuration);
        requestedMode = mode;
    }

    /**
     * For each requested type, the stats type derived from the request is computed once and the
     * pair is posted twice: once on callbackExecutor with selector 15 and once on
     * backgroundExecutor with selector 16. The two posts are not ordered against each other.
     */
    public final void requestDataTypes(ImmutableList<DataType> requestedDataTypes, DataTypeRequest dataTypeRequest) {
        // The bound is read through a cast to RegularImmutableList, so the list passed in must be
        // that class or the cast throws ClassCastException before any type is posted.
        for (int i = 0; i < ((RegularImmutableList) requestedDataTypes).size; i++) {
            DataType requestedDataType = requestedDataTypes.get(i);
            Optional statsType = DataTypeUtils.getStatsType(requestedDataType, dataTypeRequest);
            callbackExecutor.execute(new DispatchRunnable(this, requestedDataType, statsType, 15));
            backgroundExecutor.execute(new DispatchRunnable(this, requestedDataType, statsType, 16));
        }
    }

    /**
     * Replaces the shared state and queues the notification while holding stateLock, so
     * notifications are queued in the same order as transitions. An example is AUTO_PAUSING
     * followed by AUTO_PAUSED.
     */
    public final void transitionState(ExerciseState newState, Instant referenceTime) {
        synchronized (stateLock) {
            currentState = new AutoStartRegistrationPair(newState, referenceTime);
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running. The lock is
            // always handed to the notification task, whether or not it was acquired below.
            PowerManager.WakeLock stateWakeLock = powerManager.newWakeLock(1, "WearHealthServices::StateTransition");
            // Only the three auto-pause related states take the 500 ms timed wake lock; other
            // states pass the lock object along without acquiring it.
            if (newState == ExerciseState.AUTO_PAUSING
                    || newState == ExerciseState.AUTO_RESUMING
                    || newState == ExerciseState.AUTO_PAUSED) {
                stateWakeLock.acquire(HealthServiceCallbackManager.WAKE_LOCK_TIMEOUT.toMillis());
            }
            DataPointCollector stateBuilder = new DataPointCollector((byte[]) null);
            stateBuilder.state = currentState;
            // A fresh collector carries only the new state pair; selector 14 with the collector
            // and wake lock goes to callbackExecutor.
            callbackExecutor.execute(new DispatchRunnable((Object) this, (Object) stateBuilder, (Object) stateWakeLock, 14, (char[]) null));
        }
        // Runs after stateLock is released; a transition to STOPPED resets the stats collector and
        // lastDuration through clearState.
        if (newState == ExerciseState.STOPPED) {
            clearState();
        }
    }

    /**
     * Routes the event to the auto-pause controller's own executor. The controller is cast to
     * OwlTrackerProfileManager for its power manager, timeout and executor, so any other
     * controller type throws ClassCastException here.
     */
    public final void onAutoPauseEvent(AutoPauseEvent autoPauseEvent) {
        if (autoPauseController == null) {
            LOGGER.atSevere().withSource("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleAutoPauseEvent", 1263, "HealthServiceCallbackManager.java").log("HsCallbackManager: Auto-pause controller not set!");
            return;
        }

        // Type 0 posts the auto-pause task with selector 17. Any other type value, not only one
        // specific value, takes the resume path with selector 6.
        if (autoPauseEvent.type == 0) {
            AutoPauseController controller = autoPauseController;
            OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) controller;
            PowerManager.WakeLock pauseWakeLock = profileManager.powerManager.newWakeLock(1, "WearHealthServices::AutoPause");
            // Acquiring before posting keeps the device awake across the hand-off; the timeout
            // releases the lock if the task never runs.
            pauseWakeLock.acquire(OwlTrackerProfileManager.WAKE_LOCK_TIMEOUT.toMillis());
            profileManager.executor.execute(new HealthTaskRunnable(controller, pauseWakeLock, 17, null));
        } else {
            AutoPauseController controller = autoPauseController;
            OwlTrackerProfileManager profileManager = (OwlTrackerProfileManager) controller;
            PowerManager.WakeLock resumeWakeLock = profileManager.powerManager.newWakeLock(1, "WearHealthServices::AutoResume");
            resumeWakeLock.acquire(OwlTrackerProfileManager.WAKE_LOCK_TIMEOUT.toMillis());
            profileManager.executor.execute(new HealthTaskRunnable(controller, resumeWakeLock, 6, null));
        }
    }

    /**
     * Processes one batch of updates in a single pass, accumulating three outputs: instant samples
     * for the background executor, deltas plus daily totals for the main executor, and an exercise
     * update built for the callback executor. These are dispatched only after every update has
     * been examined.
     */
    public final void handleDataUpdates(DataUpdate[] dataUpdates) {
        // Builds the log text by grouping the batch with DataUpdateFunction(17), counting each
        // group, mapping each entry with DataUpdateFunction(18) and joining with ", ". An empty
        // array gives an empty summary and still adds a log entry.
        String dataUpdateSummaryLog = String.valueOf((String) Collection$_EL.stream(((Map) DesugarArrays.stream(dataUpdates)
                .collect(Collectors.groupingBy(new DataUpdateFunction(17), Collectors.counting()))).entrySet())
                .map(new DataUpdateFunction(18))
                .collect(Collectors.joining(", ")));
        ((Queue) eventLog.entries).add(new EventLogEntry("DataUpdate received: " + dataUpdateSummaryLog, (Clock) eventLog.clock));

        traceLogger.beginSection("HSCM", "handleDataUpdate");

        // A RuntimeException anywhere in the batch stops processing of the remaining updates, and
        // nothing already collected is dispatched; the error is only logged.
        try {
            int whsVersion = HealthServicesLibVersion.getVersion();
            int i = ImmutableList.EMPTY_SIZE;
            GoalListBuilder immutableGoals = new GoalListBuilder();
            GoalListBuilder immutableBackgroundGoals = new GoalListBuilder();
            DataPointCollector exerciseDataUpdateBuilder = new DataPointCollector((byte[]) null);

            // Each update takes exactly one path, checked in order: location first, then stats
            // (only when the library version is above 1), then metric. An update with no
            // recognised field is skipped silently.
            for (DataUpdate dataPoint : dataUpdates) {
                if (dataPoint.locationData != null) {
                    Optional<AggregationConfigWithStartInfo> asConfig = Optional.empty();
                    LocationData locationData = dataPoint.locationData;
                    exerciseDataUpdateBuilder.addDataPoint(asConfig,
                            DataPointFactory.createLocation(locationData.latitude, locationData.longitude, locationData.bearing,
                                    Duration.ofNanos(locationData.elapsedTimeSinceBootNanos),
                                    new LocationAccuracy(locationData.horizontalPositionErrorMeters, Double.MAX_VALUE)));
                } else if (HealthServicesLibVersion.getVersion() > 1 && dataPoint.statsData != null) {
                    // Stats are discarded entirely when stopped and idle: no stats point is built,
                    // nothing is added to the exercise update, and nothing is cached.
                    synchronized (stateLock) {
                        if (isStoppedAndIdle()) {
                            LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleDataUpdateImpl", 442, "HealthServiceCallbackManager.java").log("Stats Data Point not stored! No Active Exercise/ASTA request in progress!");
                            continue;
                        }
                    }

                    StatsData statsData = dataPoint.statsData;
                    Duration statsTime = Duration.ofNanos(statsData.elapsedTimeSinceBootNanos);
                    DataType statsType = SystemHealthServiceUtils.getStatsDataTypeById(statsData.dataType);
                    StatsPoint statsPoint;
                    // The stats type must be known and supported. The value read into valueFormat
                    // then picks the field: 1 uses the float min/max/average as doubles, 2 uses
                    // the int values as longs, and any other format leaves the point null, so it
                    // is dropped.
                    if (statsType != null && DataPointFactory.supportsStats(statsType)) {
                        int valueFormat = statsType.E;
                        if (valueFormat == 1) {
                            StatsValue.FloatStatsValue floatStatsValue = statsData.statsValue.floatStatsValue;
                            statsPoint = StatsPoint.ofStats(statsType, statsTime, DataValues.ofDouble(floatStatsValue.minimumValue),
                                    DataValues.ofDouble(floatStatsValue.maximumValue), DataValues.ofDouble(floatStatsValue.averageValue));
                        } else if (valueFormat == 2) {
                            StatsValue.IntStatsValue intStatsValue = statsData.statsValue.intStatsValue;
                            statsPoint = StatsPoint.ofStats(statsType, statsTime, DataValues.ofLong(intStatsValue.minimumValue),
                                    DataValues.ofLong(intStatsValue.maximumValue), DataValues.ofLong(intStatsValue.averageValue));
                        } else {
                            statsPoint = null;
                        }
                    } else {
                        statsPoint = null;
                    }
                    if (statsPoint != null) {
                        // Aggregation metadata is attached only when the library version read at
                        // the start of the batch is above 2; older versions always get an empty
                        // config.
                        Optional aggregationConfig = whsVersion > 2
                                ? Optional.ofNullable(dataPoint.statsData.aggregation).map(new DataUpdateFunction(13))
                                : Optional.empty();
                        exerciseDataUpdateBuilder.addStatsPoint(aggregationConfig, statsPoint);
                        ExerciseStatsCollector collector = aggregationCache;
                        StatsData collectedStats = dataPoint.statsData;
                        // Entries are keyed by data type id, so a newer update replaces the older
                        // one of the same type. With version 3 or newer and an aggregation
                        // attached, the value is kept only when its id matches the collector's
                        // current config; a mismatched id is dropped, not stored in currentTotals.
                        synchronized (collector.lock) {
                            if (HealthServicesLibVersion.getVersion() >= 3 && collectedStats.aggregation != null) {
                                if (collector.aggregationConfig.isPresent()
                                        && ((AggregationConfigWithStartInfo) collector.aggregationConfig.get()).id == collectedStats.aggregation.id) {
                                    ((Map) collector.aggregationTotals.stats).put(collectedStats.dataType, collectedStats);
                                }
                            } else {
                                ((Map) collector.currentTotals.stats).put(collectedStats.dataType, collectedStats);
                            }
                        }
                    }
                } else if (dataPoint.metricData != null) {
                    // A metric update can feed up to three outputs: an instant sample, a delta
                    // with daily totals, and then one of the exercise branches below. They are
                    // computed independently from the same MetricData.
                    MetricData metricData = dataPoint.metricData;
                    int instantVersion = HealthServicesLibVersion.getVersion();
                    DataPoint instantDataPoint;
                    // Type id 20482 becomes an accuracy-tagged sample, with unknown accuracy ids
                    // mapped to AccuracyStatus.DEFAULT. Sample byte-array types become raw
                    // samples, and other types yield no instant point.
                    if (metricData.dataType == 20482) {
                        AccuracyStatus accuracyStatus = (AccuracyStatus) SystemHealthServiceUtils.ACCURACY_BY_ID.getOrDefault(metricData.accuracy, AccuracyStatus.DEFAULT);
                        instantDataPoint = DataPointFactory.createSampleWithAccuracy(metricData.metricValue.floatValue,
                                Duration.ofNanos(metricData.elapsedTimeSinceBootNanos), new DataPointAccuracy(accuracyStatus));
                    } else if (SystemHealthServiceUtils.isSampleByteArrayType(metricData.dataType, instantVersion)) {
                        byte[] byteArrayValue = metricData.metricValue.byteArrayValue;
                        instantDataPoint = DataPoint.createSample(SystemHealthServiceUtils.getSampleDataType(metricData.dataType),
                                ByteArrayValues.of(byteArrayValue), Duration.ofNanos(metricData.elapsedTimeSinceBootNanos));
                    } else {
                        instantDataPoint = null;
                    }
                    // Instant points are collected for one background dispatch after the loop, not
                    // posted per update.
                    if (instantDataPoint != null) {
                        immutableBackgroundGoals.add(instantDataPoint);
                    }

                    // Holding metricsLock across reading the previous value, computing the delta
                    // and storing the new value keeps concurrent batches from using the same
                    // baseline twice.
                    synchronized (metricsLock) {
                        MetricData previousMetric = lastMetricData.get(dataPoint.metricData.dataType);
                        MetricData currentMetric = dataPoint.metricData;
                        int deltaVersion = HealthServicesLibVersion.getVersion();
                        Duration endTime = Duration.ofNanos(currentMetric.elapsedTimeSinceBootNanos);
                        Duration startTime;
                        // The interval runs from the previous reading's boot time to this one's.
                        // The first reading of a type has no baseline, so the interval is empty
                        // (start equals end) and its whole value counts as the delta.
                        if (previousMetric != null) {
                            startTime = Duration.ofNanos(previousMetric.elapsedTimeSinceBootNanos);
                        } else {
                            startTime = endTime;
                        }
                        // Values are running totals; a value below the previous one is taken as a fresh count.
                        DataPoint deltaDataPoint;
                        // Worked example: previous 100 and current 130 give a delta of 30.
                        // Previous 130 and current 20 give a delta of 20, not -110. Equal values
                        // give 0, and that zero delta is still emitted and stored.
                        if (currentMetric.dataType == 1) {
                            int intValue = currentMetric.metricValue.intValue;
                            if (previousMetric != null && previousMetric.metricValue.intValue <= currentMetric.metricValue.intValue) {
                                intValue -= previousMetric.metricValue.intValue;
                            }
                            deltaDataPoint = DataPointFactory.createStepsDelta(intValue, startTime, endTime);
                        } else if (currentMetric.dataType == 7) {
                            float floatValue = currentMetric.metricValue.floatValue;
                            if (previousMetric != null && previousMetric.metricValue.floatValue <= currentMetric.metricValue.floatValue) {
                                floatValue -= previousMetric.metricValue.floatValue;
                            }
                            deltaDataPoint = DataPointFactory.createElevationGainDelta(floatValue, startTime, endTime);
                        } else if (currentMetric.dataType == 2) {
                            float floatValue = currentMetric.metricValue.floatValue;
                            if (previousMetric != null && previousMetric.metricValue.floatValue <= currentMetric.metricValue.floatValue) {
                                floatValue -= previousMetric.metricValue.floatValue;
                            }
                            deltaDataPoint = DataPointFactory.createDistanceDelta(floatValue, startTime, endTime);
                        } else if (currentMetric.dataType == 3) {
                            float floatValue = currentMetric.metricValue.floatValue;
                            if (previousMetric != null && previousMetric.metricValue.floatValue <= currentMetric.metricValue.floatValue) {
                                floatValue -= previousMetric.metricValue.floatValue;
                            }
                            deltaDataPoint = DataPointFactory.createCaloriesDelta(floatValue, startTime, endTime);
                        } else if (currentMetric.dataType == 6) {
                            float floatValue = currentMetric.metricValue.floatValue;
                            if (previousMetric != null && previousMetric.metricValue.floatValue <= currentMetric.metricValue.floatValue) {
                                floatValue -= previousMetric.metricValue.floatValue;
                            }
                            deltaDataPoint = DataPointFactory.createFloorsDelta(floatValue, startTime, endTime);
                        } else if (currentMetric.dataType == 20482) {
                            AccuracyStatus accuracyStatus = (AccuracyStatus) SystemHealthServiceUtils.ACCURACY_BY_ID.getOrDefault(currentMetric.accuracy, AccuracyStatus.DEFAULT);
                            deltaDataPoint = DataPointFactory.createSampleWithAccuracy(currentMetric.metricValue.floatValue,
                                    Duration.ofNanos(currentMetric.elapsedTimeSinceBootNanos), new DataPointAccuracy(accuracyStatus));
                        } else if (SystemHealthServiceUtils.isIntervalByteArrayType(currentMetric.dataType, deltaVersion)) {
                            byte[] byteArrayValue = currentMetric.metricValue.byteArrayValue;
                            deltaDataPoint = DataPoint.createInterval(SystemHealthServiceUtils.getIntervalDataType(currentMetric.dataType),
                                    ByteArrayValues.of(byteArrayValue), startTime, endTime);
                        } else {
                            if (currentMetric.dataType == 17) {
                                SystemHealthServiceUtils.LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/util/SystemHealthServiceUtils", "getPassiveDeltaDataPointFromMetricData", 1101, "SystemHealthServiceUtils.java").log("Received Passive DataType: %s which is not currently supported in WHS APK.", currentMetric.dataType);
                            }
                            deltaDataPoint = null;
                        }
                        // Only produced deltas advance the baseline; types that yield null never
                        // enter lastMetricData, so each reading of them is treated as a first
                        // reading.
                        if (deltaDataPoint != null) {
                            immutableGoals.add(deltaDataPoint);
                            traceLogger.beginSection("HSCM", "dailyMetrics Update");
                            DailyMetricsManager metricsManager = dailyMetricsManager;
                            ImmutableList deltaPoints = ImmutableList.of(deltaDataPoint);
                            DataType deltaType = deltaDataPoint.dataType;
                            Instant now = metricsManager.timeSource.now();
                            // Both now and elapsed realtime are read once, so every point in this
                            // update is placed against the same clock snapshot.
                            Duration sinceBoot = Duration.ofMillis(metricsManager.timeSource.elapsedRealtimeMillis());
                            ImmutableList dailyMetricsCumulativeDataPoints;
                            if (!DailyMetricsManager.SUPPORTED_DATA_TYPES.contains(deltaType)) {
                                dailyMetricsCumulativeDataPoints = RegularImmutableList.EMPTY;
                            } else {
                                // The filtered list holds at most the single delta just built; it
                                // can be empty when DataTypeFilter(deltaType, 6) rejects it, which
                                // only logs a warning.
                                List validPoints = (List) Collection$_EL.stream(deltaPoints).filter(new DataTypeFilter(deltaType, 6)).collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                                if (validPoints.isEmpty()) {
                                    DailyMetricsManager.LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager", "updateAndGetDailyDataPoints", 457, "DailyMetricsManager.java").log("onData called with list containing no valid data points of type %s", deltaType);
                                    dailyMetricsCumulativeDataPoints = RegularImmutableList.EMPTY;
                                } else {
                                    synchronized (metricsManager.lock) {
                                        // bootTime is the wall-clock instant of boot. For example,
                                        // now at 12:00:00 with 7,200,000 ms since boot gives
                                        // 10:00:00. It is passed to the filters and mapping
                                        // functions together with the boot-relative point times.
                                        Instant bootTime = now.minus(sinceBoot);
                                        Pair lastUpdate = metricsManager.dailyStore.getLastUpdate(deltaType);
                                        ZoneId zoneId = ZoneId.systemDefault();
                                        String zoneName = zoneId.toString();
                                        Optional crossedDaySummary = Optional.empty();
                                        Optional summary;
                                        Instant periodStart;
                                        // When the day boundary has been crossed since the stored
                                        // last update (checked with both zones, so a zone change
                                        // is considered), periodStart becomes the start of today
                                        // and the points are split by TimeWindowFilter into two
                                        // summaries around that instant. Otherwise the whole list
                                        // is one summary and the period continues from the last
                                        // update.
                                        if (TimeUtils.crossedDayBoundary(now, zoneId, (Instant) lastUpdate.first, (ZoneId) lastUpdate.second)) {
                                            periodStart = TimeUtils.startOfDay(now);
                                            crossedDaySummary = DailyMetricsManager.summarize((List) Collection$_EL.stream(validPoints)
                                                    .filter(new TimeWindowFilter(bootTime, periodStart, 1)).collect(DataPointCollectors.TO_IMMUTABLE_LIST), deltaType);
                                            summary = DailyMetricsManager.summarize((List) Collection$_EL.stream(validPoints)
                                                    .filter(new TimeWindowFilter(bootTime, periodStart, 0)).collect(DataPointCollectors.TO_IMMUTABLE_LIST), deltaType);
                                        } else {
                                            periodStart = (Instant) lastUpdate.first;
                                            summary = DailyMetricsManager.summarize(ImmutableList.copyOf(validPoints), deltaType);
                                        }
                                        // Both summaries empty means no daily store call at all,
                                        // so the stored totals and last-update time stay
                                        // unchanged.
                                        if (crossedDaySummary.isEmpty() && summary.isEmpty()) {
                                            DailyMetricsManager.LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager", "updateAndGetDailyDataPoints", 505, "DailyMetricsManager.java").log("No summary data points available, not updating daily %s", deltaType);
                                            dailyMetricsCumulativeDataPoints = RegularImmutableList.EMPTY;
                                        } else if (deltaType.equals(DataType.i)) {
                                            DailyMetricsStore store = metricsManager.dailyStore;
                                            Optional summaryValue = summary.map(new SummaryValueFunction(16));
                                            Long zero = 0L;
                                            dailyMetricsCumulativeDataPoints = (ImmutableList) Collection$_EL.stream(store.updateDailySteps((Long) summaryValue.orElse(zero),
                                                    (Long) crossedDaySummary.map(new SummaryValueMapper(1)).orElse(zero), periodStart,
                                                    (Instant) summary.map(new BootTimeFunction(bootTime, 7)).orElse(periodStart),
                                                    (Instant) crossedDaySummary.map(new PeriodFunction(bootTime, periodStart, 4))
                                                            .orElse(Instant.EPOCH), zoneName)).map(new BootTimeFunction(bootTime, 8))
                                                    .collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                                        } else if (deltaType.equals(DataType.a_3)) {
                                            DailyMetricsStore store = metricsManager.dailyStore;
                                            Optional summaryValue = summary.map(new SummaryValueFunction(11));
                                            Double zero = 0.0;
                                            dailyMetricsCumulativeDataPoints = (ImmutableList) Collection$_EL.stream(store.updateDailyDistance((Double) summaryValue.orElse(zero),
                                                    (Double) crossedDaySummary.map(new SummaryValueFunction(12)).orElse(zero), periodStart,
                                                    (Instant) summary.map(new BootTimeFunction(bootTime, 0)).orElse(periodStart),
                                                    (Instant) crossedDaySummary.map(new PeriodFunction(bootTime, periodStart, 0))
                                                            .orElse(Instant.EPOCH), zoneName)).map(new BootTimeFunction(bootTime, 2))
                                                    .collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                                        } else if (deltaType.equals(DataType.d)) {
                                            DailyMetricsStore store = metricsManager.dailyStore;
                                            Optional summaryValue = summary.map(new SummaryValueFunction(18));
                                            Double zero = 0.0;
                                            dailyMetricsCumulativeDataPoints = (ImmutableList) Collection$_EL.stream(store.updateDailyCalories((Double) summaryValue.orElse(zero),
                                                    (Double) crossedDaySummary.map(new SummaryValueFunction(19)).orElse(zero), periodStart,
                                                    (Instant) summary.map(new BootTimeFunction(bootTime, 5)).orElse(periodStart),
                                                    (Instant) crossedDaySummary.map(new PeriodFunction(bootTime, periodStart, 3))
                                                            .orElse(Instant.EPOCH), zoneName)).map(new BootTimeFunction(bootTime, 6))
                                                    .collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                                        } else if (deltaType.equals(DataType.m)) {
                                            DailyMetricsStore store = metricsManager.dailyStore;
                                            Optional summaryValue = summary.map(new SummaryValueFunction(14));
                                            Double zero = 0.0;
                                            dailyMetricsCumulativeDataPoints = (ImmutableList) Collection$_EL.stream(store.updateDailyFloors((Double) summaryValue.orElse(zero),
                                                    (Double) crossedDaySummary.map(new SummaryValueFunction(15)).orElse(zero), periodStart,
                                                    (Instant) summary.map(new BootTimeFunction(bootTime, 3)).orElse(periodStart),
                                                    (Instant) crossedDaySummary.map(new PeriodFunction(bootTime, periodStart, 2))
                                                            .orElse(Instant.EPOCH), zoneName)).map(new BootTimeFunction(bootTime, 4))
                                                    .collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                                        } else if (deltaType.equals(DataType.e)) {
                                            DailyMetricsStore store = metricsManager.dailyStore;
                                            Optional summaryValue = summary.map(new SummaryValueMapper(2));
                                            Double zero = 0.0;
                                            dailyMetricsCumulativeDataPoints = (ImmutableList) Collection$_EL.stream(store.updateDailyElevationGain((Double) summaryValue.orElse(zero),
                                                    (Double) crossedDaySummary.map(new SummaryValueMapper(3)).orElse(zero), periodStart,
                                                    (Instant) summary.map(new BootTimeFunction(bootTime, 9)).orElse(periodStart),
                                                    (Instant) crossedDaySummary.map(new PeriodFunction(bootTime, periodStart, 1))
                                                            .orElse(Instant.EPOCH), zoneName)).map(new BootTimeFunction(bootTime, 1))
                                                    .collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                                        } else {
                                            DailyMetricsManager.LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/common/dailymetrics/DailyMetricsManager", "updateAndGetDailyDataPoints", 545, "DailyMetricsManager.java").log("Cannot compute daily metrics for %s", deltaType);
                                            dailyMetricsCumulativeDataPoints = RegularImmutableList.EMPTY;
                                        }
                                    }
                                }
                            }
                            // Daily cumulative points join the same main-executor list as the
                            // delta, so one dispatch carries both.
                            immutableGoals.addAll(dailyMetricsCumulativeDataPoints);
                            traceLogger.endSection();
                            // Stored only after the daily update finishes, still under
                            // metricsLock, so the next reading of this type subtracts from this
                            // value.
                            lastMetricData.put(dataPoint.metricData.dataType, dataPoint.metricData);
                        }
                    }

                    // Exercise metric ids become cumulative stats points. The value read into
                    // valueFormat picks the double (1) or long (2) representation, and any other
                    // format drops the point.
                    if (SystemHealthServiceUtils.EXERCISE_METRIC_IDS.contains(dataPoint.metricData.dataType)) {
                        MetricData cumulativeMetric = dataPoint.metricData;
                        Duration cumulativeTime = Duration.ofNanos(cumulativeMetric.elapsedTimeSinceBootNanos);
                        DataType cumulativeType = SystemHealthServiceUtils.getDataTypeById(cumulativeMetric.dataType);
                        StatsPoint statsPoint;
                        if (cumulativeType != null && DataPointFactory.supportsCumulativeStats(cumulativeType)) {
                            int valueFormat = cumulativeType.E;
                            if (valueFormat == 1) {
                                statsPoint = StatsPoint.ofValue(cumulativeType, cumulativeTime, DataValues.ofDouble(cumulativeMetric.metricValue.floatValue));
                            } else if (valueFormat == 2) {
                                statsPoint = StatsPoint.ofValue(cumulativeType, cumulativeTime, DataValues.ofLong(cumulativeMetric.metricValue.intValue));
                            } else {
                                statsPoint = null;
                            }
                        } else {
                            statsPoint = null;
                        }
                        if (statsPoint != null) {
                            // Same version rule as for stats: aggregation metadata is attached
                            // only above version 2, using DataUpdateFunction(14).
                            Optional aggregationConfig = whsVersion > 2
                                    ? Optional.ofNullable(dataPoint.metricData.aggregation).map(new DataUpdateFunction(14))
                                    : Optional.empty();
                            exerciseDataUpdateBuilder.addStatsPoint(aggregationConfig, statsPoint);

                            // Unlike the stats path, the point has already been added to the
                            // exercise update here; being stopped and idle only skips caching it
                            // in the collector.
                            synchronized (stateLock) {
                                if (isStoppedAndIdle()) {
                                    LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleDataUpdateImpl", 517, "HealthServiceCallbackManager.java").log("Cumulative Data Point not stored! No Active Exercise/ASTA request in progress!");
                                    continue;
                                }
                            }

                            ExerciseStatsCollector collector = aggregationCache;
                            MetricData collectedMetric = dataPoint.metricData;
                            synchronized (collector.lock) {
                                // Same storage rule as for stats: with version 3 or newer and an
                                // aggregation, the value is kept in aggregationTotals only when
                                // the ids match. Otherwise it replaces the current total for the
                                // type.
                                if (HealthServicesLibVersion.getVersion() >= 3 && collectedMetric.aggregation != null) {
                                    if (collector.aggregationConfig.isPresent()
                                            && ((AggregationConfigWithStartInfo) collector.aggregationConfig.get()).id == collectedMetric.aggregation.id) {
                                        ((Map) collector.aggregationTotals.metrics).put(collectedMetric.dataType, collectedMetric);
                                    }
                                } else {
                                    ((Map) collector.currentTotals.metrics).put(collectedMetric.dataType, collectedMetric);
                                }
                            }
                        }
                    } else if (SystemHealthServiceUtils.STATS_TYPE_IDS.keySet().contains(SystemHealthServiceUtils.getDataTypeById(dataPoint.metricData.dataType))) {
                        // Stats-capable sample types are converted one id at a time. Out-of-range
                        // values only log a warning and still produce a point.
                        MetricData sampleMetric = dataPoint.metricData;
                        Duration sampleTime = Duration.ofNanos(sampleMetric.elapsedTimeSinceBootNanos);
                        DataPoint tmpPoint;
                        if (sampleMetric.dataType == 20482) {
                            AccuracyStatus accuracyStatus = (AccuracyStatus) SystemHealthServiceUtils.ACCURACY_BY_ID.getOrDefault(sampleMetric.accuracy, AccuracyStatus.DEFAULT);
                            tmpPoint = DataPointFactory.createSampleWithAccuracy(sampleMetric.metricValue.floatValue, sampleTime, new DataPointAccuracy(accuracyStatus));
                        } else if (sampleMetric.dataType == 20480) {
                            double value = sampleMetric.metricValue.floatValue;
                            // NaN fails value <= 1E06, so NaN is warned about as out of range, as
                            // are values below -1,000,000 or above 1,000,000.
                            if (value < -1E06 || !(value <= 1E06)) {
                                Log.w("DataPoints", StringUtil.surround(value, "meters value ", " is out of range"));
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.c, DataValues.ofDouble(value), sampleTime, new Bundle(), null, 16);
                        } else if (sampleMetric.dataType == 20492) {
                            // The float is truncated to whole milliseconds before being stored as
                            // a double, so 1234.9 becomes 1234.0.
                            Duration paceDuration = Duration.ofMillis((long) sampleMetric.metricValue.floatValue);
                            tmpPoint = DataPointBuilder.createSample(DataType.n, DataValues.ofDouble(paceDuration.toMillis()), sampleTime, null, null, 24);
                        } else if (sampleMetric.dataType == 20483) {
                            double value = sampleMetric.metricValue.floatValue;
                            if (value < 0.0 || !(value <= 1E06)) {
                                Log.w("DataPoints", StringUtil.surround(value, "metersPerSecond value ", " is out of range"));
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.h, DataValues.ofDouble(value), sampleTime, new Bundle(), null, 16);
                        } else if (sampleMetric.dataType == 20496) {
                            long value = sampleMetric.metricValue.intValue;
                            if (value < 0L || value >= 1000001L) {
                                Log.w("DataPoints", "stepsPerMinute value " + value + " is out of range");
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.j, DataValues.ofLong(value), sampleTime, null, null, 24);
                        } else if (sampleMetric.dataType == 20506) {
                            long value = sampleMetric.metricValue.intValue;
                            if (value < 0L || value >= 1000001L) {
                                Log.w("DataPoints", "duration value " + value + " is out of range");
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.s, DataValues.ofLong(value), sampleTime, new Bundle(), null, 16);
                        } else if (sampleMetric.dataType == 20507) {
                            double value = sampleMetric.metricValue.floatValue;
                            if (value < 0.0 || !(value <= 100.0)) {
                                Log.w("DataPoints", StringUtil.surround(value, "percentage value ", " is out of range"));
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.t, DataValues.ofDouble(value), sampleTime, new Bundle(), null, 16);
                        } else if (sampleMetric.dataType == 20508) {
                            double value = sampleMetric.metricValue.floatValue;
                            if (value < 0.0 || !(value <= 1E06)) {
                                Log.w("DataPoints", StringUtil.surround(value, "distance value ", " is out of range"));
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.u, DataValues.ofDouble(value), sampleTime, new Bundle(), null, 16);
                        } else if (sampleMetric.dataType == 20509) {
                            double value = sampleMetric.metricValue.floatValue;
                            if (value < 0.0 || !(value <= 1E06)) {
                                Log.w("DataPoints", StringUtil.surround(value, "ratio value ", " is out of range"));
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.v, DataValues.ofDouble(value), sampleTime, new Bundle(), null, 16);
                        } else if (sampleMetric.dataType == 20510) {
                            double value = sampleMetric.metricValue.floatValue;
                            if (value < 0.0 || !(value <= 1E06)) {
                                Log.w("DataPoints", StringUtil.surround(value, "length value ", " is out of range"));
                            }
                            tmpPoint = DataPointBuilder.createSample(DataType.w, DataValues.ofDouble(value), sampleTime, new Bundle(), null, 16);
                        } else {
                            if (sampleMetric.dataType == 4104) {
                                SystemHealthServiceUtils.LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/util/SystemHealthServiceUtils", "getSampleExerciseDataPointFromMetricData", 1277, "SystemHealthServiceUtils.java").log("Received exercise DataType: %s which is not currently supported in WHS APK.", sampleMetric.dataType);
                            }
                            if (sampleMetric.dataType == 4107) {
                                SystemHealthServiceUtils.LOGGER.atSevere().withSource("com/google/android/wearable/healthservices/tracker/owl/util/SystemHealthServiceUtils", "getSampleExerciseDataPointFromMetricData", 1285, "SystemHealthServiceUtils.java").log("WHS maintains the source of truth for active exercise duration so does not expect to receive DataUpdates for it. This DataType is only used to track DataTypeGoals, other updates will be ignored.");
                            }
                            tmpPoint = null;
                        }
                        if (tmpPoint != null) {
                            // A sample carrying aggregation metadata on version 3 or newer is not
                            // added to the exercise update, but it still reaches the sample-count
                            // step below.
                            if (whsVersion > 2 && dataPoint.metricData.aggregation != null) {
                                LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleDataUpdateImpl", 538, "HealthServiceCallbackManager.java").log("Sample aggregation contains unexpected aggregation. Dropping sample!");
                            } else {
                                Optional<AggregationConfigWithStartInfo> aggregationConfig = Optional.empty();
                                exerciseDataUpdateBuilder.addDataPoint(aggregationConfig, tmpPoint);
                            }

                            // Sample counts freeze while paused, auto-paused, or stopped and idle,
                            // even though the sample itself may already be in the exercise update.
                            synchronized (stateLock) {
                                if (isStoppedAndIdle()
                                        || ((ExerciseState) currentState.state).equals(ExerciseState.PAUSED)
                                        || ((ExerciseState) currentState.state).equals(ExerciseState.AUTO_PAUSED)) {
                                    // The warning is suppressed for DataType.f samples; the count
                                    // is skipped for them all the same.
                                    if (!tmpPoint.dataType.equals(DataType.f)) {
                                        LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleDataUpdateImpl", 549, "HealthServiceCallbackManager.java").log("Stats Sample data point count not updated! No Active Exercise/ASTA request in progress!");
                                    }

                                    continue;
                                }
                            }

                            int statsTypeId = SystemHealthServiceUtils.getStatsTypeId(tmpPoint.dataType);
                            ExerciseStatsCollector collector = aggregationCache;
                            long elapsedTimeSinceBootNanos = dataPoint.metricData.elapsedTimeSinceBootNanos;
                            synchronized (collector.lock) {
                                Integer statsTypeKey = statsTypeId;
                                Integer one = 1;
                                // Increments the per-stats-type sample count, starting at 1 for a
                                // type not yet counted.
                                Map$_EL.merge((Map) collector.currentTotals.sampleCounts, statsTypeKey, one, new SumFunction(0));
                                // The aggregation count grows only for samples at or after the
                                // config's start. With the config starting at 5,000 ns, a sample
                                // at 4,000 ns raises only the current count, while one at 6,000 ns
                                // raises both.
                                if (HealthServicesLibVersion.getVersion() >= 3 && (collector.aggregationConfig.isPresent()
                                        && ((AggregationConfigWithStartInfo) collector.aggregationConfig.get()).elapsedTimeSinceBootNanos
                                        <= elapsedTimeSinceBootNanos)) {
                                    Map$_EL.merge((Map) collector.aggregationTotals.sampleCounts, statsTypeKey, one, new SumFunction(0));
                                }
                            }
                        }
                    } else {
                        // Remaining metric types produce exercise points only for exercise
                        // byte-array ids; any other id adds nothing here.
                        MetricData privateMetric = dataPoint.metricData;
                        int privateVersion = HealthServicesLibVersion.getVersion();
                        ImmutableList<DataPoint> tmpPrivatePoints;
                        if (!SystemHealthServiceUtils.isExerciseByteArrayType(privateMetric.dataType, privateVersion)) {
                            tmpPrivatePoints = RegularImmutableList.EMPTY;
                        } else {
                            Duration privateTime = Duration.ofNanos(privateMetric.elapsedTimeSinceBootNanos);
                            byte[] byteArrayValue = privateMetric.metricValue.byteArrayValue;
                            // The same bytes yield two points at one instant: an interval whose
                            // start equals its end, and a sample. Both receive the same
                            // aggregation config.
                            tmpPrivatePoints = ImmutableList.of(
                                    DataPoint.createInterval(SystemHealthServiceUtils.getIntervalDataType(privateMetric.dataType), ByteArrayValues.of(byteArrayValue), privateTime, privateTime),
                                    DataPoint.createSample(SystemHealthServiceUtils.getSampleDataType(privateMetric.dataType), ByteArrayValues.of(byteArrayValue), privateTime));
                        }
                        if (!tmpPrivatePoints.isEmpty()) {
                            Optional aggregationConfig = whsVersion > 2
                                    ? Optional.ofNullable(dataPoint.metricData.aggregation).map(new DataUpdateFunction(15))
                                    : Optional.empty();
                            Consumer<DataPoint> tmpConsumer = (DataPoint tmpPoint) -> {
                                exerciseDataUpdateBuilder.addDataPoint(aggregationConfig, tmpPoint);
                            };
                            Collection$_EL.forEach(tmpPrivatePoints, tmpConsumer);
                        }
                    }
                }
            }

            // Instant samples from the whole batch go to backgroundExecutor as one task with
            // selector 0.
            ImmutableList<DataPoint> instantDataPoints = immutableBackgroundGoals.build();
            if (!instantDataPoints.isEmpty()) {
                backgroundExecutor.execute(new HealthTaskRunnable(this, instantDataPoints, 0));
            }

            // Deltas and daily totals go to mainExecutor as one task with selector 2, whatever the
            // exercise state.
            ImmutableList<DataPoint> cumulativeDataPoints = immutableGoals.build();
            if (!cumulativeDataPoints.isEmpty()) {
                mainExecutor.execute(new HealthTaskRunnable(this, cumulativeDataPoints, 2));
            }

            // The state is read under stateLock for both the passive filtering and the exercise
            // dispatch, so both decisions use the same state.
            synchronized (stateLock) {
                if (((ExerciseState) currentState.state).equals(ExerciseState.STOPPED)) {
                    traceLogger.beginSection("HSCM", "Filter AR passive data");
                    // Only while STOPPED, the cumulative points are filtered with
                    // PassiveDataFilter(18), and a non-empty result is posted separately with
                    // selector 3.
                    ImmutableList<DataPoint> filteredExerciseActivityDataPoints = (ImmutableList) Collection$_EL.stream(cumulativeDataPoints).filter(new PassiveDataFilter(18)).collect(DataPointCollectors.TO_IMMUTABLE_LIST);
                    traceLogger.endSection();
                    if (!filteredExerciseActivityDataPoints.isEmpty()) {
                        mainExecutor.execute(new HealthTaskRunnable(this, filteredExerciseActivityDataPoints, 3));
                    }
                }

                // An exercise update is posted only when it holds data. A batch that produced only
                // deltas or instant samples sends nothing to the callback executor.
                ExerciseDataUpdate exerciseDataUpdate = exerciseDataUpdateBuilder.build();
                if (!exerciseDataUpdate.data.isEmpty()) {
                    callbackExecutor.execute(new HealthTaskRunnable(this, exerciseDataUpdate, 4));
                    // While not stopped, the builder itself is stamped with the current state and
                    // posted with selector 13. When stopped but an auto-start activity is active,
                    // the built update is posted with selector 16 instead. Otherwise only the
                    // selector-4 task runs.
                    if (!((ExerciseState) currentState.state).equals(ExerciseState.STOPPED)) {
                        exerciseDataUpdateBuilder.state = currentState;
                        callbackExecutor.execute(new BackgroundTask(this, exerciseDataUpdateBuilder, 13));
                    } else if (activityMonitor.isActive()) {
                        callbackExecutor.execute(new BackgroundTask(this, exerciseDataUpdate, 16));
                    }
                }
            }
        } catch (RuntimeException dataUpdateException) {
            // The error is logged with its cause and swallowed, so the caller never sees it.
            HealthServiceCallbackManager.LOGGER.atSevere().withCause(dataUpdateException).withSource("com/google/android/wearable/healthservices/tracker/owl/HealthServiceCallbackManager", "handleDataUpdate", 410, "HealthServiceCallbackManager.java").log("Data update error could lead to dropped data");
        }

        // Placed after the try, so the section opened before it also closes when a
        // RuntimeException was caught.
        traceLogger.endSection();
    }

    /**
     * Matches a flush-completed event to a pending flush and runs its callback. The lookup happens
     * under the flush manager's lock, while the timeout cancel and the callback post happen
     * outside it.
     */
    public final void onFlushCompleted(Optional flushMessageId) {
        FlushManager flushManagerWithFlush = flushManager;
        PendingFlush flushCallback;
        synchronized (flushManagerWithFlush.lock) {
            // An id removes that specific pending flush. Without an id, the oldest queued flush is
            // taken, and an empty queue gives null.
            if (flushMessageId.isPresent()) {
                flushCallback = (PendingFlush) flushManagerWithFlush.pendingFlushesById.remove(flushMessageId.get());
            } else {
                flushCallback = (PendingFlush) flushManagerWithFlush.pendingFlushes.poll();
            }
        }

        if (flushCallback == null) {
            FlushManager.LOGGER.atWarning().withSource("com/google/android/wearable/healthservices/tracker/owl/FlushManager", "onFlushCompleted", 176, "FlushManager.java").log("Ignoring Hal flush completed event! No pending flush present");
        } else {
            ((TimeoutFuture) flushCallback.future).cancel(false);
            // A count of 1 sends the callback to the regular callback executor; any other count,
            // such as 2 or 0, sends it to the fallback executor.
            if (flushCallback.count - 1 != 0) {
                flushManagerWithFlush.fallbackExecutor.execute((Runnable) flushCallback.callback);
            } else {
                flushManagerWithFlush.callbackExecutor.execute((Runnable) flushCallback.callback);
            }
        }
    }

    /**
     * Config id 1 is ignored. Every other config resets the collector and becomes its active
     * config, so with several configs in one array, the last one that is not id 1 stays active.
     */
    public final void onAggregationConfigs(AggregationConfigWithStartInfo[] aggregationConfigs) {
        GoalListBuilder aggregationIds = new GoalListBuilder();

        for (AggregationConfigWithStartInfo triggerConfig : aggregationConfigs) {
            int aggregationType = triggerConfig.id;
            if (triggerConfig.id != 1) {
                aggregationIds.add(aggregationType);
                Duration referenceTime = Duration.ofNanos(triggerConfig.elapsedTimeSinceBootNanos);
                callbackExecutor.execute(new AggregationTask(this, aggregationType, referenceTime, 2));
                // Clearing before setting drops totals gathered under the previous config, so the
                // new config starts counting from empty stores.
                aggregationCache.clearStatsStore();
                aggregationCache.setAggregationConfig(triggerConfig);
            }
        }

        ImmutableList<Integer> tmpAggregationIds = aggregationIds.build();
        // Ids are reported in one task only when at least one config was accepted: with selector
        // 19 on callbackExecutor when no goal poster is set, otherwise with selector 20 through
        // the poster.
        if (!tmpAggregationIds.isEmpty()) {
            GoalPoster poster = goalController;
            if (poster == null) {
                callbackExecutor.execute(new BackgroundTask(this, tmpAggregationIds, 19));
            } else {
                poster.post(new BackgroundTask(this, tmpAggregationIds, 20));
            }
        }
    }

    /**
     * Resets the collector's state, then clears lastDuration under flushLock; transitionState
     * calls this on every move to STOPPED.
     */
    public final void clearState() {
        aggregationCache.clearState();
        synchronized (flushLock) {
            lastDuration = null;
        }
    }

    /**
     * Without a goal poster, the goals are posted on callbackExecutor (selector 9) under a 500 ms
     * wake lock. With a poster, they go through it (selector 10) under a wake lock lasting
     * DebounceTimeouts.FLUSH.
     */
    public final void requestExerciseGoals(ImmutableList exerciseGoals) {
        if (goalController == null) {
            PowerManager.WakeLock requestWakeLock = powerManager.newWakeLock(1, "WearHealthServices::ExerciseGoal");
            requestWakeLock.acquire(HealthServiceCallbackManager.WAKE_LOCK_TIMEOUT.toMillis());
            callbackExecutor.execute(new DispatchRunnable((Object) this, (Object) exerciseGoals, (Object) requestWakeLock, 9, (char[]) null));
        } else {
            PowerManager.WakeLock goalRequestWakelock = powerManager.newWakeLock(1, "WearHealthServices::ExerciseGoalFlush");
            // The poster path holds the wake lock for the flush timeout instead of 500 ms, which
            // covers the wait the poster may add.
            goalRequestWakelock.acquire(DebounceTimeouts.FLUSH.toMillis());
            goalController.post(new DispatchRunnable((Object) this, (Object) exerciseGoals, (Object) goalRequestWakelock, 10, (char[]) null));
        }
    }

    /**
     * Mirrors requestExerciseGoals but uses mainExecutor (selector 7) when no poster is set, and
     * separate wake-lock tags.
     */
    public final void requestPassiveGoal(PassiveGoal passiveGoal) {
        if (goalController == null) {
            PowerManager.WakeLock requestWakeLock = powerManager.newWakeLock(1, "WearHealthServices::PassiveGoal");
            requestWakeLock.acquire(HealthServiceCallbackManager.WAKE_LOCK_TIMEOUT.toMillis());
            mainExecutor.execute(new DispatchRunnable((Object) this, (Object) passiveGoal, (Object) requestWakeLock, 7, (byte[]) null));
        } else {
            PowerManager.WakeLock flushWakeLock = powerManager.newWakeLock(1, "WearHealthServices::PassiveGoalFlush");
            flushWakeLock.acquire(DebounceTimeouts.FLUSH.toMillis());
            GoalPoster poster = goalController;
            // With a poster, the task is wrapped in a selector-12 HealthTaskRunnable on the
            // poster's own executor, which requires the poster to be an OwlTrackerProfileManager
            // or the cast throws.
            DispatchRunnable goalTask = new DispatchRunnable((Object) this, (Object) passiveGoal, (Object) flushWakeLock, 8, (byte[]) null);
            ((OwlTrackerProfileManager) poster).executor.execute(new HealthTaskRunnable(poster, goalTask, 12));
        }
    }

    /**
     * Written atomically without taking any of this class's locks, so it may be called from any
     * thread.
     */
    public final void setActive(boolean active) {
        enabled.set(active);
    }
}

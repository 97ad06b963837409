/*
 * Keeps the live state of one exercise for an owning package: config, run state, active-time
 * timer, aggregate metrics, lap segment tracker and goal milestones. One constructor starts fresh
 * at a given instant. The other rebuilds the same parts from an ActiveExerciseData, the shape that
 * createSnapshot emits. The single ActiveTimeKeeper is shared by reference with the metrics
 * manager and the segment tracker, so pausing or resuming it moves their time accounting together.
 * createUpdate gives an ExerciseSnapshot of the reported metrics, while createSnapshot records the
 * state needed to restore the exercise.
 */
package unnamed;

import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;
import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;
import com.google.android.wearable.healthservices.exercise.data.MilestoneSummaryData;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ActiveExercise {
    public static final Logger2 logger = Logger2.forClassName("com/google/android/wearable/healthservices/exercise/dispatcher/ActiveExercise");
    /**
     * Copied beside runState into each ExerciseStatusInfo built here. Nothing in this class
     * changes it, and the restoring constructor does not read it back, so it starts at 0 either
     * way.
     */
    public int counter = 0;
    public final ActiveTimeKeeper activeTimer;
    /**
     * Resolved once from the constructor's config; replacing config through removeGoals does not
     * recompute it.
     */
    public final DataTypeSet permittedTypes;
    public final Instant startTime;
    public final AggregateMetricsManager metricsManager;
    public final SegmentTracker segmentTracker;
    public ExerciseRunState runState;
    public final String ownerPackage;
    /**
     * Not final: removeGoals swaps in a rebuilt copy, and requiredTypes, createUpdate and
     * createSnapshot read whichever config is current.
     */
    public ExerciseConfig config;
    public ExerciseLap durationTracker;
    /**
     * Maps each ExerciseGoal to its ExerciseGoalRequest. Being a HashMap, it holds one entry per
     * goal, and createSnapshot lists them in no set order.
     */
    public final Map milestones;
    public final Clock clock;
    public final ExerciseSegmentModel listener;

    /**
     * Fresh start at instant: the timer runs from instant with no active time, metrics are
     * unseeded, the state is b, and lap 1 begins at instant.
     */
    public ActiveExercise(String str, ExerciseConfig exerciseConfig, ServiceHolder serviceHolder, Clock clock, PermissionPolicy permissionPolicy, Instant instant, ExerciseSegmentModel exerciseSegmentModel) {
        this.ownerPackage = str;
        this.clock = clock;
        this.config = exerciseConfig;
        this.permittedTypes = resolveTypes(permissionPolicy, exerciseConfig);
        this.runState = ExerciseRunState.b;
        this.startTime = instant;
        this.activeTimer = new ActiveTimeKeeper(Optional.of(instant));
        this.durationTracker = new ExerciseLap(instant, Duration.ZERO);
        this.metricsManager = new AggregateMetricsManager(DataTypeSet.copyOf(exerciseConfig.b), DataTypeSet.copyOf(exerciseConfig.c), serviceHolder, this.activeTimer, clock, instant, DataMaps.EMPTY);
        this.segmentTracker = new SegmentTracker(this.activeTimer, clock, DataTypeSet.copyOf(exerciseConfig.c), 1, instant, Duration.ZERO, DataMaps.EMPTY);
        this.milestones = new HashMap();
        // Config e entries that pass SwitchPredicate(5) go to an ExerciseEventHandler bound to
        // this exercise; listener is still null while this runs.
        Collection$_EL.stream(exerciseConfig.e).filter(new SwitchPredicate(5)).forEach(new ExerciseEventHandler(this, clock, exerciseConfig, 0));
        this.listener = exerciseSegmentModel;
    }

    public static DataTypeSet dataTypesOf(ExerciseConfig exerciseConfig) {
        return DataTypeSet.copyOf(exerciseConfig.l);
    }

    /**
     * Merges the config's b and c type collections into one DataTypeSet.
     */
    private static DataTypeSet typesOf(ExerciseConfig exerciseConfig) {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        builder.addAll(exerciseConfig.b);
        builder.addAll(exerciseConfig.c);
        return builder.build();
    }

    /**
     * The policy receives the merged b and c types, the config's d value and its l types.
     */
    private static DataTypeSet resolveTypes(PermissionPolicy permissionPolicy, ExerciseConfig exerciseConfig) {
        return permissionPolicy.getPermissionsForDelivery(typesOf(exerciseConfig), exerciseConfig.d, dataTypesOf(exerciseConfig));
    }

    public ActiveExercise(String str, ExerciseConfig exerciseConfig, ActiveExerciseData activeExerciseData, ServiceHolder serviceHolder, Clock clock, PermissionPolicy permissionPolicy, ExerciseSegmentModel exerciseSegmentModel) {
        this.ownerPackage = str;
        this.clock = clock;
        this.config = exerciseConfig;
        this.permittedTypes = resolveTypes(permissionPolicy, exerciseConfig);
        Instant instant = clock.now();
        this.startTime = activeExerciseData.startTime;
        // A paused stored state gives a timer with no resume instant that only carries the stored
        // active duration; otherwise the timer resumes from now on top of that duration.
        this.activeTimer = activeExerciseData.statusInfo.state.isPaused() ? new ActiveTimeKeeper(Optional.empty(), activeExerciseData.activeDuration) : new ActiveTimeKeeper(Optional.of(instant), activeExerciseData.activeDuration);
        this.durationTracker = new ExerciseLap(instant, activeExerciseData.activeDuration);
        this.runState = activeExerciseData.statusInfo.state;
        this.metricsManager = new AggregateMetricsManager(DataTypeSet.copyOf(exerciseConfig.b), DataTypeSet.copyOf(exerciseConfig.c), serviceHolder, this.activeTimer, clock, this.startTime, activeExerciseData.aggregateMetrics);
        this.segmentTracker = new SegmentTracker(this.activeTimer, clock, DataTypeSet.copyOf(exerciseConfig.c), activeExerciseData.latestLapCount, activeExerciseData.latestLapStartTime, activeExerciseData.lastDurationAtMarkedLap, activeExerciseData.latestLapAggregateMetrics);
        this.milestones = new HashMap();
        // Without stored summaries, goals come from the config e entries that pass
        // SwitchPredicate(6), handled through ExerciseStateWriter. Otherwise each summary rebuilds
        // its tracker with its own start, duration and aggregates, and a repeated goal keeps the
        // later summary.
        if (activeExerciseData.milestoneSummaries.isEmpty()) {
            Collection$_EL.stream(exerciseConfig.e).filter(new SwitchPredicate(6)).forEach(new ExerciseStateWriter(this, clock, exerciseConfig, activeExerciseData, 0));
        } else {
            Iterator it = activeExerciseData.milestoneSummaries.unmodifiableIterator();
            while (it.hasNext()) {
                MilestoneSummaryData milestoneSummary = (MilestoneSummaryData) it.next();
                ExerciseGoal exerciseGoal = milestoneSummary.goal;
                this.milestones.put(exerciseGoal, new ExerciseGoalRequest(exerciseGoal, this.activeTimer, clock, DataTypeSet.copyOf(exerciseConfig.c), milestoneSummary.startTime, milestoneSummary.duration, milestoneSummary.latestAggregateMetrics));
            }
        }
        this.listener = exerciseSegmentModel;
    }

    public final DataTypeSet requiredTypes() {
        return typesOf(this.config);
    }

    /**
     * Returns the time from the estimated boot instant to instant, with boot taken as now minus
     * millisSinceBoot. For example, now at epoch 1,000 s with 100 s since boot puts boot at 900 s,
     * so an instant at 950 s gives 50 s.
     */
    public final Duration elapsedSince(Instant instant) {
        Clock clock = this.clock;
        return Duration.between(clock.now().minusMillis(clock.millisSinceBoot()), instant);
    }

    public final Instant now() {
        return this.clock.now();
    }

    /**
     * Keeps only the config's n entries that MultiKindPredicate(healthGoal, 2) accepts, sets them
     * as the debounced goals of a rebuilt config, and replaces config with it.
     */
    final void removeGoals(final DebouncedGoal healthGoal) {
        ExerciseConfig exerciseConfig = this.config;
        Stream stream = Collection$_EL.stream(exerciseConfig.n).filter(new MultiKindPredicate(healthGoal, 2));
        ImmutableList immutableList = (ImmutableList) stream.collect(DataPointCollectors.TO_IMMUTABLE_LIST);
        ExerciseConfigBuilder builder = DataPointBuilder.toBuilder(exerciseConfig);
        builder.setDebouncedGoals(immutableList);
        this.config = builder.build();
    }

    /**
     * True for ten listed states, the initial state b among them; any other value, null included,
     * gives false.
     */
    public final boolean isRunning() {
        return this.runState == ExerciseRunState.b || this.runState == ExerciseRunState.c || this.runState == ExerciseRunState.h || this.runState == ExerciseRunState.i || this.runState == ExerciseRunState.d || this.runState == ExerciseRunState.f || this.runState == ExerciseRunState.s || this.runState == ExerciseRunState.j || this.runState == ExerciseRunState.l || this.runState == ExerciseRunState.p;
    }

    /**
     * Active time and time since boot are both measured at one now, so the two agree. Metrics come
     * from allDataPoints, and the remaining map and list slots are empty or null.
     */
    final ExerciseSnapshot createUpdate() {
        AggregateListBuilder builder = new AggregateListBuilder();
        builder.putAll(this.metricsManager.allDataPoints());
        ActiveTimeKeeper activeTimeKeeper = this.activeTimer;
        Instant now = now();
        Duration elapsed = activeTimeKeeper.getElapsed(now);
        Duration elapsedSince = elapsedSince(now);
        AggregateMap aggregateMap = DataMaps.EMPTY;
        AggregateMap aggregates = builder.build();
        DefaultSegmentList defaultSegmentList = DefaultSegmentList.EMPTY;
        ExerciseConfig exerciseConfig = this.config;
        ExerciseLap exerciseLap = this.durationTracker;
        ExerciseRunState exerciseRunState = this.runState;
        int i = this.counter;
        return new ExerciseSnapshot(this.startTime, elapsed, elapsedSince, aggregateMap, aggregates, defaultSegmentList, defaultSegmentList, exerciseConfig, exerciseLap, new ExerciseStatusInfo(exerciseRunState, i), EmptyImmutableList.EMPTY, DefaultSegmentList.EMPTY, null);
    }

    /**
     * Builds the restorable state: metrics for every tracked cumulative and statistical type plus
     * the inner provider's, not just the reported ones, the current lap values, and one summary
     * per milestone. Active time is read at the current moment.
     */
    final ActiveExerciseSnapshot createSnapshot() {
        ImmutableSetBuilder builder = new ImmutableSetBuilder();
        AggregateMetricsManager aggregateMetricsManager = this.metricsManager;
        builder.addAll(aggregateMetricsManager.cumulativeData.keySet());
        builder.addAll(aggregateMetricsManager.statisticalData.keySet());
        AggregateMap aggregateMap = (AggregateMap) Collection$_EL.stream(aggregateMetricsManager.dataPointsFor(builder.build()).entrySet()).collect(DataPointCollectors.toAggregateMap(new ExtractorFunction(13), new ExtractorFunction(14)));
        AggregateMap aggregateMap2 = (AggregateMap) Collection$_EL.stream(this.segmentTracker.segmentRecorder.allDataPoints().entrySet()).collect(DataPointCollectors.toAggregateMap(new ExtractorFunction(13), new ExtractorFunction(14)));
        ImmutableSetBuilder builder2 = new ImmutableSetBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) this.milestones.entrySet()) {
            ExerciseGoalRequest exerciseGoalRequest = (ExerciseGoalRequest) entry.getValue();
            ExerciseGoal exerciseGoal = exerciseGoalRequest.goal;
            builder2.add(new MilestoneSummaryData(exerciseGoal, exerciseGoalRequest.startTime, exerciseGoalRequest.goalDuration, exerciseGoalRequest.recorder.allDataPoints()));
        }
        Instant instant = this.startTime;
        ExerciseConfig exerciseConfig = this.config;
        ActiveTimeKeeper activeTimeKeeper = this.activeTimer;
        SegmentTracker segmentTracker = this.segmentTracker;
        return new ActiveExerciseSnapshot(this.ownerPackage, exerciseConfig, Optional.of(new ActiveExerciseData(instant, activeTimeKeeper.getElapsed(now()), new ExerciseStatusInfo(this.runState, this.counter), aggregateMap, builder2.build(), segmentTracker.lapCount, segmentTracker.segmentStart, segmentTracker.segmentDuration, aggregateMap2, DataMaps.EMPTY)));
    }
}

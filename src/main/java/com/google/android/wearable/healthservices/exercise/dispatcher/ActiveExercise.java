/*
 * Tracks one client's running exercise: it holds the exercise config, its state and timing, feeds
 * incoming data points into whole-exercise, per-lap and per-milestone aggregators, and builds
 * ExerciseUpdate snapshots from them. The constructor sets the start time, active-time keeper and
 * aggregators, either fresh from the clock or seeded from presets stored in the config's exercise
 * params. Tracker statuses drive updateState, which maps them to ExerciseState values and pauses
 * or resumes the ActiveTimeKeeper that every aggregator and milestone provider shares, storing a
 * duration checkpoint at each such change. generateNextExerciseUpdate aggregates only while the
 * state is a running or transitional one, and markLap closes the current lap and swaps in a fresh
 * lap aggregator.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static com.google.common.collect.ImmutableMap.toImmutableMap;
import static com.google.common.collect.ImmutableSet.toImmutableSet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.health.services.client.data.AchievedExerciseGoal;
import androidx.health.services.client.data.AggregateDataPoint;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.ExerciseGoalType;
import androidx.health.services.client.data.ExerciseLapSummary;
import androidx.health.services.client.data.ExerciseState;
import androidx.health.services.client.data.ExerciseStateInfo;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.data.MilestoneMarkerSummary;

import com.google.android.wearable.healthservices.common.exercise.ExercisePresets;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.time.ActiveTimeKeeper;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.wearable.healthservices.common.time.Clock;

/** Represents an active exercise and all the state associated with it. */
final class ActiveExercise {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(ActiveExercise.class.getName());

    /**
     * Only these types are ever aggregated per lap: addLapData drops points of any other type, and
     * the constructor narrows the set further to the types the config actually requests.
     */
    private static final ImmutableSet<DataType> LAP_DATA_TYPES =
            ImmutableSet.of(
                    DataType.DISTANCE,
                    DataType.ELEVATION_GAIN,
                    DataType.PACE,
                    DataType.SPEED,
                    DataType.STEPS,
                    DataType.TOTAL_CALORIES);

    private final String clientPackageName;
    /**
     * Computed once at construction from the initial config and never recomputed when
     * exerciseConfig is later replaced.
     */
    private final Set<String> permissionsRequiredForDataDelivery;
    private final Clock clock;
    /**
     * One instance is handed to every aggregator and milestone provider, so a pause or resume here
     * stops or restarts active time for all of them together.
     */
    private final ActiveTimeKeeper activeTimeKeeper;

    /**
     * Starts at 1 and is incremented when a lap is marked, so each summary carries the number of
     * the lap it closes.
     */
    private int lapCount;
    private Instant lapStartTime;
    /**
     * Active duration at the previous lap mark; getLap subtracts it from the current active
     * duration to get the active time of the lap in progress.
     */
    private Duration lastDurationAtMarkedLap;
    private Instant startTime;
    private ExerciseConfig exerciseConfig;
    private ExerciseState currentExerciseState;
    /**
     * Sent unchanged in every update; only updateState replaces it, on pause, stop and resume
     * transitions.
     */
    private ExerciseUpdate.ActiveDurationCheckpoint activeDurationCheckpoint;
    private AggregateMetricsProvider aggregateMetricsProvider;
    private AggregateMetricsProvider lapAggregateMetricsProvider;
    /**
     * Keyed by the registered goal objects; achieved goals are matched against these keys with
     * isEquivalentTo rather than by map lookup.
     */
    private Map<ExerciseGoal, MilestoneMarkerSummaryProvider> milestoneMarkerSummaryProviders;
    /**
     * Stays 0 until a STOPPED status assigns it, and is reported with the state in every
     * ExerciseStateInfo.
     */
    private int currentExerciseEndReason = 0;
    /**
     * The subset of LAP_DATA_TYPES requested by the config, fixed at construction and used for
     * every lap aggregator.
     */
    private ImmutableSet<DataType> requestedLapDataTypes;

    /**
     * Constructor for an ActiveExercise with the specified ExerciseConfig.
     */
    public ActiveExercise(ExerciseConfig exerciseConfig, Clock clock, String clientPackageName) {
        this.clock = clock;
        this.clientPackageName = clientPackageName;
        this.exerciseConfig = exerciseConfig;
        // Permissions come from the union of raw and aggregate data types plus the GPS flag of the
        // initial config.
        this.permissionsRequiredForDataDelivery = getRequiredPermissions(exerciseConfig);
        milestoneMarkerSummaryProviders = new HashMap<>();
        // USER_STARTING already counts as an aggregating state, so data arriving before ACTIVE is
        // still aggregated.
        this.currentExerciseState = ExerciseState.USER_STARTING;

        // A type qualifies if requested either as raw or as aggregate data; for example, a config
        // asking for STEPS raw and DISTANCE as an aggregate yields {DISTANCE, STEPS}, and
        // requested types outside the six lap types never appear in a lap.
        requestedLapDataTypes = LAP_DATA_TYPES.stream()
                .filter(
                        dataType ->
                                exerciseConfig.getDataTypes().contains(dataType) || exerciseConfig.getAggregateDataTypes().contains(
                                        dataType))
                .collect(toImmutableSet());

        // A null result means the config carried no presets, and everything starts from the
        // current clock time.
        ExercisePresets presets = maybeExtractExercisePresets(exerciseConfig, this.clock);
        if (presets != null) {

            logger.atInfo().log(
                    "Pre-populated exercise detected with start time: %s", presets.getStartTime());

            // If a pre-populated ExercisePresets is provided, initialize with populated fields.
            startTime = presets.getStartTime();
            // The keeper is anchored at the current time and given the preset's initial active
            // duration, while startTime keeps the preset's earlier start.
            Instant now = Instant.ofEpochMilli(clock.currentTimeMillis());
            activeTimeKeeper =
                    new ActiveTimeKeeper(Optional.of(now), presets.getInitialActiveDuration());
            // The whole-exercise and first-lap aggregators both start from the same preset
            // cumulative and statistical metrics, so lap 1 includes what was collected before this
            // object existed.
            aggregateMetricsProvider =
                    new AggregateMetricsProvider(
                            ImmutableSet.copyOf(exerciseConfig.getAggregateDataTypes()),
                            activeTimeKeeper,
                            clock,
                            startTime,
                            presets.getInitialCumulativeMetrics(),
                            presets.getInitialStatisticalMetrics());
            lapAggregateMetricsProvider =
                    new AggregateMetricsProvider(
                            requestedLapDataTypes,
                            activeTimeKeeper,
                            clock,
                            startTime,
                            presets.getInitialCumulativeMetrics(),
                            presets.getInitialStatisticalMetrics());
            // The first checkpoint pairs the current time with the preset's active duration
            // instead of zero.
            activeDurationCheckpoint =
                    new ExerciseUpdate.ActiveDurationCheckpoint(now, presets.getInitialActiveDuration());

        } else {
            // If there is no pre-populated ExercisePresets, the initializations can be performed as-is.
            startTime = Instant.ofEpochMilli(clock.currentTimeMillis());
            activeDurationCheckpoint =
                    new ExerciseUpdate.ActiveDurationCheckpoint(startTime, Duration.ZERO);

            activeTimeKeeper = new ActiveTimeKeeper(Optional.of(startTime));
            aggregateMetricsProvider =
                    new AggregateMetricsProvider(
                            ImmutableSet.copyOf(exerciseConfig.getAggregateDataTypes()),
                            activeTimeKeeper,
                            clock,
                            startTime);

            lapAggregateMetricsProvider =
                    new AggregateMetricsProvider(requestedLapDataTypes, activeTimeKeeper, clock, startTime);
        }

        // Lap 1 begins at startTime with nothing consumed by earlier laps, so with presets its
        // duration also includes the preset active time.
        this.lapCount = 1;
        this.lapStartTime = startTime;
        this.lastDurationAtMarkedLap = Duration.ZERO;

        // Only milestone goals in the initial config get a provider, each measuring from
        // startTime; goals of other types get none.
        exerciseConfig.getExerciseGoals().stream()
                .filter(goal -> goal.getExerciseGoalType() == ExerciseGoalType.MILESTONE)
                .forEach(
                        milestone ->
                                milestoneMarkerSummaryProviders.put(
                                        milestone,
                                        new MilestoneMarkerSummaryProvider(
                                                milestone,
                                                activeTimeKeeper,
                                                clock,
                                                ImmutableSet.copyOf(exerciseConfig.getAggregateDataTypes()),
                                                startTime)));
    }

    /**
     * Total number of points across all types, used only for logging.
     */
    private int countDataPoints(ImmutableMap<DataType, ImmutableList<DataPoint>> dataTypeToDataPoints) {
        return dataTypeToDataPoints.values().stream().mapToInt(List::size).sum();
    }

    /**
     * Returns the duration between device boot and the given exerciseTime.
     */
    private Duration getDurationFromBoot(Instant exerciseTime) {
        // Boot time is wall-clock now minus time elapsed since boot; for example wall time
        // 1,000,000 ms and elapsed 400,000 ms give boot at 600,000 ms, so an exercise time of
        // 700,000 ms is 100 s from boot.
        Instant bootTime = Instant.ofEpochMilli(clock.currentTimeMillis()).minusMillis(clock.elapsedRealtime());

        return Duration.between(bootTime, exerciseTime);
    }

    /**
     * Does not reset any lap state; markLap must call startNewLap afterwards.
     */
    private ExerciseLapSummary getLap(Instant lapTime) {
        // For example, 30 minutes of active time at lapTime minus 18 minutes at the previous mark
        // gives a 12-minute lap, with paused time excluded by the keeper.
        Duration lastLapDuration =
                activeTimeKeeper.getActiveDuration(lapTime).minus(lastDurationAtMarkedLap);

        ImmutableMap.Builder<DataType, AggregateDataPoint> lapSummaryBuilder =
                ImmutableMap.builder();
        // Reads the metrics already cached by the lap aggregator through addLapData; nothing new
        // is aggregated here.
        lapSummaryBuilder.putAll(lapAggregateMetricsProvider.collectAggregateMetrics());

        return new ExerciseLapSummary(
                lapCount, lapStartTime, lapTime, lastLapDuration, lapSummaryBuilder.buildOrThrow());
    }

    private static ImmutableSet<String> getRequiredPermissions(ExerciseConfig exerciseConfig) {
        ImmutableSet<DataType> requestedDataTypes = getRequestedDataTypes(exerciseConfig);
        boolean isGpsEnabled = exerciseConfig.isGpsEnabled();
        // No additional data types are passed, only the requested ones and the GPS flag.
        return PermissionPolicyMapping.getRequiredPermissions(
                requestedDataTypes, ImmutableSet.of(), isGpsEnabled);
    }

    /**
     * Returns null when the config has no params or the params lack an "exercise_presets" bundle;
     * otherwise parses the bundle with the current time as reference.
     */
    @Nullable
    private static ExercisePresets maybeExtractExercisePresets(
            ExerciseConfig exerciseConfig, Clock clock) {
        Bundle params = exerciseConfig.getExerciseParams();
        if (params == null) {
            // No params included.
            return null;
        }

        Bundle presetsBundle = params.getBundle("exercise_presets");
        if (presetsBundle == null) {
            // Params do not contain presets.
            return null;
        }

        return ExercisePresets.extractFromBundle(presetsBundle, Instant.ofEpochMilli(clock.currentTimeMillis()));
    }

    private Instant now() {
        return Instant.ofEpochMilli(clock.currentTimeMillis());
    }

    /**
     * True for starting, active, every resuming, pausing and ending state and for TERMINATING;
     * false for paused states, ended states and AUTO_ENDING_PERMISSION_LOST, so data arriving then
     * is not aggregated.
     */
    private boolean shouldAggregateMetrics() {
        return currentExerciseState == ExerciseState.USER_STARTING
                || currentExerciseState == ExerciseState.ACTIVE
                || currentExerciseState == ExerciseState.USER_RESUMING
                || currentExerciseState == ExerciseState.AUTO_RESUMING
                || currentExerciseState == ExerciseState.USER_PAUSING
                || currentExerciseState == ExerciseState.AUTO_PAUSING
                || currentExerciseState == ExerciseState.USER_ENDING
                || currentExerciseState == ExerciseState.AUTO_ENDING
                || currentExerciseState == ExerciseState.TERMINATING;
    }

    /**
     * Synchronized together with addLapData so lap data is not fed into the provider while it is
     * being replaced; the new provider starts empty, without presets.
     */
    private synchronized void startNewLap(Instant now) {
        lapAggregateMetricsProvider =
                new AggregateMetricsProvider(requestedLapDataTypes, activeTimeKeeper, clock, now);
        ++lapCount;
        lapStartTime = now;
        // Taken at the same instant as the closing summary, so the next lap's duration starts
        // exactly where the previous one ended.
        lastDurationAtMarkedLap = activeTimeKeeper.getActiveDuration(now);
    }

    /**
     * Adds the ExerciseGoal to the internal exercise config, and generates a milestone marker summary
     * provider for the goal.
     *
     * @param goal exercise goal to add
     */
    public void addExerciseGoalToConfig(ExerciseGoal goal) {
        // The config object is replaced, not changed in place, by the generator.
        exerciseConfig = ExerciseConfigGenerator.addExerciseGoal(exerciseConfig, goal);
        if (goal.getExerciseGoalType() == ExerciseGoalType.MILESTONE) {
            // Unlike constructor-time milestones, a goal added later measures from now() rather
            // than startTime; a goal equal to an existing key replaces that key's provider.
            milestoneMarkerSummaryProviders.put(
                    goal,
                    new MilestoneMarkerSummaryProvider(
                            goal,
                            activeTimeKeeper,
                            clock,
                            ImmutableSet.copyOf(exerciseConfig.getAggregateDataTypes()),
                            now()));
        }
    }

    /**
     * Adds the provided lap data points to the internal map to be aggregated for laps.
     *
     * @param lapData a list of {@link DataPoint}s for lap data
     */
    public synchronized void addLapData(ImmutableList<DataPoint> lapData) {
        // Points of non-lap types are dropped here, and the whole batch is discarded if the state
        // is not aggregating, for example while paused.
        ImmutableList<DataPoint> filteredLapData =
                lapData.stream()
                        .filter(dataPoint -> LAP_DATA_TYPES.contains(dataPoint.getDataType()))
                        .collect(toImmutableList());

        if (shouldAggregateMetrics()) {
            lapAggregateMetricsProvider.generateAndCacheAggregateMetrics(filteredLapData);
        }
    }

    /**
     * Carries current durations, config, checkpoint and state, but no data points, aggregates or
     * goals.
     */
    public ExerciseUpdate generateEmptyExerciseUpdate() {
        Instant now = now();
        return new ExerciseUpdate(
                startTime,
                activeTimeKeeper.getActiveDuration(now),
                getDurationFromBoot(now),
                ImmutableMap.of(),
                ImmutableMap.of(),
                ImmutableSet.of(),
                ImmutableSet.of(),
                exerciseConfig,
                activeDurationCheckpoint,
                new ExerciseStateInfo(currentExerciseState, currentExerciseEndReason));
    }

    public ExerciseUpdate generateNextExerciseUpdate(
            ImmutableMap<DataType, ImmutableList<DataPoint>> dataTypeToDataPoints,
            Set<AchievedExerciseGoal> achievedExerciseGoals) {

        logger.atInfo()
                .log(
                        "ExerciseUpdate updated with %d new data points and %d goals",
                        countDataPoints(dataTypeToDataPoints), achievedExerciseGoals.size());

        ImmutableMap.Builder<DataType, AggregateDataPoint> aggregateDataPointsBuilder =
                ImmutableMap.builder();

        // Each per-type list is aggregated as its own batch; buildOrThrow later requires every
        // aggregate type to appear only once across all batches.
        if (shouldAggregateMetrics()) {
            // Update the aggregates and milestone summaries independently for each batch.
            for (ImmutableList<DataPoint> rawDataPoints : dataTypeToDataPoints.values()) {
                aggregateDataPointsBuilder.putAll(
                        aggregateMetricsProvider.generateAndCacheAggregateMetrics(rawDataPoints));

                // Let any milestone marker summaries capture a sample.
                milestoneMarkerSummaryProviders.values().forEach(summary -> summary.onRawMetrics(rawDataPoints));
            }
        }

        ImmutableMap.Builder<DataType, ImmutableList<DataPoint>> dataPointsBuilder =
                ImmutableMap.builder();
        // Raw points are forwarded only for types the current config requests as raw data;
        // aggregate-only types are aggregated above but not sent as points.
        dataPointsBuilder.putAll(
                dataTypeToDataPoints.entrySet().stream()
                        .filter(dataTypeListEntry -> exerciseConfig.getDataTypes().contains(dataTypeListEntry.getKey()))
                        .collect(
                                toImmutableMap(
                                        Map.Entry::getKey,
                                        dataTypeListEntry -> ImmutableList.copyOf(dataTypeListEntry.getValue()))));

        // One timestamp serves the durations and every milestone mark in this update.
        Instant now = now();

        // One-time goals are passed through as achieved; milestone goals are turned into summaries
        // below instead.
        ImmutableSet<AchievedExerciseGoal> oneTimeGoalsAchieved =
                achievedExerciseGoals.stream()
                        .filter(goal -> goal.getGoal().getExerciseGoalType() == ExerciseGoalType.ONE_TIME_GOAL)
                        .collect(toImmutableSet());
        ImmutableSet.Builder<MilestoneMarkerSummary> milestoneMarkerSummaryBuilder =
                ImmutableSet.builder();
        // Each achieved milestone is compared against every registered goal, so several equivalent
        // registered goals each add a summary, and an achieved milestone with no equivalent
        // registration adds nothing.
        for (AchievedExerciseGoal milestoneGoalAchieved : achievedExerciseGoals) {
            ExerciseGoal goal = milestoneGoalAchieved.getGoal();
            if (goal.getExerciseGoalType() == ExerciseGoalType.MILESTONE) {
                for (ExerciseGoal registeredMilestoneGoal : milestoneMarkerSummaryProviders.keySet()) {
                    if (goal.isEquivalentTo(registeredMilestoneGoal)) {
                        MilestoneMarkerSummaryProvider summaryProvider =
                                milestoneMarkerSummaryProviders.get(registeredMilestoneGoal);
                        // Marking closes the provider's current milestone segment at now and
                        // returns its summary.
                        milestoneMarkerSummaryBuilder.add(summaryProvider.markMilestoneAchieved(now));
                    }
                }
            }
        }

        // The checkpoint is passed unchanged; this method never advances it.
        return new ExerciseUpdate(
                startTime,
                activeTimeKeeper.getActiveDuration(now),
                getDurationFromBoot(now),
                dataPointsBuilder.buildOrThrow(),
                aggregateDataPointsBuilder.buildOrThrow(),
                oneTimeGoalsAchieved,
                milestoneMarkerSummaryBuilder.build(),
                exerciseConfig,
                activeDurationCheckpoint,
                new ExerciseStateInfo(currentExerciseState, currentExerciseEndReason));
    }

    /** Returns the client's package name */
    public String getClientPackageName() {
        return clientPackageName;
    }

    /** Returns the exercise type associated with this ActiveExercise. */
    public ExerciseType getExerciseType() {
        return exerciseConfig.getExerciseType();
    }

    /**
     * Returns an ExerciseUpdate containing all the available aggregate information for the current
     * exercise.
     */
    public ExerciseUpdate getFullyPopulatedExerciseUpdate() {
        ImmutableMap.Builder<DataType, AggregateDataPoint> aggregateDataPoints =
                ImmutableMap.builder();
        // Uses the cached totals of the whole exercise regardless of the current state; no raw
        // points or goals are included.
        aggregateDataPoints.putAll(aggregateMetricsProvider.collectAggregateMetrics());

        Instant now = now();
        return new ExerciseUpdate(
                startTime,
                activeTimeKeeper.getActiveDuration(now),
                getDurationFromBoot(now),
                ImmutableMap.of(),
                aggregateDataPoints.buildOrThrow(),
                ImmutableSet.of(),
                ImmutableSet.of(),
                exerciseConfig,
                activeDurationCheckpoint,
                new ExerciseStateInfo(currentExerciseState, currentExerciseEndReason));
    }

    private static ImmutableSet<DataType> getRequestedDataTypes(ExerciseConfig exerciseConfig) {
        // A type requested both raw and as an aggregate appears once, since the builder removes
        // duplicates.
        ImmutableSet.Builder<DataType> dataTypes = ImmutableSet.builder();
        dataTypes.addAll(exerciseConfig.getDataTypes());
        dataTypes.addAll(exerciseConfig.getAggregateDataTypes());
        return dataTypes.build();
    }

    /** Returns the data types requested by the exercise. */
    public ImmutableSet<DataType> getRequestedDataTypes() {
        // Recomputed from the current config on each call, so later config replacements are
        // reflected here.
        return getRequestedDataTypes(exerciseConfig);
    }

    /** Gets the permissions required for the exercise. */
    public Set<String> getPermissionsRequiredForDataDelivery() {
        return this.permissionsRequiredForDataDelivery;
    }

    /** Returns whether the exercise is ended or not. */
    public boolean isExerciseEnded() {
        return currentExerciseState.isEnded();
    }

    /** Creates a lap and also resets the lap state. */
    public ExerciseLapSummary markLap() {
        // getLap must run before startNewLap, which replaces the lap aggregator and the duration
        // mark that the summary reads; both use the same instant so no time falls between laps.
        Instant now = now();
        ExerciseLapSummary lap = getLap(now);
        startNewLap(now);
        return lap;
    }

    /** Moves the exercise into the state of auto-ending due to permission loss. */
    public void onAutoEndingDueToPermissionLossInitiated() {
        logger.atInfo()
                .log(
                        "ExerciseUpdate transition from %s to %s",
                        currentExerciseState, ExerciseState.AUTO_ENDING_PERMISSION_LOST);
        // From now on shouldAggregateMetrics is false, and updateState accepts only STOPPING and
        // STOPPED, ending in AUTO_ENDED_PERMISSION_LOST.
        currentExerciseState = ExerciseState.AUTO_ENDING_PERMISSION_LOST;
    }

    /**
     * Marks the given exercise goal as achieved in the internal exercise config.
     *
     * @param goal achieved exercise goal
     */
    public void onGoalAchieved(ExerciseGoal goal) {
        // Only the config is updated; milestone providers are not touched here.
        exerciseConfig = ExerciseConfigGenerator.markGoalAchieved(exerciseConfig, goal);
    }

    /** Updates exercise state to "TERMINATING"; indicates exercise is ending soon. */
    public void onTerminationInitiated() {
        // Afterwards updateState ignores every status except STOPPING and STOPPED, and STOPPED
        // then ends in TERMINATED.
        currentExerciseState = ExerciseState.TERMINATING;
    }

    /**
     * Removes an ExerciseGoal from the internal exercise config.
     *
     * @param goal exercise goal to remove
     */
    public void removeExerciseGoalFromConfig(ExerciseGoal goal) {
        // Only the config changes; milestoneMarkerSummaryProviders is not touched here.
        exerciseConfig = ExerciseConfigGenerator.removeExerciseGoal(exerciseConfig, goal);
    }

    /**
     * Update setting for AutoPauseAndResume in config
     *
     * @param enabled true if auto-pause and resume is enabled, false if disabled
     */
    public void updateAutoPauseAndResumeConfig(boolean enabled) {
        // The generator returns a new config, which replaces the stored one.
        exerciseConfig = ExerciseConfigGenerator.updateAutoPauseAndResume(exerciseConfig, enabled);
    }

    /** Updates the exercise state. */
    public void updateState(TrackerProfileStatus status) {
        // While termination or permission-loss ending is pending, any status other than STOPPING
        // or STOPPED is logged and dropped so the exercise cannot drift back into a running state.
        if ((currentExerciseState.equals(ExerciseState.TERMINATING)
                || currentExerciseState.equals(ExerciseState.AUTO_ENDING_PERMISSION_LOST))
                && !(status.equals(TrackerProfileStatus.STOPPING)
                || status.equals(TrackerProfileStatus.STOPPED))) {
            logger.atWarning()
                    .log("Awaiting termination: %s. Ignoring invalid tracker status %s!",
                            currentExerciseState, status);
            return;
        }

        // Any status without a matching case below leaves the state unchanged.
        ExerciseState newState = currentExerciseState;
        switch (status) {
            case STARTING:
                newState = ExerciseState.USER_STARTING;
                break;
            case ACTIVE:
                newState = ExerciseState.ACTIVE;
                break;
            case STOPPING:
                // STOPPING keeps TERMINATING or permission-loss ending, so the following STOPPED
                // still ends with the matching end reason.
                if (currentExerciseState.equals(ExerciseState.TERMINATING)
                        || currentExerciseState.equals(ExerciseState.AUTO_ENDING_PERMISSION_LOST)) {
                    newState = currentExerciseState;
                } else {
                    newState = ExerciseState.USER_ENDING;
                }
                break;
            case STOPPED:
                // The keeper is paused before the duration is read so the checkpoint holds the
                // final active time; if already paused, the checkpoint from that pause is kept.
                if (!currentExerciseState.isPaused() && !currentExerciseState.isEnded()) {
                    // Stop counting active time and checkpoint the final active duration.
                    Instant now = now();
                    activeTimeKeeper.pause(now);
                    activeDurationCheckpoint =
                            new ExerciseUpdate.ActiveDurationCheckpoint(now, activeTimeKeeper.getActiveDuration(now));
                }

                // The end state and end reason depend on the state just before stopping:
                // permission loss, termination, or otherwise a user end.
                if (ExerciseState.AUTO_ENDING_PERMISSION_LOST.equals(currentExerciseState)) {
                    newState = ExerciseState.AUTO_ENDED_PERMISSION_LOST;
                    currentExerciseEndReason = 1;
                } else if (ExerciseState.TERMINATING.equals(currentExerciseState)) {
                    newState = ExerciseState.TERMINATED;
                    currentExerciseEndReason = 5;
                } else {
                    newState = ExerciseState.USER_ENDED;
                    currentExerciseEndReason = 4;
                }
                break;
            case AUTO_PAUSING:
                newState = ExerciseState.AUTO_PAUSING;
                break;
            case AUTO_PAUSED:
                // A repeated AUTO_PAUSED, or one arriving while already paused, neither pauses the
                // keeper again nor moves the checkpoint.
                if (!currentExerciseState.isPaused()) {
                    Instant now = now();
                    activeTimeKeeper.pause(now);
                    activeDurationCheckpoint =
                            new ExerciseUpdate.ActiveDurationCheckpoint(now, activeTimeKeeper.getActiveDuration(now));
                }
                newState = ExerciseState.AUTO_PAUSED;
                break;
            case PAUSING:
                newState = ExerciseState.USER_PAUSING;
                break;
            case PAUSED:
                // Same rule as auto-pause: the keeper is paused and checkpointed only on the first
                // transition into a paused state.
                if (!currentExerciseState.isPaused()) {
                    Instant now = now();
                    activeTimeKeeper.pause(now);
                    activeDurationCheckpoint =
                            new ExerciseUpdate.ActiveDurationCheckpoint(now, activeTimeKeeper.getActiveDuration(now));
                }
                newState = ExerciseState.USER_PAUSED;
                break;
            case RESUMING:
                newState = ExerciseState.USER_RESUMING;
                // The checkpoint is taken before resuming, so it records the paused total; for
                // example, paused at 12 minutes active gives (now, 12 minutes), and counting
                // restarts from there. RESUMING while not paused only relabels the state.
                if (currentExerciseState.isPaused()) {
                    Instant now = now();
                    activeDurationCheckpoint =
                            new ExerciseUpdate.ActiveDurationCheckpoint(now, activeTimeKeeper.getActiveDuration(now));
                    activeTimeKeeper.resume(now);
                }
                break;

            case AUTO_RESUMING:
                newState = ExerciseState.AUTO_RESUMING;
                // Same as RESUMING, but labelled as an automatic resume.
                if (currentExerciseState.isPaused()) {
                    Instant now = now();
                    activeDurationCheckpoint =
                            new ExerciseUpdate.ActiveDurationCheckpoint(now, activeTimeKeeper.getActiveDuration(now));
                    activeTimeKeeper.resume(now);
                }
                break;
        }

        logger.atInfo()
                .log("ExerciseUpdate transition from %s to %s", currentExerciseState, newState);
        // The new state takes effect only after the switch, so every case above compares against
        // the previous state.
        this.currentExerciseState = newState;
    }

    /** Sets the current exercise state. */
    public void setExerciseState(ExerciseState currentExerciseState) {
        // Sets the state directly, bypassing the termination guard, the keeper pause or resume,
        // and any checkpoint update.
        this.currentExerciseState = currentExerciseState;
    }
}

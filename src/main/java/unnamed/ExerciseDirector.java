/*
 * Coordinates an exercise session for client packages. Most mutating entry points first confirm
 * that the caller owns the active exercise or that the request passes validation. Only then do
 * they push the change to the tracker manager and mirror it in the exercise manager. Validation
 * runs through one of two config validators, chosen by whether the request came through the
 * foreground or the background source. Goals given segment id 0 are rewritten to a concrete
 * segment before they are stored. Most public methods are synchronized on the director, and
 * startExercise also takes the segment model's own lock while holding the director's.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Pair;

import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseGoal;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseSnapshot;

import j$.time.Duration;
import j$.util.Optional;

import java.util.List;
import java.util.Queue;
import java.util.Set;

public final class ExerciseDirector {
    public static final Logger2 LOG = Logger2.getLogger("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseDirector");
    /**
     * Used only to look up a package uid while restoring from a snapshot.
     */
    private final Context context;
    public final TrackerManager dispatcher;
    public final ExerciseManager exerciseStore;
    /**
     * Only restoreFromSnapshot uses this, to record the client package's uid.
     */
    private final PermissionPolicy callerRegistry;
    private final TrackingService sessionManager;
    private final ExerciseSegmentModel exerciseState;
    private final ExerciseEventLogger eventLog;
    /**
     * Each validator wraps one request source, and getTracker picks one per call, so the same
     * request can be checked against different validation contexts depending on where it came
     * from.
     */
    private final ExerciseConfigValidator backgroundTracker;
    private final ExerciseConfigValidator foregroundTracker;

    public ExerciseDirector(RequestSource backgroundSource, RequestSource foregroundSource, Context context, PermissionPolicy callerRegistry, TrackerManager dispatcher, ExerciseManager exerciseStore, TrackingService sessionManager, ExerciseSegmentModel exerciseState, ExerciseEventLogger eventLog) {
        this.dispatcher = dispatcher;
        this.exerciseStore = exerciseStore;
        this.exerciseState = exerciseState;
        this.eventLog = eventLog;
        this.sessionManager = sessionManager;
        this.callerRegistry = callerRegistry;
        this.context = context;
        this.foregroundTracker = new ExerciseConfigValidator(foregroundSource);
        this.backgroundTracker = new ExerciseConfigValidator(backgroundSource);
    }

    /**
     * Throws unless packageName matches the package the store reports. The hard-coded package
     * string is compared with getActivePackage, and every other caller with getActiveOwnerPackage.
     * Example: caller "a" with reported package "a" returns; caller "a" with "b" or with nothing
     * reported throws "a doesn't have an active exercise."
     */
    private synchronized void ensureLifecycle(String packageName) throws OperationException {
        Optional activePackage;
        if (packageName.equals("com.google.android.gms")) {
            activePackage = this.exerciseStore.getActivePackage();
        } else {
            activePackage = this.exerciseStore.getActiveOwnerPackage();
        }

        if (!(activePackage.isEmpty()) && (activePackage.get().equals(packageName))) {
            return;
        }

        throw new OperationException(String.format("%s doesn\'t have an active exercise.", packageName));
    }

    /**
     * Validation only, with no state change: it confirms ownership, then checks this single goal
     * against the current config and the current segment pair, which is null when no segment
     * exists. The config lookup uses get() with no fallback, so it throws if the store returns no
     * config for the package.
     */
    private synchronized void addDebouncedGoalChecked(DebouncedGoal debouncedGoal, String packageName, boolean foreground) throws OperationException {
        this.ensureLifecycle(packageName);
        ExerciseConfig config = ((ExerciseConfig)this.exerciseStore.getPackageOrFallback(packageName).map(new IndexedFunction(7)).get());
        Pair segment = (Pair)exerciseState.getSegmentPair().orElse(null);
        ValidationResult result = getTracker(foreground).checkDebouncedGoals(config, segment, ImmutableList.of(debouncedGoal));
        if(result.isFailure()) {
            throw new OperationException(String.format("Failed to add debounced goal: %s", result.message));
        }
    }

    /**
     * Same checks as addDebouncedGoalChecked, applied to an exercise goal through
     * checkExerciseGoals.
     */
    private synchronized void addExerciseGoalChecked(ExerciseGoal goal, String packageName, boolean foreground) throws OperationException {
        this.ensureLifecycle(packageName);
        ExerciseConfig config = ((ExerciseConfig)this.exerciseStore.getPackageOrFallback(packageName).map(new IndexedFunction(7)).get());
        Pair segment = (Pair)exerciseState.getSegmentPair().orElse(null);
        ValidationResult result = this.getTracker(foreground).checkExerciseGoals(config, segment, ImmutableList.of(goal));
        if(result.isFailure()) {
            throw new OperationException(String.format("Failed to add exercise goal: %s", result.message));
        }
    }

    /**
     * Validates a new segment in three stages and stops at the first failure: first the request
     * against the exercise's type and data types, then the exercise goals, then the debounced
     * goals. Goals are checked against a pair of 0 and the new request rather than the current
     * segment. This method does not call ensureLifecycle, so a missing config raises the
     * supplier's exception instead.
     */
    private synchronized void startOrScheduleSegment(ExerciseRequest request, ImmutableList exerciseGoals, ImmutableList debouncedGoals, String packageName, boolean foreground) {
        try {
            // orElseThrow makes a package with no config fail here, before any validation runs.
            ExerciseConfig config = (ExerciseConfig)this.exerciseStore.getPackageOrFallback(packageName).map(new IndexedFunction(7)).orElseThrow(new NoActiveExerciseSupplier(packageName));
            ExerciseConfigValidator validator = this.getTracker(foreground);
            String segmentError = ExerciseConfigValidator.validateSegment(config.exerciseType, config.dataTypes, config.aggregateDataTypes, request, validator.dependencies.getValidationContext());
            ValidationResult result = segmentError != null ? new ValidationResult(false, segmentError) : new ValidationResult(true, null);
            if(result.isFailure()) {
                throw new OperationException(String.format("Failed to start or schedule new segment: %s", result.message));
            }

            result = validator.checkExerciseGoals(config, Pair.create(0, request), exerciseGoals);
            if(result.isFailure()) {
                throw new OperationException(String.format("Failed to start or schedule new segment: %s", result.message));
            }

            result = validator.checkDebouncedGoals(config, Pair.create(0, request), debouncedGoals);
            if(result.isFailure()) {
                throw new OperationException(String.format("Failed to start new segment: %s", result.message));
            }
        }
        catch(Throwable thrown) {
            // Every failure, including the checked OperationException thrown above, leaves through
            // sneakyThrow. That is why the method needs no throws clause even though callers can
            // still receive an OperationException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Auto-pause can only be overridden when the config's exercise type is in the chosen
     * validator's supported set. For example, a type missing from that set yields "Failed to
     * override auto-pause: Auto pause is not supported for the exercise type ...".
     */
    private synchronized void overrideAutoPause(String packageName, boolean foreground) throws OperationException {
        this.ensureLifecycle(packageName);
        ExerciseConfig config = ((ExerciseConfig)this.exerciseStore.getPackageOrFallback(packageName).map(new IndexedFunction(7)).get());
        ExerciseConfigValidator tracker = this.getTracker(foreground);
        ExerciseKind exerciseType = config.exerciseType;
        String error = null;
        if(!tracker.dependencies.getValidationContext().getSupportedExerciseTypes().contains(exerciseType)) {
            error = String.format("Auto pause is not supported for the exercise type \"%s\"", exerciseType);
        }

        ValidationResult result = error != null ? new ValidationResult(false, ((String)error)) : new ValidationResult(true, null);
        if(result.isFailure()) {
            throw new OperationException(String.format("Failed to override auto-pause: %s", result.message));
        }
    }

    /**
     * Rejects batching modes that the selected validation context does not support. A null error
     * string from checkDataTypeBatchingSupport means success.
     */
    private synchronized void overrideBatchingModes(String packageName, Set batchingModes, boolean foreground) throws OperationException {
        this.ensureLifecycle(packageName);
        String error = ExerciseConfigValidator.checkDataTypeBatchingSupport(batchingModes, this.getTracker(foreground).dependencies.getValidationContext(), packageName);
        ValidationResult result = error != null ? new ValidationResult(false, error) : new ValidationResult(true, null);
        if(result.isFailure()) {
            throw new OperationException(String.format("Failed to override batching modes: %s", result.message));
        }
    }

    /**
     * traceSettings is used as a pair: its first element is the goal condition and its second is
     * the segment request. The one-time goal is created with segment id 0 and validated together
     * with the request, so a failure throws before anything changes. Only then is the request
     * stored as the pending transition and the tracker manager updated with the request and the
     * goal.
     */
    public final synchronized void startExercise(TraceSettings traceSettings, String packageName, boolean foreground) {
        ExerciseGoal goal = ExerciseGoal.createOneTimeGoal(((GoalKey) traceSettings.first), 0);
        this.startOrScheduleSegment((ExerciseRequest) traceSettings.second, ImmutableList.of(goal), EmptyImmutableList.EMPTY, packageName, foreground);
        ExerciseSegmentModel segmentModel = this.exerciseState;
        Object request = traceSettings.second;
        // The segment model guards its transition state with its own lock.
        synchronized (segmentModel.lock) {
            segmentModel.transitionRequest = Optional.of(request);
        }
        this.dispatcher.updateSegmentWithGoal((ExerciseRequest) traceSettings.second, goal);
    }

    /**
     * Fills in the segment of a debounced goal whose segment id is 0 and returns any other goal
     * unchanged. At exercise start the id becomes 1. Otherwise it is mapped from the current
     * segment pair, or becomes -1 when there is no segment. Example: id 0 with atStart false and
     * no segment gives a new goal with id -1.
     */
    public final DebouncedGoal withDefaultAmount(DebouncedGoal debouncedGoal, boolean atStart) {
        if(debouncedGoal.segmentId != 0) {
            return debouncedGoal;
        }

        int segmentId = atStart ? 1 : (Integer) this.exerciseState.getSegmentPair().map(new IndexedFunction(9)).orElse(-1);
        Goal goal = debouncedGoal.goal;
        return new DebouncedGoal(goal, segmentId);
    }

    /**
     * Same defaulting as withDefaultAmount, for exercise goals. The goal is recreated either as a
     * one-time goal or as a milestone that keeps its original period, depending on its type, so
     * only the segment id changes.
     */
    public final ExerciseGoal withDefaultGoal(ExerciseGoal goal, boolean atStart) {
        if(goal.segmentId != 0) {
            return goal;
        }

        int segmentId = atStart ? 1 : (Integer) this.exerciseState.getSegmentPair().map(new IndexedFunction(8)).orElse(-1);
        return goal.exerciseGoalType.equals(GoalSettings.ONE_TIME_GOAL) ? ExerciseGoal.createOneTimeGoal(goal.dataTypeCondition, segmentId) : ExerciseGoal.createMilestone(goal.dataTypeCondition, goal.period, segmentId);
    }

    public final synchronized ExerciseInfo getActiveExerciseInfo(String packageName) {
        return this.exerciseStore.getExerciseInfo(packageName);
    }

    /**
     * true selects the foreground validator and false the background one.
     */
    ExerciseConfigValidator getTracker(boolean foreground) {
        return foreground ? this.foregroundTracker : this.backgroundTracker;
    }

    /**
     * Validates before any change, then registers the goal with the tracker manager and reports it
     * to the exercise manager, in that order. A segment id of 0 is replaced by the current
     * segment's id, or by -1 when there is none.
     */
    public final synchronized void addDebouncedGoal(DebouncedGoal debouncedGoal, String packageName, boolean foreground) throws OperationException {
        this.addDebouncedGoalChecked(debouncedGoal, packageName, foreground);
        if(debouncedGoal.segmentId == 0) {
            debouncedGoal = this.withDefaultAmount(debouncedGoal, false);
        }

        this.dispatcher.addListener(debouncedGoal);
        this.exerciseStore.onGoalAchieved(debouncedGoal);
    }

    /**
     * Exercise-goal counterpart of addDebouncedGoal, in the same order: validate, default the
     * segment, register with the tracker manager, then notify the exercise manager.
     */
    public final synchronized void addExerciseGoal(ExerciseGoal goal, String packageName, boolean foreground) throws OperationException {
        this.addExerciseGoalChecked(goal, packageName, foreground);
        if(goal.segmentId == 0) {
            goal = this.withDefaultGoal(goal, false);
        }

        this.dispatcher.addExerciseGoal(goal);
        this.exerciseStore.onGoalAdded(goal);
    }

    /**
     * After the ownership check, the pending segment transition is cleared before tracking is
     * flushed.
     */
    public final synchronized void endExercise(String packageName) throws OperationException {
        this.ensureLifecycle(packageName);
        this.exerciseState.clearTransition();
        this.dispatcher.flushTracking();
    }

    /**
     * Only the package that holds the exercise may have events flushed into the given future.
     */
    public final synchronized void registerListener(String packageName, BlockingFuture future) throws OperationException {
        this.ensureLifecycle(packageName);
        this.dispatcher.flushExerciseEvents(future);
    }

    /**
     * Ends the store's active exercise, but only after the ownership check.
     */
    public final synchronized void resetClient(String packageName) throws OperationException {
        this.ensureLifecycle(packageName);
        this.exerciseStore.endActiveExercise();
    }

    /**
     * Validates the new segment first. It then splits each goal list with two predicates: goals
     * registered right away, and goals handed to a GoalUpdateTask tagged with the current segment
     * index. After logging the segment it clears the old transition, queues an ExerciseTask
     * carrying the request, the future and the update task, and records the segment with the
     * tracker manager. Only after that are the immediate goals registered with both the tracker
     * manager and the exercise manager.
     */
    public final synchronized void startSegment(ExerciseRequest request, ImmutableList exerciseGoals, ImmutableList debouncedGoals, BlockingFuture taskSettings, String packageName, boolean foreground) {
        this.startOrScheduleSegment(request, exerciseGoals, debouncedGoals, packageName, foreground);
        ImmutableList immediateGoals = (ImmutableList) exerciseGoals.stream().filter(new SwitchPredicate(8)).collect(DataPointCollectors.TO_LIST);
        ImmutableList deferredGoals = (ImmutableList) exerciseGoals.stream().filter(new SwitchPredicate(9)).collect(DataPointCollectors.TO_LIST);
        ImmutableList immediateDebouncedGoals = (ImmutableList) debouncedGoals.stream().filter(new SwitchPredicate(10)).collect(DataPointCollectors.TO_LIST);
        ImmutableList deferredDebouncedGoals = (ImmutableList) debouncedGoals.stream().filter(new SwitchPredicate(11)).collect(DataPointCollectors.TO_LIST);
        // The index is read before the new task is queued, so the update task carries the segment
        // index as it stands at this point.
        int segmentIndex = this.exerciseState.getSegmentIndex();
        GoalUpdateTask goalUpdateTask = new GoalUpdateTask(this, segmentIndex, deferredGoals, deferredDebouncedGoals);
        // The log text lists the package, the exercise type's display name and both data type
        // sets; the entry is stamped through the logger's time source.
        String message = "New Segment: " + packageName + " (" + request.exerciseType.displayName + ") [" + request.dataTypes.toString() + "] [" + request.aggregateDataTypes.toString() + "]";
        ((Queue) this.eventLog.entries).add(new EventLogEntry(message, (TimeSource) this.eventLog.timeSource));
        this.exerciseState.clearTransition();
        this.exerciseState.pendingTransitions.add(new ExerciseTask(request, taskSettings, goalUpdateTask));
        this.dispatcher.recordExerciseSegment(request);
        int goalCount = immediateGoals.size();
        for(int index = 0; index < goalCount; ++index) {
            ExerciseGoal goal = (ExerciseGoal)immediateGoals.get(index);
            this.dispatcher.addExerciseGoal(goal);
            this.exerciseStore.onGoalAdded(goal);
        }

        int debouncedGoalCount = immediateDebouncedGoals.size();
        for(int index = 0; index < debouncedGoalCount; ++index) {
            DebouncedGoal debouncedGoal = (DebouncedGoal)immediateDebouncedGoals.get(index);
            this.dispatcher.addListener(debouncedGoal);
            this.exerciseStore.onGoalAchieved(debouncedGoal);
        }
    }

    /**
     * Stops the package's exercise. If the stop fails, the OperationException is logged and
     * swallowed, so this method never throws it.
     */
    public final synchronized void onClientLostDataDeliveryPermission(String packageName) {
        try {
            this.stopExercise(packageName);
        }
        catch(OperationException e) {
            LOG.atLevel().withCause(e).withInjectedLocation("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseDirector", "onClientLostDataDeliveryPermission", 125, "ExerciseDirector.java").log("Failed to stop exercise although client\'s lack of permission has been detected.");
        }
    }

    /**
     * Same stop-and-log handling as onClientLostDataDeliveryPermission, with its own log message.
     */
    public final synchronized void onExerciseUpdateListenerExpired(String packageName) {
        try {
            this.stopExercise(packageName);
        }
        catch(OperationException e) {
            LOG.atLevel().withCause(e).withInjectedLocation("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseDirector", "onExerciseUpdateListenerExpired", 114, "ExerciseDirector.java").log("Failed to stop exercise although client\'s long absence has been detected.");
        }
    }

    /**
     * Validation comes first; only when it succeeds do the tracker manager and the exercise
     * manager receive the new setting.
     */
    public final synchronized void setAutoPause(boolean enabled, String packageName, boolean foreground) throws OperationException {
        this.overrideAutoPause(packageName, foreground);
        this.dispatcher.setAutoPauseOverride(enabled);
        this.exerciseStore.setAutoPause(enabled);
    }

    /**
     * Same validate-then-apply order as setAutoPause: the batching modes reach the tracker manager
     * and then the exercise manager only after the override check passes.
     */
    public final synchronized void setBatchingModes(Set batchingModes, String packageName, boolean foreground) throws OperationException {
        this.overrideBatchingModes(packageName, batchingModes, foreground);
        this.dispatcher.setBatchingModeOverride(batchingModes);
        this.exerciseStore.onDataTypesChanged(batchingModes);
    }

    public final synchronized void pauseExercise(String packageName) throws OperationException {
        this.ensureLifecycle(packageName);
        this.dispatcher.resetExerciseState();
    }

    /**
     * A warm-up config without a package name is copied with the caller's name filled in.
     * Preparing is refused when that package already owns an active exercise. Otherwise the store
     * prepares the exercise and the tracker manager records the request.
     */
    public final synchronized void prepareExercise(WarmUpConfig warmUpConfig, String packageName) throws OperationException {
        WarmUpConfig request;
        if(warmUpConfig.packageName == null) {
            request = new WarmUpConfig(warmUpConfig.exerciseType, warmUpConfig.dataTypes, warmUpConfig.aggregateDataTypes, warmUpConfig.options, packageName);
        }
        else {
            request = warmUpConfig;
        }

        Optional activePackage = this.exerciseStore.getActiveOwnerPackage();
        if(activePackage.isPresent() && (activePackage.get().equals(request.packageName))) {
            LOG.atLevel().withInjectedLocation("com/google/android/wearable/healthservices/exercise/dispatcher/ExerciseDirector", "prepareExercise", 0xA3, "ExerciseDirector.java").logFormat("Received a prepare request from: %s, when it already is tracking an active exercise.", request.packageName);
            throw new OperationException("Cannot prepare as an active exercise is already in progress for this app.");
        }

        this.exerciseStore.prepareExercise(request, this, packageName);
        this.dispatcher.recordLap(request);
    }

    /**
     * Resolves the snapshot client's uid and registers it before restarting the exercise in both
     * the store and the tracker manager from the saved config and data. A package that cannot be
     * found raises SecurityException before either restart runs.
     */
    public final synchronized void restoreFromSnapshot(ActiveExerciseSnapshot snapshot) {
        try {
            int uid = this.context.getPackageManager().getPackageUid(snapshot.clientPackageName, 0);
            this.callerRegistry.putUid(snapshot.clientPackageName, uid);
        }
        catch(PackageManager.NameNotFoundException e) {
            throw new SecurityException(e);
        }

        this.exerciseStore.startExercise(snapshot.clientPackageName, snapshot.exerciseConfig, this, snapshot.activeExerciseData);
        this.dispatcher.startExercise(snapshot.clientPackageName, snapshot.exerciseConfig, snapshot.activeExerciseData);
    }

    public final synchronized void removeDebouncedGoal(DebouncedGoal debouncedGoal, String packageName) throws OperationException {
        this.ensureLifecycle(packageName);
        this.dispatcher.removeListener(debouncedGoal);
        this.exerciseStore.onGoalRemoved(debouncedGoal);
    }

    public final synchronized void removeExerciseGoal(ExerciseGoal goal, String packageName) throws OperationException {
        this.ensureLifecycle(packageName);
        this.dispatcher.removeExerciseGoal(goal);
        this.exerciseStore.onGoalRemovedFromConfig(goal);
    }

    public final synchronized void resumeExercise(String packageName) throws OperationException {
        this.ensureLifecycle(packageName);
        this.dispatcher.pauseExercise();
    }

    /**
     * Starts an exercise from a full config, first handing any existing owner package to an
     * ExerciseEventConsumer. Regular and aggregate data types are merged into one set for
     * startTracking, which may return a prepared session. Goals and debounced goals are rebuilt
     * with atStart true, so segment id 0 becomes 1, and a null client package is filled with the
     * caller's name. With a prepared session, its presets replace those from the
     * "exercise_presets" bundle and its state goes to the store. The tracker manager receives the
     * same presets in either case.
     */
    public final synchronized void startExerciseWithConfig(ExerciseConfig exerciseConfig, String packageName) {
        this.exerciseStore.getActiveOwnerPackage().ifPresent(new ExerciseEventConsumer(this, 0));
        ImmutableSetBuilder dataTypesBuilder = new ImmutableSetBuilder();
        dataTypesBuilder.add(exerciseConfig.dataTypes);
        dataTypesBuilder.add(exerciseConfig.aggregateDataTypes);
        DataTypeSet dataTypes = dataTypesBuilder.build();
        Optional preparedSession = this.sessionManager.startTracking(exerciseConfig.trackingOptions, dataTypes, exerciseConfig.exerciseType, exerciseConfig.isAutoPauseAndResumeEnabled);
        this.sessionManager.onBootCompleted();
        // A missing bundle yields an empty Optional rather than an error.
        Optional presets = Optional.ofNullable(exerciseConfig.exerciseParams.getBundle("exercise_presets")).map(new ActiveExerciseDataBuilder());
        GoalListBuilder goalsBuilder = new GoalListBuilder();
        for(ExerciseGoal goal: (List<ExerciseGoal>) exerciseConfig.exerciseGoals) {
            goalsBuilder.add(this.withDefaultGoal(goal, true));
        }

        ImmutableList goals = goalsBuilder.build();
        Builder goalsConfigBuilder = DataPointBuilder.toBuilder(exerciseConfig);
        goalsConfigBuilder.setGoals(goals);
        ExerciseConfig config = goalsConfigBuilder.build();
        GoalListBuilder debouncedGoalsBuilder = new GoalListBuilder();
        // This iterates config, the copy that already holds the defaulted goals, so both
        // replacements build up in one config.
        for(DebouncedGoal debouncedGoal: (List<DebouncedGoal>) config.debouncedGoals) {
            debouncedGoalsBuilder.add(this.withDefaultAmount(debouncedGoal, true));
        }

        ImmutableList debouncedGoals = debouncedGoalsBuilder.build();
        Builder triggersConfigBuilder = DataPointBuilder.toBuilder(config);
        triggersConfigBuilder.setTriggers(debouncedGoals);
        config = triggersConfigBuilder.build();
        // An explicit client package in the config is kept; only null is replaced.
        if(config.clientPackage == null) {
            Builder packageConfigBuilder = DataPointBuilder.toBuilder(config);
            packageConfigBuilder.clientPackage = packageName;
            config = packageConfigBuilder.build();
        }

        if(preparedSession.isPresent()) {
            presets = Optional.of(((PreparedSession) preparedSession.get()).presets);
            this.exerciseStore.startExerciseWithState(packageName, config, this, Optional.of(((PreparedSession) preparedSession.get()).presets), (SessionState) ((PreparedSession) preparedSession.get()).state);
        }
        else {
            this.exerciseStore.startExercise(packageName, config, this, presets);
        }

        this.dispatcher.startExercise(packageName, config, presets);
    }

    /**
     * When markEnded returns true for the package, the tracker manager's startTracking runs and no
     * ownership check is made. Otherwise the package must own the exercise before tracking stops,
     * so a non-owner gets an OperationException.
     */
    public final synchronized void stopExercise(String packageName) throws OperationException {
        if(this.exerciseStore.markEnded(packageName)) {
            this.dispatcher.startTracking();
            return;
        }

        this.ensureLifecycle(packageName);
        this.dispatcher.stopTracking();
    }

    public final synchronized void setDuration(Duration duration) {
        this.dispatcher.setDuration(duration);
    }

    /**
     * The same listener is passed to both the tracker manager and the exercise manager.
     */
    public final synchronized void setMetricsConfig(ExerciseListener2 listener) {
        this.dispatcher.sendGolfShotPlace(listener);
        this.exerciseStore.onLapUpdate(listener);
    }

    public final synchronized void setClientCapabilities(ExerciseUpdateListenerProxy capabilities, String packageName) {
        this.exerciseStore.clearClientBinder(capabilities, packageName);
    }

    /**
     * Unlike setClientCapabilities, this variant registers the client with the exercise manager
     * under the given id.
     */
    public final synchronized void setClientCapabilitiesWithId(ExerciseUpdateListenerProxy capabilities, int id, String packageName) {
        this.exerciseStore.registerClient(capabilities, id, packageName);
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

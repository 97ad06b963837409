/*
 * Function that applies one tracker update to an ActiveExercise and returns a new jj built from
 * the result. It first maps the update's ExerciseState (timeRange.second) onto the exercise's run
 * state. Along the way it pauses or resumes the active timer at the update's instant
 * (timeRange.first) and records the elapsed duration. It then builds aggregate metrics, feeds
 * milestones while the exercise is running, and updates the ExerciseSegmentModel's segment buffers
 * under that model's lock. A STOPPED update also clears both segments and the pending transitions
 * queue, so later updates find no current segment.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final /* synthetic */ class ExerciseStateFunction implements Function {
    /**
     * Source of the latest data maps. Its timeRange pairs an Instant (first) with an ExerciseState
     * (second).
     */
    public final ExerciseDataUpdate dataSource;

    public /* synthetic */ ExerciseStateFunction(ExerciseDataUpdate exerciseDataUpdate) {
        this.dataSource = exerciseDataUpdate;
    }

    public final /* synthetic */ Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Object apply(Object obj) {
        ExerciseDataUpdate exerciseDataUpdate = this.dataSource;
        ActiveExercise activeExercise = (ActiveExercise) obj;
        bqm latestFilteredDataByType = exerciseDataUpdate.getLatestFilteredDataByType(Optional.empty());
        bqm latestDataByType = exerciseDataUpdate.getLatestDataByType(Optional.empty());
        Collection$_EL.stream(latestFilteredDataByType.values()).mapToInt(new SwitchIntFunction(1)).sum();
        Collection$_EL.stream(latestDataByType.values()).mapToInt(new SwitchIntFunction(1)).sum();
        // Once the exercise is ending, only a STOPPED tracker state is applied.
        if (activeExercise.counter == 0 || ((ExerciseState) exerciseDataUpdate.timeRange.second).equals(ExerciseState.STOPPED)) {
            // Starts from the previous run state, so an ordinal with no case leaves the state
            // unchanged.
            ja exerciseRunState = activeExercise.state;
            switch (((ExerciseState) exerciseDataUpdate.timeRange.second).ordinal()) {
                case 0:
                    exerciseRunState = ja.b;
                    break;
                case 1:
                    exerciseRunState = ja.c;
                    break;
                case 2:
                    exerciseRunState = ja.d;
                    break;
                case 3:
                    // For ordinals 3 and 5, the active timer is paused at the update instant only
                    // when state.c() is false. The durationTracker then records that instant
                    // together with the elapsed time.
                    if (!activeExercise.state.c()) {
                        Instant instant = (Instant) exerciseDataUpdate.timeRange.first;
                        activeExercise.activeTimer.pause(instant);
                        Duration elapsed = activeExercise.activeTimer.getElapsed(instant);
                        activeExercise.durationTracker = new jh(instant, elapsed);
                    }
                    exerciseRunState = ja.e;
                    break;
                case 4:
                    exerciseRunState = ja.f;
                    break;
                case 5:
                    if (!activeExercise.state.c()) {
                        Instant instant2 = (Instant) exerciseDataUpdate.timeRange.first;
                        activeExercise.activeTimer.pause(instant2);
                        Duration elapsed2 = activeExercise.activeTimer.getElapsed(instant2);
                        activeExercise.durationTracker = new jh(instant2, elapsed2);
                    }
                    exerciseRunState = ja.g;
                    break;
                case 6:
                    exerciseRunState = ja.h;
                    // For ordinals 6 and 7, when state.c() is true, the elapsed time is captured
                    // before the timer resumes, so the tracker holds the duration at the moment of
                    // resuming.
                    if (activeExercise.state.c()) {
                        Instant instant3 = (Instant) exerciseDataUpdate.timeRange.first;
                        Duration elapsed3 = activeExercise.activeTimer.getElapsed(instant3);
                        activeExercise.durationTracker = new jh(instant3, elapsed3);
                        activeExercise.activeTimer.resume(instant3);
                        break;
                    }
                    break;
                case 7:
                    exerciseRunState = ja.i;
                    if (activeExercise.state.c()) {
                        Instant instant4 = (Instant) exerciseDataUpdate.timeRange.first;
                        Duration elapsed4 = activeExercise.activeTimer.getElapsed(instant4);
                        activeExercise.durationTracker = new jh(instant4, elapsed4);
                        activeExercise.activeTimer.resume(instant4);
                        break;
                    }
                    break;
                case 8:
                    exerciseRunState = ja.j;
                    // Setting counter to 4 makes the guard above reject every later update except
                    // STOPPED. For example, a following update with ordinal 6 is logged and
                    // ignored.
                    activeExercise.counter = 4;
                    break;
                case 9:
                    // Pauses unless state.c() or state.a() holds, then picks the final state from
                    // counter. A counter of 1 gives ja.o, 5 gives ja.q and 3 gives ja.m. Any other
                    // value gives ja.k and sets counter to 4.
                    if (!activeExercise.state.c() && !activeExercise.state.a()) {
                        Instant instant5 = (Instant) exerciseDataUpdate.timeRange.first;
                        activeExercise.activeTimer.pause(instant5);
                        Duration elapsed5 = activeExercise.activeTimer.getElapsed(instant5);
                        activeExercise.durationTracker = new jh(instant5, elapsed5);
                    }
                    int i = activeExercise.counter;
                    if (i != 1) {
                        if (i != 5) {
                            if (i != 3) {
                                exerciseRunState = ja.k;
                                activeExercise.counter = 4;
                                break;
                            } else {
                                exerciseRunState = ja.m;
                                break;
                            }
                        } else {
                            exerciseRunState = ja.q;
                            break;
                        }
                    } else {
                        exerciseRunState = ja.o;
                        break;
                    }
            }
            if (!exerciseRunState.equals(activeExercise.state)) {
                ja exerciseRunState2 = activeExercise.state;
                activeExercise.state = exerciseRunState;
            }
        } else {
            ((btk) ((btk) ActiveExercise.logger.c()).h("com/google/android/wearable/healthservices/exercise/dispatcher/ActiveExercise", "updateState", 260, "ActiveExercise.java")).r("Exercise ending, awaiting STOPPED state: %s. Ignoring invalid tracker status %s!", activeExercise.state, exerciseDataUpdate.timeRange.second);
        }
        // Built from both data maps and whether the exercise is running. Its deltaMetrics feed the
        // milestones only while the exercise runs.
        AggregateMetricsUpdate buildUpdate = activeExercise.aggregateMetrics.buildUpdate(latestFilteredDataByType, latestDataByType, activeExercise.isRunning());
        if (activeExercise.isRunning()) {
            activeExercise.milestoneMetrics.accumulate(buildUpdate.deltaMetrics);
            Collection$_EL.forEach(activeExercise.milestones.values(), new ExerciseEventConsumer(buildUpdate, 1));
        }
        // Keeps only the delta entries that both KeyMatcher predicates (codes 16 and 17) accept,
        // and collects them into a map with boi.a.
        bqm aggregateMap = (bqm) Collection$_EL.stream(buildUpdate.deltaMetrics.entrySet()).filter(new KeyMatcher(activeExercise, 16)).filter(new KeyMatcher(activeExercise, 17)).collect(boi.a(new ExtractorFunction(13), new ExtractorFunction(15)));
        ExerciseSegmentModel exerciseSegmentModel = activeExercise.listener;
        boolean isRunning = activeExercise.isRunning();
        // The segment reference time is the clock's now() minus its offset. For example, now() at
        // 10,000 ms with an offset of 250 gives an Instant at 9,750 ms since the epoch.
        Instant ofEpochMilli = Instant.ofEpochMilli(exerciseSegmentModel.healthServices.now().toEpochMilli() - exerciseSegmentModel.healthServices.offsetMillis());
        Optional segmentUpdate;
        updateSegments:
        {
            synchronized (exerciseSegmentModel.lock) {
                // A pending segment filters data from its own start time. A non-empty result is
                // queued on that buffer's pendingUpdates rather than returned.
                if (exerciseSegmentModel.pendingSegment.isPresent()) {
                    bqm filteredDataToTypeMap = exerciseDataUpdate.getFilteredDataToTypeMap(Optional.of(Integer.valueOf(((ExerciseUpdateBuffer) exerciseSegmentModel.pendingSegment.get()).generation)), ofEpochMilli, ((ExerciseUpdateBuffer) exerciseSegmentModel.pendingSegment.get()).startTime, Optional.empty());
                    bqm filteredAggregateDataToTypeMap = exerciseDataUpdate.getFilteredAggregateDataToTypeMap(Optional.of(Integer.valueOf(((ExerciseUpdateBuffer) exerciseSegmentModel.pendingSegment.get()).generation)), ofEpochMilli, ((ExerciseUpdateBuffer) exerciseSegmentModel.pendingSegment.get()).startTime, Optional.empty());
                    if (!filteredDataToTypeMap.isEmpty() || !filteredAggregateDataToTypeMap.isEmpty()) {
                        ((ExerciseUpdateBuffer) exerciseSegmentModel.pendingSegment.get()).pendingUpdates.add(((ExerciseUpdateBuffer) exerciseSegmentModel.pendingSegment.get()).buildUpdate(filteredDataToTypeMap, filteredAggregateDataToTypeMap, isRunning));
                    }
                }
                // With no current segment, no segment update is produced. The break leaves the
                // labelled block, so the STOPPED cleanup below is skipped as well.
                if (exerciseSegmentModel.currentSegment.isEmpty()) {
                    segmentUpdate = Optional.empty();
                    break updateSegments;
                }
                // A STARTING update returns the current buffer's drained updates, and like the
                // empty case it bypasses the STOPPED cleanup.
                if (((ExerciseState) exerciseDataUpdate.timeRange.second).equals(ExerciseState.STARTING)) {
                    segmentUpdate = Optional.of(((ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get()).drainUpdates());
                    break updateSegments;
                }
                ExerciseUpdateBuffer exerciseUpdateBuffer = (ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get();
                Instant instant6 = (Instant) exerciseDataUpdate.timeRange.first;
                // The current segment's timer follows the same pause and resume pattern as the
                // exercise timer, but with no state.c() check. Ordinal 9 also sets the buffer's
                // state to kd.c before falling into the pause.
                switch (((ExerciseState) exerciseDataUpdate.timeRange.second).ordinal()) {
                    case 9:
                        exerciseUpdateBuffer.state = kd.c;
                        // falls through to pause the segment timer
                    case 3:
                    case 5:
                        exerciseUpdateBuffer.timer.pause(instant6);
                        Duration elapsed6 = exerciseUpdateBuffer.timer.getElapsed(instant6);
                        exerciseUpdateBuffer.durationTracker = new jh(instant6, elapsed6);
                        break;
                    case 6:
                    case 7:
                        Duration elapsed7 = exerciseUpdateBuffer.timer.getElapsed(instant6);
                        exerciseUpdateBuffer.durationTracker = new jh(instant6, elapsed7);
                        exerciseUpdateBuffer.timer.resume(instant6);
                        break;
                    default:
                        break;
                }
                // Filters the current segment's data from its start time. The pending segment,
                // mapped through IndexedFunction(14), is passed as an extra argument, which is
                // empty when nothing is pending.
                bqm filteredDataToTypeMap2 = exerciseDataUpdate.getFilteredDataToTypeMap(Optional.of(Integer.valueOf(((ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get()).generation)), ofEpochMilli, ((ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get()).startTime, exerciseSegmentModel.pendingSegment.map(new IndexedFunction(14)));
                bqm filteredAggregateDataToTypeMap2 = exerciseDataUpdate.getFilteredAggregateDataToTypeMap(Optional.of(Integer.valueOf(((ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get()).generation)), ofEpochMilli, ((ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get()).startTime, exerciseSegmentModel.pendingSegment.map(new IndexedFunction(14)));
                // The built update is kept only if SwitchPredicate(12) accepts it; otherwise
                // segmentUpdate is empty.
                segmentUpdate = Optional.of(((ExerciseUpdateBuffer) exerciseSegmentModel.currentSegment.get()).buildUpdate(filteredDataToTypeMap2, filteredAggregateDataToTypeMap2, isRunning)).filter(new SwitchPredicate(12));
                synchronized (exerciseSegmentModel.lock) {
                    segmentUpdate.isPresent();
                }
            }
            // A STOPPED update clears both segments under the lock, then empties the transitions
            // queue outside it.
            if (((ExerciseState) exerciseDataUpdate.timeRange.second).equals(ExerciseState.STOPPED)) {
                synchronized (exerciseSegmentModel.lock) {
                    exerciseSegmentModel.currentSegment = Optional.empty();
                    exerciseSegmentModel.pendingSegment = Optional.empty();
                }
                exerciseSegmentModel.pendingTransitions.clear();
            }
        }
        // An absent segment update gives bsi.a, and a present one is wrapped with bqg.q.
        bqg segmentUpdates = segmentUpdate.isPresent() ? bqg.q((ke) segmentUpdate.get()) : bsi.a;
        Instant now = activeExercise.now();
        Instant instant7 = activeExercise.startTime;
        Duration elapsed10 = activeExercise.activeTimer.getElapsed(now);
        // Assembled from the start time, the active timer's elapsed time at now,
        // elapsedSince(now), the filtered delta map, the aggregate metrics, the config, the
        // duration tracker, a jb of state and counter, and the segment updates.
        return new jj(instant7, elapsed10, activeExercise.elapsedSince(now), aggregateMap, buildUpdate.aggregateMetrics, bso.a, bso.a, activeExercise.config, activeExercise.durationTracker, new jb(activeExercise.state, activeExercise.counter), segmentUpdates, bso.a, null);
    }

    public final /* synthetic */ Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

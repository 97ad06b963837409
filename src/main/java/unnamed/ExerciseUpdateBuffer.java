/*
 * Holds per-exercise metric state for one generation of an ExerciseRequest and turns raw aggregate
 * input into ExerciseUpdate objects through an AggregateMetricsManager that shares this buffer's
 * timer. Updates can also be queued in pendingUpdates and later collapsed into one by
 * drainUpdates. finishAt marks the exercise ended and freezes its duration.
 */
package unnamed;

import com.google.android.wearable.healthservices.exercise.data.ActiveExerciseData;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ExerciseUpdateBuffer {
    public final ExerciseRequest exerciseConfig;
    public final int generation;
    public final Instant startTime;
    public final ActiveTimeKeeper timer;
    public ExerciseLap durationTracker;
    public final AggregateMetricsManager metrics;
    public final LinkedBlockingQueue pendingUpdates;
    public SegmentKind state;

    public ExerciseUpdateBuffer(int generation, ExerciseRequest exerciseRequest, Instant instant, Clock clock, ServiceHolder serviceHolder) {
        this.state = SegmentKind.ACTIVE;
        this.pendingUpdates = new LinkedBlockingQueue();
        this.generation = generation;
        this.exerciseConfig = exerciseRequest;
        this.startTime = instant;
        this.timer = new ActiveTimeKeeper(Optional.of(instant));
        this.durationTracker = new ExerciseLap(instant, Duration.ZERO);
        this.metrics = new AggregateMetricsManager(DataTypeSet.copyOf(exerciseRequest.dataTypes), DataTypeSet.copyOf(exerciseRequest.aggregateDataTypes), serviceHolder, this.timer, clock, instant, DataMaps.EMPTY);
    }

    /**
     * Deltas pass through KeyMatcher(this, 18) before being collected, while aggregate metrics
     * pass through unfiltered. State and durationTracker are taken as they are at the time of the
     * call.
     */
    public final ExerciseUpdate buildUpdate(AggregateMap aggregateMap, AggregateMap aggregateMap2, boolean z) {
        AggregateMetricsUpdate update = this.metrics.processAggregatedMetrics(aggregateMap, aggregateMap2, z);
        return new ExerciseUpdate(this.startTime, this.generation, this.state, this.durationTracker, update.aggregateMetrics, (AggregateMap) Collection$_EL.stream(update.deltaMetrics.entrySet()).filter(new KeyMatcher(this, 18)).collect(DataPointCollectors.toAggregateMap(new ExtractorFunction(16), new ExtractorFunction(17))));
    }

    /**
     * Order matters: the timer is paused at instant before its elapsed time is read, so the final
     * duration stops at instant. The result holds all reported metrics and no deltas.
     */
    public final ExerciseUpdate finishAt(Instant instant) {
        this.state = SegmentKind.ENDED;
        this.timer.pause(instant);
        this.durationTracker = new ExerciseLap(instant, this.timer.getElapsed(instant));
        return new ExerciseUpdate(this.startTime, this.generation, this.state, this.durationTracker, this.metrics.allDataPoints(), DataMaps.EMPTY);
    }

    public final ExerciseUpdate drainUpdates() {
        // With nothing queued this still yields an update, built from empty input with z false, so
        // only the inner provider contributes.
        if (this.pendingUpdates.isEmpty()) {
            AggregateMap aggregateMap = DataMaps.EMPTY;
            return buildUpdate(aggregateMap, aggregateMap, false);
        }
        HashMap hashMap = new HashMap();
        AggregateMultimap aggregateMultimap = new AggregateStore();
        while (!this.pendingUpdates.isEmpty()) {
            ExerciseUpdate exerciseUpdate = (ExerciseUpdate) this.pendingUpdates.poll();
            // poll returns null if another consumer emptied the queue after the isEmpty check, so
            // that case is skipped.
            if (exerciseUpdate != null) {
                // Later updates overwrite earlier latest values for the same key, while deltas
                // from every update are accumulated through DumpWriter.
                hashMap.putAll(exerciseUpdate.latestMetrics);
                DumpWriter dumpWriter = new DumpWriter(aggregateMultimap, 2);
                Map$_EL.forEach(exerciseUpdate.deltaMetrics, dumpWriter);
            }
        }
        // Start, generation, state and duration come from this buffer as it is now, not from the
        // queued updates.
        return new ExerciseUpdate(this.startTime, this.generation, this.state, this.durationTracker, hashMap, aggregateMultimap.toImmutable());
    }

    public ExerciseUpdateBuffer(Clock clock, ServiceHolder serviceHolder, ExerciseRequest exerciseRequest, ActiveExerciseData activeExerciseData) {
        this.state = SegmentKind.ACTIVE;
        this.pendingUpdates = new LinkedBlockingQueue();
        // The restoring constructor always uses generation 1. A paused stored state gives a timer
        // with no resume instant that carries the stored active duration.
        this.generation = 1;
        this.exerciseConfig = exerciseRequest;
        Instant now = clock.now();
        this.startTime = activeExerciseData.startTime;
        this.timer = activeExerciseData.statusInfo.state.isPaused() ? new ActiveTimeKeeper(Optional.empty(), activeExerciseData.activeDuration) : new ActiveTimeKeeper(Optional.of(now), activeExerciseData.activeDuration);
        this.durationTracker = new ExerciseLap(now, activeExerciseData.activeDuration);
        this.metrics = new AggregateMetricsManager(DataTypeSet.copyOf(exerciseRequest.dataTypes), DataTypeSet.copyOf(exerciseRequest.aggregateDataTypes), serviceHolder, this.timer, clock, this.startTime, activeExerciseData.aggregateMetrics);
    }
}

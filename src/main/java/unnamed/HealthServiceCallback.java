/*
 * Receives health service binder callbacks and moves each one onto the injected executor, so the
 * calling thread only traces, builds a task and returns. Auto exercise, auto pause and health
 * event callbacks first take a partial wake lock bounded by 1.5 seconds and hand it to the task.
 * Array and flush callbacks are queued without one. Every callback except onNewAggregationStarted
 * wraps the hand-off in a trace section. The manager and tracer fields are public and are read by
 * AchievedGoalsTask when it runs.
 */
package unnamed;

import android.os.PowerManager;

import com.google.android.clockwork.healthservices.IHealthServiceCallback;
import com.google.android.clockwork.healthservices.types.AchievedGoal;
import com.google.android.clockwork.healthservices.types.AggregationConfigWithStartInfo;
import com.google.android.clockwork.healthservices.types.AutoExerciseEvent;
import com.google.android.clockwork.healthservices.types.AutoPauseEvent;
import com.google.android.clockwork.healthservices.types.AvailabilityUpdate;
import com.google.android.clockwork.healthservices.types.DataUpdate;
import com.google.android.clockwork.healthservices.types.ExerciseEvent;
import com.google.android.clockwork.healthservices.types.HealthEvent;

import j$.time.Duration;

import java.util.concurrent.Executor;

public final class HealthServiceCallback extends IHealthServiceCallback.Stub {
    /**
     * Both timeouts are 1500 ms. autoExerciseTimeout also bounds the auto pause wake lock.
     */
    private static final Duration autoExerciseTimeout = Duration.ofMillis(1500L);
    private static final Duration healthEventTimeout = Duration.ofMillis(1500L);
    public final HealthServiceCallbackManager manager;
    public final Tracer tracer;
    private final Executor executor;
    private final PowerManager powerManager;

    /**
     * The executor decides which thread runs the queued tasks and in what order; no callback waits
     * for its task.
     */
    public HealthServiceCallback(HealthServiceCallbackManager healthServiceCallbackManager, Tracer tracer, Executor executor, PowerManager powerManager) {
        this.manager = healthServiceCallbackManager;
        this.tracer = tracer;
        this.executor = executor;
        this.powerManager = powerManager;
    }

    public final void onAutoExerciseEvent(AutoExerciseEvent autoExerciseEvent) {
        this.tracer.beginSection("HSCB", "onAutoExerciseEventFromHal");
        // The lock is acquired on the calling thread before queuing, so the CPU stays awake until
        // the task starts. The timeout bounds it whatever the task does.
        PowerManager.WakeLock wakeLock = this.powerManager.newWakeLock(1, "WearHealthServices::AutoExercise");
        wakeLock.acquire(autoExerciseTimeout.toMillis());
        AutoExerciseEventTask autoExerciseEventTask = new AutoExerciseEventTask(this, autoExerciseEvent, wakeLock);
        this.executor.execute(autoExerciseEventTask);
        this.tracer.endSection();
    }

    public final void onAutoPauseEvent(AutoPauseEvent autoPauseEvent) {
        this.tracer.beginSection("HSCB", "onAutoPauseEventFromHal");
        PowerManager.WakeLock autoPauseEventWakeLock = this.powerManager.newWakeLock(1, "WearHealthServices::AutoPauseEvent");
        // This callback reuses the auto exercise timeout rather than a timeout of its own.
        autoPauseEventWakeLock.acquire(autoExerciseTimeout.toMillis());
        DispatchRunnable autoPauseEventTask = new DispatchRunnable((Object) this, (Object) autoPauseEvent, (Object) autoPauseEventWakeLock, 6, (byte[]) null);
        this.executor.execute(autoPauseEventTask);
        this.tracer.endSection();
    }

    public final void onAvailabilityUpdate(AvailabilityUpdate[] availabilityUpdates) {
        this.tracer.beginSection("HSCB", "onAvailabilityUpdateFromHal");
        int length = availabilityUpdates.length;
        BackgroundTask availabilityUpdateTask = new BackgroundTask(this, availabilityUpdates, 11);
        this.executor.execute(availabilityUpdateTask);
        this.tracer.endSection();
    }

    public final void onDataUpdate(DataUpdate[] dataUpdates) {
        this.tracer.beginSection("HSCB", "onDataUpdateFromHal");
        BackgroundTask dataUpdateTask = new BackgroundTask(this, dataUpdates, 12);
        this.executor.execute(dataUpdateTask);
        this.tracer.endSection();
    }

    public final void onExerciseEvent(ExerciseEvent[] exerciseEvents) {
        this.tracer.beginSection("HSCB", "onExerciseEventFromHal");
        BackgroundTask exerciseEventTask = new BackgroundTask(this, exerciseEvents, 9);
        this.executor.execute(exerciseEventTask);
        this.tracer.endSection();
    }

    public final void onFlushCompleted() {
        this.tracer.beginSection("HSCB", "onFlushCompletedFromHal");
        DispatchTask flushCompletedTask = new DispatchTask(this, 9);
                this.executor.execute(flushCompletedTask);
        this.tracer.endSection();
    }

    public final void onFlushCompletedWithId(int i) {
        this.tracer.beginSection("HSCB", "onFlushCompletedWithIdFromHal");
        ScheduledAction flushCompletedWithIdTask = new ScheduledAction(this, i, 3);
        this.executor.execute(flushCompletedWithIdTask);
        this.tracer.endSection();
    }

    /**
     * No wake lock is taken here. AchievedGoalsTask acquires its own only once the executor runs
     * it.
     */
    public final void onGoalAchieved(AchievedGoal[] achievedGoals) {
        this.tracer.beginSection("HSCB", "onGoalAchievedFromHal");
        int length = achievedGoals.length;
        AchievedGoalsTask achievedGoalsTask = new AchievedGoalsTask(this, achievedGoals);
        this.executor.execute(achievedGoalsTask);
        this.tracer.endSection();
    }

    public final void onHalServiceConnected() {
        this.tracer.beginSection("HSCB", "onHalServiceConnectedFromHal");
        DispatchTask serviceConnectedTask = new DispatchTask(this, 11);
        this.executor.execute(serviceConnectedTask);
        this.tracer.endSection();
    }

    public final void onHalServiceDied() {
        this.tracer.beginSection("HSCB", "onHalServiceDiedFromHal");
        DispatchTask serviceDiedTask = new DispatchTask(this, 10);
        this.executor.execute(serviceDiedTask);
        this.tracer.endSection();
    }

    public final void onHealthEventDetected(HealthEvent healthEvent) {
        this.tracer.beginSection("HSCB", "onHealthEventDetectedFromHal");
        int type = healthEvent.type;
        PowerManager.WakeLock wakeLock = this.powerManager.newWakeLock(1, "WearHealthServices::HealthEvent");
        // The health event lock is handed to the DispatchRunnable along with the event, like the
        // auto pause lock.
        wakeLock.acquire(healthEventTimeout.toMillis());
        DispatchRunnable dispatchRunnable = new DispatchRunnable((Object) this, (Object) healthEvent, (Object) wakeLock, 5, (byte[]) null);
        this.executor.execute(dispatchRunnable);
        this.tracer.endSection();
    }

    /**
     * This callback opens no trace section, unlike the others.
     */
    public final void onNewAggregationStarted(AggregationConfigWithStartInfo[] aggregationConfigWithStartInfos) {
        BackgroundTask aggregationStartedTask = new BackgroundTask(this, aggregationConfigWithStartInfos, 10);
        this.executor.execute(aggregationStartedTask);
    }
}

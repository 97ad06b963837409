/*
 * Queues items in a list guarded by a lock and hands them off as one batch to the scheduled
 * executor when flush runs. The constructor registers the instance with the schedule provider, and
 * onEvent calls flush, so each event drains whatever is queued. While pendingFlushes is above
 * zero, flush does not drain: it schedules a task on the same executor one second later and
 * returns a future tied to that task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedBatcher extends MetricService implements AppLifecycleListener, CloseListener {
    private final Object lock;
    private ArrayList pending;
    /**
     * Counter checked by flush; a positive value makes flush defer instead of draining.
     */
    private final AtomicInteger pendingFlushes;
    public final MetricRecorder sink;
    private final ScheduledExecutor scheduler;
    public final Snapshot clock;
    public final Snapshot timer;

    public DelayedBatcher(SessionConfig sessionConfig, ScheduleProvider scheduleProvider, ScheduledExecutor scheduledExecutor, Snapshot snapshot, Snapshot snapshot2, ConfigProvider configProvider, Executor executor) {
        super(null);
        this.lock = new Object();
        this.pending = new ArrayList(0);
        pendingFlushes = new AtomicInteger();
        sink = sessionConfig.createRecorder(executor, snapshot, configProvider);
        clock = snapshot;
        timer = snapshot2;
        scheduler = scheduledExecutor;
        scheduleProvider.register(this);
    }

    public final ListenableFuture flush() {
        if (pendingFlushes.get() > 0) {
            SwitchCallable flushTask = new SwitchCallable(this, 4);
            ScheduledExecutorService scheduler = this.scheduler;
            TimeUnit unit = TimeUnit.SECONDS;
            TrustedFutureTask listenable = new TrustedFutureTask(flushTask);
            ScheduledFuture future = scheduler.schedule(listenable, 1L, unit);
            // The listener runs inline on the direct executor when the returned future completes,
            // and it is built around the scheduled future.
            listenable.addListener(new SwitchTask(future, 3), DirectExecutor.INSTANCE);
            return listenable;
        }
        ArrayList batch;
        // Take the queued items and start a fresh batch
        synchronized (lock) {
            if (this.pending.isEmpty()) {
                // An empty queue yields an already completed null future and submits nothing.
                return Futures.IMMEDIATE_NULL;
            }
            // Swapping in a new list under the lock hands the old list to the batch without
            // copying, so the batch is no longer reachable through pending.
            batch = this.pending;
            this.pending = new ArrayList(0);
        }
        return FutureHelpers.submit(new BatchCallable(this, batch, 1), this.scheduler);
    }

    @Override
    public final void onEvent(ClassNames event) {
        flush();
    }

    @Override
    public final void onEventCleared(ClassNames event) {
    }

    @Override
    public final void onClose() {
    }
}

package unnamed;
import dagger.Lazy;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues items under lock and hands each batch to the scheduler. The instance registers itself
 * with the schedule provider, and every event it receives triggers a flush.
 */
public final class DelayedBatcher extends MetricService implements AppLifecycleListener, CloseListener {
    private final Object lock;
    /**
     * Replaced rather than cleared on each flush. Always read and swapped under lock.
     */
    private ArrayList pending;
    private final AtomicInteger pendingFlushes;
    public final MetricRecorder sink;
    private final ListeningScheduledExecutorService scheduler;
    public final Lazy clock;
    public final Lazy timer;

    public DelayedBatcher(SessionConfig sessionConfig, ScheduleProvider scheduleProvider, ListeningScheduledExecutorService scheduledExecutor, Lazy snapshot, Lazy snapshot2, ConfigProvider configProvider, Executor executor) {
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
        // While flushes are still outstanding, the batch is not taken now. A task is scheduled one
        // second later and its future is returned instead.
        if (pendingFlushes.get() > 0) {
            SwitchCallable flushTask = new SwitchCallable(this, 4);
            ScheduledExecutorService scheduler = this.scheduler;
            TimeUnit unit = TimeUnit.SECONDS;
            ListenableFutureTask listenable = ListenableFutureTask.create(flushTask);
            ScheduledFuture future = scheduler.schedule(listenable, 1L, unit);
            listenable.addListener(new SwitchTask(future, 3), MoreExecutors.directExecutor());
            return listenable;
        }
        ArrayList batch;
        // Take the queued items and start a fresh batch
        synchronized (lock) {
            // An empty queue yields an already-completed null future and submits no task.
            if (this.pending.isEmpty()) {
                return Futures.immediateFuture(null);
            }
            batch = this.pending;
            // The taken list now belongs only to the submitted task. Items added later go to the
            // fresh list.
            this.pending = new ArrayList(0);
        }
        return Futures.submit(new BatchCallable(this, batch, 1), this.scheduler);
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

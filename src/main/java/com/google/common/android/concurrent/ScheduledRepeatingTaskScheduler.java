/*
 * Runs a task repeatedly on a scheduled executor, keeping each run on a fixed grid of start plus
 * multiples of the period, measured by the clock's elapsed realtime. Only one run is pending at a
 * time: each run schedules the next one and records its handle in a shared reference. The returned
 * future completes with the task's exception, or when the caller completes or cancels it, and that
 * in turn cancels the pending run.
 */
package com.google.common.android.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.wearable.healthservices.common.time.Clock;

public final class ScheduledRepeatingTaskScheduler {

    public static ListenableFuture<Void> scheduleRepeating(final Runnable runnable, long delay, long period, TimeUnit unit, final Clock clock, final ListeningScheduledExecutorService service)
    {
        long currentTimeMillis = clock.elapsedRealtime();
        long delayMillis = TimeUnit.MILLISECONDS.convert(delay, unit);
        long periodMillis = TimeUnit.MILLISECONDS.convert(period, unit);
        final SettableFuture future = SettableFuture.create();
        // Holds the handle of the currently pending run, which the completion listener cancels
        // without interrupting.
        final AtomicReference reference = new AtomicReference(null);
        // First run time; later runs line up at startTimeMillis plus whole periods.
        final long startTimeMillis = currentTimeMillis + delayMillis;
        reference.compareAndSet(null, service.schedule(new Runnable() {

            public final void run() {
                try {
                    if (future.isDone()) {
                        return;
                    } else {
                        runnable.run();
                        SettableFuture future1 = SettableFuture.create();
                        // The new handle is stored before scheduling, and isDone is checked again,
                        // so no further run is scheduled once the future is finished.
                        reference.set(future1);
                        if (future.isDone()) {
                            return;
                        } else {
                            long nextDelay = getNextDelay(startTimeMillis, periodMillis, clock.elapsedRealtime());
                            future1.setFuture(service.schedule(this, nextDelay, TimeUnit.MILLISECONDS));
                            return;
                        }
                    }
                } catch (Throwable t) {
                    // Any throwable from the task or from scheduling ends the repetition by
                    // failing the returned future.
                    future.setException(t);
                    return;
                }
            }

            public final String toString() {
                return runnable.toString();
            }

        }, delay, unit));
        // Cancel the pending run once the returned future completes
        future.addListener(() -> ((Future) reference.get()).cancel(false), MoreExecutors.directExecutor());
        return future;
    }

    private ScheduledRepeatingTaskScheduler() {
    }

    /**
     * Delay until the next grid point after the current time. For example, with start 1000, period
     * 500 and now 2300, dt is 1300, 1300 % 500 is 300, so the delay is 200 and the run falls at
     * 2500. Before the start, for example now 900, the result is 1000 + 500 - 900 = 600. A period
     * of zero makes the modulo throw ArithmeticException.
     */
    public static long getNextDelay(long startTimeMillis, long period, long currentTimeMillis) {
        if (currentTimeMillis < startTimeMillis) {
            long value = startTimeMillis + period;
            return value - currentTimeMillis;
        }
        long dt = currentTimeMillis - startTimeMillis;
        return period - (dt % period);
    }
}

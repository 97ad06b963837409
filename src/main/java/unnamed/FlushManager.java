/*
 * Asks the health service to flush and holds the follow-up work until a timeout, then runs it on
 * one of two executors. On library version 1 flushes carry no id, so pending flushes wait in a
 * FIFO queue and each timeout takes the oldest one. On later versions each flush gets an id, and
 * its timeout removes exactly that entry. Registering a flush and consuming it on timeout both
 * hold the same lock.
 */
package unnamed;

import com.google.android.clockwork.healthservices.HealthServicesLibVersion;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class FlushManager {

  public static final Logger LOGGER =
      Logger.create("com/google/android/wearable/healthservices/tracker/owl/FlushManager");
  private final SystemHealthServiceManager healthServices;
  private final ExecutorService scheduler;
  public final Executor callbackExecutor;
  public final Executor fallbackExecutor;
  public final Object lock = new Object();
  public final Queue pendingFlushes =
      new LinkedBlockingQueue();
  public final Map pendingFlushesById =
      new ConcurrentHashMap();

  public FlushManager(
      SystemHealthServiceManager healthServices,
      ExecutorService scheduler,
      Executor callbackExecutor,
      Executor fallbackExecutor) {
    this.healthServices = healthServices;
    this.scheduler = scheduler;
    this.callbackExecutor = callbackExecutor;
    this.fallbackExecutor = fallbackExecutor;
  }

  /**
   * An empty trackingId means the id-less queue is used; a missing entry, as when the same flush
   * is consumed twice, is logged and nothing runs.
   */
  public final void skipFlushAndExecute(Optional trackingId) {
    PendingFlush flush;
    ((LogRecord)
            LOGGER
                .atWarning()
                .withSource(
                    "com/google/android/wearable/healthservices/tracker/owl/FlushManager",
                    "skipFlushAndExecute",
                    197,
                    "FlushManager.java"))
        .logFormatted("skipFlushAndExecute(%s) timeout", trackingId);
    // flushWithTimeout schedules the timeout and adds the entry while holding this lock. A timeout
    // that fires at once therefore waits here until its entry exists.
    synchronized (this.lock) {
      if (trackingId.isPresent()) {
        flush = (PendingFlush) this.pendingFlushesById.remove(trackingId.get());
      } else {
        flush = (PendingFlush) this.pendingFlushes.poll();
      }
    }
    if (flush == null) {
      ((LogRecord)
              LOGGER
                  .atWarning()
                  .withSource(
                      "com/google/android/wearable/healthservices/tracker/owl/FlushManager",
                      "skipFlushAndExecute",
                      207,
                      "FlushManager.java"))
          .logMessage("Ignoring Hal flush timeout! No pending flush present");
      return;
    }
    // executorKind 1 runs the task on callbackExecutor; any other value, such as 2, uses
    // fallbackExecutor.
    if (flush.executorKind - 1 != 0) {
      this.fallbackExecutor.execute((Runnable) flush.task);
      return;
    }
    this.callbackExecutor.execute((Runnable) flush.task);
  }

  public final void flushWithTimeout(
      int[] capabilities,
      int executorKind,
      Runnable onFlush) {
    // Only version 1 takes the id-less path; every other version uses flushWithId.
    if (HealthServicesLibVersion.getVersion() == 1) {

      synchronized (this.lock) {
        this.healthServices.flush(capabilities);
        PendingFlush flush =
            new PendingFlush(
                executorKind,
                onFlush,
                this.scheduler.schedule(
                    new DispatchTask(this, 8),
                    DebounceTimeouts.FLUSH_TIMEOUT.toMillis(),
                    TimeUnit.MILLISECONDS));
        this.pendingFlushes.add(flush);
      }
    } else {
      synchronized (this.lock) {
        // The id returned by the service becomes the map key, so a repeated id replaces the
        // earlier pending flush.
        int id = this.healthServices.flushWithId(capabilities);
        PendingFlush flush =
            new PendingFlush(
                executorKind,
                onFlush,
                this.scheduler.schedule(
                    new ScheduledAction(this, id, 2),
                    DebounceTimeouts.FLUSH_TIMEOUT.toMillis(),
                    TimeUnit.MILLISECONDS));
        this.pendingFlushesById.put(id, flush);
      }
    }
  }
}

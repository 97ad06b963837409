/*
 * Keeps recent health data points for the auto-start feature, both in memory and in a Room
 * database. recordEntries is the main path: under lock it updates latestByType with the newest
 * cacheable point per data type and queues every incoming point in pending. It then writes pending
 * to the database at most once per flushInterval, and only while started is true. Each call also
 * re-arms a delayed task and runs evictExpired at most once per evictInterval. evictExpired trims
 * the in-memory map and, while started, deletes database rows older than retentionWindow.
 * getAllCacheEntries reads the stored rows back, blocking for up to fetchTimeout.
 */
package unnamed;

import com.google.android.wearable.healthservices.exercise.ar.storage.model.AutoStartMetricsRoomDatabase;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AutoStartMetricsModel implements AutoStartStateListener {
    private static final btm logger = btm.g("com/google/android/wearable/healthservices/exercise/ar/model/AutoStartMetricsModel");
    /**
     * Bounds how long getAllCacheEntries blocks on its database read; a read that takes longer
     * ends in the logged-failure path.
     */
    private static final Duration fetchTimeout = Duration.ofSeconds(2L);
    /**
     * Throttle for database writes: recordEntries flushes pending only when at least this long has
     * passed since the last successful flush.
     */
    private static final Duration flushInterval = Duration.ofMinutes(1L);
    /**
     * Throttle for evictExpired calls made from recordEntries.
     */
    private static final Duration evictInterval = Duration.ofMinutes(1L);
    /**
     * Serves both as the age cutoff for deleting database rows and as the delay of the task
     * re-armed on each recordEntries call.
     */
    public static final Duration retentionWindow = Duration.ofMinutes(20L);

    public final Clock clock;
    public final ActivityRecognitionListenerModel listener;
    private final cbm scheduler;
    private final AutoStartMetricsRoomDatabase database;

    /**
     * Guards pending, latestByType, lastFlushTime and lastEvictTime. The nested synchronized
     * blocks on it work because Java monitors are reentrant.
     */
    public final Object lock = new Object();

    /**
     * Holds the results of mapping each recorded point through ValidityResultMapper until the next
     * flush or clearCache empties it.
     */
    public final ArrayList pending = new ArrayList();
    /**
     * Maps each data type to the newest cacheable point seen for it; a point with an equal or
     * older time never replaces the stored one.
     */
    public final HashMap latestByType = new HashMap<>();

    public boolean started = false;
    /**
     * Starts with an offset of minus one minute and is replaced only by onAutoStartStateChanged.
     */
    public AutoStartDeltaGenerator stateWindow = new AutoStartDeltaGenerator(Duration.ofMinutes(-1L));

    /**
     * Starting at minus one interval makes the first check pass: at currentTime 0, 0 - 1min =
     * -1min, and -1min > -1min is false, so the first recordEntries evicts.
     */
    private Duration lastEvictTime = evictInterval.negated();
    /**
     * Same trick as lastEvictTime, so the first recordEntries call is not held back by the flush
     * throttle.
     */
    private Duration lastFlushTime = flushInterval.negated();
    /**
     * Cancelled and replaced on every recordEntries call, so only the most recently scheduled task
     * stays pending.
     */
    private cbj scheduledTask = cbf.a;

    public AutoStartMetricsModel(Clock clock, cbm executor,
                                 ActivityRecognitionListenerModel listener, AutoStartStateModel autoStartStateModel,
                                 AutoStartMetricsRoomDatabase database) {
        this.clock = clock;
        this.scheduler = executor;
        this.database = database;
        this.listener = listener;
        // Registration happens in the constructor, so state events reach this model for its whole
        // lifetime.
        autoStartStateModel.addListener(this);
    }

    @Override
    public void onAutoStartStateChanged(AutoStartStateEvent event, Duration timeSinceEvent) {
        // Only state 1 starts a new window; events with any other state leave stateWindow as it
        // was.
        if (event.autoStartState == 1) {
            this.stateWindow = new AutoStartDeltaGenerator(timeSinceEvent);
        }
    }

    /**
     * Reads every stored row with minTime zero and maps each one through ExtractorFunction(10).
     * The blocking get makes the caller wait up to two seconds.
     */
    public bqg getAllCacheEntries() {
        try {
            AutoStartMetricsDao dao = this.database.autoStartMetricsDao();
            Duration minTime = Duration.ZERO;
            List metrics = (List) DatabaseFutures.submit(((ProviderHolder) dao).delegate, true, false,
                    new DataPointDbOperation(minTime, 0)).get(fetchTimeout.toMillis(), TimeUnit.MILLISECONDS);
            Stream stream = Collection$_EL.stream(metrics)
                    .map(new ExtractorFunction(10));
            int unusedMarker = bqg.d;
            return (bqg) stream.collect(boi.a);
        } catch (ExecutionException | InterruptedException | TimeoutException exception) {
            ((btk) ((btk) ((btk) logger.c()).g(exception))
                    .h("com/google/android/wearable/healthservices/exercise/ar/model/AutoStartMetricsModel",
                            "getAllCacheEntriesFromDatabase", 171, "AutoStartMetricsModel.java"))
                    .o("Failed to retrieve ASTA metrics from database.");
            int unusedMarker = bqg.d;
            // Execution, interrupt and timeout failures are only logged, and the method returns
            // bsi.a instead of propagating them.
            return bsi.a;
        }
    }

    /**
     * All times in this class are wall-clock milliseconds since the epoch, held as Durations so
     * they compare directly with interval arithmetic.
     */
    public Duration currentTime() {
        long nowMillis = this.clock.currentTimeMillis();
        return Duration.ofMillis(nowMillis);
    }

    /**
     * Records a batch of points with a validity flag, then flushes, re-arms the delayed task and
     * evicts, each step subject to its own throttle.
     */
    public void recordEntries(bqg list, boolean isValid) {
        synchronized (this.lock) {
            Stream pointStream = Collection$_EL.stream(list);
            // Only points that pass SwitchPredicate(3), whose data type is cacheable, can update
            // latestByType.
            pointStream = pointStream.filter(new SwitchPredicate(3));
            int unusedMarker = bqg.d;
            bqg filtered = (bqg) pointStream.collect(boi.a);
            Iterator iterator = filtered.listIterator();
            while (iterator.hasNext()) {
                DataPoint point = (DataPoint) iterator.next();
                DataPoint current = (DataPoint) this.latestByType.get(point.dataType);
                // Example: if the stored point is at 10s, an incoming point at 10s is skipped and
                // one at 12s replaces it.
                if (current != null && current.time.compareTo(point.time) >= 0) {
                    continue;
                }
                this.latestByType.put(point.dataType, point);
            }
            // Uses the original list rather than filtered, so non-cacheable points are still
            // queued for the database.
            this.pending.addAll((bqg) Collection$_EL.stream(list)
                    .map(new ValidityResultMapper(isValid))
                    .collect(boi.a));
        }
        synchronized (this.lock) {
            Duration timeSinceFlush = this.lastFlushTime;
            Duration timeToCheck = currentTime().minus(flushInterval);

            // Example: with lastFlushTime 0s, at now 59s the test is 0 <= -1s, which is false, so
            // nothing is flushed; at now 60s it is 0 <= 0, so the flush proceeds.
            if (timeSinceFlush.compareTo(timeToCheck) <= 0) {
                synchronized (this.lock) {
                    // While not started, pending keeps growing. lastFlushTime is not moved in that
                    // case, so the next call tries again at once.
                    if (!this.pending.isEmpty() && this.started) {
                        this.lastFlushTime = currentTime();
                        AutoStartMetricsDao dao = this.database.autoStartMetricsDao();
                        Stream wrappedStream =
                                Collection$_EL.stream(this.pending);
                        // ExtractorFunction(11) yields Optionals, SwitchPredicate(4) drops the
                        // empty ones, and ExtractorFunction(12) unwraps the rest.
                        wrappedStream = wrappedStream.map(new ExtractorFunction(11));
                        wrappedStream = wrappedStream.filter(new SwitchPredicate(4));
                        wrappedStream = wrappedStream.map(new ExtractorFunction(12));
                        bqg toStore =
                                (bqg) wrappedStream.collect(boi.a);
                        // The write is submitted without waiting for its result, and pending is
                        // cleared straight after submission.
                        DatabaseFutures.submit(((ProviderHolder) dao).delegate, false, true, new DataPointDbOperation(toStore, 1));
                        this.pending.clear();
                    }
                }
            }
        }

        // The previous task is cancelled without interrupting it, so TaskRunner(this, 19) runs
        // only after retentionWindow has passed with no further recordEntries call.
        this.scheduledTask.cancel(false);
        this.scheduledTask = this.scheduler.schedule(new TaskRunner(this, 19),
                retentionWindow.toMillis(), TimeUnit.MILLISECONDS);

        synchronized (this.lock) {
            Duration durationlastEvictTime = this.lastEvictTime;
            Duration durationCurrentTime = currentTime();
            Duration durationEvictInterval = evictInterval;
            Duration timeUntilEviction = durationCurrentTime.minus(durationEvictInterval);
            // Returns early unless at least evictInterval has passed since lastEvictTime.
            if (durationlastEvictTime.compareTo(timeUntilEviction) > 0) {
                return;
            }
            evictExpired();
            return;
        }
    }

    /**
     * Removes the latestByType entries that KeyMatcher(now, 14) matches and records the eviction
     * time even while not started.
     */
    public void evictExpired() {
        synchronized (this.lock) {
            Duration now = currentTime();
            Collection$_EL.removeIf(this.latestByType.entrySet(),
                    new KeyMatcher(now, 14));
            this.lastEvictTime = now;
            if (!this.started) {
                return;
            }
            AutoStartMetricsDao dao = this.database.autoStartMetricsDao();
            // Example: at now 30min the cutoff is 30 - 20 = 10min, and rows older than that are
            // deleted.
            Duration minus = now.minus(retentionWindow);
            DatabaseFutures.submit(((ProviderHolder) dao).delegate, false, true, new DataPointDbOperation(minus, 2));
        }
    }

    /**
     * Submits a delete-all without waiting and empties pending. latestByType and the throttle
     * timestamps are left unchanged.
     */
    public void clearCache() {
        synchronized (this.lock) {
            DatabaseFutures.submit(((ProviderHolder) this.database.autoStartMetricsDao()).delegate, false, true,
                    new DeleteAllDataPointsTransaction());
            this.pending.clear();
            return;
        }
    }
}

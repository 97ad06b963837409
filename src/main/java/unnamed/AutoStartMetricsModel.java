package unnamed;

import com.google.android.wearable.healthservices.exercise.ar.storage.model.AutoStartMetricsRoomDatabase;
import androidx.room.guava.GuavaRoom;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.android.wearable.healthservices.common.time.Clock;

import java.time.Duration;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AutoStartMetricsModel implements AutoStartStateListener {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/exercise/ar/model/AutoStartMetricsModel");
    private static final Duration fetchTimeout = Duration.ofSeconds(2L);
    private static final Duration flushInterval = Duration.ofMinutes(1L);
    private static final Duration evictInterval = Duration.ofMinutes(1L);
    public static final Duration retentionWindow = Duration.ofMinutes(20L);

    public final Clock clock;
    public final ActivityRecognitionListenerModel listener;
    private final ListeningScheduledExecutorService scheduler;
    private final AutoStartMetricsRoomDatabase database;

    public final Object lock = new Object();

    public final ArrayList pending = new ArrayList();
    public final HashMap latestByType = new HashMap<>();

    public boolean started = false;
    public AutoStartDeltaGenerator stateWindow = new AutoStartDeltaGenerator(Duration.ofMinutes(-1L));

    private Duration lastEvictTime = evictInterval.negated();
    private Duration lastFlushTime = flushInterval.negated();
    private ListenableFuture scheduledTask = Futures.immediateFuture(null);

    public AutoStartMetricsModel(Clock clock, ListeningScheduledExecutorService executor,
                                 ActivityRecognitionListenerModel listener, AutoStartStateModel autoStartStateModel,
                                 AutoStartMetricsRoomDatabase database) {
        this.clock = clock;
        this.scheduler = executor;
        this.database = database;
        this.listener = listener;
        autoStartStateModel.addListener(this);
    }

    @Override
    public void onAutoStartStateChanged(AutoStartStateEvent event, Duration timeSinceEvent) {
        if (event.autoStartState == 1) {
            this.stateWindow = new AutoStartDeltaGenerator(timeSinceEvent);
        }
    }

    public ImmutableList getAllCacheEntries() {
        try {
            AutoStartMetricsDao dao = this.database.autoStartMetricsDao();
            Duration minTime = Duration.ZERO;
            List metrics = (List) GuavaRoom.createListenableFuture(((ProviderHolder) dao).delegate, true, false,
                    new DataPointDbOperation(minTime, 0)).get(fetchTimeout.toMillis(), TimeUnit.MILLISECONDS);
            Stream stream = metrics.stream()
                    .map(new ExtractorFunction(10));
            return (ImmutableList) stream.collect(ImmutableList.toImmutableList());
        } catch (ExecutionException | InterruptedException | TimeoutException exception) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(exception))
                    .withInjectedLogSite("com/google/android/wearable/healthservices/exercise/ar/model/AutoStartMetricsModel",
                            "getAllCacheEntriesFromDatabase", 171, "AutoStartMetricsModel.java"))
                    .log("Failed to retrieve ASTA metrics from database.");
            return ImmutableList.of();
        }
    }

    public Duration currentTime() {
        long nowMillis = this.clock.currentTimeMillis();
        return Duration.ofMillis(nowMillis);
    }

    public void recordEntries(ImmutableList list, boolean isValid) {
        synchronized (this.lock) {
            Stream pointStream = list.stream();
            pointStream = pointStream.filter(new SwitchPredicate(3));
            ImmutableList filtered = (ImmutableList) pointStream.collect(ImmutableList.toImmutableList());
            Iterator iterator = filtered.listIterator();
            while (iterator.hasNext()) {
                DataPoint point = (DataPoint) iterator.next();
                DataPoint current = (DataPoint) this.latestByType.get(point.dataType);
                if (current != null && current.time.compareTo(point.time) >= 0) {
                    continue;
                }
                this.latestByType.put(point.dataType, point);
            }
            this.pending.addAll((ImmutableList) list.stream()
                    .map(new ValidityResultMapper(isValid))
                    .collect(ImmutableList.toImmutableList()));
        }
        synchronized (this.lock) {
            Duration timeSinceFlush = this.lastFlushTime;
            Duration timeToCheck = currentTime().minus(flushInterval);

            if (timeSinceFlush.compareTo(timeToCheck) <= 0) {
                synchronized (this.lock) {
                    if (!this.pending.isEmpty() && this.started) {
                        this.lastFlushTime = currentTime();
                        AutoStartMetricsDao dao = this.database.autoStartMetricsDao();
                        Stream wrappedStream =
                                this.pending.stream();
                        wrappedStream = wrappedStream.map(new ExtractorFunction(11));
                        wrappedStream = wrappedStream.filter(new SwitchPredicate(4));
                        wrappedStream = wrappedStream.map(new ExtractorFunction(12));
                        ImmutableList toStore =
                                (ImmutableList) wrappedStream.collect(ImmutableList.toImmutableList());
                        GuavaRoom.createListenableFuture(((ProviderHolder) dao).delegate, false, true, new DataPointDbOperation(toStore, 1));
                        this.pending.clear();
                    }
                }
            }
        }

        this.scheduledTask.cancel(false);
        this.scheduledTask = this.scheduler.schedule(new TaskRunner(this, 19),
                retentionWindow.toMillis(), TimeUnit.MILLISECONDS);

        synchronized (this.lock) {
            Duration durationlastEvictTime = this.lastEvictTime;
            Duration durationCurrentTime = currentTime();
            Duration durationEvictInterval = evictInterval;
            Duration timeUntilEviction = durationCurrentTime.minus(durationEvictInterval);
            if (durationlastEvictTime.compareTo(timeUntilEviction) > 0) {
                return;
            }
            evictExpired();
            return;
        }
    }

    public void evictExpired() {
        synchronized (this.lock) {
            Duration now = currentTime();
            this.latestByType.entrySet().removeIf(new KeyMatcher(now, 14));
            this.lastEvictTime = now;
            if (!this.started) {
                return;
            }
            AutoStartMetricsDao dao = this.database.autoStartMetricsDao();
            Duration minus = now.minus(retentionWindow);
            GuavaRoom.createListenableFuture(((ProviderHolder) dao).delegate, false, true, new DataPointDbOperation(minus, 2));
        }
    }

    public void clearCache() {
        synchronized (this.lock) {
            GuavaRoom.createListenableFuture(((ProviderHolder) this.database.autoStartMetricsDao()).delegate, false, true,
                    new DeleteAllDataPointsTransaction());
            this.pending.clear();
            return;
        }
    }
}

package com.google.android.wearable.healthservices.common.datastore;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DataStoreFactory;
import unnamed.FileStorages;
import unnamed.SynchronousFileStorage;

/** Daily totals kept in their file, read back, and started again after local midnight. */
@RunWith(RobolectricTestRunner.class)
public class DailyMetricsManagerTest {
  private final ManualScheduler scheduler = new ManualScheduler();
  private final ListeningScheduledExecutorService executor = MoreExecutors.listeningDecorator(scheduler);
  private final long bootMillis = Instant.parse("2026-03-10T11:00:00Z").toEpochMilli();
  private long nowMillis = Instant.parse("2026-03-10T12:00:00Z").toEpochMilli();
  private final Clock clock =
      new Clock() {
        @Override public long currentTimeMillis() { return nowMillis; }
        @Override public long elapsedRealtime() { return nowMillis - bootMillis; }
        @Override public long elapsedRealtimeNanos() { return (nowMillis - bootMillis) * 1_000_000; }
      };

  private final TimeZone defaultZone = TimeZone.getDefault();

  @org.junit.After
  public void restoreZone() {
    TimeZone.setDefault(defaultZone);
  }

  @Test
  public void totalsAreStoredReadBackAndRestartedAtMidnight() {
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    DailyMetricsManager manager = newManager();
    manager.updateAndGetDailyDataPoints(steps(120, 50, 55));
    manager.updateAndGetDailyDataPoints(steps(30, 56, 58));
    assertEquals(150, manager.getCurrentDailySteps());

    nowMillis += 60_000;
    scheduler.runPending(); // the minute tick writes the day's totals to daily_data.pb

    DailyMetricsManager restarted = newManager();
    assertEquals(150, restarted.getCurrentDailySteps());

    List<DataPoint> reset = new ArrayList<>();
    restarted.setDailyMetricsChangedListener(reset::addAll);
    nowMillis = Instant.parse("2026-03-11T00:00:30Z").toEpochMilli();
    scheduler.runPending(); // the first tick after local midnight starts the day again
    assertEquals(0, restarted.getCurrentDailySteps());
    assertEquals(1, reset.size());
    assertEquals(0, reset.get(0).getValue().asLong());
    assertEquals(0, newManager().getCurrentDailySteps());
  }

  private DataPoint steps(long count, int startMinute, int endMinute) {
    return DataPoints.steps(count, Duration.ofMinutes(startMinute), Duration.ofMinutes(endMinute));
  }

  /** The manager as the app's component makes it, over a data store on the app's files. */
  private DailyMetricsManager newManager() {
    Context app = RuntimeEnvironment.getApplication();
    DataStoreFactory dataStoreFactory =
        new DataStoreFactory(
            MoreExecutors.directExecutor(),
            DataStoreModule_ProvideSynchronousFileStorageFactory.create(() -> app).get());
    DailyMetricsDataStore dataStore =
        DailyMetricsDataStore_Factory.create(
                DataStoreModule_ProvideDailyStepsDataStoreFactory.create(() -> app, () -> dataStoreFactory),
                () -> executor,
                () -> clock)
            .get();
    Context hiltContext = new HiltContext(app, new Component(dataStore));
    return DataStoreModule_ProvideDailyMetricsManagerFactory.create(() -> hiltContext, () -> clock).get();
  }

  private static final class Component
      implements GeneratedComponent, DailyMetricsManager$DailyMetricsManagerEntryPoint {
    private final DailyMetricsDataStore dataStore;

    Component(DailyMetricsDataStore dataStore) {
      this.dataStore = dataStore;
    }

    @Override
    public DailyMetricsDataStore dailyMetricsDataStore() {
      return dataStore;
    }
  }

  private static final class HiltContext extends ContextWrapper
      implements GeneratedComponentManager<Object> {
    private final Object component;

    HiltContext(Context base, Object component) {
      super(base);
      this.component = component;
    }

    @Override
    public Object generatedComponent() {
      return component;
    }
  }

  /** Runs scheduled tasks when the test says, whatever their delay. */
  private static final class ManualScheduler extends AbstractExecutorService
      implements ScheduledExecutorService {
    private final List<FutureTask<?>> pending = new ArrayList<>();

    void runPending() {
      List<FutureTask<?>> due = new ArrayList<>(pending);
      pending.clear();
      due.forEach(FutureTask::run);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      Task<Void> task = new Task<>(command);
      pending.add(task);
      return task;
    }

    @Override public void execute(Runnable command) { command.run(); }
    @Override public <V> ScheduledFuture<V> schedule(java.util.concurrent.Callable<V> c, long d, TimeUnit u) { throw new UnsupportedOperationException(); }
    @Override public ScheduledFuture<?> scheduleAtFixedRate(Runnable r, long i, long p, TimeUnit u) { throw new UnsupportedOperationException(); }
    @Override public ScheduledFuture<?> scheduleWithFixedDelay(Runnable r, long i, long d, TimeUnit u) { throw new UnsupportedOperationException(); }
    @Override public void shutdown() {}
    @Override public List<Runnable> shutdownNow() { return new ArrayList<>(); }
    @Override public boolean isShutdown() { return false; }
    @Override public boolean isTerminated() { return false; }
    @Override public boolean awaitTermination(long t, TimeUnit u) { return true; }

    private static final class Task<V> extends FutureTask<V> implements ScheduledFuture<V> {
      Task(Runnable command) {
        super(command, null);
      }

      @Override public long getDelay(TimeUnit unit) { return 0; }
      @Override public int compareTo(Delayed other) { return 0; }
    }
  }
}

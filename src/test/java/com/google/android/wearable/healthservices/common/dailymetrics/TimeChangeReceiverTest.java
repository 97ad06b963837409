package com.google.android.wearable.healthservices.common.dailymetrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import androidx.health.services.client.data.DataPoints;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsDataStore;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsDataStore_Factory;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideDailyMetricsManagerFactory;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideDailyStepsDataStoreFactory;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideSynchronousFileStorageFactory;
import com.google.android.wearable.healthservices.common.datastore.HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint;
import com.google.android.wearable.healthservices.common.systemservice.SystemServiceModule_ProvidePowerManagerManagerFactory;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.time.Duration;
import java.time.Instant;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;
import unnamed.DataStoreFactory;
import unnamed.TimeChangeCallback;

/** The midnight alarm is set for the next local midnight, and its broadcast starts the day again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TimeChangeReceiverTest.TestApp.class)
public class TimeChangeReceiverTest {
  private static long nowMillis;
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return nowMillis; }
        @Override public long elapsedRealtime() { return nowMillis - bootMillis(); }
        @Override public long elapsedRealtimeNanos() { return elapsedRealtime() * 1_000_000; }
      };
  private final TimeZone defaultZone = TimeZone.getDefault();
  private final java.util.concurrent.ScheduledExecutorService ticks =
      Executors.newSingleThreadScheduledExecutor();

  private static long bootMillis() {
    return Instant.parse("2026-03-10T11:00:00Z").toEpochMilli();
  }

  @After
  public void restore() {
    TimeZone.setDefault(defaultZone);
    ticks.shutdownNow();
  }

  @Test
  public void midnightAlarmStartsTheDayAgainAndIsSetForTheNextMidnight() {
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    nowMillis = Instant.parse("2026-03-10T12:00:00Z").toEpochMilli();
    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    DataStoreFactory dataStoreFactory =
        new DataStoreFactory(
            MoreExecutors.directExecutor(),
            DataStoreModule_ProvideSynchronousFileStorageFactory.create(() -> app).get());
    app.component =
        new Component(
            app,
            DailyMetricsDataStore_Factory.create(
                    DataStoreModule_ProvideDailyStepsDataStoreFactory.create(
                        () -> app, () -> dataStoreFactory),
                    () -> MoreExecutors.listeningDecorator(ticks),
                    () -> CLOCK)
                .get());
    DailyMetricsManager manager =
        DataStoreModule_ProvideDailyMetricsManagerFactory.create(() -> app, () -> CLOCK).get();
    manager.updateAndGetDailyDataPoints(
        DataPoints.steps(120, Duration.ofMinutes(50), Duration.ofMinutes(55)));
    assertEquals(120, manager.getCurrentDailySteps());

    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    assertEquals(Instant.parse("2026-03-11T00:00:00Z").toEpochMilli(), alarm.getTriggerAtMs());

    nowMillis = alarm.getTriggerAtMs() + 200;
    alarms.fireAlarm(alarm); // the alarm's broadcast reaches the manifest's TimeChangeReceiver
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(0, manager.getCurrentDailySteps());
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    assertEquals(
        Instant.parse("2026-03-12T00:00:00Z").toEpochMilli(),
        alarms.peekNextScheduledAlarm().getTriggerAtMs());
  }

  /** Stands for the app's component: the entry point of the store and the receiver's injector. */
  private static final class Component
      implements GeneratedComponent,
          HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint,
          TimeChangeCallback {
    private final Application app;
    private final DailyMetricsDataStore dataStore;

    Component(Application app, DailyMetricsDataStore dataStore) {
      this.app = app;
      this.dataStore = dataStore;
    }

    @Override
    public DailyMetricsDataStore dailyMetricsDataStore() {
      return dataStore;
    }

    @Override
    public void onTimeChange(TimeChangeReceiver receiver) {
      receiver.metricsResetter =
          DataStoreModule_ProvideDailyMetricsManagerFactory.create(() -> app, () -> CLOCK).get();
      receiver.executor = MoreExecutors.newDirectExecutorService();
      receiver.powerManager =
          SystemServiceModule_ProvidePowerManagerManagerFactory.create(() -> app).get();
    }
  }

  /** The application whose component Hilt's managers look up. */
  public static final class TestApp extends Application implements GeneratedComponentManager<Object> {
    Object component;

    @Override
    public Object generatedComponent() {
      return component;
    }
  }
}

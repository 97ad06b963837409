package com.google.android.wearable.healthservices.common.dailymetrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.common.collect.ImmutableList;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

/** The midnight alarm reaches the manifest receiver, which starts the day's totals again and sets the next alarm. */
@RunWith(RobolectricTestRunner.class)
public class TimeChangeReceiverTest {
  private final TimeZone defaultZone = TimeZone.getDefault();

  @After
  public void restoreZone() {
    TimeZone.setDefault(defaultZone);
  }

  @Test
  public void midnightAlarm_startsTheDayAgain_andIsSetForTheNextMidnight() throws Exception {
    // The watch is in a zone where it is now about noon.
    int noon = 12 - Instant.now().atZone(ZoneOffset.UTC).getHour();
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(noon)));
    Application app = RuntimeEnvironment.getApplication();
    // A clock change reaches the receiver first; the app's component injects its daily metrics
    // manager, which sets the midnight alarm.
    Intent timeSet = new Intent(Intent.ACTION_TIME_CHANGED);
    app.sendBroadcast(timeSet);
    shadowOf(Looper.getMainLooper()).idle();
    // Its reset, which sets the alarm again, is done before the alarm is read below.
    awaitTheReset();
    DailyMetricsManager manager =
        ((TimeChangeReceiver) shadowOf(app).getReceiversForIntent(timeSet).get(0)).metricsResetter;
    // Today's steps, as the daily steps provider hands them on.
    manager.updateAndGetDailyDataPoints(
        ImmutableList.of(DataPoints.steps(120, Duration.ZERO, Duration.ofMillis(SystemClock.elapsedRealtime()))),
        DataType.STEPS);
    for (int i = 0; i < 100 && manager.getCurrentDailySteps() != 120; i++) {
      Thread.sleep(50); // the store reads daily_data.pb on the storage executor
    }
    assertEquals(120, manager.getCurrentDailySteps());

    // The next day: the host's wall clock stays, so the watch's zone moves 13 hours instead.
    ZoneId nextDay = ZoneOffset.ofHours(noon > 0 ? noon - 13 : noon + 13);
    TimeZone.setDefault(TimeZone.getTimeZone(nextDay));
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    alarms.fireAlarm(alarms.peekNextScheduledAlarm());
    shadowOf(Looper.getMainLooper()).idle();
    awaitTheReset();

    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    assertEquals(0, manager.getCurrentDailySteps());
    assertEquals(
        LocalDate.now(nextDay).plusDays(1).atStartOfDay(nextDay).toInstant().toEpochMilli(),
        alarms.peekNextScheduledAlarm().getTriggerAtMs());
  }

  /** The reset runs on the app's periodic executor and releases the wake lock when done. */
  private static void awaitTheReset() throws InterruptedException {
    for (int i = 0; i < 100 && ShadowPowerManager.getLatestWakeLock().isHeld(); i++) {
      Thread.sleep(50);
    }
  }
}

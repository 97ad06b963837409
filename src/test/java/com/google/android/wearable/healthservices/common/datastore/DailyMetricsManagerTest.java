/*
 * Drives the daily metrics manager against the store that the app's component provides. The first
 * test places local time near noon after a day of uptime and feeds step batches on both sides of
 * local midnight. It checks that yesterday's total is closed and today's started, that later
 * batches add up, and that a same-day time change only writes the total. The second test writes a
 * daily_data.pb file for today before the store loads, then checks that steps and elevation gain
 * are read back as stored.
 */
package com.google.android.wearable.healthservices.common.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import com.google.common.collect.ImmutableList;
import dagger.hilt.EntryPoints;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.BugreportComponent;
import unnamed.TimestampConverter;

/** Daily totals on the app's store: they add up within the day, split at local midnight, and are written. */
@RunWith(RobolectricTestRunner.class)
public class DailyMetricsManagerTest {
  private final TimeZone defaultZone = TimeZone.getDefault();

  @After
  public void restoreZone() {
    TimeZone.setDefault(defaultZone);
  }

  @Test
  public void stepsAddUpWithinTheDay_aBatchAcrossMidnightClosesYesterday_andTotalsAreWritten() throws Exception {
    // The watch is in a zone where it is now about noon, and has been up for a day.
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
    // A day of uptime puts boot before local midnight, so midnight has a positive offset from boot
    // that step durations can use.
    ShadowSystemClock.advanceBy(Duration.ofDays(1));
    Application app = RuntimeEnvironment.getApplication();
    DailyMetricsDataStore store =
        EntryPoints.get(app, HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint.class).dailyMetricsDataStore();
    DailyMetricsManager manager = new DailyMetricsManager(app, EntryPoints.get(app, BugreportComponent.class).getClock());
    for (int i = 0; i < 100 && !store.getCurrentDailyData().isPresent(); i++) {
      Thread.sleep(50); // the store reads daily_data.pb on the storage executor
    }
    // Boot as wall time is now minus time since boot; for example, with 24 hours of uptime and
    // local time 12:00, midnight comes out about 12 hours after boot.
    Instant boot = Instant.now().minusMillis(SystemClock.elapsedRealtime());
    Duration midnight = Duration.between(boot, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());

    List<DataPoint> daily =
        manager.updateAndGetDailyDataPoints(
            ImmutableList.of(steps(30, midnight.minusMinutes(20)), steps(120, midnight.plusMinutes(10))),
            DataType.STEPS);
    assertEquals(2, daily.size());
    assertEquals(30, daily.get(0).getValue().asLong()); // yesterday's total, ending before midnight
    assertTrue(daily.get(0).getEndDurationFromBoot().compareTo(midnight) <= 0);
    assertEquals(120, daily.get(1).getValue().asLong()); // today's, from midnight
    assertEquals(DataType.DAILY_STEPS, daily.get(1).getDataType());
    // Today's point is allowed to start within two seconds of midnight, because boot and midnight
    // come from separate clock reads.
    assertTrue(daily.get(1).getStartDurationFromBoot().minus(midnight).abs().getSeconds() < 2);
    // The 120 steps after midnight plus 50 more give 170; the single-argument overload's first
    // point carries today's running total.
    assertEquals(170, manager.updateAndGetDailyDataPoints(steps(50, midnight.plusMinutes(30))).get(0).getValue().asLong());

    // The date has not changed, so the count stays at 170 and is written to the store, as the next
    // two lines check.
    manager.handleTimeChangeBroadcast(Intent.ACTION_TIME_CHANGED); // same day: only written
    assertEquals(170, manager.getCurrentDailySteps());
    assertEquals(170, store.getDailyData().get().getSteps().getStepCount());
  }

  @Test
  public void totalsStoredEarlierToday_areReadBackWhole() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The file is written before the store is created so that the store's first read finds today's
    // totals.
    File file = new File(app.getFilesDir(), "dailydata/daily_data.pb");
    file.getParentFile().mkdirs();
    String zone = ZoneId.systemDefault().getId();
    // Start of today in the default zone, stored together with that zone's id, so the stored
    // totals belong to the current day.
    Instant start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
    try (OutputStream out = new FileOutputStream(file)) {
      DailyData.newBuilder()
          .setSteps(DailyData$Steps.newBuilder().setStepCount(300)
              .setStartTimestamp(TimestampConverter.toTimestamp(start))
              .setEndTimestamp(TimestampConverter.toTimestamp(Instant.now())).setTimeZone(zone))
          .setElevationGain(DailyData$ElevationGain.newBuilder().setElevationGain(25)
              .setStartTimestamp(TimestampConverter.toTimestamp(start))
              .setEndTimestamp(TimestampConverter.toTimestamp(Instant.now())).setTimeZone(zone))
          .build()
          .writeTo(out);
    }
    DailyMetricsDataStore store =
        EntryPoints.get(app, HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint.class).dailyMetricsDataStore();
    DailyMetricsManager manager = new DailyMetricsManager(app, EntryPoints.get(app, BugreportComponent.class).getClock());
    for (int i = 0; i < 100 && !store.getCurrentDailyData().isPresent(); i++) {
      Thread.sleep(50);
    }
    assertEquals(300, manager.getCurrentDailySteps());
    assertEquals(25.0, manager.getCurrentDailyElevationGain(), 0);
  }

  private static DataPoint steps(long count, Duration start) {
    return DataPoints.steps(count, start, start.plusMinutes(5));
  }
}

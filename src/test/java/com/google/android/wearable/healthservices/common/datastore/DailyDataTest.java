package com.google.android.wearable.healthservices.common.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Timestamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day's totals message (as DailyMetricsDataStore keeps it) survives a round trip through bytes. */
@RunWith(RobolectricTestRunner.class)
public final class DailyDataTest {

  @Test
  public void dailyData_writtenAndParsedBack_keepsValues() throws Exception {
    Timestamp start = Timestamp.newBuilder().setSeconds(1_700_000_000L).build();
    Timestamp end = Timestamp.newBuilder().setSeconds(1_700_086_399L).setNanos(5).build();
    DailyData data =
        DailyData.newBuilder()
            .setSteps(
                DailyData$Steps.newBuilder()
                    .setStartTimestamp(start)
                    .setEndTimestamp(end)
                    .setStepCount(12_345L)
                    .setTimeZone("Europe/Zurich"))
            .setCalories(DailyData$Calories.newBuilder().setCalories(321.5).setTimeZone("UTC"))
            .setFloors(DailyData$Floors.newBuilder().setFloorsClimbed(7.0))
            .build();

    DailyData parsed = DailyData.parseFrom(data.toByteArray());

    assertTrue(parsed.hasSteps());
    assertEquals(12_345L, parsed.getSteps().getStepCount());
    assertEquals("Europe/Zurich", parsed.getSteps().getTimeZone());
    assertEquals(start, parsed.getSteps().getStartTimestamp());
    assertEquals(5, parsed.getSteps().getEndTimestamp().getNanos());
    assertEquals(321.5, parsed.getCalories().getCalories(), 0.0);
    assertEquals("UTC", parsed.getCalories().getTimeZone());
    assertEquals(7.0, parsed.getFloors().getFloorsClimbed(), 0.0);
    assertFalse(parsed.hasDistance());
    assertFalse(parsed.hasElevationGain());
    assertEquals(data, parsed);
  }
}

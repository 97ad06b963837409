package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;

import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemStairTrackerSensorEvent;
import com.samsung.android.hardware.sensormanager.SemStairTrackerSensorParam;

import java.time.Duration;

import com.google.android.wearable.healthservices.common.time.Clock;

/** {@link Sensor} to capture floor ascent/descent from the device. */
public class StairTracker extends Sensor {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Values written to the "stair_tracker_session_event" metadata key.
   */
  private static final Integer STATUS_START = 1;
  private static final Integer STATUS_ONGOING = 2;
  private static final Integer STATUS_END = 3;

  private final DailyMetricsManager dailyMetricsManager;
  private final Clock clock;

  /**
   * Running float sums of the per-entry diffs in the current session. The delivered totals count
   * the whole units already reported; the difference between the two is what a new entry reports.
   */
  private float sensorFloorTotal;
  private float sensorMetersTotal;
  private long whsDeliveredFloorTotal;
  private long whsDeliveredMetersTotal;

  protected StairTracker(Context context) {
    super(
        7,
        ImmutableSet.of(
            DataType.ELEVATION_GAIN,
            DataType.DAILY_ELEVATION_GAIN,
            DataType.FLOORS,
            DataType.DAILY_FLOORS),
        context);
    this.clock = context.getClock();
    dailyMetricsManager =
        new DailyMetricsManager(context.getAndroidContext(), clock);
  }

  public static StairTracker create(Context context) {
    return new StairTracker(context);
  }

  @Override
  public void onFlush() {
    setWaitForFlush();
    setFlushDone(null);
  }

  @Override
  public void onParse(ParserContext parserContext) {
    SemStairTrackerSensorEvent event = (SemStairTrackerSensorEvent) parserContext.getEvent();
    int logCount = event.getLoggingCount();

    if (logCount <= 0) {
      // no-op on empty logs
      return;
    }
    long[] timestamps = event.getTimestampList();
    int[] sampleDurations = event.getDurationList();
    float[] floors = event.getFloorDiffList();
    float[] meters = event.getMeterDiffList();
    SemStairTrackerSensorParam.Status[] statusValues = event.getStatusList();

    // Each list must hold at least logCount entries, or indexing throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i != logCount; i++) {
      Bundle stairTrackerData = new Bundle();
      stairTrackerData.putInt("source", getSensorType());
      logger
          .atWarning()
          .log(
              "%s %s %s %s %s",
              timestamps[i], sampleDurations[i], floors[i], meters[i], statusValues[i]);
      // END entries produce no data points and do not reach the switch below.
      if (statusValues[i] == SemStairTrackerSensorParam.Status.END) {
        // Clears the running totals at the end of a session.
        sensorFloorTotal = 0;
        sensorMetersTotal = 0;
        whsDeliveredFloorTotal = 0;
        whsDeliveredMetersTotal = 0;
        continue;
      }

      long startTimeMillis = convertToElapsedMs(timestamps[i], clock);
      // Each entry spans its sample duration, in milliseconds, from its elapsed start.
      long endTimeMillis = startTimeMillis + sampleDurations[i];

      switch (statusValues[i]) {
        case START:
          stairTrackerData.putInt("stair_tracker_session_event", STATUS_START);
          break;
        case END:
          stairTrackerData.putInt("stair_tracker_session_event", STATUS_END);
          break;
        case ONGOING:
          stairTrackerData.putInt("stair_tracker_session_event", STATUS_ONGOING);
          break;
        default:
          break;
      }

      // If the last entry of the batch ends the session, the entry before it is marked as the end.
      if (logCount >= 2 && i == logCount - 2) {
        if (statusValues[i + 1] == SemStairTrackerSensorParam.Status.END) {
          stairTrackerData.putInt("stair_tracker_session_event", STATUS_END);
        }
      }

      // Only the whole floors and meters not yet delivered in this session are reported.
      sensorFloorTotal += floors[i];
      sensorMetersTotal += meters[i];

      // The cast truncates toward zero. Example: floor diffs 0.6 then 0.7 give totals 0.6 and 1.3,
      // which report 0 and then 1 floor. A total of -0.5 also reports 0.
      long sensorFloors = (long) sensorFloorTotal - whsDeliveredFloorTotal;
      long sensorMeters = (long) sensorMetersTotal - whsDeliveredMetersTotal;
      // A floors point is sent for every entry whose value is not negative, including 0.
      if (sensorFloors >= 0) {
        DataPoint floorDataPoint =
            DataPoints.floors(
                sensorFloors,
                Duration.ofMillis(startTimeMillis),
                Duration.ofMillis(endTimeMillis),
                /* metadata= */ stairTrackerData);
        parserContext.addPassiveMonitoringDataPoint(floorDataPoint);
        // The daily metrics manager folds in each point and returns the daily aggregate points.
        parserContext.addPassiveMonitoringDataPoints(
            dailyMetricsManager.updateAndGetDailyDataPoints(floorDataPoint));
      }
      // Negative elevation changes are not reported as elevation gain.
      if (sensorMeters >= 0) {
        DataPoint elevationDataPoint =
            DataPoints.elevationGain(
                sensorMeters,
                Duration.ofMillis(startTimeMillis),
                Duration.ofMillis(endTimeMillis),
                /* metadata= */ stairTrackerData);
        parserContext.addPassiveMonitoringDataPoint(elevationDataPoint);
        parserContext.addPassiveMonitoringDataPoints(
            dailyMetricsManager.updateAndGetDailyDataPoints(elevationDataPoint));
      }
      // The delivered totals also move by a negative floor or meter difference that was not
      // sent. After each entry they equal the truncated running totals. So after a drop from 5 to
      // 3 meters, a rise to 4 reports 1 meter.
      whsDeliveredFloorTotal += sensorFloors;
      whsDeliveredMetersTotal += sensorMeters;
    }
  }

  @Override
  public void onPause() {
    unregisterSensor();
  }

  @Override
  public void onResume() {
    registerSensor();
  }

  @Override
  public void onStart() {
    registerSensor();

    // Totals reset only on start and at session END. Pause and resume keep them, so a session
    // continues across a pause.
    sensorFloorTotal = 0;
    sensorMetersTotal = 0;
    whsDeliveredFloorTotal = 0;
    whsDeliveredMetersTotal = 0;
  }

  @Override
  public void onStop() {
    // Unregisters only if the sensor is still registered, so a stop after a pause does no second
    // unregister.
    if (getSensorState() == SensorState.STARTED) {
      unregisterSensor();
    }
  }

  @Override
  public String getSensorId() {
    return "StairTracker";
  }
}

/*
 * Wraps the Samsung daily heart rate sensor and turns its batched readings into passive-monitoring
 * heart rate samples. onStart picks the sampling interval from the custom exercise configuration,
 * registers the sensor and sends an attribute with that interval. onResume re-registers with the
 * stored interval, while onPause and onStop unregister. onParse walks each batch entry by entry,
 * skips resting readings and maps each reading's status to an accuracy. onFlush marks the sensor
 * as waiting and sends a flush attribute, and the FLUSH_END event seen in onParse completes that
 * wait.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HeartRateAccuracy;
import androidx.health.services.client.data.HeartRateAccuracy.SensorStatus;
import androidx.health.services.client.data.Value;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorEvent;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.ActivityType;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.EventType;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.Status;

import java.time.Duration;

import com.google.android.wearable.healthservices.common.time.Clock;

/** This implements DailyHR sensor from the SemSensorManager. */
public class DailyHrSensor extends Sensor {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/sem/sensors/DailyHrSensor");

  /**
   * Key of an integer in seconds, read from the CUSTOM_EXERCISE_PARAMS bundle, that replaces
   * DEFAULT_INTERVAL_SECONDS when present.
   */
  private static final String CUSTOM_CONFIG_KEY_FOR_INTERVAL_SECONDS =
      "sem.passive_hr.interval_default_sec";

  // The default hr aggregation sampling period for Passive HR.
  // This value will be used for passive hr if the interval is not configured from the configuration
  // service
  private static final int DEFAULT_INTERVAL_SECONDS = 600;

  /**
   * Set in onStart, reused by onResume and part of the sensor id, so a configured 300 gives
   * "DailyHrSensor-300" and no configuration gives "DailyHrSensor-600".
   */
  private int hrInterval = DEFAULT_INTERVAL_SECONDS;
  private final Clock clock;

  protected DailyHrSensor(Context context) {
    // 25 is the sensor type of the Samsung daily heart rate sensor.
    super(25, ImmutableSet.of(DataType.HEART_RATE_BPM), context);
    clock = context.getClock();
  }

  public static DailyHrSensor create(Context context) {
    return new DailyHrSensor(context);
  }

  /**
   * Returns -1 when the bundle or the key is absent, and onStart keeps the current interval on -1,
   * so a stored value of -1 acts like no value.
   */
  private int getIntervalFromConfig() {
    Bundle config =
        getContext().getConfiguration().getConfiguration(ConfigType.CUSTOM_EXERCISE_PARAMS);
    if (config == null) {
      return -1;
    }
    return config.getInt(CUSTOM_CONFIG_KEY_FOR_INTERVAL_SECONDS, -1);
  }

  @Override
  public String getSensorId() {
    return "DailyHrSensor-" + hrInterval;
  }

  @Override
  public void onFlush() {
    // The sensor is marked as waiting before the flush attribute is sent, so the FLUSH_END reply
    // handled in onParse can close that wait with setFlushDone.
    setWaitForFlush();
    SemDailyHrSensorAttribute attribute = new SemDailyHrSensorAttribute();
    attribute.flush();
    setAttribute(attribute);
  }

  @Override
  public void onParse(ParserContext parserContext) {
    SemDailyHrSensorEvent event = (SemDailyHrSensorEvent) parserContext.getEvent();
    // A FLUSH_END event ends the pending flush and returns without reading any samples.
    if (event.getEventType() == EventType.FLUSH_END) {
      setFlushDone(parserContext);
      return;
    }
    // The status, heart rate, activity, timestamp and reliability arrays are read in parallel by
    // index up to the logging count.
    int numEntries = event.getLoggingCount();
    Status[] statusList = event.getHeartRateStatusList();
    int[] heartRateList = event.getHeartRateList();
    ActivityType[] activityTypeList = event.getActivityTypeList();
    long[] timestampList = event.getTimestampList();
    int[] reliabilityList = event.getReliabilityList();

    for (int i = 0; i < numEntries; ++i) {
      // Readings taken at rest are logged and dropped, so they never become data points.
      if (activityTypeList[i] == ActivityType.RESTING) {
        logger.atFine().log("Skipping RESTING value: %s %s", heartRateList[i], activityTypeList[i]);
        continue;
      }
      Bundle statusInfo = new Bundle();
      // Each sample's extras carry the status ordinal, the reliability value under the RRI key and
      // the sensor type as its source.
      statusInfo.putInt(Constants.HR_STATUS_KEY, statusList[i].ordinal());
      statusInfo.putInt(Constants.HR_RRI_KEY, reliabilityList[i]);
      statusInfo.putInt(Constants.SENSOR_SOURCE_KEY, getSensorType());
      HeartRateAccuracy accuracy = new HeartRateAccuracy(SensorStatus.UNKNOWN);
      // OK and MEASURED map to medium accuracy, NOT_STABLE and NOT_MEASURED to unreliable,
      // DETACHED to no contact, and any other status keeps UNKNOWN.
      switch (statusList[i]) {
        case OK:
        case MEASURED:
          accuracy = new HeartRateAccuracy(SensorStatus.ACCURACY_MEDIUM);
          break;
        case NOT_STABLE:
        case NOT_MEASURED:
          accuracy = new HeartRateAccuracy(SensorStatus.UNRELIABLE);
          break;
        case DETACHED:
          accuracy = new HeartRateAccuracy(SensorStatus.NO_CONTACT);
          break;
        default:
          break;
      }
      DataPoint dataPoint =
          DataPoint.createSample(
              DataType.HEART_RATE_BPM,
              Value.ofDouble(heartRateList[i]),
              Duration.ofMillis(convertToElapsedMs(timestampList[i], clock)),
              statusInfo,
              accuracy);
      parserContext.addPassiveMonitoringDataPoint(dataPoint);
    }
  }

  @Override
  public void onPause() {
    unregisterSensor();
  }

  @Override
  public void onResume() {
    SemDailyHrSensorAttribute attribute = new SemDailyHrSensorAttribute();
    // Resuming reuses the interval chosen in onStart rather than reading the configuration again.
    attribute.setInterval(hrInterval);
    registerSensor();
    setAttribute(attribute);
    logger.atFine().log("Resuming %s with interval %s", getSensorType(), hrInterval);
  }

  @Override
  public void onStart() {
    int intervalFromConfig = getIntervalFromConfig();
    if (intervalFromConfig != -1) {
      this.hrInterval = intervalFromConfig;
    }
    SemDailyHrSensorAttribute attribute = new SemDailyHrSensorAttribute();
    attribute.setInterval(hrInterval);
    registerSensor();
    setAttribute(attribute);
    logger.atFine().log("Starting %s with interval %s", getSensorType(), hrInterval);
  }

  @Override
  public void onStop() {
    // Unregisters only while the sensor is in the STARTED state.
    if (getSensorState() == SensorState.STARTED) {
      unregisterSensor();
    }
  }
}

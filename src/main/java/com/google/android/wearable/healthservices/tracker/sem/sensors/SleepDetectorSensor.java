/*
 * Turns Samsung sleep-detector events into sleep and get-up notifications for the
 * ActivityStateController, timed as elapsed durations from the shared clock. It also pushes
 * attributes back to the hardware: a test-mode flag taken from the tracker configuration, and a
 * forced wake-up. The status of the last parsed event decides whether a forced wake-up is sent.
 * Starting registers the sensor and a configuration callback, then applies test mode at once.
 * Stopping undoes both, and pause and resume reuse stop and start.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ActivityStateController;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Configuration;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Configuration.Callback;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorParam.EventType;
import com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorParam.Status;

import java.time.Instant;

import com.google.android.wearable.healthservices.common.time.Clock;

/** {@link Sensor} for tracking sleep events. */
public class SleepDetectorSensor extends Sensor {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ActivityStateController activityStateController;
  /**
   * Starts as GETUP, so forceWakeUpIfSleeping does nothing until a SLEEP event has been parsed.
   */
  private Status lastEventStatus = Status.GETUP;
  private final Clock clock;
  /**
   * Keeps the registration returned in onStart so onStop can remove the same callback.
   */
  private Callback callbackTestMode;

  protected SleepDetectorSensor(ActivityStateController activityStateController, Context context) {
    // No supported data types are passed, because onParse only notifies the activity state
    // controller and adds no data points.
    super(30, /* supportedDataTypes= */ null, context);
    this.activityStateController = activityStateController;

    this.clock = context.getClock();
  }

  public static SleepDetectorSensor create(
      ActivityStateController activityStateController, Context context) {
    return new SleepDetectorSensor(activityStateController, context);
  }

  final void setTestMode() {
    SemSleepDetectorSensorAttribute attribute = new SemSleepDetectorSensorAttribute();
    Bundle sleepTestModeBundle =
        getContext().getConfiguration().getConfiguration(ConfigType.SLEEP_TEST_MODE);
    // Test mode is on only when the bundle exists and its byte is exactly 1. A missing bundle or
    // any other value turns it off.
    boolean enabled =
        sleepTestModeBundle != null
            ? sleepTestModeBundle.getByte("sleep_test_mode_enabled") == (byte) 1
            : false;
    attribute.setTestMode(3, enabled);
    setAttribute(attribute);
  }

  /**
   * Forces a wake up event if the device is currently flagged as being asleep. This signals to the
   * sensor that the device is awake.
   */
  public void forceWakeUpIfSleeping() {
    if (lastEventStatus != Status.SLEEP) {
      // Only send wakeup if device is asleep.
      return;
    }
    logger.atFine().log("Sending force wake up event.");
    SemSleepDetectorSensorAttribute sleepDetectorAttribute = new SemSleepDetectorSensorAttribute();
    sleepDetectorAttribute.setForceWakeUp();
    setAttribute(sleepDetectorAttribute);
  }

  @Override
  public void onFlush() {
    setWaitForFlush();
    setFlushDone(null);
  }

  @Override
  public void onParse(ParserContext parserContext) {
    // The cast assumes SensorSet routed only events of this sensor's type here.
    SemSleepDetectorSensorEvent sleepEvent =
        (SemSleepDetectorSensorEvent) parserContext.getEvent();

    logger
        .atInfo()
        .log("Sleep event received: %s %s", sleepEvent.getEventType(), sleepEvent.getTimestamp());

    // The timestamp is built before the forced wake-up check, but only SLEEP and GETUP events use
    // it.
    Instant timestamp = Instant.ofEpochMilli(sleepEvent.getTimestamp());
    if (sleepEvent.getEventType() == EventType.FORCE_WAKEUP) {
      // Forced wake-up events are ignored and leave the last status unchanged.
      return;
    }

    // Any other status sends no notification, yet it is still stored below. Afterwards,
    // forceWakeUpIfSleeping stays silent until the next SLEEP.
    switch (sleepEvent.getStatus()) {
      case SLEEP:
        activityStateController.onSleepEvent(
            /* isSleepEvent= */ true, convertToElapsedDuration(timestamp, clock));
        break;
      case GETUP:
        activityStateController.onSleepEvent(
            /* isSleepEvent= */ false, convertToElapsedDuration(timestamp, clock));
        break;
      default:
        break;
    }
    lastEventStatus = sleepEvent.getStatus();
  }

  @Override
  public void onPause() {
    // Pausing fully unregisters the sensor and the configuration callback, the same as stopping.
    onStop();
  }

  @Override
  public void onResume() {
    // Resuming registers a fresh callback and reapplies the current test mode.
    onStart();
  }

  @Override
  public void onStart() {
    registerSensor();

    callbackTestMode =
        getContext()
            .getConfiguration()
            .registerCallback(
                new Configuration.Callback() {
                  @Override
                  public void onChangeConfiguration(ConfigType configType, Bundle bundle) {
                    if (configType == ConfigType.SLEEP_TEST_MODE) {
                      setTestMode();
                    }
                  }
                });
    // Applies the configuration as it stands now. The callback registered above handles later
    // SLEEP_TEST_MODE changes.
    setTestMode();
  }

  @Override
  public void onStop() {
    // The hardware listener is removed only when the sensor is in the STARTED state. The
    // configuration callback is removed in every case.
    if (getSensorState() == SensorState.STARTED) {
      unregisterSensor();
    }
    getContext().getConfiguration().unregisterCallback(callbackTestMode);
  }

  @Override
  public String getSensorId() {
    return "SleepDetectorSensor";
  }
}

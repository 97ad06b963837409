/*
 * Wraps the fall detection sensor and turns each parsed event whose result is 1 into a
 * FALL_DETECTED tracker event. On start it registers the sensor, applies the test-mode setting
 * from configuration, and subscribes to configuration changes so later test-mode updates reapply
 * the sensor mode. On stop it removes that subscription. Pause and resume only unregister and
 * re-register the sensor.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.os.Bundle;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager.ConfigType;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Configuration.Callback;
import com.google.android.wearable.healthservices.tracker.sem.tracker.Context;
import com.google.android.wearable.healthservices.tracker.sem.tracker.ParserContext;
import com.google.common.flogger.GoogleLogger;
import com.samsung.android.hardware.sensormanager.SemFallDetectionSensorAttribute;
import com.samsung.android.hardware.sensormanager.SemFallDetectionSensorEvent;

import java.time.Duration;

import com.google.android.wearable.healthservices.common.time.Clock;

public class FallDetectionSensor extends Sensor {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/tracker/sem/sensors/FallDetectionSensor");
  private Callback configCallback;
  private final Clock clock;

  
  protected FallDetectionSensor(Context context) {
    super(12, null, context);

    clock = context.getClock();
  }

  /**
   * A missing TEST_MODE bundle leaves the sensor mode unchanged. A missing key counts as disabled
   * because the byte defaults to 0, and only the byte value 1 enables test mode.
   */
  private void checkTestMode(){
    Bundle testModeBundle =
      getContext().getConfiguration().getConfiguration(ConfigType.TEST_MODE);
    
    if(testModeBundle != null) {
      setTestMode(testModeBundle.getByte("test_mode_enabled", (byte) 0) == 1);
    }
  }
    
  @Override
  public String getSensorId(){
    return "FallDetectionSensor";
  }

  public static FallDetectionSensor create(Context context) {
    return new FallDetectionSensor(context);
  }

  private void setTestMode(boolean enable){
    SemFallDetectionSensorAttribute attribute = new SemFallDetectionSensorAttribute();
    // Enabled maps to sensor mode 2 and disabled to 1, so a stored byte of 1 sends mode 2.
    int testMode = (true == enable) ? 2 : 1;
    attribute.setMode(testMode);
    setAttribute(attribute);
    logger.atInfo().log("Setting test mode to %s", testMode);
  }

  @Override
  public void onFlush() {
    // Marks a flush as pending, then completes it at once with a null result.
    setWaitForFlush();
    setFlushDone(null);
  }

  @Override
  public void onParse(ParserContext parserContext) {
    SemFallDetectionSensorEvent event = (SemFallDetectionSensorEvent) parserContext.getEvent();
    int fallDetectionResult = event.getResult();
    logger.atInfo().log("Fall detection event - result: %s", fallDetectionResult);

    // Any other result is logged and dropped. The timestamp comes from the clock's elapsed
    // realtime at parse time.
    if(fallDetectionResult == 1){
      parserContext.setEvent(TrackerProfileEvent.FALL_DETECTED, Duration.ofNanos(clock.elapsedRealtimeNanos()));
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
    checkTestMode();
    // The handle is kept so onStop can unregister this same callback.
    configCallback =
      getContext()
      .getConfiguration()
      .registerCallback(
                        (configType, data) -> {
                          // The callback rereads the whole TEST_MODE bundle instead of using the
                          // passed data.
                          if(configType == ConfigType.TEST_MODE && data.containsKey("test_mode_enabled")){
                            checkTestMode();
                          }
                        });
  }

  @Override
  public void onStop() {
    // Skips unregistering unless the sensor state is STARTED.
    if(getSensorState() == SensorState.STARTED){
      unregisterSensor();
    }
    getContext().getConfiguration().unregisterCallback(configCallback);
  }
}

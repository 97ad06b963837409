/*
 * Forwards wear-status readings from a platform sensor to an OffBodyListener along with the event
 * timestamp. A status of 0 is reported as off-body true and a status of 1 as off-body false. Any
 * other value is ignored, and accuracy changes are dropped.
 */
package com.google.android.wearable.healthservices.tracker.sem.sensors;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.google.android.wearable.healthservices.tracker.sem.tracker.OffBodyListener;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;

/** Sensor that listens for off body detection events. */
public class OffBodyDetectSensor implements SensorEventListener {

  private final OffBodyListener offBodyListener;

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/tracker/sem/sensors/OffBodyDetectSensor");
  private static final int WEAR_STATUS_ON = 1;
  private static final int WEAR_STATUS_OFF = 0;

  protected OffBodyDetectSensor(OffBodyListener offBodyListener) {
    this.offBodyListener = offBodyListener;
  }

  public static OffBodyDetectSensor create(OffBodyListener listener) {
    return new OffBodyDetectSensor(listener);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Only the first value is read, and comparing this float with the int constants matches only
    // exactly 0.0 or 1.0.
    float wearStatus = event.values[0];
    // The event's nanosecond timestamp is passed on unchanged as a Duration.
    Duration timestamp = Duration.ofNanos(event.timestamp);
    if (wearStatus == WEAR_STATUS_OFF) {
      logger.atFine().log("Wear status off: %s", wearStatus);
      offBodyListener.onOffBodyDetectionEvent(true, timestamp);
    } else if (wearStatus == WEAR_STATUS_ON) {
      logger.atFine().log("Wear status on: %s", wearStatus);
      offBodyListener.onOffBodyDetectionEvent(false, timestamp);
    }
  }

  @Override
  public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {}
}

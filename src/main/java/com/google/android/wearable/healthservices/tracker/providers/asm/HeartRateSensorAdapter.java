/*
 * Receives heart-rate sensor events and turns each one into a heart-rate DataPoint with a mapped
 * accuracy status. The point is buffered in a passive list or an exercise list, chosen by the mode
 * flag. Each event restarts a 75 ms timer for that mode. When the timer fires, the whole buffer is
 * sent to the DataProviderListener as a single batch and then cleared. Flush completions are
 * forwarded to an optional flush listener together with the current mode.
 */
package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.HeartRateAccuracy;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** Implementation of {@link SensorAdapter} for heart rate. */
final class HeartRateSensorAdapter implements SensorAdapter {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  // Delay before collected data points are pushed; each new sample restarts it.
  private static final long TIMER_DELAY_MS = 75;
  /**
   * The timers are static, so every instance shares these two background threads, one per mode.
   * Each Timer runs its tasks one at a time.
   */
  private static final Timer passiveDataPushTimer = new Timer();
  private static final Timer exerciseDataPushTimer = new Timer();

  /**
   * Any accuracy value not listed here becomes UNKNOWN in onSensorChanged.
   */
  private static final ImmutableMap<Integer, HeartRateAccuracy.SensorStatus> SENSOR_STATUS_MAP =
      ImmutableMap.of(
          SensorManager.SENSOR_STATUS_NO_CONTACT, HeartRateAccuracy.SensorStatus.NO_CONTACT,
          SensorManager.SENSOR_STATUS_UNRELIABLE, HeartRateAccuracy.SensorStatus.UNRELIABLE,
          SensorManager.SENSOR_STATUS_ACCURACY_LOW, HeartRateAccuracy.SensorStatus.ACCURACY_LOW,
          SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM,
              HeartRateAccuracy.SensorStatus.ACCURACY_MEDIUM,
          SensorManager.SENSOR_STATUS_ACCURACY_HIGH, HeartRateAccuracy.SensorStatus.ACCURACY_HIGH);

  /**
   * The sensor callback adds to each list and a timer thread drains it, so each list is touched
   * only while holding its own lock.
   */
  final Object passiveListLock = new Object();
  final Object exerciseListLock = new Object();

  private Optional<AsmFlushListener> flushListener = Optional.empty();

  final DataProviderListener dataProviderListener;
  final List<DataPoint> passiveDataPoints = new ArrayList<>();
  final List<DataPoint> exerciseDataPoints = new ArrayList<>();
  private Optional<TimerTask> passiveTimerTask = Optional.empty();
  private Optional<TimerTask> exerciseTimerTask = Optional.empty();
  /**
   * Set through setPassiveMode. It chooses which list, timer and listener method each event uses,
   * and it is passed to onFlushed.
   */
  private boolean isPassive = false;

  public HeartRateSensorAdapter(DataProviderListener dataProviderListener) {
    this.dataProviderListener = dataProviderListener;
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.GENERAL, Platform.HOMIE);
  }

  @Override
  public int getSensorType() {
    return Sensor.TYPE_HEART_RATE;
  }

  @Override
  public void onFlushCompleted(Sensor sensor) {
    logger.atInfo().log("Flush completed");
    // With no flush listener set, a completed flush is only logged.
    flushListener.ifPresent(l -> l.onFlushed(isPassive));
  }

  @Override
  public void reset() {}

  @Override
  public void setPassiveMode(boolean passive) {
    this.isPassive = passive;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}

  @Override
  public void onSensorChanged(SensorEvent event) {
    // An unreliable reading is logged but still recorded, with status UNRELIABLE.
    if (event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
      logger.atWarning().log("Sensor accuracy unreliable.");
    }

    // For example, SENSOR_STATUS_ACCURACY_HIGH maps to ACCURACY_HIGH, and an unmapped value such
    // as -5 maps to UNKNOWN.
    HeartRateAccuracy.SensorStatus status =
        SENSOR_STATUS_MAP.getOrDefault(event.accuracy, HeartRateAccuracy.SensorStatus.UNKNOWN);
    logger.atInfo().log("Received HR Data Point");
    if (isPassive) {
      synchronized (passiveListLock) {
        passiveDataPoints.add(
            DataPoints.heartRate(
                event.values[0], Duration.ofNanos(event.timestamp), new HeartRateAccuracy(status)));
      }
      // Debounce: the pending push is cancelled, so a burst of samples becomes one batch. Samples
      // at 0, 50 and 100 ms give a single push of three points at about 175 ms. Purge removes the
      // cancelled task from the timer queue.
      passiveTimerTask.ifPresent(
          task -> {
            task.cancel();
            passiveDataPushTimer.purge();
          });

      passiveTimerTask =
          Optional.of(
              new TimerTask() {
                @Override
                public void run() {
                  synchronized (passiveListLock) {
                    // The listener receives a copy taken under the lock, and the list is cleared
                    // before the lock is released. Samples arriving during the callback wait on
                    // the lock and go into the next batch.
                    dataProviderListener.onPassiveData(ImmutableList.copyOf(passiveDataPoints));
                    passiveDataPoints.clear();
                  }
                }
              });
      // A new TimerTask is created for every event because a Timer rejects a task that has already
      // been scheduled.
      passiveDataPushTimer.schedule(passiveTimerTask.get(), TIMER_DELAY_MS);
    } else {
      synchronized (exerciseListLock) {
        exerciseDataPoints.add(
            DataPoints.heartRate(
                event.values[0], Duration.ofNanos(event.timestamp), new HeartRateAccuracy(status)));
      }

      exerciseTimerTask.ifPresent(
          task -> {
            task.cancel();
            exerciseDataPushTimer.purge();
          });

      exerciseTimerTask =
          Optional.of(
              new TimerTask() {
                @Override
                public void run() {
                  synchronized (exerciseListLock) {
                    // Exercise batches go to onData, whereas passive batches go to onPassiveData.
                    dataProviderListener.onData(ImmutableList.copyOf(exerciseDataPoints));
                    exerciseDataPoints.clear();
                  }
                }
              });
      exerciseDataPushTimer.schedule(exerciseTimerTask.get(), TIMER_DELAY_MS);
    }
  }

  @Override
  public void setFlushListener(AsmFlushListener flushListener) {
    // Replaces any earlier listener. A null argument makes Optional.of throw NullPointerException.
    this.flushListener = Optional.of(flushListener);
  }
}

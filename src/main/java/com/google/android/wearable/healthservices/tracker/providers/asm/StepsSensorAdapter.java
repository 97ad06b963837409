package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

/** A {@link SensorAdapter} implementation for the {@link Sensor#TYPE_STEP_COUNTER}. */
final class StepsSensorAdapter implements SensorAdapter {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** This is the last step count recorded from a sensor event. */
  private int lastStepCount = 0;

  /**
   * This records the previous successful record's elapsed real time as reported by the most recent
   * sensor event received.
   *
   * <p>A value <= 0 indicates that this is not to be considered.
   */
  private long lastElapsedTimestampNanos = 0;

  private boolean isPassive = false;

  private final DataProviderListener dataProviderListener;

  private Optional<AsmFlushListener> flushListener = Optional.empty();

  public StepsSensorAdapter(DataProviderListener dataProviderListener) {
    this.dataProviderListener = dataProviderListener;
  }

  @Override
  public int getSensorType() {
    return Sensor.TYPE_STEP_COUNTER;
  }

  @Override
  public ImmutableSet<Platform> getPlatformsSupported() {
    return ImmutableSet.of(Platform.GENERAL);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {}

  /**
   * An {@link Optional} is the collected data in this set. This is used to call either {@link
   * DataProviderListener#onData(ImmutableList)} or {@link
   * DataProviderListener#onPassiveData(ImmutableList)}.
   */
  @Override
  public void onSensorChanged(SensorEvent sensorEvent) {

    // The step counter reports a cumulative count as a float. Only the difference from the
    // previous event becomes a data point.
    int newStepCount = (int) sensorEvent.values[0];
    Optional<DataPoint> dataPoint = Optional.empty();
    long newElapsedRealtimeNanos = sensorEvent.timestamp;

    // The first event after construction or reset only sets the baseline and produces no data.
    if (lastElapsedTimestampNanos <= 0) {
      // First iteration, can't generate data.
    } else {
      // An event older than the baseline yields no data point but still becomes the new baseline
      // below.
      if (newElapsedRealtimeNanos < lastElapsedTimestampNanos) {
        logger.atWarning().log(
            "Timestamp from sensor event (%d) is earlier than last recorded time stamp (%d). Will"
                + " skip this record",
            newElapsedRealtimeNanos, lastElapsedTimestampNanos);
      } else {
        // For example, 1000 steps at 5 s and then 1042 steps at 65 s give 42 steps over the
        // interval from 5 s to 65 s of elapsed realtime.
        dataPoint =
            Optional.of(
                DataPoints.steps(
                    newStepCount - lastStepCount,
                    Duration.ofNanos(lastElapsedTimestampNanos),
                    Duration.ofNanos(newElapsedRealtimeNanos)));
      }
    }
    // Updated even when the event was skipped, so each delta is measured from the latest event.
    lastElapsedTimestampNanos = newElapsedRealtimeNanos;
    lastStepCount = newStepCount;

    // Passive data and exercise data go to separate listener callbacks, selected by the mode flag.
    if (isPassive) {
      dataPoint
          .map(ImmutableList::of)
          .ifPresent(dataProviderListener::onPassiveData);
    } else {
      dataPoint
          .map(ImmutableList::of)
          .ifPresent(dataProviderListener::onData);
    }
  }

  /**
   * This indicates a flush completion for the sensor. It notifies the flush listener, passing
   * whether this adapter is in passive mode.
   */
  @Override
  public void onFlushCompleted(Sensor sensor) {
    // With no flush listener set, the completion is dropped.
    flushListener.ifPresent(f -> f.onFlushed(isPassive));
  }

  @Override
  public void reset() {
    // Only the timestamp is cleared. That is enough, because the next event re-seeds both
    // baselines without emitting data.
    lastElapsedTimestampNanos = 0;
  }

  @Override
  public void setPassiveMode(boolean isPassive) {
    this.isPassive = isPassive;
  }

  @Override
  public void setFlushListener(AsmFlushListener asmFlushListener) {
    flushListener = Optional.of(asmFlushListener);
  }
}

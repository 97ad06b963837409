package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.hardware.Sensor;
import android.hardware.SensorEventListener2;

import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.common.collect.ImmutableSet;

/** Wrapping of {@link SensorEventListener2}, enhanced with information on supported platforms. */
interface SensorAdapter extends SensorEventListener2 {
  /** Sets the listener notified when a sensor flush has completed. */
  void setFlushListener(AsmFlushListener flushListener);

  /** Returns the platforms that this {@link SensorAdapter} supports. */
  ImmutableSet<Platform> getPlatformsSupported();

  /** Returns the sensor type. */
  int getSensorType();

  /** Resets all internal state about this sensor, including data, as if the sensor never existed */
  default void reset() {}

  /** Changes whether the sensor adapter is in passive mode or not. */
  void setPassiveMode(boolean isPassive);

  /**
   * Redeclared without a default, so every adapter must handle flush completion itself.
   */
  @Override
  void onFlushCompleted(Sensor sensor);

  /** Accuracy changes are ignored by default. */
  @Override
  default void onAccuracyChanged(Sensor sensor, int accuracy) {}
}

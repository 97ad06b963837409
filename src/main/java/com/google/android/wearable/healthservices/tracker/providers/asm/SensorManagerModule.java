package com.google.android.wearable.healthservices.tracker.providers.asm;

import android.content.Context;
import android.hardware.SensorManager;

/** Module class for providing {@link SensorManager} dependencies related injection. */
final class SensorManagerModule {
  /**
   * Static provider holder only; never instantiated.
   */
  private SensorManagerModule() {}

  /** Returns a Sensor Manager instance bound from a {@link Context}. */
  static SensorManager provideSensorManagerManager(Context context) {
    // May return null where the service is absent. The factory checks the result.
    return context.getSystemService(SensorManager.class);
  }
}

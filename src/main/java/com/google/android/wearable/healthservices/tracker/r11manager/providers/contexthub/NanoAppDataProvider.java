package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;

/**
 * Specialization of the {@link DataProvider} interface to facilitate CHRE NanoApp specific methods.
 */
public interface NanoAppDataProvider extends DataProvider {

  /** Returns the NanoApp Id. */
  long getNanoAppId();

  /** Sends NanoApp specific messages to ContextHub. */
  void sendMessageToNanoApp(NanoAppMessage message);

  /**
   * Nanoapp providers need no calibration unless an implementation overrides this.
   */
  default boolean requiresCalibration() {
    return false;
  }
}

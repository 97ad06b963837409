package com.google.android.wearable.healthservices.tracker.sem.tracker;

import java.time.Duration;

/** Interface for a listener to be informed about an off body event detection. */
public interface OffBodyListener {
  /**
   * Reports an off body sensor event.
   *
   * @param isOffBody whether the device was detected off body
   * @param elapsedTime device elapsed time at which the event occurred.
   */
  void onOffBodyDetectionEvent(boolean isOffBody, Duration elapsedTime);
}

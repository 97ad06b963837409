/*
 * Holds one sample of any type with its timestamp, and reset zeroes only the timestamp while the
 * sample stays in place.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import java.time.Duration;

final class SampleData<E> {

  E sample;

  Duration sampleTimestamp = Duration.ZERO;

  public SampleData() {}

  public void reset() {
    sampleTimestamp = Duration.ZERO;
  }
}

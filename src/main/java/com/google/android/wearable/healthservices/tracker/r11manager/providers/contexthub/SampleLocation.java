/*
 * Holds a timestamped location as two int coordinates, with value equality and hashing over all
 * three fields and a fixed-locale text form. create fills a new instance in one step. reset zeroes
 * only the timestamp, so the coordinates survive a reset and still count in equals and hashCode.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import java.time.Duration;
import java.util.Objects;

import java.util.Locale;

final class SampleLocation {

  Duration timestamp = Duration.ZERO;

  int latE7;

  int lngE7;

  public SampleLocation() {}

  static SampleLocation create(Duration timestamp, int latE7, int lngE7) {
    SampleLocation sample = new SampleLocation();
    sample.timestamp = timestamp;
    sample.latE7 = latE7;
    sample.lngE7 = lngE7;
    return sample;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof SampleLocation) {
      SampleLocation that = (SampleLocation) o;
      return Objects.equals(this.timestamp, that.timestamp)
          && this.latE7 == that.latE7
          && this.lngE7 == that.lngE7;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timestamp, latE7, lngE7);
  }

  /** reset the object. */
  public void reset() {
    timestamp = Duration.ZERO;
  }

  @Override
  public String toString() {
    // Locale.ROOT keeps number formatting the same on every device locale, e.g. a one-second
    // timestamp at 10, 20 prints as (PT1S,10,20).
    return String.format(Locale.ROOT, "(%s,%d,%d)", timestamp, latE7, lngE7);
  }
}

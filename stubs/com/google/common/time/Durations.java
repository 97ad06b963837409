// Stand-in for com.google.common.time.Durations of Google's internal time library (not served by
// any registry), with only the members this tree calls.
package com.google.common.time;

import java.time.Duration;

/** Static helpers on java.time.Duration. */
public final class Durations {
  private Durations() {}

  /** Returns the duration, or throws IllegalArgumentException when it is negative. */
  public static Duration checkNotNegative(Duration duration) {
    if (duration.isNegative()) {
      throw new IllegalArgumentException("duration (" + duration + ") must not be negative");
    }
    return duration;
  }

  /** The duration in whole microseconds, truncated; throws ArithmeticException on overflow. */
  public static long toMicros(Duration duration) {
    return Math.addExact(
        Math.multiplyExact(duration.getSeconds(), 1_000_000L), duration.getNano() / 1_000);
  }

  /** The duration in seconds, with the fraction. */
  public static double toSecondsAsDouble(Duration duration) {
    return duration.getSeconds() + duration.getNano() / 1e9;
  }
}

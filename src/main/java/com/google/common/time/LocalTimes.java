package com.google.common.time;

import com.google.common.collect.DiscreteDomain;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

/** Utility functions for java.time.LocalTime. */
public final class LocalTimes {

  private LocalTimes() {}

  /** Returns a {@link DiscreteDomain} for {@link LocalTime}. */
  public static DiscreteDomain<LocalTime> domain() {
    return LocalTimeDomain.INSTANCE;
  }

  /**
   * Steps one nanosecond at a time within a single day.
   */
  static final class LocalTimeDomain extends DiscreteDomain<LocalTime> {

    static final LocalTimeDomain INSTANCE = new LocalTimeDomain();

    // there's no point having multiple instances.
    private LocalTimeDomain() {}

    /**
     * Times are at most 86_399_999_999_999 nanos apart, so the result always fits in a long. It is
     * negative when end precedes start.
     */
    @Override
    public long distance(LocalTime start, LocalTime end) {
      // The LocalTime.MIN/MAX will define the max range that we can compute the distance of.
      return start.until(end, ChronoUnit.NANOS);
    }

    @Override
    public LocalTime maxValue() {
      return LocalTime.MAX;
    }

    @Override
    public LocalTime minValue() {
      return LocalTime.MIN;
    }

    @Override
    public LocalTime next(LocalTime value) {
      // LocalTime arithmetic wraps at midnight, so without this check LocalTime.MAX would be
      // followed by LocalTime.MIN.
      if (value.equals(maxValue())) {
        return null;
      }
      return value.plusNanos(1);
    }

    @Override
    public LocalTime previous(LocalTime value) {
      // Likewise, minusNanos at LocalTime.MIN would wrap to LocalTime.MAX.
      if (value.equals(minValue())) {
        return null;
      } else {
        return value.minusNanos(1);
      }
    }

    @Override
    public String toString() {
      return "LocalTimes.domain()";
    }
  }
}

package com.google.common.time;

import com.google.common.collect.DiscreteDomain;

import java.time.LocalDate;

/** Utility functions for java.time.LocalDate. */
public final class LocalDates {
  private LocalDates() {}

  /** Returns a {@link DiscreteDomain} for a {@link java.time.LocalDate}. */
  public static DiscreteDomain<LocalDate> domain() {
    return LocalDateDomain.INSTANCE;
  }

  /**
   * Steps one day at a time across the full LocalDate range.
   */
  static final class LocalDateDomain extends DiscreteDomain<LocalDate> {

    static final LocalDateDomain INSTANCE = new LocalDateDomain();

    // there's no point having multiple instances.
    private LocalDateDomain() {}

    /**
     * Counted in days, negative when end precedes start. Epoch days of the extremes are far inside
     * the long range, so this cannot overflow.
     */
    @Override
    public long distance(LocalDate start, LocalDate end) {
      // The LocalDate.MIN/MAX will define the max range that we can compute the distance of.
      return end.toEpochDay() - start.toEpochDay();
    }

    @Override
    public LocalDate maxValue() {
      return LocalDate.MAX;
    }

    @Override
    public LocalDate minValue() {
      return LocalDate.MIN;
    }

    @Override
    public LocalDate next(LocalDate value) {
      // plusDays would throw past LocalDate.MAX; DiscreteDomain expects null at the end.
      if (value.equals(maxValue())) {
        return null;
      }
      return value.plusDays(1);
    }

    @Override
    public LocalDate previous(LocalDate value) {
      if (value.equals(minValue())) {
        return null;
      } else {
        return value.minusDays(1);
      }
    }

    @Override
    public String toString() {
      return "LocalDates.domain()";
    }
  }
}

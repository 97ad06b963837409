/*
 * Wraps a whole-year count, built either from two date-times or from a given number; getYears and
 * getAge both read the same final value.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/**
 * A person's age in whole years (ProfileInfoUtil.getAgeOrDefault): the full years from the
 * birthday to a given time, or a default number of years.
 */
public final class Age {
  /** The age in whole years. */
  public final int value;

  private Age(int value) {
    this.value = value;
  }

  /** The whole years from {@code birth} to {@code now}; a year counts once its day has come. */
  public static Age between(LocalDateTime birth, LocalDateTime now) {
    // Partial years are cut off, so one day before a 30th birthday gives 29; a birth after now
    // gives zero or a negative count.
    return new Age((int) ChronoUnit.YEARS.between(birth, now));
  }

  public static Age ofYears(int years) {
    return new Age(years);
  }

  public int getYears() {
    return value;
  }

  public int getAge() {
    return value;
  }
}

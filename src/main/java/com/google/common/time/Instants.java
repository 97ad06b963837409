package com.google.common.time;

import com.google.common.collect.DiscreteDomain;
import com.google.common.math.DoubleMath;
import com.google.common.math.LongMath;

import java.time.Duration;
import java.time.Instant;

import java.math.RoundingMode;

/**
 * A class for providing utility functions for {@link java.time.Instant}.
 *
 * <p>Instant is used to represent a specific point in time, such as 2018-01-05T12:00:00Z, and is
 * not timezone dependent. For example, "2018-01-05T12:00:00Z" is the same as "2018-01-05T04:00:00 in
 * the Pacific Time Zone.
 *
 */
public final class Instants {

  /**
   * Unit factors shared by the conversions below; each is the exact count of the smaller unit in
   * the larger one.
   */
  private static final int MICROS_PER_SECOND = 1_000_000;
  private static final int NANOS_PER_MICRO = 1_000;
  private static final int NANOS_PER_SECOND = 1_000_000_000;

  /** So we don't create new instances on every method call. */
  private static final Instant SATURATED_MAX_MILLIS =
      Instant.ofEpochMilli(Long.MAX_VALUE);

  private static final Instant SATURATED_MIN_MILLIS =
      Instant.ofEpochMilli(Long.MIN_VALUE);

  /**
   * Latest and earliest instants whose microsecond count fits in a long. The saturated converters
   * compare against these first, so the conversion that follows cannot overflow.
   */
  private static final Instant SATURATED_MAX_MICROS = Instants.ofEpochMicros(Long.MAX_VALUE);

  private static final Instant SATURATED_MIN_MICROS = Instants.ofEpochMicros(Long.MIN_VALUE);

  /**
   * Same bounds for nanoseconds, about 292 years either side of the epoch.
   */
  private static final Instant SATURATED_MAX_NANOS = Instants.ofEpochNanos(Long.MAX_VALUE);

  private static final Instant SATURATED_MIN_NANOS = Instants.ofEpochNanos(Long.MIN_VALUE);

  /**
   * Bounds that safeCreate clamps to. A seconds value beyond them, even one saturated to
   * Long.MAX_VALUE, becomes Instant.MAX or Instant.MIN.
   */
  private static final long MIN_SECOND = Instant.MIN.getEpochSecond();
  private static final long MAX_SECOND = Instant.MAX.getEpochSecond();

  /**
   * Get an {@code Instant} object from microseconds from Epoch of 1970-01-01T00:00:00Z.
   */
  public static Instant ofEpochMicros(long epochMicros) {
    // Floor division and mod keep the nano part in [0, 999_999_000] for negative input: -1 micros
    // becomes second -1 plus 999_999_000 nanos.
    return Instant.ofEpochSecond(
        LongMath.divide(epochMicros, MICROS_PER_SECOND, RoundingMode.FLOOR),
        LongMath.mod(epochMicros, MICROS_PER_SECOND) * NANOS_PER_MICRO);
  }

  /**
   * Get an {@code Instant} object from nanoseconds from Epoch of 1970-01-01T00:00:00Z.
   */
  public static Instant ofEpochNanos(long epochNanos) {
    // Same split as ofEpochMicros: -1 nanos becomes second -1 plus 999_999_999 nanos.
    return Instant.ofEpochSecond(
        LongMath.divide(epochNanos, NANOS_PER_SECOND, RoundingMode.FLOOR),
        LongMath.mod(epochNanos, NANOS_PER_SECOND));
  }

  /**
   * Get an {@code Instant} object from a double of seconds since Epoch of 1970-01-01T00:00:00Z.
   */
  public static Instant ofEpochSeconds(double seconds) {
    // Flooring keeps the fraction non-negative: -1.5 becomes second -2 plus 500_000_000 nanos.
    // NaN, infinities and values outside the long range throw ArithmeticException.
    long wholeSeconds = DoubleMath.roundToLong(seconds, RoundingMode.FLOOR);
    return Instant.ofEpochSecond(
        wholeSeconds,
        // Promote long to double for double subtraction
        DoubleMath.roundToLong(
            (seconds - (double) wholeSeconds) * (double) NANOS_PER_SECOND, RoundingMode.FLOOR));
  }

  /**
   * Clamps to the Instant range instead of letting ofEpochSecond throw. Callers pass
   * nanoAdjustment already in [0, 999_999_999]. When clamping, that nano part is dropped and the
   * extreme's own is used.
   */
  private static Instant safeCreate(long epochSecond, int nanoAdjustment) {
    // Rather than having a billion if statements to avoid overflows, rely
    // on constants
    if (epochSecond > MAX_SECOND) {
      return Instant.MAX;
    } else if (epochSecond < MIN_SECOND) {
      return Instant.MIN;
    } else {
      // nanoAdjustment is guaranteed to be within range after the carry so
      // it's safe to invoke the instant constructor
      return Instant.ofEpochSecond(epochSecond, nanoAdjustment);
    }
  }

  /**
   * Add a duration to the initialInstant, saturating the result.
   *
   * <p>The result's seconds part will be initialInstant.getEpochSecond() + sumWith.getSeconds()
   * (saturated to Long.MAX_VALUE or Long.MIN_VALUE), and its nanoseconds part will be
   * initialInstant.getNano() + sumWith.getNano().
   *
   * @see Instant#plus(Duration)
   */
  public static Instant saturatedAdd(Instant initialInstant, Duration sumWith) {
    // This may saturate far past MAX_SECOND; safeCreate clamps it afterwards.
    long epochSecond =
        LongMath.saturatedAdd(initialInstant.getEpochSecond(), sumWith.getSeconds());
    // Each part is in [0, 999_999_999], so the sum fits an int and needs at most one carry:
    // 700_000_000 + 600_000_000 gives 300_000_000 and one extra second.
    int nanos = initialInstant.getNano() + sumWith.getNano();

    // carry
    if (nanos >= NANOS_PER_SECOND) {
      nanos -= NANOS_PER_SECOND;
      epochSecond = LongMath.saturatedAdd(epochSecond, 1);
    }

    return safeCreate(epochSecond, nanos);
  }

  /**
   * Subtract a duration from the initialInstant, saturating the result.
   *
   * <p>The result's seconds part will be initialInstant.getEpochSecond() - toSubtract.getSeconds()
   * (saturated to Long.MAX_VALUE or Long.MIN_VALUE), and its nanoseconds part will be
   * initialInstant.getNano() - toSubtract.getNano().
   *
   * @see Instant#minus(Duration)
   */
  public static Instant saturatedSubtract(Instant initialInstant, Duration toSubtract) {
    long epochSecond =
        LongMath.saturatedSubtract(initialInstant.getEpochSecond(), toSubtract.getSeconds());
    // The difference lies in [-999_999_999, 999_999_999], so one borrow brings it into range.
    int nanos = initialInstant.getNano() - toSubtract.getNano();

    // borrow
    if (nanos < 0) {
      nanos += NANOS_PER_SECOND;
      epochSecond = LongMath.saturatedSubtract(epochSecond, 1);
    }

    return safeCreate(epochSecond, nanos);
  }

  /**
   * Returns the number of microseconds from the epoch of 1970-01-01T00:00:00Z.
   *
   * <p>If the instant is before the epoch, this method will always return at least -(1_000 *
   * Long.MAX_VALUE), or -9_223_372_036_854_775_807_000, the highest possible value expressible in
   * micros. Otherwise an ArithmeticException will be thrown.
   */
  public static long toEpochMicros(Instant instant) {
    // Long.MIN_VALUE / 1_000_000 truncates to -9_223_372_036_854. Below that, second * 1_000_000
    // alone overflows even when the full sum would fit. One second is therefore moved into the
    // non-positive micro term: second -9_223_372_036_855 with 224_192 micros gives exactly
    // Long.MIN_VALUE.
    if (instant.getEpochSecond() < Long.MIN_VALUE / MICROS_PER_SECOND) {
      return LongMath.checkedAdd(
          LongMath.checkedMultiply(instant.getEpochSecond() + 1, MICROS_PER_SECOND),
          (instant.getNano() / NANOS_PER_MICRO) - MICROS_PER_SECOND
      );
    } else {
      // Nanos are non-negative, so the division rounds down to whole micros. Results outside the
      // long range throw ArithmeticException.
      return LongMath.checkedAdd(
          LongMath.checkedMultiply(instant.getEpochSecond(), MICROS_PER_SECOND),
          instant.getNano() / NANOS_PER_MICRO);
    }
  }

  /**
   * Returns the number of microseconds from the epoch of 1970-01-01T00:00:00Z.
   *
   * <p>If the instant is too far into the future or the past, this method will saturate the result
   * to be Long.MAX_VALUE or Long.MIN_VALUE, respectively.
   */
  public static long toEpochMicrosSaturated(Instant instant) {
    if (instant.isAfter(SATURATED_MAX_MICROS)) {
      return Long.MAX_VALUE;
    } else if (instant.isBefore(SATURATED_MIN_MICROS)) {
      return Long.MIN_VALUE;
    }

    // Since the nanoseconds is a value in the range [0, 1_000_000_000)
    // we're guaranteed to be within the range of representable microseconds
    // now and within the remaining range from this instant to reach the extremes.
    return toEpochMicros(instant);
  }

  /**
   * Returns the number of milliseconds from the epoch of 1970-01-01T00:00:00Z.
   *
   * <p>If the instant is too far into the future or the past, this method will saturate the result
   * to be Long.MAX_VALUE or Long.MIN_VALUE, respectively.
   */
  public static long toEpochMillisSaturated(Instant instant) {
    // Instant.toEpochMilli throws ArithmeticException on overflow; these checks keep such instants
    // from reaching it.
    if (instant.isAfter(SATURATED_MAX_MILLIS)) {
      return Long.MAX_VALUE;
    } else if (instant.isBefore(SATURATED_MIN_MILLIS)) {
      return Long.MIN_VALUE;
    }

    // Since the nanoseconds is a value in the range [0, 1_000_000_000]
    // we're guaranteed to be within the range of representable milliseconds
    // now and within the remaining range from this instant to reach the extremes.
    return instant.toEpochMilli();
  }

  /**
   * Returns the number of nanoseconds from the epoch of 1970-01-01T00:00:00Z.
   *
   * <p>If the instant is before the epoch, this method will always return at least -(1_000_000_000
   * * Long.MAX_VALUE), or -9_223_372_036_854_775_807_000_000_000, the highest possible value
   * expressible in nanos. Otherwise an ArithmeticException will be thrown.
   */
  public static long toEpochNanos(Instant instant) {
    // Long.MIN_VALUE / 1_000_000_000 truncates to -9_223_372_036. This uses the same one-second
    // shift as toEpochMicros: second -9_223_372_037 with 145_224_192 nanos gives exactly
    // Long.MIN_VALUE.
    if (instant.getEpochSecond() < Long.MIN_VALUE / NANOS_PER_SECOND) {
      return LongMath.checkedAdd(
          LongMath.checkedMultiply(instant.getEpochSecond() + 1, NANOS_PER_SECOND),
          instant.getNano() - NANOS_PER_SECOND);
    } else {
      // Nanos are added whole, so this conversion is exact.
      return LongMath.checkedAdd(
          LongMath.checkedMultiply(instant.getEpochSecond(), NANOS_PER_SECOND),
          instant.getNano());
    }
  }

  /**
   * Returns the number of nanoseconds from the epoch of 1970-01-01T00:00:00Z.
   *
   * <p>If the instant is too far into the future or the past, this method will saturate the result
   * to be Long.MAX_VALUE or Long.MIN_VALUE, respectively.
   */
  public static long toEpochNanosSaturated(Instant instant) {
    if (instant.isAfter(SATURATED_MAX_NANOS)) {
      return Long.MAX_VALUE;
    } else if (instant.isBefore(SATURATED_MIN_NANOS)) {
      return Long.MIN_VALUE;
    }

    // Since the nanoseconds is a value in the range [0, 1_000_000_000]
    // we're guaranteed to be within the range of representable nanoseconds
    // now and within the remaining range from this instant to reach the extremes.
    return toEpochNanos(instant);
  }

  /**
   * Returns the number of seconds (with nanoseconds precision) since the epoch of
   * 1970-01-01T00:00:00Z.
   */
  public static double toEpochSecondsAsDouble(Instant instant) {
    // Promote long to double for double arithmetic
    return (double) instant.getEpochSecond() + (double) instant.getNano() / NANOS_PER_SECOND;
  }

  /**
   * Get an {@code Instant} object from seconds from Epoch of 1970-01-01T00:00:00Z with zero
   * nanosecond-of-second.
   *
   * @deprecated Use Instant.ofEpochSecond. This method is equivalent and reiterates the exactness
   *     of the conversion.
   */
  @Deprecated
  public static Instant ofEpochSeconds(long seconds) {
    return Instant.ofEpochSecond(seconds);
  }

  private Instants() {}

  /** Returns a {@link DiscreteDomain} for {@link java.time.Instant}. */
  public static DiscreteDomain<Instant> domain() {
    return InstantDomain.INSTANCE;
  }

  /**
   * Treats instants as one-nanosecond steps from Instant.MIN to Instant.MAX.
   */
  static final class InstantDomain extends DiscreteDomain<Instant> {

    static final InstantDomain INSTANCE = new InstantDomain();

    // there's no point having multiple instances.
    private InstantDomain() {}

    /**
     * Distance is in nanoseconds and is negative when end precedes start. Each step saturates, so
     * spans beyond about 292 years end up near Long.MAX_VALUE or Long.MIN_VALUE instead of
     * overflowing.
     */
    @Override
    public long distance(Instant start, Instant end) {
      // The Instant.MIN/MAX will define the max range that we can compute the distance of.
      long secondsDistance = LongMath.saturatedSubtract(end.getEpochSecond(),
          start.getEpochSecond());
      long secondsAsNanos = LongMath.saturatedMultiply(secondsDistance, NANOS_PER_SECOND);
      // The nano difference is in [-999_999_999, 999_999_999]. From 0.9 s to 1.1 s it is
      // 1_000_000_000 - 800_000_000 = 200_000_000.
      return LongMath.saturatedAdd(secondsAsNanos, end.getNano() - start.getNano());
    }

    @Override
    public Instant maxValue() {
      return Instant.MAX;
    }

    @Override
    public Instant minValue() {
      return Instant.MIN;
    }

    @Override
    public Instant next(Instant value) {
      // plusNanos would throw at Instant.MAX; DiscreteDomain expects null when no next value
      // exists.
      if (value.equals(maxValue())) {
        return null;
      }
      return value.plusNanos(1);
    }

    @Override
    public Instant previous(Instant value) {
      // Likewise, minusNanos would throw at Instant.MIN.
      if (value.equals(minValue())) {
        return null;
      } else {
        return value.minusNanos(1);
      }
    }

    @Override
    public String toString() {
      return "Instants.domain()";
    }
  }
}

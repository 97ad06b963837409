/*
 * Fixed-point coordinate conversion with a scale of 1e7.
 */
package unnamed;

/** Latitude and longitude between degrees and the nano-apps' degrees times 10^7 (E7). */
public final class tm {
  private static final double E7 = 1e7;

  private tm() {}

  /** Degrees of an E7 value. */
  public static double b(int e7) {
    return e7 / E7;
  }

  /** The E7 value of degrees, rounded to the nearest unit. */
  public static int e(double degrees) {
    // Rounding, not truncation: 1.23456789 degrees gives 12345678.9, stored as 12345679.
    return (int) Math.round(degrees * E7);
  }
}

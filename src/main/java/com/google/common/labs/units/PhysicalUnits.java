/*
 * Base for the quantity types: it holds an immutable value plus the UnitConversion that relates
 * its unit to a base unit, where a reading equals the base value times
 * scaleNumerator/scaleDenominator plus offsetNumerator/offsetDenominator. Subclasses route their
 * getters, comparisons and arithmetic through convert or normalizeValueOf, which expresses another
 * quantity in this object's unit so two raw values can be compared directly.
 */
package com.google.common.labs.units;

import java.io.Serializable;

/**
 * A quantity with a unit of measurement.
 */
public abstract class PhysicalUnits implements Comparable<PhysicalUnits>, Serializable {
  protected final UnitConversion conversion;
  protected final double value;

  protected PhysicalUnits(PhysicalUnits original) {
    conversion = original.getConversion();
    value = original.getValue();
  }

  /**
   * Identical conversions skip the arithmetic, so the value comes back bit for bit; the offset
   * path is taken whenever either side has a nonzero offset numerator.
   */
  protected static double convert(double value, UnitConversion from, UnitConversion to) {
    if (from.equals(to)) {
      return value;
    }
    if (from.offsetNumerator == 0 && to.offsetNumerator == 0) {
      return convertWithoutOffset(value, from, to);
    }
    return convertWithOffset(value, from, to);
  }

  /**
   * Undoes the source offset and scale, then applies the target ones: value·s_to/s_from −
   * off_from·s_to/s_from + off_to. Fahrenheit (9,5,32,1) to Celsius (1,1,0,1) gives b = 5, c = 9,
   * f0t = 160/9 and t0f = 0, so 212 becomes 1060/9 − 160/9 = 100.
   */
  private static double convertWithOffset(double value, UnitConversion from, UnitConversion to) {
    double b = (long) to.scaleNumerator * from.scaleDenominator;
    double c = (long) to.scaleDenominator * from.scaleNumerator;
    double f0t = (double) ((long) to.scaleNumerator * from.scaleDenominator * from.offsetNumerator)
    / ((long) to.scaleDenominator * from.scaleNumerator * from.offsetDenominator);
    double t0f = (double) to.offsetNumerator / to.offsetDenominator;
    return value * b / c - f0t + t0f;
  }

  /**
   * The integer factors are widened to long before multiplying. Kilometers per hour (3600,1000) to
   * meters per second (1,1) gives b = 1000 and c = 3600, so 36 becomes 10.
   */
  private static double convertWithoutOffset(double value, UnitConversion from, UnitConversion to) {
    double b = (long) to.scaleNumerator * from.scaleDenominator;
    double c = (long) to.scaleDenominator * from.scaleNumerator;
    return value * b / c;
  }

  @Override
  public int compareTo(PhysicalUnits other) {
    if (this == other) {
      return 0;
    }
    // The other quantity is first expressed in this object's unit; Double.compare orders -0.0
    // below 0.0 and NaN above every other value.
    return Double.compare(value, normalizeValueOf(other));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PhysicalUnits)) {
      return false;
    }
    PhysicalUnits that = (PhysicalUnits) o;
    // Primitive == on the converted value treats 0.0 and -0.0 as equal and makes a NaN quantity
    // equal only to the same reference.
    return value == normalizeValueOf(that);
  }

  @Override
  public int hashCode() {
    return (int) (value * 413.0) + conversion.hashCode();
  }

  protected double normalizeValueOf(PhysicalUnits otherUnits) {
    return convert(otherUnits.getValue(), otherUnits.getConversion(), conversion);
  }

  @Override public String toString() {
    return Double.toString(value);
  }

  /**
   * Creates a zero quantity in the given unit.
   */
  protected PhysicalUnits(UnitConversion conversionFactor) {
    this.conversion = conversionFactor;
    this.value = 0;
  }

  protected PhysicalUnits(UnitConversion conversionFactor, double value) {
    this.conversion = conversionFactor;
    this.value = value;
  }

  protected UnitConversion getConversion() {
    return conversion;
  }

  protected double getValue() {
    return value;
  }

  /**
   * A representation of the factor and offset needed for unit conversions.
   */
  protected static class UnitConversion implements Serializable {
    /**
     * Kept as integer fractions so factor and offset stay exact until convert turns them into
     * doubles.
     */
    final int scaleNumerator;  // i.e. multiplicative factor
    final int scaleDenominator;
    final int offsetNumerator;  // i.e. additive factor
    final int offsetDenominator;

    public UnitConversion(int scaleNumerator, int scaleDenominator) {
      this(scaleNumerator, scaleDenominator, 0, 1);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UnitConversion)) {
        return false;
      }
      UnitConversion that = (UnitConversion) o;
      return this.scaleNumerator == that.scaleNumerator
          && this.scaleDenominator == that.scaleDenominator
          && this.offsetNumerator == that.offsetNumerator
          && this.offsetDenominator == that.offsetDenominator;
    }

    public UnitConversion(int scaleNumerator, int scaleDenominator, int offsetNumerator) {
      this(scaleNumerator, scaleDenominator, offsetNumerator, 1);
    }

    public UnitConversion(int scaleNumerator, int scaleDenominator,
        int offsetNumerator, int offsetDenominator) {
      this.scaleNumerator = scaleNumerator;
      this.scaleDenominator = scaleDenominator;
      this.offsetNumerator = offsetNumerator;
      this.offsetDenominator = offsetDenominator;
    }

    @Override
    public int hashCode() {
      int result = 403 + scaleNumerator;
      result = 31 * result + scaleDenominator;
      result = 31 * result + offsetNumerator;
      result = 31 * result + offsetDenominator;
      return result;
    }
  }
}

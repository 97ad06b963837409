package com.google.common.labs.units;

import com.google.common.base.Objects;

/**
 * A length.
 */
public class Length extends PhysicalUnits {
  protected Length(UnitConversion conversionFactor, double value) {
    super(conversionFactor, value);
  }

  /**
   * The result is in this length's unit, with each argument converted into it first. With no
   * arguments the result equals this length, and a null element throws NullPointerException.
   */
  public Length add(Length... lengths) {
    double value = this.value;
    for (Length length : lengths) {
      value += normalizeValueOf(length);
    }
    return new Length(conversion, value);
  }

  public double div(Length length) {
    return getMeters() / length.getMeters();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Exact double comparison after converting other into this length's unit.
    return other instanceof Length && value == normalizeValueOf((Length) other);
  }

  public double getCentimeters() {
    return convert(value, conversion, Centimeters.CONVERSION);
  }

  public double getFeet() {
    return convert(value, conversion, Feet.CONVERSION);
  }

  public double getInches() {
    return convert(value, conversion, Inches.CONVERSION);
  }

  public double getKilometers() {
    return convert(value, conversion, Kilometers.CONVERSION);
  }

  public double getMeters() {
    return convert(value, conversion, Meters.CONVERSION);
  }

  public double getMiles() {
    return convert(value, conversion, Miles.CONVERSION);
  }

  public double getMillimeters() {
    return convert(value, conversion, Millimeters.CONVERSION);
  }

  public double getNanometers() {
    return convert(value, conversion, Nanometers.CONVERSION);
  }

  public double getYards() {
    return convert(value, conversion, Yards.CONVERSION);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getMeters() + 0.0);  // WARNING: do not remove the "+0.0"!
    // Adding 0.0 turns -0.0 into 0.0, so lengths that compare equal hash alike.
  }

  /**
   * No length unit has an offset, so the sign of the stored value is the sign in every unit.
   * Math.signum passes -0.0 and NaN through unchanged.
   */
  public double signum() {
    return Math.signum(value);
  }

  public Length sub(Length... lengths) {
    double value = this.value;
    for (Length length : lengths) {
      value -= normalizeValueOf(length);
    }
    return new Length(conversion, value);
  }

  @Override public String toString() {
    return getMeters() + "m";
  }

  /**
   * A marker class for instantiating lengths in centimeters.
   */
  public static class Centimeters extends Length {
    static final UnitConversion CONVERSION = new UnitConversion(100, 1);

    public Centimeters(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in feet.
   */
  public static class Feet extends Length {
    /**
     * A foot is 0.3048 m, so 3.048 m reads as 10 feet.
     */
    static final UnitConversion CONVERSION = new UnitConversion(10000, 3048);

    public Feet(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in inches.
   */
  public static class Inches extends Length {
    static final UnitConversion CONVERSION = new UnitConversion(10000, 254);

    public Inches(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in kilometers.
   */
  public static class Kilometers extends Length {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1000);

    public Kilometers(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in meters.
   */
  public static class Meters extends Length {
    /**
     * (1, 1) makes meters the base unit that div, hashCode and toString use. Every other
     * CONVERSION is units per meter.
     */
    static final UnitConversion CONVERSION = new UnitConversion(1, 1);

    public Meters(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in miles.
   */
  public static class Miles extends Length {
    /**
     * Miles per meter is 1000 / 1609344, so 1609.344 m converts to exactly 1 mile.
     */
    static final UnitConversion CONVERSION = new UnitConversion(1 * 1000, 1609344);

    public Miles(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in millimeters.
   */
  public static class Millimeters extends Length {
    static final UnitConversion CONVERSION = new UnitConversion(1000, 1);

    public Millimeters(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in nanometers.
   */
  public static class Nanometers extends Length {
    /**
     * One billion still fits in an int, but its products with other factors do not. convert
     * therefore multiplies in long, as miles to nanometers needs 1000000000 * 1609344.
     */
    static final UnitConversion CONVERSION = new UnitConversion(1000000000, 1);

    public Nanometers(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating lengths in yards.
   */
  public static class Yards extends Length {
    static final UnitConversion CONVERSION = new UnitConversion(10000, 9144);

    public Yards(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * Keeps this length's unit and multiplies only the stored value.
   */
  public Length scaleBy(double scale) {
    return new Length(conversion, value * scale);
  }
}

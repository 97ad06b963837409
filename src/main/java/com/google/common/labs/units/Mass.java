package com.google.common.labs.units;

import com.google.common.base.Objects;

/**
 * A mass.
 */
public class Mass extends PhysicalUnits {
  protected Mass(UnitConversion conversionFactor, double value) {
    super(conversionFactor, value);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Exact double comparison after converting other into this mass's unit.
    return other instanceof Mass && value == normalizeValueOf((Mass) other);
  }

  public double getDekagrams() {
    return convert(value, conversion, Dekagrams.CONVERSION);
  }

  public double getGrams() {
    return convert(value, conversion, Grams.CONVERSION);
  }

  public double getHectograms() {
    return convert(value, conversion, Hectograms.CONVERSION);
  }

  public double getKilograms() {
    return convert(value, conversion, Kilograms.CONVERSION);
  }

  public double getLongTons() {
    return convert(value, conversion, LongTons.CONVERSION);
  }

  public double getMetricTons() {
    return convert(value, conversion, MetricTons.CONVERSION);
  }

  public double getOunces() {
    return convert(value, conversion, Ounces.CONVERSION);
  }

  public double getPounds() {
    return convert(value, conversion, Pounds.CONVERSION);
  }

  public double getShortTons() {
    return convert(value, conversion, ShortTons.CONVERSION);
  }

  @Override
  public int hashCode() {
    // Hashed in grams, so equal masses stored in different units hash from the same number.
    return Objects.hashCode(getGrams());
  }

  @Override public String toString() {
    return getGrams() + "g";
  }

  /**
   * A marker class for instantiating masses in dekagrams.
   */
  public static class Dekagrams extends Mass {
    static final UnitConversion CONVERSION = new UnitConversion(1, 10);

    public Dekagrams(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in grams.
   */
  public static class Grams extends Mass {
    /**
     * Grams is the base unit, and each unit is grams * numerator / denominator. Kilograms (1,
     * 1000) therefore reads 2500 g as 2.5 kg.
     */
    static final UnitConversion CONVERSION = new UnitConversion(1, 1);

    public Grams(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in hectograms.
   */
  public static class Hectograms extends Mass {
    static final UnitConversion CONVERSION = new UnitConversion(1, 100);

    public Hectograms(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in kilograms.
   */
  public static class Kilograms extends Mass {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1000);

    public Kilograms(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in long tons (2240 lbs).
   */
  public static class LongTons extends Mass {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1016047);

    public LongTons(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in metric tons.
   */
  public static class MetricTons extends Mass {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1000000);

    public MetricTons(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in ounces.
   */
  public static class Ounces extends Mass {
    static final UnitConversion CONVERSION = new UnitConversion(100000, 2834952);

    public Ounces(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in pounds.
   */
  public static class Pounds extends Mass {
    /**
     * A pound is 453.59237 g, so 1000 g * 100000 / 45359237 gives about 2.2046 lb.
     */
    static final UnitConversion CONVERSION = new UnitConversion(100000, 45359237);

    public Pounds(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating masses in short tons (2000 lbs).
   */
  public static class ShortTons extends Mass {
    /**
     * Converting pounds to short tons multiplies 100 * 45359237 and 90718475 * 100000, both past
     * int range. This is why convert multiplies in long. 1 lb comes out as 1/2000 short ton.
     */
    static final UnitConversion CONVERSION = new UnitConversion(100, 90718475);

    public ShortTons(double value) {
      super(CONVERSION, value);
    }
  }
}

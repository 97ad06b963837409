/*
 * Temperature keeps a value in the unit it was built with and converts through Celsius, whose
 * conversion is the identity. Fahrenheit and Kelvin carry offsets, so every conversion involving
 * them takes the offset branch of convert. equals converts the other temperature into this one's
 * unit, while hashCode and toString use the Celsius reading.
 */
package com.google.common.labs.units;

import com.google.common.base.Objects;

/**
 * A temperature.
 */
public class Temperature extends PhysicalUnits {
  protected Temperature(UnitConversion conversionFactor, double value) {
    super(conversionFactor, value);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof Temperature && value == normalizeValueOf((Temperature) other);
  }

  public double getCelsius() {
    return convert(value, conversion, Celsius.CONVERSION);
  }

  public double getFahrenheit() {
    return convert(value, conversion, Fahrenheit.CONVERSION);
  }

  public double getKelvin() {
    return convert(value, conversion, Kelvin.CONVERSION);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getCelsius());
  }

  @Override public String toString() {
    return getCelsius() + "C";
  }

  /**
   * A marker class for instantiating temperatures in Celsius.
   */
  public static class Celsius extends Temperature {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1);

    public Celsius(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating temperatures in Fahrenheit.
   */
  public static class Fahrenheit extends Temperature {
    /**
     * Celsius to Fahrenheit gives b = 9, c = 5, f0t = 0 and t0f = 32, so 100 reads 180 + 32 = 212.
     */
    static final UnitConversion CONVERSION = new UnitConversion(9, 5, 32, 1);

    public Fahrenheit(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating temperatures in Kelvin.
   */
  public static class Kelvin extends Temperature {
    /**
     * Scale stays 1/1 and only the offset 27315/100 applies: Kelvin to Celsius gives b = c = 1,
     * f0t = 273.15 and t0f = 0, so 300 becomes 26.85.
     */
    static final UnitConversion CONVERSION = new UnitConversion(1, 1, 27315, 100);

    public Kelvin(double value) {
      super(CONVERSION, value);
    }
  }
}

/*
 * Speed keeps a value in the unit it was created with. The getters, hashCode and toString convert
 * it through the shared convert routine, and equals converts the other speed into this one's unit
 * before comparing raw values. The nested classes only choose the conversion, where a reading
 * equals meters per second times the ratio of its two integers.
 */
package com.google.common.labs.units;

import com.google.common.base.Objects;

/**
 * A speed.
 */
public class Speed extends PhysicalUnits {
  protected Speed(UnitConversion conversionFactor, double value) {
    super(conversionFactor, value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only another Speed can be equal, and its value is converted into this speed's unit before
    // the raw comparison.
    return o instanceof Speed && value == normalizeValueOf((Speed) o);
  }

  public double getKilometersPerHour() {
    return convert(value, conversion, KilometersPerHour.CONVERSION);
  }

  public double getMetersPerSecond() {
    return convert(value, conversion, MetersPerSecond.CONVERSION);
  }

  public double getMilesPerHour() {
    return convert(value, conversion, MilesPerHour.CONVERSION);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getMetersPerSecond());
  }

  @Override public String toString() {
    return getMetersPerSecond() + "m/s";
  }

  /**
   * A marker class for instantiating speeds in kilometers per hour.
   */
  public static class KilometersPerHour extends Speed {
    static final UnitConversion CONVERSION = new UnitConversion(3600, 1000);

    public KilometersPerHour(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating speeds in meters per second.
   */
  public static class MetersPerSecond extends Speed {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1);

    public MetersPerSecond(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating speeds in miles per hour.
   */
  public static class MilesPerHour extends Speed {
    /**
     * Converting miles per hour to kilometers per hour gives b = 3600·1609344 and c =
     * 1000·3600000, a factor of 1.609344, so 60 becomes about 96.56.
     */
    static final UnitConversion CONVERSION = new UnitConversion(3600000, 1609344);

    public MilesPerHour(double value) {
      super(CONVERSION, value);
    }
  }
}

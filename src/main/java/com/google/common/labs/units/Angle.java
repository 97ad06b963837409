/*
 * Angle stores a number with the unit it was given in, and each operation converts the other
 * operand into this angle's unit through the shared convert routine before doing arithmetic. add,
 * sub and scaleBy return plain Angle objects that keep the receiver's unit, while div, hashCode
 * and toString work through the radian reading; Degrees and Radians only fix the conversion.
 */
package com.google.common.labs.units;

import com.google.common.base.Objects;

/**
 * An angle.
 */
public class Angle extends PhysicalUnits {
  protected Angle(UnitConversion conversionFactor, double value) {
    super(conversionFactor, value);
  }

  public Angle add(Angle... angles) {
    double value = this.value;
    for (Angle angle : angles) {
      // Each operand is converted into this angle's unit first, so adding degrees to a radian
      // angle yields radians; with no arguments the value comes back unchanged.
      value += normalizeValueOf(angle);
    }
    return new Angle(conversion, value);
  }

  public double div(Angle angle) {
    // Both sides are read in radians so the units cancel and the result is a plain ratio; a zero
    // divisor gives infinity or NaN under IEEE rules.
    return getRadians() / angle.getRadians();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof Angle && value == normalizeValueOf((Angle) other);
  }

  public double getDegrees() {
    return convert(value, conversion, Degrees.CONVERSION);
  }

  public double getRadians() {
    return convert(value, conversion, Radians.CONVERSION);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getRadians());
  }

  public Angle sub(Angle... angles) {
    double value = this.value;
    for (Angle angle : angles) {
      value -= normalizeValueOf(angle);
    }
    return new Angle(conversion, value);
  }

  @Override public String toString() {
    return getRadians() + " radians";
  }

  /**
   * A marker class for instantiating angles in degrees.
   */
  public static class Degrees extends Angle {
    /**
     * A degree reading equals the radian value times 347162863/6059135.
     */
    static final UnitConversion CONVERSION = new UnitConversion(347162863, 6059135);

    public Degrees(double value) {
      super(CONVERSION, value);
    }
  }

  /**
   * A marker class for instantiating angles in radians.
   */
  public static class Radians extends Angle {
    static final UnitConversion CONVERSION = new UnitConversion(1, 1);

    public Radians(double value) {
      super(CONVERSION, value);
    }
  }

  public Angle scaleBy(double scale) {
    return new Angle(conversion, value * scale);
  }
}

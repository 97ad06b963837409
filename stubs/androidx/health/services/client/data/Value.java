// Stand-in for the client library's Value, written from the callers: one value of a data point in one of the
// formats 1 double, 2 long, 3 double array, 4 boolean, 5 byte array.
package androidx.health.services.client.data;

import android.os.Parcelable;
import androidx.health.services.client.proto.DataProto$Value;
import androidx.health.services.client.proto.DataProto$Value$Builder;
import com.google.protobuf.ByteString;
import com.google.common.primitives.Doubles;
import java.util.Arrays;

public final class Value extends ProtoParcelable<DataProto$Value> {
  public static final int FORMAT_DOUBLE = 1;
  public static final int FORMAT_LONG = 2;
  public static final int FORMAT_DOUBLE_ARRAY = 3;
  public static final int FORMAT_BOOLEAN = 4;
  public static final int FORMAT_BYTE_ARRAY = 5;

  public static final Parcelable.Creator<Value> CREATOR =
      newCreator(DataProto$Value::parseFrom, Value::new, Value[]::new);

  private final int format;
  private final double doubleValue;
  private final long longValue;
  private final boolean booleanValue;
  private final double[] doubleArrayValue;
  private final byte[] byteArrayValue;

  private Value(int format, double doubleValue, long longValue, boolean booleanValue, double[] doubleArrayValue, byte[] byteArrayValue) {
    this.format = format;
    this.doubleValue = doubleValue;
    this.longValue = longValue;
    this.booleanValue = booleanValue;
    this.doubleArrayValue = doubleArrayValue;
    this.byteArrayValue = byteArrayValue;
  }

  public Value(DataProto$Value proto) {
    this(proto.getFormat(), proto.getDoubleVal(), proto.getLongVal(), proto.getBoolVal(),
        Doubles.toArray(proto.getDoubleArrayValList()), proto.getByteArrayVal().toByteArray());
  }

  public static Value ofDouble(double value) {
    return new Value(FORMAT_DOUBLE, value, 0, false, new double[0], new byte[0]);
  }

  public static Value ofLong(long value) {
    return new Value(FORMAT_LONG, 0, value, false, new double[0], new byte[0]);
  }

  public static Value ofBoolean(boolean value) {
    return new Value(FORMAT_BOOLEAN, 0, 0, value, new double[0], new byte[0]);
  }

  public static Value ofDoubleArray(double... values) {
    return new Value(FORMAT_DOUBLE_ARRAY, 0, 0, false, values.clone(), new byte[0]);
  }

  public static Value ofByteArray(byte[] value) {
    return new Value(FORMAT_BYTE_ARRAY, 0, 0, false, new double[0], value.clone());
  }

  /** The sum of two values of the same format, double or long; any other pairing throws. */
  public static Value sum(Value a, Value b) {
    if (a.format != b.format) {
      throw new IllegalArgumentException("Attempted to add values of different formats: " + a.format + " and " + b.format);
    }
    switch (a.format) {
      case FORMAT_DOUBLE:
        return ofDouble(a.doubleValue + b.doubleValue);
      case FORMAT_LONG:
        return ofLong(a.longValue + b.longValue);
      default:
        throw new IllegalArgumentException("Attempted to add values of format " + a.format);
    }
  }

  /**
   * Orders two numeric values: longs as longs, otherwise both as doubles. A value of any other format
   * throws.
   */
  public static int compare(Value a, Value b) {
    if (a.isLong() && b.isLong()) {
      return Long.compare(a.longValue, b.longValue);
    }
    return Double.compare(a.asNumber(), b.asNumber());
  }

  /** Whether a numeric value is zero; a value of any other format is not. */
  public static boolean isZero(Value value) {
    if (value.isLong()) {
      return value.longValue == 0;
    }
    return value.isDouble() && value.doubleValue == 0;
  }

  private double asNumber() {
    if (isLong()) {
      return longValue;
    }
    if (isDouble()) {
      return doubleValue;
    }
    throw new IllegalArgumentException("Value of format " + format + " is not a number");
  }

  public int getFormat() {
    return format;
  }

  public boolean isDouble() {
    return format == FORMAT_DOUBLE;
  }

  public boolean isLong() {
    return format == FORMAT_LONG;
  }

  public boolean isBoolean() {
    return format == FORMAT_BOOLEAN;
  }

  public boolean isDoubleArray() {
    return format == FORMAT_DOUBLE_ARRAY;
  }

  public boolean isByteArray() {
    return format == FORMAT_BYTE_ARRAY;
  }

  public double asDouble() {
    checkFormat(FORMAT_DOUBLE);
    return doubleValue;
  }

  public long asLong() {
    checkFormat(FORMAT_LONG);
    return longValue;
  }

  public boolean asBoolean() {
    checkFormat(FORMAT_BOOLEAN);
    return booleanValue;
  }

  public double[] asDoubleArray() {
    checkFormat(FORMAT_DOUBLE_ARRAY);
    return doubleArrayValue.clone();
  }

  public byte[] asByteArray() {
    checkFormat(FORMAT_BYTE_ARRAY);
    return byteArrayValue.clone();
  }

  private void checkFormat(int expected) {
    if (format != expected) {
      throw new IllegalStateException("Value has format " + format + ", not " + expected);
    }
  }

  @Override
  public DataProto$Value getProto() {
    DataProto$Value$Builder builder = DataProto$Value.newBuilder().setFormat(format);
    switch (format) {
      case FORMAT_DOUBLE:
        builder.setDoubleVal(doubleValue);
        break;
      case FORMAT_LONG:
        builder.setLongVal(longValue);
        break;
      case FORMAT_BOOLEAN:
        builder.setBoolVal(booleanValue);
        break;
      case FORMAT_DOUBLE_ARRAY:
        builder.addAllDoubleArrayVal(Doubles.asList(doubleArrayValue));
        break;
      case FORMAT_BYTE_ARRAY:
        builder.setByteArrayVal(ByteString.copyFrom(byteArrayValue));
        break;
      default:
        break;
    }
    return builder.build();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Value)) {
      return false;
    }
    Value that = (Value) other;
    return format == that.format
        && Double.compare(doubleValue, that.doubleValue) == 0
        && longValue == that.longValue
        && booleanValue == that.booleanValue
        && Arrays.equals(doubleArrayValue, that.doubleArrayValue)
        && Arrays.equals(byteArrayValue, that.byteArrayValue);
  }

  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {format, doubleValue, longValue, booleanValue, doubleArrayValue, byteArrayValue});
  }

  @Override
  public String toString() {
    switch (format) {
      case FORMAT_DOUBLE:
        return "Value(" + doubleValue + ")";
      case FORMAT_LONG:
        return "Value(" + longValue + ")";
      case FORMAT_BOOLEAN:
        return "Value(" + booleanValue + ")";
      case FORMAT_DOUBLE_ARRAY:
        return "Value(" + Arrays.toString(doubleArrayValue) + ")";
      default:
        return "Value(" + byteArrayValue.length + " bytes)";
    }
  }
}

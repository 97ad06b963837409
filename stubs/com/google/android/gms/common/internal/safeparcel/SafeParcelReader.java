// Stand-in for the Play services class
// com.google.android.gms.common.internal.safeparcel.SafeParcelReader (no registry serves it),
// written from the project's callers; what it keeps and feeds is told in the class comment below.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stand-in for Play services' reader of "safe" parcels, written from its caller under the alias
 * unnamed.SafeParcelReader (unnamed/ParcelCreator: an object's fields are read by id until its
 * end, unknown ids skipped). It reads the format SafeParcelWriter writes (see there).
 */
public final class SafeParcelReader {
  private SafeParcelReader() {}

  public static int getFieldId(int header) {
    return header & 0xFFFF;
  }

  public static int readSize(Parcel parcel, int header) {
    if ((header >>> 16) != SafeParcelWriter.LONG_SIZE) {
      return header >>> 16;
    }
    return parcel.readInt();
  }

  /** Reads an object header; returns the position where the object ends. */
  public static int validateObjectHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (getFieldId(header) != SafeParcelWriter.OBJECT_ID) {
      throw new SafeParcelParseException(
          "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new SafeParcelParseException("Size read is invalid start=" + start + " end=" + end,
          parcel);
    }
    return end;
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  private static void checkSize(Parcel parcel, int header, int expected) {
    int size = readSize(parcel, header);
    if (size != expected) {
      throw new SafeParcelParseException(
          "Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")",
          parcel);
    }
  }

  public static int readInt(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static long readLong(Parcel parcel, int header) {
    checkSize(parcel, header, 8);
    return parcel.readLong();
  }

  /** Reads a variable-length value with {@code reader}, then moves to the field's end. */
  private interface ValueReader<T> {
    T read(Parcel parcel);
  }

  private static <T> T readValue(Parcel parcel, int header, ValueReader<T> reader) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T value = reader.read(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String createString(Parcel parcel, int header) {
    return readValue(parcel, header, Parcel::readString);
  }

  public static IBinder readIBinder(Parcel parcel, int header) {
    return readValue(parcel, header, Parcel::readStrongBinder);
  }

  public static <T extends Parcelable> T createParcelable(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readValue(parcel, header, creator::createFromParcel);
  }

  public static byte[] createByteArray(Parcel parcel, int header) {
    return readValue(parcel, header, Parcel::createByteArray);
  }

  public static byte[][] createByteArrayArray(Parcel parcel, int header) {
    return readValue(
        parcel,
        header,
        p -> {
          byte[][] arrays = new byte[p.readInt()][];
          for (int i = 0; i < arrays.length; i++) {
            arrays[i] = p.createByteArray();
          }
          return arrays;
        });
  }

  public static int[] createIntArray(Parcel parcel, int header) {
    return readValue(parcel, header, Parcel::createIntArray);
  }

  public static String[] createStringArray(Parcel parcel, int header) {
    return readValue(parcel, header, Parcel::createStringArray);
  }

  public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readValue(parcel, header, p -> p.createTypedArray(creator));
  }

  public static <T> ArrayList<T> createTypedList(
      Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readValue(parcel, header, p -> p.createTypedArrayList(creator));
  }
}

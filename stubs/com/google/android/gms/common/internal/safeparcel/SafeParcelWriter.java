// Stand-in for the Play services class
// com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (no registry serves it),
// written from the project's callers; what it keeps and feeds is told in the class comment below.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Stand-in for Play services' writer of "safe" parcels, written from the tree's callers under the
 * alias unnamed.SafeParcelWriter (com/google/android/gms/wearable/ConnectionConfiguration,
 * .../internal/DataItemAssetParcelable). SafeParcelReader reads what it writes.
 *
 * <p>Format (this stand-in's own): an object is a header field with the id {@link #OBJECT_ID} and
 * the object's size, then its fields. Each field is one int header, {@code size << 16 | id}, or
 * for a size of 0xFFFF or more (and for every variable-length field) {@code 0xFFFF << 16 | id}
 * followed by an int size, then {@code size} bytes of value. A null string is left out.
 */
public final class SafeParcelWriter {
  static final int OBJECT_ID = 0x5350;
  static final int LONG_SIZE = 0xFFFF;

  private SafeParcelWriter() {}

  private static void writeHeader(Parcel parcel, int id, int size) {
    parcel.writeInt(size << 16 | id);
  }

  /** Starts a field of unknown size; returns where its value begins, for {@link #finish}. */
  private static int begin(Parcel parcel, int id) {
    parcel.writeInt(LONG_SIZE << 16 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  private static void finish(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static int beginObjectHeader(Parcel parcel) {
    return begin(parcel, OBJECT_ID);
  }

  public static void finishObjectHeader(Parcel parcel, int start) {
    finish(parcel, start);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeString(Parcel parcel, int id, String value) {
    if (value == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeString(value);
    finish(parcel, start);
  }
}

// Stand-in for the Play services class
// com.google.android.gms.common.internal.safeparcel.SafeParcelParseException (no registry serves
// it), written from the project's callers; what it keeps and feeds is told in the class comment
// below.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Stand-in for Play services' error for a malformed safe parcel, written from its callers
 * (SafeParcelReader here, and unnamed/ParcelCreator under the alias
 * unnamed.SafeParcelParseException): the message names where in the parcel reading stopped.
 */
public class SafeParcelParseException extends RuntimeException {
  public SafeParcelParseException(String message, Parcel parcel) {
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }
}

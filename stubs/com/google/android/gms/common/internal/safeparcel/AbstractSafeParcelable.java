// Stand-in for the Play services class
// com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (no registry serves it),
// written from the project's callers; what it keeps and feeds is told in the class comment below.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for Play services' base of its "safe" parcelables (fields written with
 * SafeParcelWriter, read back with SafeParcelReader), written from the tree's classes that extend
 * it under the alias unnamed.AbstractSafeParcelable (com/google/android/gms/wearable/
 * ConnectionConfiguration, .../internal/DataItemAssetParcelable): they write their own fields.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}

// Stand-in for the Play services class com.google.android.gms.common.internal.ReflectedParcelable
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Stand-in for Play services' marker of a parcelable whose creator is found by reflection,
 * written from the tree's own Play services classes that implement it
 * (com/google/android/gms/wearable/ConnectionConfiguration, .../internal/DataItemAssetParcelable).
 */
public interface ReflectedParcelable extends Parcelable {}

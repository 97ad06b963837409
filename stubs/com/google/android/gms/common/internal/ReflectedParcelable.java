package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Stand-in for Play services' marker of a parcelable whose creator is found by reflection,
 * written from the tree's own Play services classes that implement it
 * (com/google/android/gms/wearable/ConnectionConfiguration, .../internal/DataItemAssetParcelable).
 */
public interface ReflectedParcelable extends Parcelable {}

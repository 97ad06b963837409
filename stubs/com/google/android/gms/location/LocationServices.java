// Stand-in for the Play services class com.google.android.gms.location.LocationServices
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services' location entry point, written from its caller
 * (tracker/providers/flp/FlpModule provides the fused location client from it).
 */
public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}

// Stand-in for the Play services class com.google.android.gms.location.LocationCallback
// (no registry serves it), written from the project's callers; what it keeps and feeds is
// told in the class comment below.
package com.google.android.gms.location;

/**
 * Stand-in for Play services' fused location callback, written from its implementations in
 * tracker/providers/flp/LocationDataProvider and tracker/sem/sensors/StepLevelSensor, which
 * override onLocationResult to take each batch of fixes.
 */
public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}
}

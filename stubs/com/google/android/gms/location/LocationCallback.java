package com.google.android.gms.location;

/**
 * Stand-in for Play services' fused location callback, written from its implementations in
 * tracker/providers/flp/LocationDataProvider and tracker/sem/sensors/StepLevelSensor, which
 * override onLocationResult to take each batch of fixes.
 */
public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}
}

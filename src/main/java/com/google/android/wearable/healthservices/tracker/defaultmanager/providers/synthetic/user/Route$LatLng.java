/*
 * Plain holder for one route point's latitude and longitude in degrees, filled by Gson.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

@SuppressWarnings("Unused")
final class Route$LatLng {
  public double lat, lon;

  private Route$LatLng() {}
}

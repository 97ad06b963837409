package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import java.util.List;

/**
 * Represent the data of the route, as read from JSON: the points the user needs to go through,
 * as latitude and longitude values.
 */
@SuppressWarnings("Unused")
final class Route$Data {
  public List<Route$LatLng> results;

  private Route$Data() {}
}

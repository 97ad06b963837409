/*
 * Supplies the system LocationManager from a Context through a static method; the private
 * constructor prevents instantiation.
 */
package com.google.android.wearable.healthservices.tracker.providers.location;

import android.content.Context;
import android.location.LocationManager;

/** Module for dependencies of {@link LocationDataProvider}. */
final class LocationModule {

  static LocationManager provideLocationManager(Context context) {
    return context.getSystemService(LocationManager.class);
  }

  private LocationModule() {}
}

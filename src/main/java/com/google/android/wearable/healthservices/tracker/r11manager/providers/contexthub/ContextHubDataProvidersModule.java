/*
 * Plain provider methods: LocationManager comes from the context's system services and may be
 * null, and each provideLatestLocation call makes a new SampleLocation.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.content.Context;
import android.location.LocationManager;

/** The context hub providers' bindings: the platform's LocationManager and the shared last fix. */
public final class ContextHubDataProvidersModule {
  private ContextHubDataProvidersModule() {}

  static LocationManager provideLocationManager(Context context) {
    return context.getSystemService(LocationManager.class);
  }

  /** One latest location, shared by the distance and elevation providers (scoped by the caller). */
  static SampleLocation provideLatestLocation() {
    return new SampleLocation();
  }
}

/*
 * Dagger factory that builds a new LocationModeMonitor on each get(), reading the Context and
 * LocationManager from their providers at call time. create() wraps the providers, while
 * newInstance() builds a monitor directly from objects the caller already holds.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationModeMonitor_Factory implements Factory<LocationModeMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationModeMonitor_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationModeMonitor get() {
    // Two get() calls give two monitors, each with its own listener set and registration state.
    return newInstance(contextProvider.get(), locationManagerProvider.get());
  }

  public static LocationModeMonitor_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationModeMonitor_Factory(contextProvider, locationManagerProvider);
  }

  public static LocationModeMonitor newInstance(Context context, LocationManager locationManager) {
    return new LocationModeMonitor(context, locationManager);
  }
}

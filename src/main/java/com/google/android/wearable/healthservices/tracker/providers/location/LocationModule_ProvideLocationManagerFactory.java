/*
 * Supplies a LocationManager by resolving a Context on each get and handing it to LocationModule's
 * static provider method, which asks the Context for the system service.
 */
package com.google.android.wearable.healthservices.tracker.providers.location;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    LocationManager locationManager = LocationModule.provideLocationManager(context);
    // getSystemService can return null when the service is absent; this check throws instead of
    // passing null on to dependents.
    Preconditions.checkNotNullFromProvides(locationManager);
    return locationManager;
  }
}

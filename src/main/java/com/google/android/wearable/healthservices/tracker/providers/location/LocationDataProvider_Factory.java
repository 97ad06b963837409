/*
 * Builds LocationDataProvider instances from a listener provider and a LocationManager provider;
 * get resolves both on every call and passes them to newInstance, so each call yields a new
 * object.
 */
package com.google.android.wearable.healthservices.tracker.providers.location;

import android.location.LocationManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationDataProvider_Factory implements Factory<LocationDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationDataProvider get() {
    // The listener is resolved before the LocationManager, matching the constructor's parameter
    // order.
    return newInstance(dataProviderListenerProvider.get(), locationManagerProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static LocationDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationDataProvider_Factory(dataProviderListenerProvider, locationManagerProvider);
  }

  /**
   * Direct construction from resolved values; get shares this constructor call.
   */
  public static LocationDataProvider newInstance(DataProviderListener dataProviderListener,
      LocationManager locationManager) {
    return new LocationDataProvider(dataProviderListener, locationManager);
  }
}

/*
 * Dagger factory that builds a DistanceDataProvider from six providers. create() and the
 * constructor only store them. get() resolves each one at call time and hands the results, in
 * constructor order, to newInstance, which callers holding ready values can also use directly.
 * Nothing is cached here, so every get() constructs a new DistanceDataProvider.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.location.LocationManager;

import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistanceDataProvider_Factory implements Factory<DistanceDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;
  private final Provider<ChreManager> chreManagerProvider;
  private final Provider<NanoAppManager> nanoAppManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<LocationModeMonitor> locationModeMonitorProvider;
  private final Provider<SampleLocation> latestLocationProvider;

  /**
   * Only stores the providers; none is resolved until get(), so a dependency that is not ready at
   * wiring time causes no work here.
   */
  public DistanceDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationModeMonitor> locationModeMonitorProvider,
      Provider<SampleLocation> latestLocationProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationModeMonitorProvider = locationModeMonitorProvider;
    this.latestLocationProvider = latestLocationProvider;
  }

  @Override
  public DistanceDataProvider get() {
    // Providers are resolved in parameter order, listener first and latest location last; if any
    // get() throws, no provider is built and the later providers are never asked.
    return newInstance(
        dataProviderListenerProvider.get(),
        chreManagerProvider.get(),
        nanoAppManagerProvider.get(),
        locationManagerProvider.get(),
        locationModeMonitorProvider.get(),
        latestLocationProvider.get());
  }

  public static DistanceDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationModeMonitor> locationModeMonitorProvider,
      Provider<SampleLocation> latestLocationProvider) {
    // Same as calling the constructor; unlike the stateless latest-location factory, each call
    // makes a new factory instance.
    return new DistanceDataProvider_Factory(
        dataProviderListenerProvider,
        chreManagerProvider,
        nanoAppManagerProvider,
        locationManagerProvider,
        locationModeMonitorProvider,
        latestLocationProvider);
  }

  /**
   * Builds the provider from plain instances without touching any Provider; the argument order
   * must match the DistanceDataProvider constructor.
   */
  public static DistanceDataProvider newInstance(
      DataProviderListener dataProviderListener,
      ChreManager chreManager,
      NanoAppManager nanoAppManager,
      LocationManager locationManager,
      LocationModeMonitor locationModeMonitor,
      SampleLocation latestLocation) {
    return new DistanceDataProvider(
        dataProviderListener,
        chreManager,
        nanoAppManager,
        locationManager,
        locationModeMonitor,
        latestLocation);
  }
}

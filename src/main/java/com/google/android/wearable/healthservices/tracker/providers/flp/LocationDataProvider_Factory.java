package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.location.LocationManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Builds a new LocationDataProvider on every get(); this factory shares no instance between calls.
 */
public final class LocationDataProvider_Factory implements Factory<LocationDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PhoneConnectionMonitor> phoneConnectionMonitorProvider;

  private final Provider<Clock> clockProvider;

  public LocationDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PhoneConnectionMonitor> phoneConnectionMonitorProvider,
      Provider<Clock> clockProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.phoneConnectionMonitorProvider = phoneConnectionMonitorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LocationDataProvider get() {
    // Every dependency is read from its provider on each call, in constructor order.
    return newInstance(
        dataProviderListenerProvider.get(),
        executorServiceProvider.get(),
        fusedLocationClientProvider.get(),
        locationManagerProvider.get(),
        phoneConnectionMonitorProvider.get(),
        clockProvider.get());
  }

  /**
   * Wraps the six providers without reading any of them yet.
   */
  public static LocationDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PhoneConnectionMonitor> phoneConnectionMonitorProvider,
      Provider<Clock> clockProvider) {
    return new LocationDataProvider_Factory(
        dataProviderListenerProvider,
        executorServiceProvider,
        fusedLocationClientProvider,
        locationManagerProvider,
        phoneConnectionMonitorProvider,
        clockProvider);
  }

  /**
   * Direct constructor call for callers that already hold all dependencies; argument order matches
   * the constructor.
   */
  public static LocationDataProvider newInstance(
      DataProviderListener dataProviderListener,
      ListeningScheduledExecutorService executorService,
      FusedLocationProviderClient fusedLocationClient,
      LocationManager locationManager,
      PhoneConnectionMonitor phoneConnectionMonitor,
      Clock clock) {
    return new LocationDataProvider(
        dataProviderListener,
        executorService,
        fusedLocationClient,
        locationManager,
        phoneConnectionMonitor,
        clock);
  }
}

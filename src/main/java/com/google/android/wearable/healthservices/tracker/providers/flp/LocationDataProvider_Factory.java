/*
 * Builds LocationDataProvider instances from six bha providers, one per constructor argument: the
 * listener, executor, xm client, LocationManager, PhoneConnectionMonitor and adf clock. get()
 * reads every provider again and passes the values to newInstance, so each call yields a new
 * LocationDataProvider. create and newInstance are static shortcuts for building the factory or
 * the provider directly.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.location.LocationManager;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import unnamed.adf;
import unnamed.bfl;
import unnamed.bha;
import unnamed.xm;

/**
 * The fields follow the LocationDataProvider constructor order, which get() and newInstance also
 * keep.
 */
public final class LocationDataProvider_Factory implements bfl<LocationDataProvider> {
  private final bha<DataProviderListener> dataProviderListenerProvider;

  private final bha<ListeningScheduledExecutorService> executorServiceProvider;

  private final bha<xm> fusedLocationClientProvider;

  private final bha<LocationManager> locationManagerProvider;

  private final bha<PhoneConnectionMonitor> phoneConnectionMonitorProvider;

  private final bha<adf> clockProvider;

  public LocationDataProvider_Factory(
      bha<DataProviderListener> dataProviderListenerProvider,
      bha<ListeningScheduledExecutorService> executorServiceProvider,
      bha<xm> fusedLocationClientProvider,
      bha<LocationManager> locationManagerProvider,
      bha<PhoneConnectionMonitor> phoneConnectionMonitorProvider,
      bha<adf> clockProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.phoneConnectionMonitorProvider = phoneConnectionMonitorProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Nothing is cached: two get() calls build two LocationDataProvider objects, each holding
   * whatever the six providers return at that moment.
   */
  @Override
  public LocationDataProvider get() {
    return newInstance(
        dataProviderListenerProvider.get(),
        executorServiceProvider.get(),
        fusedLocationClientProvider.get(),
        locationManagerProvider.get(),
        phoneConnectionMonitorProvider.get(),
        clockProvider.get());
  }

  /**
   * Equivalent to the public constructor; the providers are stored, not read, so nothing is
   * resolved until get().
   */
  public static LocationDataProvider_Factory create(
      bha<DataProviderListener> dataProviderListenerProvider,
      bha<ListeningScheduledExecutorService> executorServiceProvider,
      bha<xm> fusedLocationClientProvider,
      bha<LocationManager> locationManagerProvider,
      bha<PhoneConnectionMonitor> phoneConnectionMonitorProvider,
      bha<adf> clockProvider) {
    return new LocationDataProvider_Factory(
        dataProviderListenerProvider,
        executorServiceProvider,
        fusedLocationClientProvider,
        locationManagerProvider,
        phoneConnectionMonitorProvider,
        clockProvider);
  }

  /**
   * Skips the providers and forwards values the caller already holds straight to the
   * LocationDataProvider constructor, in the same order.
   */
  public static LocationDataProvider newInstance(
      DataProviderListener dataProviderListener,
      ListeningScheduledExecutorService executorService,
      xm fusedLocationClient,
      LocationManager locationManager,
      PhoneConnectionMonitor phoneConnectionMonitor,
      adf clock) {
    return new LocationDataProvider(
        dataProviderListener,
        executorService,
        fusedLocationClient,
        locationManager,
        phoneConnectionMonitor,
        clock);
  }
}

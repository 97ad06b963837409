/*
 * Supplies the elevation-floors DataProviderListener. get() resolves the profile manager and the
 * daily floors provider from stored Providers and hands them to
 * ListenerModule.provideElevationFloorsDataListener. That module method has the same body as the
 * one the floors factory uses: the manager with a daily floors provider. Construction, through
 * either the constructor or create, only stores the Providers.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideElevationFloorsDataListenerFactory
    implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  private final Provider<DerivedDataProvider> dailyFloorsDataProvider;

  public ListenerModule_ProvideElevationFloorsDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> dailyFloorsDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.dailyFloorsDataProvider = dailyFloorsDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Resolution happens on each call; nothing from an earlier get() is reused.
    return provideElevationFloorsDataListener(simpleTrackerProfileManagerProvider.get(), dailyFloorsDataProvider.get());
  }

  public static ListenerModule_ProvideElevationFloorsDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> dailyFloorsDataProvider) {
    return new ListenerModule_ProvideElevationFloorsDataListenerFactory(simpleTrackerProfileManagerProvider, dailyFloorsDataProvider);
  }

  public static DataProviderListener provideElevationFloorsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyFloorsDataProvider) {
    // Static entry point for callers that already hold both objects, bypassing the Providers.
    return ListenerModule.provideElevationFloorsDataListener(simpleTrackerProfileManager, dailyFloorsDataProvider);
  }
}

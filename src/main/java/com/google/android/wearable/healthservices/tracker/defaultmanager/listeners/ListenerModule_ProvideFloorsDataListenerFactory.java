/*
 * Produces the floors DataProviderListener. get() resolves the profile manager and the daily
 * floors provider through their Providers, then delegates through the static
 * provideFloorsDataListener to ListenerModule. The constructor and create only record the
 * Providers, so all lookup waits for get().
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideFloorsDataListenerFactory
    implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  /**
   * Carries the daily floors provider, which becomes the second entry in the module's list.
   */
  private final Provider<DerivedDataProvider> dailyFloorsDataProvider;

  public ListenerModule_ProvideFloorsDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> dailyFloorsDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.dailyFloorsDataProvider = dailyFloorsDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Java's argument order resolves the manager before the daily floors provider. Each call asks
    // the module for a separate composite.
    return provideFloorsDataListener(simpleTrackerProfileManagerProvider.get(), dailyFloorsDataProvider.get());
  }

  public static ListenerModule_ProvideFloorsDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> dailyFloorsDataProvider) {
    return new ListenerModule_ProvideFloorsDataListenerFactory(simpleTrackerProfileManagerProvider, dailyFloorsDataProvider);
  }

  public static DataProviderListener provideFloorsDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyFloorsDataProvider) {
    return ListenerModule.provideFloorsDataListener(simpleTrackerProfileManager, dailyFloorsDataProvider);
  }
}

/*
 * Produces the daily elevation gain DataProviderListener on demand. get() resolves the profile
 * manager and the daily elevation gain provider from the two stored Providers and forwards them
 * through the static provideDailyElevationGainDataListener to ListenerModule. Construction only
 * stores the Providers, so nothing is resolved until get() is called. create is a static shortcut
 * for the constructor.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideDailyElevationGainDataListenerFactory implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  /**
   * Must yield the daily elevation gain provider; its type alone does not set it apart from any
   * other DerivedDataProvider Provider.
   */
  private final Provider<DerivedDataProvider> dailyElevationGainDataProvider;

  public ListenerModule_ProvideDailyElevationGainDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> dailyElevationGainDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.dailyElevationGainDataProvider = dailyElevationGainDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Each call resolves both Providers anew and asks ListenerModule for a composite, so this
    // factory never reuses a result from an earlier call.
    return provideDailyElevationGainDataListener(simpleTrackerProfileManagerProvider.get(), dailyElevationGainDataProvider.get());
  }

  public static ListenerModule_ProvideDailyElevationGainDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> dailyElevationGainDataProvider) {
    return new ListenerModule_ProvideDailyElevationGainDataListenerFactory(simpleTrackerProfileManagerProvider, dailyElevationGainDataProvider);
  }

  public static DataProviderListener provideDailyElevationGainDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyElevationGainDataProvider) {
    return ListenerModule.provideDailyElevationGainDataListener(simpleTrackerProfileManager, dailyElevationGainDataProvider);
  }
}

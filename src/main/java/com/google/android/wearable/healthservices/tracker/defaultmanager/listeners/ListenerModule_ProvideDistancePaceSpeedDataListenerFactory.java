/*
 * Creates the distance-pace-speed DataProviderListener. On each get() call it resolves the profile
 * manager and the daily distance provider and passes them to
 * ListenerModule.provideDistancePaceSpeedDataListener. Only two Providers are held, which matches
 * the module method. Construction stores the Providers without resolving them.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideDistancePaceSpeedDataListenerFactory implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  /**
   * This is the only derived provider the factory supplies; it takes no speed or pace Provider.
   */
  private final Provider<DerivedDataProvider> dailyDistanceDataProvider;

  public ListenerModule_ProvideDistancePaceSpeedDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> dailyDistanceDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.dailyDistanceDataProvider = dailyDistanceDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Resolves both Providers on every call, so the composite is requested again each time rather
    // than kept.
    return provideDistancePaceSpeedDataListener(simpleTrackerProfileManagerProvider.get(), dailyDistanceDataProvider.get());
  }

  public static ListenerModule_ProvideDistancePaceSpeedDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> dailyDistanceDataProvider) {
    return new ListenerModule_ProvideDistancePaceSpeedDataListenerFactory(simpleTrackerProfileManagerProvider, dailyDistanceDataProvider);
  }

  public static DataProviderListener provideDistancePaceSpeedDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyDistanceDataProvider) {
    return ListenerModule.provideDistancePaceSpeedDataListener(simpleTrackerProfileManager, dailyDistanceDataProvider);
  }
}

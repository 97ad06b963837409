/*
 * Supplies the location DataProviderListener. get() resolves the profile manager, the distance
 * provider and the elevation gain provider from three stored Providers. It forwards them through
 * the static provideLocationDataListener to ListenerModule, which lists them in the same order.
 * The constructor and create only keep the Providers. Both derived Providers have the same type,
 * so swapping the second and third constructor arguments would compile and exchange their
 * positions in the composite.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideLocationDataListenerFactory
    implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  private final Provider<DerivedDataProvider> distanceDataProvider;

  private final Provider<DerivedDataProvider> elevationGainDataProvider;

  public ListenerModule_ProvideLocationDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> distanceDataProvider,
    Provider<DerivedDataProvider> elevationGainDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.distanceDataProvider = distanceDataProvider;
    this.elevationGainDataProvider = elevationGainDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // All three Providers are asked again on every call, and the module is asked for a new
    // composite each time. If a Provider throws, the call stops before the module is reached.
    return provideLocationDataListener(simpleTrackerProfileManagerProvider.get(), distanceDataProvider.get(), elevationGainDataProvider.get());
  }

  public static ListenerModule_ProvideLocationDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> distanceDataProvider,
      Provider<DerivedDataProvider> elevationGainDataProvider) {
    return new ListenerModule_ProvideLocationDataListenerFactory(simpleTrackerProfileManagerProvider, distanceDataProvider, elevationGainDataProvider);
  }

  public static DataProviderListener provideLocationDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider distanceDataProvider,
      DerivedDataProvider elevationGainDataProvider) {
    return ListenerModule.provideLocationDataListener(
        simpleTrackerProfileManager, distanceDataProvider, elevationGainDataProvider);
  }
}

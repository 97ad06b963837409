/*
 * Builds the distance DataProviderListener from four Providers. get() resolves the profile manager
 * and the speed, pace and daily distance providers, then forwards them in that order through the
 * static provideDistanceDataListener to ListenerModule. The constructor and create only store the
 * Providers. The three DerivedDataProvider Providers share one type, so constructor parameter
 * order alone decides which becomes speed, pace or daily distance.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideDistanceDataListenerFactory
    implements Factory<DataProviderListener> {
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  /**
   * Takes constructor position two; whatever this Provider yields lands second in the module's
   * list.
   */
  private final Provider<DerivedDataProvider> speedDataProvider;

  private final Provider<DerivedDataProvider> paceDataProvider;

  private final Provider<DerivedDataProvider> dailyDistanceDataProvider;

  public ListenerModule_ProvideDistanceDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> speedDataProvider,
    Provider<DerivedDataProvider> paceDataProvider,
    Provider<DerivedDataProvider> dailyDistanceDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.speedDataProvider = speedDataProvider;
    this.paceDataProvider = paceDataProvider;
    this.dailyDistanceDataProvider = dailyDistanceDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Arguments are resolved left to right: manager, speed, pace, then daily distance. If any
    // Provider throws, the later ones are not resolved and no listener is built.
    return provideDistanceDataListener(simpleTrackerProfileManagerProvider.get(), speedDataProvider.get(), paceDataProvider.get(), dailyDistanceDataProvider.get());
  }

  public static ListenerModule_ProvideDistanceDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> speedDataProvider,
      Provider<DerivedDataProvider> paceDataProvider,
      Provider<DerivedDataProvider> dailyDistanceDataProvider) {
    return new ListenerModule_ProvideDistanceDataListenerFactory(simpleTrackerProfileManagerProvider, speedDataProvider, paceDataProvider, dailyDistanceDataProvider);
  }

  public static DataProviderListener provideDistanceDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider speedDataProvider,
      DerivedDataProvider paceDataProvider,
      DerivedDataProvider dailyDistanceDataProvider) {
    // Gives callers that already hold all four objects a direct path; it only delegates to the
    // module.
    return ListenerModule.provideDistanceDataListener(
        simpleTrackerProfileManager, speedDataProvider, paceDataProvider, dailyDistanceDataProvider);
  }
}

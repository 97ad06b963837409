/*
 * Supplies the calories DataProviderListener. On each get() call it resolves the profile manager
 * and the daily calories provider from their Providers and passes them to
 * ListenerModule.provideCaloriesDataListener. The static create method and the public constructor
 * build the same kind of instance. The static provide method lets a caller that already holds both
 * objects skip the Providers.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.listeners;

import com.google.android.wearable.healthservices.tracker.defaultmanager.SimpleTrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.derived.DerivedDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerModule_ProvideCaloriesDataListenerFactory
    implements Factory<DataProviderListener> {
  /**
   * Stored unresolved, so the manager is looked up only when get() runs, not at construction.
   */
  private final Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider;

  private final Provider<DerivedDataProvider> dailyCaloriesDataProvider;

  public ListenerModule_ProvideCaloriesDataListenerFactory(
    Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
    Provider<DerivedDataProvider> dailyCaloriesDataProvider) {
    this.simpleTrackerProfileManagerProvider = simpleTrackerProfileManagerProvider;
    this.dailyCaloriesDataProvider = dailyCaloriesDataProvider;
  }

  @Override
  public DataProviderListener get() {
    // Nothing is cached here. Every call resolves both Providers again, manager first by Java's
    // left-to-right argument order, and calls the module's builder again.
    return provideCaloriesDataListener(simpleTrackerProfileManagerProvider.get(), dailyCaloriesDataProvider.get());
  }

  public static ListenerModule_ProvideCaloriesDataListenerFactory create(
      Provider<SimpleTrackerProfileManager> simpleTrackerProfileManagerProvider,
      Provider<DerivedDataProvider> dailyCaloriesDataProvider) {
    return new ListenerModule_ProvideCaloriesDataListenerFactory(simpleTrackerProfileManagerProvider, dailyCaloriesDataProvider);
  }

  public static DataProviderListener provideCaloriesDataListener(
      SimpleTrackerProfileManager simpleTrackerProfileManager,
      DerivedDataProvider dailyCaloriesDataProvider) {
    return ListenerModule.provideCaloriesDataListener(simpleTrackerProfileManager, dailyCaloriesDataProvider);
  }
}

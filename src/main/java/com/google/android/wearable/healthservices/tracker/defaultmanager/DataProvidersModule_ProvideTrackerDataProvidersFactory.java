/*
 * Implements a dagger Factory for the tracker's data providers. Each get() reads the injected
 * provider set and the provider switch from their Provider objects, then passes both through the
 * static provideTrackerDataProviders, which calls the module method and fails if it returns null.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import dagger.internal.Preconditions;

public final class DataProvidersModule_ProvideTrackerDataProvidersFactory implements dagger.internal.Factory<java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider>> {
  /**
   * Each get() reads the set from this Provider again, so it is never kept in this object.
   */
  private final javax.inject.Provider<java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider>> dataProvidersProvider;

  private final javax.inject.Provider<com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch> providerSwitchProvider;

  @Override
  public java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider> get() {
    // Each call does the full filtering again and builds a new set; nothing is cached between
    // calls.
    return provideTrackerDataProviders(dataProvidersProvider.get(), providerSwitchProvider.get());
  }

  public DataProvidersModule_ProvideTrackerDataProvidersFactory(
      javax.inject.Provider<java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider>> dataProvidersProvider,
      javax.inject.Provider<com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch> providerSwitchProvider) {
    this.dataProvidersProvider = dataProvidersProvider;
    this.providerSwitchProvider = providerSwitchProvider;
  }

  /**
   * Static factory that only wraps the constructor and adds no checks of its own.
   */
  public static DataProvidersModule_ProvideTrackerDataProvidersFactory create(
      javax.inject.Provider<java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider>> dataProvidersProvider,
      javax.inject.Provider<com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch> providerSwitchProvider) {
    return new DataProvidersModule_ProvideTrackerDataProvidersFactory(dataProvidersProvider, providerSwitchProvider);
  }

  /**
   * Delegates to {@link DataProvidersModule#provideTrackerDataProviders} and rejects a null
   * result.
   */
  public static java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider> provideTrackerDataProviders(
      java.util.Set<com.google.android.wearable.healthservices.tracker.providers.DataProvider> dataProviders,
      com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch providerSwitch) {
    return Preconditions.checkNotNullFromProvides(DataProvidersModule.provideTrackerDataProviders(dataProviders, providerSwitch));
  }
}

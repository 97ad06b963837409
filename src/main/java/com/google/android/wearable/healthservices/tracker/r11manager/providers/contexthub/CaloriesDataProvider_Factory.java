/*
 * Builds CaloriesDataProvider instances for Dagger. The constructor or create() stores five
 * Providers, and each get() call resolves all of them and hands the values to newInstance, which
 * calls the CaloriesDataProvider constructor. No instance is cached here, so whether repeated
 * get() calls share dependencies depends only on the Providers supplied. newInstance takes the two
 * nano-app managers as Object and casts them back to their types, so an argument of the wrong type
 * throws ClassCastException at that point.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaloriesDataProvider_Factory implements Factory<CaloriesDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  private final Provider<ProfileStorage> profileProvider;

  private final Provider<Clock> clockProvider;

  public CaloriesDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<ProfileStorage> profileProvider,
      Provider<Clock> clockProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.fitbitNanoAppManagerProvider = fitbitNanoAppManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
    this.profileProvider = profileProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CaloriesDataProvider get() {
    // The five Providers are resolved in the same order as the constructor parameters of
    // CaloriesDataProvider, and each call yields a new provider object.
    return newInstance(
        dataProviderListenerProvider.get(),
        fitbitNanoAppManagerProvider.get(),
        nanoAppManagerProvider.get(),
        profileProvider.get(),
        clockProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order; it only wraps the five
   * Providers and resolves none of them.
   */
  public static CaloriesDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<ProfileStorage> profileProvider,
      Provider<Clock> clockProvider) {
    return new CaloriesDataProvider_Factory(
        dataProviderListenerProvider,
        fitbitNanoAppManagerProvider,
        nanoAppManagerProvider,
        profileProvider,
        clockProvider);
  }

  /**
   * Builds a provider directly from values that are already resolved, without going through any
   * Provider.
   */
  public static CaloriesDataProvider newInstance(
      DataProviderListener dataProviderListener,
      Object fitbitNanoAppManager,
      Object nanoAppManager,
      ProfileStorage profile,
      Clock clock) {
    return new CaloriesDataProvider(
        dataProviderListener,
        (FitbitNanoAppManager) fitbitNanoAppManager,
        (NanoAppManager) nanoAppManager,
        profile,
        clock);
  }
}

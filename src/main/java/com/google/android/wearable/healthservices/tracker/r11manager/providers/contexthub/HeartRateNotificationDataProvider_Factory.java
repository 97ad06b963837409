/*
 * Dagger factory that builds HeartRateNotificationDataProvider from four injected providers.
 * create only stores the providers. Each get() call asks every provider for a value and passes the
 * values to newInstance, which calls the constructor directly. newInstance takes the two nano-app
 * managers as Object and casts them back, so any other type fails at runtime with
 * ClassCastException.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeartRateNotificationDataProvider_Factory implements Factory<HeartRateNotificationDataProvider> {
  private final Provider<DataProviderListener> dataProviderListenerProvider;

  private final Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  private final Provider<ProfileStorage> profileProvider;

  public HeartRateNotificationDataProvider_Factory(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider, Provider<ProfileStorage> profileProvider) {
    this.dataProviderListenerProvider = dataProviderListenerProvider;
    this.fitbitNanoAppManagerProvider = fitbitNanoAppManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public HeartRateNotificationDataProvider get() {
    // Each call builds a new provider instance, and its constructor joins the context-hub
    // manager's callback list, so repeated get() calls leave several registered instances.
    return newInstance(dataProviderListenerProvider.get(), fitbitNanoAppManagerProvider.get(), nanoAppManagerProvider.get(), profileProvider.get());
  }

  public static HeartRateNotificationDataProvider_Factory create(
      Provider<DataProviderListener> dataProviderListenerProvider,
      Provider<FitbitNanoAppManager> fitbitNanoAppManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider, Provider<ProfileStorage> profileProvider) {
    return new HeartRateNotificationDataProvider_Factory(dataProviderListenerProvider, fitbitNanoAppManagerProvider, nanoAppManagerProvider, profileProvider);
  }

  /**
   * Static entry point that needs no factory instance; the arguments are used as given, with no
   * null checks here.
   */
  public static HeartRateNotificationDataProvider newInstance(
      DataProviderListener dataProviderListener, Object fitbitNanoAppManager,
      Object nanoAppManager, ProfileStorage profile) {
    return new HeartRateNotificationDataProvider(dataProviderListener, (FitbitNanoAppManager) fitbitNanoAppManager, (NanoAppManager) nanoAppManager, profile);
  }
}

/*
 * Builds HeartRateConfigurationDataProvider instances through Dagger's Factory interface. The four
 * providers given to create or to the constructor are stored, and each get() pulls a value from
 * every one of them and passes the results to newInstance. Nothing is cached, so every get()
 * builds a new provider object.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.profile.ProfileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.android.wearable.healthservices.common.time.Clock;

public final class HeartRateConfigurationDataProvider_Factory implements Factory<HeartRateConfigurationDataProvider> {
  private final Provider<ChreManager> chreManagerProvider;

  private final Provider<NanoAppManager> nanoAppManagerProvider;

  private final Provider<ProfileStorage> profileProvider;

  private final Provider<Clock> clockProvider;

  public HeartRateConfigurationDataProvider_Factory(
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<ProfileStorage> profileProvider,
      Provider<Clock> clockProvider) {
    this.chreManagerProvider = chreManagerProvider;
    this.nanoAppManagerProvider = nanoAppManagerProvider;
    this.profileProvider = profileProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HeartRateConfigurationDataProvider get() {
    // The providers are queried in constructor-argument order on every call.
    return newInstance(chreManagerProvider.get(), nanoAppManagerProvider.get(), profileProvider.get(), clockProvider.get());
  }

  public static HeartRateConfigurationDataProvider_Factory create(
      Provider<ChreManager> chreManagerProvider,
      Provider<NanoAppManager> nanoAppManagerProvider,
      Provider<ProfileStorage> profileProvider,
      Provider<Clock> clockProvider) {
    return new HeartRateConfigurationDataProvider_Factory(chreManagerProvider, nanoAppManagerProvider, profileProvider, clockProvider);
  }

  /**
   * nanoAppManager arrives as Object and is cast, so passing anything other than a NanoAppManager
   * throws ClassCastException here.
   */
  public static HeartRateConfigurationDataProvider newInstance(ChreManager chreManager,
      Object nanoAppManager, ProfileStorage profile, Clock clock) {
    return new HeartRateConfigurationDataProvider(chreManager, (NanoAppManager) nanoAppManager, profile, clock);
  }
}

/*
 * Dagger factory with no dependencies: each get() calls the module's static provideLatestLocation
 * afresh. The factory keeps no state, so create() always hands back one shared instance.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import dagger.internal.Factory;

public final class ContextHubDataProvidersModule_ProvideLatestLocationFactory
    implements Factory<SampleLocation> {
  private static final ContextHubDataProvidersModule_ProvideLatestLocationFactory INSTANCE =
      new ContextHubDataProvidersModule_ProvideLatestLocationFactory();

  @Override
  public SampleLocation get() {
    return ContextHubDataProvidersModule.provideLatestLocation();
  }

  public static ContextHubDataProvidersModule_ProvideLatestLocationFactory create() {
    return INSTANCE;
  }
}

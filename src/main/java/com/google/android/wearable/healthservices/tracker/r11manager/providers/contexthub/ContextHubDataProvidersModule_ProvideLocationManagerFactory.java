/*
 * Dagger factory for a LocationManager: it keeps a Context provider and, on each get(), resolves
 * the Context and passes it to the module's static provideLocationManager.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHubDataProvidersModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public ContextHubDataProvidersModule_ProvideLocationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context is fetched at each get(), not when the factory is built, so wiring the factory
    // never touches the Context provider.
    return ContextHubDataProvidersModule.provideLocationManager(contextProvider.get());
  }

  public static ContextHubDataProvidersModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new ContextHubDataProvidersModule_ProvideLocationManagerFactory(contextProvider);
  }
}

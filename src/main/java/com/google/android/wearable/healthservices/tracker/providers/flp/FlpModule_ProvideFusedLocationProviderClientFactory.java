/*
 * Dagger factory for a FusedLocationProviderClient: get() pulls a Context from contextProvider on
 * every call and passes it to FlpModule, so the client is looked up again on each call and not
 * cached in the factory.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class FlpModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public FlpModule_ProvideFusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static FlpModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new FlpModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  /**
   * Static path that skips the Provider and calls FlpModule directly with a Context the caller
   * already holds.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    return FlpModule.provideFusedLocationProviderClient(context);
  }
}

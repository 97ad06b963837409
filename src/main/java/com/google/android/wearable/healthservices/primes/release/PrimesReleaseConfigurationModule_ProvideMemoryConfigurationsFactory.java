/*
 * Adapts PrimesReleaseConfigurationModule.provideMemoryConfigurations to the Factory interface.
 * Each get call asks the stored provider for a Context and builds a fresh MemoryConfigurations, so
 * nothing is cached here and the enabled flag is re-evaluated per call.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import dagger.internal.Factory;
import unnamed.MemoryConfigurations;
import javax.inject.Provider;

public final class PrimesReleaseConfigurationModule_ProvideMemoryConfigurationsFactory implements Factory<MemoryConfigurations> {
  private final Provider<Context> contextProvider;

  public PrimesReleaseConfigurationModule_ProvideMemoryConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryConfigurations get() {
    return provideMemoryConfigurations(contextProvider.get());
  }

  public static PrimesReleaseConfigurationModule_ProvideMemoryConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesReleaseConfigurationModule_ProvideMemoryConfigurationsFactory(contextProvider);
  }

  /**
   * Static entry point that calls the module directly, for callers that already hold a Context.
   */
  public static MemoryConfigurations provideMemoryConfigurations(Context context) {
    return PrimesReleaseConfigurationModule.provideMemoryConfigurations(context);
  }
}

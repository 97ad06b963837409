/*
 * Adapts PrimesReleaseConfigurationModule.providesCrashConfigurations to the Factory interface.
 * Each get call fetches a Context from the stored provider and builds a fresh CrashConfigurations,
 * so no result is cached and the enabled flag is recomputed per call.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import unnamed.CrashConfigurations;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimesReleaseConfigurationModule_ProvidesCrashConfigurationsFactory implements Factory<CrashConfigurations> {
  private final Provider<Context> contextProvider;

  public PrimesReleaseConfigurationModule_ProvidesCrashConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashConfigurations get() {
    return providesCrashConfigurations(contextProvider.get());
  }

  public static PrimesReleaseConfigurationModule_ProvidesCrashConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesReleaseConfigurationModule_ProvidesCrashConfigurationsFactory(contextProvider);
  }

  /**
   * Static shortcut that calls the module method directly with a Context supplied by the caller.
   */
  public static CrashConfigurations providesCrashConfigurations(Context context) {
    return PrimesReleaseConfigurationModule.providesCrashConfigurations(context);
  }
}

/*
 * Adapts PrimesReleaseConfigurationModule.providesBatteryConfigurations to the Factory interface.
 * Every get call pulls a Context from the stored provider and builds a new BatteryConfigurations,
 * so this factory caches nothing and the test-device check runs again each time.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import unnamed.BatteryConfigurations;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimesReleaseConfigurationModule_ProvidesBatteryConfigurationsFactory implements Factory<BatteryConfigurations> {
  private final Provider<Context> contextProvider;

  public PrimesReleaseConfigurationModule_ProvidesBatteryConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryConfigurations get() {
    return providesBatteryConfigurations(contextProvider.get());
  }

  public static PrimesReleaseConfigurationModule_ProvidesBatteryConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesReleaseConfigurationModule_ProvidesBatteryConfigurationsFactory(contextProvider);
  }

  /**
   * Static path to the module method that skips the provider when a Context is already at hand.
   */
  public static BatteryConfigurations providesBatteryConfigurations(Context context) {
    return PrimesReleaseConfigurationModule.providesBatteryConfigurations(context);
  }
}

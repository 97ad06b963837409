/*
 * Adapts PrimesReleaseConfigurationModule.providesNetworkConfigurations to the Factory interface.
 * Each get call still fetches a Context from the provider, although the module method ignores it
 * and always builds a network configuration from builder defaults, so results do not vary by
 * device.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import dagger.internal.Factory;
import unnamed.NetworkConfigurations;
import javax.inject.Provider;

public final class PrimesReleaseConfigurationModule_ProvidesNetworkConfigurationsFactory implements Factory<NetworkConfigurations> {
  private final Provider<Context> contextProvider;

  public PrimesReleaseConfigurationModule_ProvidesNetworkConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConfigurations get() {
    return providesNetworkConfigurations(contextProvider.get());
  }

  public static PrimesReleaseConfigurationModule_ProvidesNetworkConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesReleaseConfigurationModule_ProvidesNetworkConfigurationsFactory(contextProvider);
  }

  /**
   * Static shortcut that calls the module method directly; the context argument has no effect on
   * the result.
   */
  public static NetworkConfigurations providesNetworkConfigurations(Context context) {
    return PrimesReleaseConfigurationModule.providesNetworkConfigurations(context);
  }
}

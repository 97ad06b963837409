/*
 * Adapts PrimesReleaseConfigurationModule.providesTimerConfigurations to the Factory interface.
 * Each get call fetches a Context from the stored provider and builds a fresh TimerConfigurations,
 * so nothing is cached and the enabled flag is re-evaluated on every call.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.TimerConfigurations;

public final class PrimesReleaseConfigurationModule_ProvidesTimerConfigurationsFactory implements Factory<TimerConfigurations> {
  private final Provider<Context> contextProvider;

  public PrimesReleaseConfigurationModule_ProvidesTimerConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerConfigurations get() {
    return providesTimerConfigurations(contextProvider.get());
  }

  public static PrimesReleaseConfigurationModule_ProvidesTimerConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesReleaseConfigurationModule_ProvidesTimerConfigurationsFactory(contextProvider);
  }

  /**
   * Static shortcut that calls the module method directly when the caller already has a Context.
   */
  public static TimerConfigurations providesTimerConfigurations(Context context) {
    return PrimesReleaseConfigurationModule.providesTimerConfigurations(context);
  }
}

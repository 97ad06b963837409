/*
 * Adapts PrimesReleaseConfigurationModule.providesPackageConfigurations to the Factory interface.
 * Every get call obtains a Context from the stored provider and builds a new
 * PackageConfigurations, so this factory holds no result and the test-device check runs again each
 * time.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import dagger.internal.Factory;
import unnamed.PackageConfigurations;
import javax.inject.Provider;

public final class PrimesReleaseConfigurationModule_ProvidesPackageConfigurationsFactory implements Factory<PackageConfigurations> {
  private final Provider<Context> contextProvider;

  public PrimesReleaseConfigurationModule_ProvidesPackageConfigurationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageConfigurations get() {
    return providesPackageConfigurations(contextProvider.get());
  }

  public static PrimesReleaseConfigurationModule_ProvidesPackageConfigurationsFactory create(
      Provider<Context> contextProvider) {
    return new PrimesReleaseConfigurationModule_ProvidesPackageConfigurationsFactory(contextProvider);
  }

  /**
   * Static shortcut that calls the module method directly with a Context the caller already holds.
   */
  public static PackageConfigurations providesPackageConfigurations(Context context) {
    return PrimesReleaseConfigurationModule.providesPackageConfigurations(context);
  }
}

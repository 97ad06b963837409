/*
 * Filters the injected set of data providers down to those that run on the platform chosen by the
 * provider switch, and rejects any set that contains a fake-source provider.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager;

import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.Source;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;

import java.util.Set;

final class DataProvidersModule {

  private DataProvidersModule() {}

  /**
   * Checks that no data providers with {@link Source#FAKE} are included and returns the providers
   * supported on the current {@link Platform}.
   */
  static Set<DataProvider> provideTrackerDataProviders(
      Set<DataProvider> dataProviders, ProviderSwitch providerSwitch) {
      // Fails with IllegalArgumentException as soon as any provider reports Source.FAKE, before
      // any filtering is done.
      Preconditions.checkArgument(dataProviders.stream()
              .noneMatch(provider -> provider.source().equals(Source.FAKE)),
              "Must not include fake data providers without being in a test");

      // The platform is read once, and each provider is kept only if its supported platforms
      // include it; the result is an immutable set.
      Platform providerPlatform = providerSwitch.getProviderPlatform();
      return dataProviders.stream()
              .filter(dataProvider -> dataProvider.getPlatformsSupported().contains(providerPlatform))
              .collect(ImmutableSet.toImmutableSet());
  }
}

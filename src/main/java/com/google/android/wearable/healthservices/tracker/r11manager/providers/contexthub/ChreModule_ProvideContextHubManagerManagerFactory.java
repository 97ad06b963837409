/*
 * A Dagger Factory for the optional ContextHubManager. get() reads a Context and a ProviderSwitch
 * from their providers and calls ChreModule.provideContextHubManagerManager, so the platform check
 * runs again on each call. The result may be empty, and consumers must handle an absent manager.
 * create only wraps the two providers.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.content.Context;
import android.hardware.location.ContextHubManager;

import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;

import java.util.Optional;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChreModule_ProvideContextHubManagerManagerFactory
    implements Factory<Optional<ContextHubManager>> {
  private final Provider<Context> contextProvider;
  private final Provider<ProviderSwitch> providerSwitchProvider;

  public ChreModule_ProvideContextHubManagerManagerFactory(
      Provider<Context> contextProvider, Provider<ProviderSwitch> providerSwitchProvider) {
    this.contextProvider = contextProvider;
    this.providerSwitchProvider = providerSwitchProvider;
  }

  @Override
  public Optional<ContextHubManager> get() {
    return ChreModule.provideContextHubManagerManager(
        contextProvider.get(), providerSwitchProvider.get());
  }

  public static ChreModule_ProvideContextHubManagerManagerFactory create(
      Provider<Context> contextProvider, Provider<ProviderSwitch> providerSwitchProvider) {
    return new ChreModule_ProvideContextHubManagerManagerFactory(
        contextProvider, providerSwitchProvider);
  }
}

/*
 * Fills the three injected fields of ProviderSwitchReceiver from Dagger providers. injectMembers
 * asks each provider once per call, in a fixed order: application stopper, provider switch, dev
 * options. It then hands each value to a static setter. The static setters can also be called
 * directly, for example to set one field on its own.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import com.google.android.wearable.healthservices.dev.DevOptions;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProviderSwitchReceiver_MembersInjector implements MembersInjector<ProviderSwitchReceiver> {
  // The providers are kept, not their values, so each injectMembers call obtains fresh results
  // from get().
  private final Provider<ApplicationStopper> applicationStopperProvider;

  private final Provider<ProviderSwitch> providerSwitchProvider;

  private final Provider<DevOptions> devOptionsProvider;

  public ProviderSwitchReceiver_MembersInjector(
      Provider<ApplicationStopper> applicationStopperProvider,
      Provider<ProviderSwitch> providerSwitchProvider, Provider<DevOptions> devOptionsProvider) {
    this.applicationStopperProvider = applicationStopperProvider;
    this.providerSwitchProvider = providerSwitchProvider;
    this.devOptionsProvider = devOptionsProvider;
  }

  public static MembersInjector<ProviderSwitchReceiver> create(
      Provider<ApplicationStopper> applicationStopperProvider,
      Provider<ProviderSwitch> providerSwitchProvider, Provider<DevOptions> devOptionsProvider) {
    return new ProviderSwitchReceiver_MembersInjector(applicationStopperProvider, providerSwitchProvider, devOptionsProvider);
  }

  @Override
  public void injectMembers(ProviderSwitchReceiver instance) {
    // Any scoping is decided by the providers themselves. Without scoping, every injected receiver
    // gets its own instances.
    injectApplicationStopper(instance, applicationStopperProvider.get());
    injectProviderSwitch(instance, providerSwitchProvider.get());
    injectDevOptions(instance, devOptionsProvider.get());
  }

  // This setter takes Object and casts it. A value of any other type fails with ClassCastException
  // at this assignment, not at compile time.
  public static void injectApplicationStopper(ProviderSwitchReceiver instance,
      Object applicationStopper) {
    instance.applicationStopper = (ApplicationStopper) applicationStopper;
  }

  public static void injectProviderSwitch(ProviderSwitchReceiver instance,
      ProviderSwitch providerSwitch) {
    instance.providerSwitch = providerSwitch;
  }

  public static void injectDevOptions(ProviderSwitchReceiver instance, DevOptions devOptions) {
    instance.devOptions = devOptions;
  }
}

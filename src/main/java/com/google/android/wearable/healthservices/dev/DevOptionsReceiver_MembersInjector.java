/*
 * Fills the devOptions field of a DevOptionsReceiver from a Dagger provider. injectMembers asks
 * the provider for a value on each call. The static injectDevOptions sets the field directly,
 * which works because the field is package-private and this class is in the same package.
 */
package com.google.android.wearable.healthservices.dev;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DevOptionsReceiver_MembersInjector implements MembersInjector<DevOptionsReceiver> {
  private final Provider<DevOptions> devOptionsProvider;

  public DevOptionsReceiver_MembersInjector(Provider<DevOptions> devOptionsProvider) {
    this.devOptionsProvider = devOptionsProvider;
  }

  public static MembersInjector<DevOptionsReceiver> create(
      Provider<DevOptions> devOptionsProvider) {
    return new DevOptionsReceiver_MembersInjector(devOptionsProvider);
  }

  public void injectMembers(DevOptionsReceiver instance) {
    injectDevOptions(instance, devOptionsProvider.get());
  }

  public static void injectDevOptions(DevOptionsReceiver instance, DevOptions devOptions) {
    instance.devOptions = devOptions;
  }
}

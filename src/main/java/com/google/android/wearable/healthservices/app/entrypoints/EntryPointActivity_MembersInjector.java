/*
 * Sets EntryPointActivity's appLauncher field from a provider when members are injected.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EntryPointActivity_MembersInjector implements MembersInjector<EntryPointActivity> {
  private final Provider<AppLauncher> appLauncherProvider;

  public EntryPointActivity_MembersInjector(Provider<AppLauncher> appLauncherProvider) {
    this.appLauncherProvider = appLauncherProvider;
  }

  public static MembersInjector<EntryPointActivity> create(
      Provider<AppLauncher> appLauncherProvider) {
    return new EntryPointActivity_MembersInjector(appLauncherProvider);
  }

  @Override
  public void injectMembers(EntryPointActivity instance) {
    // Asks the provider for a launcher on each call; whether that is a new or a shared instance
    // depends on the provider.
    injectAppLauncher(instance, appLauncherProvider.get());
  }

  public static void injectAppLauncher(EntryPointActivity instance, AppLauncher appLauncher) {
    // Writes the package-private field directly, which works because this class is in the same
    // package.
    instance.appLauncher = appLauncher;
  }
}

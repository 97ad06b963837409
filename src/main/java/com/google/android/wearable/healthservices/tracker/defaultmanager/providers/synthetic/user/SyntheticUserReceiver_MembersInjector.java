/*
 * Fills a SyntheticUserReceiver's syntheticUser and devOptions fields from two providers.
 * injectMembers asks each provider for a value on every call and hands it to the matching static
 * setter, which assigns the receiver's field directly. The fields must therefore be reachable from
 * this package.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import com.google.android.wearable.healthservices.dev.DevOptions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyntheticUserReceiver_MembersInjector implements MembersInjector<SyntheticUserReceiver> {
  private final Provider<SyntheticUser> syntheticUserProvider;

  private final Provider<DevOptions> devOptionsProvider;

  public SyntheticUserReceiver_MembersInjector(Provider<SyntheticUser> syntheticUserProvider,
      Provider<DevOptions> devOptionsProvider) {
    this.syntheticUserProvider = syntheticUserProvider;
    this.devOptionsProvider = devOptionsProvider;
  }

  public static MembersInjector<SyntheticUserReceiver> create(
      Provider<SyntheticUser> syntheticUserProvider, Provider<DevOptions> devOptionsProvider) {
    // Static equivalent of the constructor; it only stores the providers, so nothing is fetched
    // until injectMembers runs.
    return new SyntheticUserReceiver_MembersInjector(syntheticUserProvider, devOptionsProvider);
  }

  @Override
  public void injectMembers(SyntheticUserReceiver instance) {
    // The synthetic user is set before the dev options, and each call asks the providers again, so
    // whether receivers share instances depends on each provider.
    injectSyntheticUser(instance, syntheticUserProvider.get());
    injectDevOptions(instance, devOptionsProvider.get());
  }

  public static void injectSyntheticUser(
      SyntheticUserReceiver instance, SyntheticUser syntheticUser) {
    instance.syntheticUser = syntheticUser;
  }

  public static void injectDevOptions(SyntheticUserReceiver instance, DevOptions devOptions) {
    instance.devOptions = devOptions;
  }
}

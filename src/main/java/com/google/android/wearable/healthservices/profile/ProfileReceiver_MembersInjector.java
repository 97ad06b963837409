/*
 * Fills the profile field of an existing ProfileReceiver: injectMembers takes a Profile from its
 * provider and passes it to the static injectProfile, which assigns the field.
 */
package com.google.android.wearable.healthservices.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileReceiver_MembersInjector implements MembersInjector<ProfileReceiver>
{

  private final Provider<Profile> profileProvider;

  public ProfileReceiver_MembersInjector(Provider<Profile> profileProvider)
  {
    this.profileProvider = profileProvider;
  }

  @Override
  public void injectMembers(ProfileReceiver instance) {
    injectProfile(instance, profileProvider.get());
  }

  public static void injectProfile(ProfileReceiver instance, Profile profile) {
    // The field is assigned directly, so ProfileReceiver.profile must be visible within this
    // package.
    instance.profile = profile;
  }

  public static MembersInjector<ProfileReceiver> create(Provider<Profile> profileProvider) {
    return new ProfileReceiver_MembersInjector(profileProvider);
  }
}

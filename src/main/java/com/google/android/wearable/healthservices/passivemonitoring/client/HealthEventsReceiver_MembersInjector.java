/*
 * Dagger members injector for HealthEventsReceiver. It sets profile, then tracker, asking each
 * provider again on every injectMembers call. The static inject methods assign the package-visible
 * fields directly.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import com.google.android.wearable.healthservices.profile.Profile;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HealthEventsReceiver_MembersInjector implements MembersInjector<HealthEventsReceiver> {
  private final Provider<Profile> profileProvider;

  private final Provider<Tracker> trackerProvider;

  @Override
  public void injectMembers(HealthEventsReceiver instance) {
    // Profile is set first; a provider that throws here leaves tracker unset too.
    injectProfile(instance, profileProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public HealthEventsReceiver_MembersInjector(
      Provider<Profile> profileProvider, Provider<Tracker> trackerProvider) {
    this.profileProvider = profileProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<HealthEventsReceiver> create(
      Provider<Profile> profileProvider, Provider<Tracker> trackerProvider) {
    return new HealthEventsReceiver_MembersInjector(profileProvider, trackerProvider);
  }

  public static void injectProfile(HealthEventsReceiver instance, Profile profile) {
    instance.profile = profile;
  }

  public static void injectTracker(HealthEventsReceiver instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}

/*
 * Supplies the ExerciseCapabilityBuilder. get asks its provider for the TrackerProfileManager and
 * passes it through the static provideDeviceCapabilities to TrackerModule, which builds exercise
 * capabilities from the manager's supported profiles. The constructor and create only store the
 * provider.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerModule_ProvideDeviceCapabilitiesFactory implements Factory<ExerciseCapabilityBuilder> {
  private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

  public static ExerciseCapabilityBuilder provideDeviceCapabilities(TrackerProfileManager trackerProfileManager) {
    return TrackerModule.provideDeviceCapabilities(trackerProfileManager);
  }

  @Override
  public ExerciseCapabilityBuilder get() {
    // Each call builds a new capability builder and queries the manager again; this factory keeps
    // no result between calls.
    return provideDeviceCapabilities(trackerProfileManagerProvider.get());
  }

  public TrackerModule_ProvideDeviceCapabilitiesFactory(final Provider<TrackerProfileManager> trackerProfileManagerProvider  ) {
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
    }

  public static TrackerModule_ProvideDeviceCapabilitiesFactory create(final Provider<TrackerProfileManager> trackerProfileManagerProvider) {
    return new TrackerModule_ProvideDeviceCapabilitiesFactory(trackerProfileManagerProvider);
  }
}

package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import unnamed.bkx;
import unnamed.bmr;

/**
 * Recomputes exercise capabilities on every get(), so each call walks the profile map and queries
 * the manager again. The factory stores only the provider.
 */
public final class TrackerModule_ProvideDeviceCapabilitiesFactory implements bkx<ExerciseCapabilityBuilder> {
  private final bmr<TrackerProfileManager> trackerProfileManagerProvider;

  public static ExerciseCapabilityBuilder provideDeviceCapabilities(TrackerProfileManager trackerProfileManager) {
    return TrackerModule.provideDeviceCapabilities(trackerProfileManager);
  }

  @Override
  public ExerciseCapabilityBuilder get() {
    return provideDeviceCapabilities(trackerProfileManagerProvider.get());
  }

  public TrackerModule_ProvideDeviceCapabilitiesFactory(final bmr<TrackerProfileManager> trackerProfileManagerProvider  ) {
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
    }

  public static TrackerModule_ProvideDeviceCapabilitiesFactory create(final bmr<TrackerProfileManager> trackerProfileManagerProvider) {
    return new TrackerModule_ProvideDeviceCapabilitiesFactory(trackerProfileManagerProvider);
  }
}

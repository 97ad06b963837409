/*
 * Provides ExerciseCapabilities through a Dagger Factory. get() obtains a TrackerProfileManager
 * from its Provider and passes it to TrackerModule.provideTrackerCapabilities. Each get() call
 * asks the Provider and the module method again, so any reuse of the capabilities depends on how
 * the binding is scoped.
 */
package com.google.android.wearable.healthservices.tracker;

import androidx.health.services.client.data.ExerciseCapabilities;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerModule_ProvideTrackerCapabilitiesFactory implements Factory<ExerciseCapabilities> {
  private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

  public TrackerModule_ProvideTrackerCapabilitiesFactory(
      Provider<TrackerProfileManager> trackerProfileManagerProvider) {
    this.trackerProfileManagerProvider = trackerProfileManagerProvider;
  }

  @Override
  public ExerciseCapabilities get() {
    return provideTrackerCapabilities(trackerProfileManagerProvider.get());
  }

  public static TrackerModule_ProvideTrackerCapabilitiesFactory create(
      Provider<TrackerProfileManager> trackerProfileManagerProvider) {
    return new TrackerModule_ProvideTrackerCapabilitiesFactory(trackerProfileManagerProvider);
  }

  // Static form of get() for callers that already hold a TrackerProfileManager. It performs no
  // work of its own beyond the module call.
  public static ExerciseCapabilities provideTrackerCapabilities(
      TrackerProfileManager trackerProfileManager) {
    return TrackerModule.provideTrackerCapabilities(trackerProfileManager);
  }
}

/*
 * Supplies the MeasureCapabilityBuilder. get fetches a TrackerProfileManager and passes it through
 * the static provideMeasureCapabilities to TrackerModule, which reports heart rate as the only
 * measure data type. The constructor and create only store the provider.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerModule_ProvideMeasureCapabilitiesFactory implements Factory<MeasureCapabilityBuilder> {
  private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

  public static MeasureCapabilityBuilder provideMeasureCapabilities(TrackerProfileManager trackerProfileManager) {
    return TrackerModule.provideMeasureCapabilities(trackerProfileManager);
  }

  @Override
  public MeasureCapabilityBuilder get() {
    // The manager is fetched from its provider on every call, although the module method never
    // reads it.
    return provideMeasureCapabilities(trackerProfileManagerProvider.get());
  }

  public TrackerModule_ProvideMeasureCapabilitiesFactory(final Provider<TrackerProfileManager> trackerProfileManagerProvider  ) {
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
    }

  public static TrackerModule_ProvideMeasureCapabilitiesFactory create(final Provider<TrackerProfileManager> trackerProfileManagerProvider) {
    return new TrackerModule_ProvideMeasureCapabilitiesFactory(trackerProfileManagerProvider);
  }
}

/*
 * Supplies a PassiveCapabilityBuilder extended with OEM data types. get fetches a base
 * PassiveCapabilityBuilder and the TrackerProfileManager from two providers and passes them to
 * TrackerModule.provideOemPassiveMonitoringCapabilities. That method returns a new builder whose
 * passive data types are the base ones followed by the manager's OEM types. The constructor and
 * create only store the providers.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerModule_ProvideOemPassiveMonitoringCapabilitiesFactory implements Factory<PassiveCapabilityBuilder> {
  /**
   * Supplies the base capabilities to widen. If this provider were bound to this factory's own
   * output, get would call itself without end.
   */
  private final Provider<PassiveCapabilityBuilder> passiveCapabilityBuilderProvider;

  private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

  public static PassiveCapabilityBuilder provideOemPassiveMonitoringCapabilities(PassiveCapabilityBuilder capabilityBuilder, TrackerProfileManager trackerProfileManager) {
    return TrackerModule.provideOemPassiveMonitoringCapabilities(capabilityBuilder, trackerProfileManager);
  }

  @Override
  public PassiveCapabilityBuilder get() {
    // The base builder is fetched before the manager, and both are fetched again on every call.
    return provideOemPassiveMonitoringCapabilities(passiveCapabilityBuilderProvider.get(), trackerProfileManagerProvider.get());
  }

  public TrackerModule_ProvideOemPassiveMonitoringCapabilitiesFactory(final Provider<PassiveCapabilityBuilder> passiveCapabilityBuilderProvider,
      final Provider<TrackerProfileManager> trackerProfileManagerProvider  ) {
        this.passiveCapabilityBuilderProvider = passiveCapabilityBuilderProvider;
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
    }

  public static TrackerModule_ProvideOemPassiveMonitoringCapabilitiesFactory create(final Provider<PassiveCapabilityBuilder> passiveCapabilityBuilderProvider,
      final Provider<TrackerProfileManager> trackerProfileManagerProvider) {
    return new TrackerModule_ProvideOemPassiveMonitoringCapabilitiesFactory(passiveCapabilityBuilderProvider, trackerProfileManagerProvider);
  }
}

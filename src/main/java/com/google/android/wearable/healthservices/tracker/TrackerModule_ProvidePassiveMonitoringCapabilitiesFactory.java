/*
 * Supplies a PassiveCapabilityBuilder to Dagger. Each get() call takes a TrackerProfileManager
 * from its provider and passes it to TrackerModule.providePassiveMonitoringCapabilities, and
 * nothing is cached here.
 */
package com.google.android.wearable.healthservices.tracker;

import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerModule_ProvidePassiveMonitoringCapabilitiesFactory implements Factory<PassiveCapabilityBuilder> {
    /**
     * This is held as a Provider, so the manager is obtained only when get() asks for a builder,
     * not when the factory is built.
     */
    private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

    public TrackerModule_ProvidePassiveMonitoringCapabilitiesFactory(
            Provider<TrackerProfileManager> trackerProfileManagerProvider) {
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
    }

    @Override
    public PassiveCapabilityBuilder get() {
        return providePassiveMonitoringCapabilities(trackerProfileManagerProvider.get());
    }

    public static TrackerModule_ProvidePassiveMonitoringCapabilitiesFactory create(
            Provider<TrackerProfileManager> trackerProfileManagerProvider) {
        return new TrackerModule_ProvidePassiveMonitoringCapabilitiesFactory(trackerProfileManagerProvider);
    }

    /**
     * A static entry for callers that already hold a manager, so they can reach the module method
     * without a Provider.
     */
    public static PassiveCapabilityBuilder providePassiveMonitoringCapabilities(
            TrackerProfileManager trackerProfileManager) {
        return TrackerModule.providePassiveMonitoringCapabilities(trackerProfileManager);
    }
}

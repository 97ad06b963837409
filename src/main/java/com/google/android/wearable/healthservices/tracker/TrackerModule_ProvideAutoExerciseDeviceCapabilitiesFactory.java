/*
 * Supplies a device-level AutoExerciseCapabilities by taking a tracker-level
 * AutoExerciseCapabilities from the stored provider and passing it to
 * TrackerModule.provideAutoExerciseDeviceCapabilities. The factory keeps only the provider, and
 * the capabilities value is fetched from it again each time get() runs.
 */
package com.google.android.wearable.healthservices.tracker;

import androidx.health.services.client.data.AutoExerciseCapabilities;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link AutoExerciseCapabilities} injected by {@link
 * TrackerModule#provideAutoExerciseDeviceCapabilities}.
 */
public final class TrackerModule_ProvideAutoExerciseDeviceCapabilitiesFactory
        implements Factory<AutoExerciseCapabilities> {
    private final Provider<AutoExerciseCapabilities> trackerCapabilitiesProvider;

    public TrackerModule_ProvideAutoExerciseDeviceCapabilitiesFactory(
            /** Tracker capabilities. */
            Provider<AutoExerciseCapabilities> trackerCapabilitiesProvider) {
        this.trackerCapabilitiesProvider = trackerCapabilitiesProvider;
    }

    @Override
    public AutoExerciseCapabilities get() {
        // The input is read from the provider on this call rather than cached. The module method's
        // result is returned as is, with no null check here.
        return provideAutoExerciseDeviceCapabilities(trackerCapabilitiesProvider.get());
    }

    public static TrackerModule_ProvideAutoExerciseDeviceCapabilitiesFactory create(
            Provider<AutoExerciseCapabilities> trackerCapabilitiesProvider) {
        return new TrackerModule_ProvideAutoExerciseDeviceCapabilitiesFactory(
                trackerCapabilitiesProvider);
    }

    public static AutoExerciseCapabilities provideAutoExerciseDeviceCapabilities(
            AutoExerciseCapabilities trackerCapabilities) {
        return TrackerModule.provideAutoExerciseDeviceCapabilities(trackerCapabilities);
    }
}

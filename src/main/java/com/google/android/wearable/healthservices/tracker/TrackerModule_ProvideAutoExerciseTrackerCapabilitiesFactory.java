/*
 * Builds AutoExerciseCapabilities from a TrackerProfileManager by delegating to
 * TrackerModule.provideAutoExerciseTrackerCapabilities. The manager comes from a stored provider,
 * which is read on each get() call. The result has the same type that
 * TrackerModule_ProvideAutoExerciseDeviceCapabilitiesFactory takes as its input.
 */
package com.google.android.wearable.healthservices.tracker;

import androidx.health.services.client.data.AutoExerciseCapabilities;

import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link AutoExerciseCapabilities} injected by {@link
 * TrackerModule#provideAutoExerciseTrackerCapabilities}.
 */
public final class TrackerModule_ProvideAutoExerciseTrackerCapabilitiesFactory
        implements Factory<AutoExerciseCapabilities> {
    private final Provider<TrackerProfileManager> trackerProfileManagerProvider;

    public TrackerModule_ProvideAutoExerciseTrackerCapabilitiesFactory(
            /** Provides the tracker profile manager. */
            Provider<TrackerProfileManager> trackerProfileManagerProvider) {
        this.trackerProfileManagerProvider = trackerProfileManagerProvider;
    }

    @Override
    public AutoExerciseCapabilities get() {
        // Each get() asks the provider for a manager anew and passes it straight through. Unlike
        // the factories in this package that call Preconditions.checkNotNull, nothing here checks
        // the returned capabilities for null.
        return provideAutoExerciseTrackerCapabilities(trackerProfileManagerProvider.get());
    }

    public static TrackerModule_ProvideAutoExerciseTrackerCapabilitiesFactory create(
            Provider<TrackerProfileManager> trackerProfileManagerProvider) {
        return new TrackerModule_ProvideAutoExerciseTrackerCapabilitiesFactory(
                trackerProfileManagerProvider);
    }

    public static AutoExerciseCapabilities provideAutoExerciseTrackerCapabilities(
            TrackerProfileManager trackerProfileManager) {
        return TrackerModule.provideAutoExerciseTrackerCapabilities(trackerProfileManager);
    }
}

/*
 * Implements Dagger's Factory for ExerciseDirector. It keeps one Provider per constructor
 * dependency and, on each get(), draws a value from each provider and builds a new director
 * through newInstance. The static create wraps a set of providers into a factory. The static
 * newInstance builds a director directly from ready dependencies. No director is cached, so every
 * get() returns a new instance.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseDirector_Factory implements Factory<ExerciseDirector> {
    private final Provider<ExerciseCapabilityBuilder> exerciseCapabilityBuilderProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<ExerciseManager> exerciseManagerProvider;

    public ExerciseDirector_Factory(Provider<ExerciseCapabilityBuilder> exerciseCapabilityBuilderProvider,
            Provider<Tracker> trackerProvider,
            Provider<ExerciseManager> exerciseManagerProvider) {
        this.exerciseCapabilityBuilderProvider = exerciseCapabilityBuilderProvider;
        this.trackerProvider = trackerProvider;
        this.exerciseManagerProvider = exerciseManagerProvider;
    }

    @Override
    public ExerciseDirector get() {
        // Providers are queried on every call, in the constructor's parameter order: capability
        // builder, tracker, manager.
        return newInstance(exerciseCapabilityBuilderProvider.get(), trackerProvider.get(),
                exerciseManagerProvider.get());
    }

    public static ExerciseDirector_Factory create(
            Provider<ExerciseCapabilityBuilder> exerciseCapabilityBuilderProvider,
            Provider<Tracker> trackerProvider, Provider<ExerciseManager> exerciseManagerProvider) {
        return new ExerciseDirector_Factory(exerciseCapabilityBuilderProvider, trackerProvider,
                exerciseManagerProvider);
    }

    public static ExerciseDirector newInstance(
            ExerciseCapabilityBuilder exerciseCapabilityBuilder, Tracker tracker,
            ExerciseManager exerciseManager) {
        return new ExerciseDirector(exerciseCapabilityBuilder, tracker, exerciseManager);
    }
}

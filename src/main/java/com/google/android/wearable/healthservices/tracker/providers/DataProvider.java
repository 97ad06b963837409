package com.google.android.wearable.healthservices.tracker.providers;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileType;
import com.google.common.collect.ImmutableSet;

/**
 * Interface for components providing data to the tracker.
 */
public interface DataProvider extends TrackerConfigurationListener {
    /**
     * Shared default with no workout triggers and no flush handling. A provider that needs either
     * must override getDataProviderProperties.
     */
    DataProviderProperties DEFAULT_PROPERTIES = new DataProviderProperties(false);

    /**
     * Starts providing active exercise data for the given configuration.
     */
    void startTracking(TrackerConfiguration trackerConfiguration);

    /** Stop providing any tracker-associated data. */
    void stopTracking();

    /** Return whether the data provider should be flushed. */
    default boolean shouldBeFlushed() {
        // Returns false unless overridden, so providers are not flushed by default.
        return false;
    }

    /** Pauses tracking. */
    default void pauseTracking() {}

    /** Resumes tracking. */
    default void resumeTracking() {}

    /** Called when the tracker configuration is updated. */
    @Override
    default void onConfigurationUpdate(TrackerConfigurationUpdate update) {}

    /** Flush out the exercise data in the provider. */
    default void flushExercise() {}

    /** Flush out the passive data. */
    default void flushPassive() {}

    /** Starts providing passive data. */
    default void startPassiveTracking() {}

    /** Stop providing any passive data. */
    default void stopPassiveTracking() {}

    /** Start warming up the exercise sensors. */
    default void warmUp() {}

    /** Stop warming up the exercise sensors. */
    default void stopWarmUp() {}

    /** Set a passive goal. */
    default void setPassiveGoal(PassiveGoal passiveGoal) {}

    /** Remove a passive goal. */
    default void removePassiveGoal(PassiveGoal passiveGoal) {}

    /** Returns the {@link Platform}s supported by this sensor data provider. */
    ImmutableSet<Platform> getPlatformsSupported();

    /** Returns the exercise {@link DataType}s supported by this sensor data provider. */
    ImmutableSet<DataType> getExerciseDataTypesSupported();

    /** Returns the passive {@link DataType}s supported by this sensor data provider. */
    default ImmutableSet<DataType> getPassiveDataTypesSupported() {
        // Passive types default to the full exercise set. A provider that supports fewer passive
        // types must override this.
        return getExerciseDataTypesSupported();
    }

    /** Returns passive OEM {@link DataType}s supported by this sensor data provider. */
    default ImmutableSet<DataType> getPassiveOemDataTypesSupported() {
        // An empty set means none are supported. The same holds for the other set defaults below.
        return ImmutableSet.of();
    }

    /** Returns the {@link DataType}s of passive goals supported by this provider. */
    default ImmutableSet<DataType> getPassiveGoalDataTypesSupported() {
        return ImmutableSet.of();
    }

    /** Returns the tracker profiles for which this provider supports auto-pause. */
    default ImmutableSet<TrackerProfileType> getAutoPauseTrackerProfilesSupported() {
        // Auto-pause is unsupported for every profile unless a provider lists the profile here.
        return ImmutableSet.of();
    }

    /** Returns the {@link TrackerProfileEvent} types supported by this provider. */
    default ImmutableSet<TrackerProfileEvent> getTrackerProfileEventsSupported() {
        return ImmutableSet.of();
    }

    /** Returns the source of the data points. */
    Source source();

    /** Returns additional information about how data is generated and can be utilized. */
    default DataProviderProperties getDataProviderProperties() {
        // Every provider that does not override this returns the same shared instance.
        return DEFAULT_PROPERTIES;
    }
}

package com.google.android.wearable.healthservices.tracker.providers;

/**
 * An enum for all types of {@link DataProvider}s that can return data points to the Health Tracker.
 */
public enum Source {
    ANDROID_SENSOR_MANAGER,
    CONTEXT_HUB_MANAGER,
    OTHER_SENSOR_MANAGER,
    LOCATION_MANAGER,
    DERIVED,
    SYNTHETIC,
    FAKE,
    COMPUTED;

    /** Check whether this source type is designated for testing. */
    public boolean isForTesting() {
        // Only FAKE and SYNTHETIC count as test sources. Every other constant, including DERIVED
        // and COMPUTED, returns false.
        return equals(FAKE) || equals(SYNTHETIC);
    }
}

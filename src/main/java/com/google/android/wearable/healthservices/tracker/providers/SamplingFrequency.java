package com.google.android.wearable.healthservices.tracker.providers;

/**
 * An enum denoting different possible {@link DataProvider} sampling frequency.
 */
public enum SamplingFrequency {
    FASTEST,
    LOW_POWER;

    /**
     * Cached because values() returns a new array copy on each call.
     */
    private static final SamplingFrequency[] samplingValues = SamplingFrequency.values();

    /**
     * 0 gives FASTEST and 1 gives LOW_POWER. Any other value throws
     * ArrayIndexOutOfBoundsException, and reordering the constants changes the mapping.
     */
    public static SamplingFrequency fromOrdinal(int ordinal) {
        return samplingValues[ordinal];
    }
}

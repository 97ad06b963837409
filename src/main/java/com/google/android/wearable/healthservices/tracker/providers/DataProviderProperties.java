package com.google.android.wearable.healthservices.tracker.providers;

/**
 * A class defining custom properties regarding the {@link DataProvider} functionality. Add new
 * features to enable them on certain {@link DataProvider}s.
 */
public class DataProviderProperties {
    /**
     * Both flags are final, so an instance never changes and can be shared between providers.
     */
    private final boolean shouldReceiveWorkoutTriggers;
    private final boolean shouldHandleFlush;

    public DataProviderProperties(boolean shouldReceiveWorkoutTriggers) {
        // Flush handling defaults to false when only the trigger flag is given.
        this(shouldReceiveWorkoutTriggers, false);
    }

    public DataProviderProperties(
            boolean shouldReceiveWorkoutTriggers, boolean shouldHandleFlush) {
        this.shouldReceiveWorkoutTriggers = shouldReceiveWorkoutTriggers;
        this.shouldHandleFlush = shouldHandleFlush;
    }

    public boolean getShouldHandleFlush() {
        return shouldHandleFlush;
    }

    /**
     * Whether this provider wants to get workout triggers.
     */
    public boolean getShouldReceiveWorkoutTriggers() {
        return shouldReceiveWorkoutTriggers;
    }
}

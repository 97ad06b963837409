package com.google.android.wearable.healthservices.tracker.providers;

/** An enum for all the platforms that {@link DataProvider}s can be packaged into. */
public enum Platform {
    /**
     * Providers report the subset of these they support through getPlatformsSupported.
     */
    UNIT_TEST,
    EMULATOR,
    GENERAL,
    HOMIE,
    FINE_WINE,
    ROBIN,
    OWL;
}

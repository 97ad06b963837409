package com.google.android.wearable.healthservices.tracker.defaultmanager;

/**
 * A wrapper class for {@link DataProvidersModule}.
 */
public final class HiltWrapper_DataProvidersModule {
}

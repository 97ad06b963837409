/*
 * Empty class with no fields or methods, carrying no behavior.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

public final class HiltWrapper_SyntheticDataProvidersModule {
}

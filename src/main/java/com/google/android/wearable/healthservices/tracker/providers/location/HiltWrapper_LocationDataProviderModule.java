/*
 * Empty class with no members, fields or methods.
 */
package com.google.android.wearable.healthservices.tracker.providers.location;

public final class HiltWrapper_LocationDataProviderModule {
}

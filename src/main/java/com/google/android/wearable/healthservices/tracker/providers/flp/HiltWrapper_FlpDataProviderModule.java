/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.android.wearable.healthservices.tracker.providers.flp;

public final class HiltWrapper_FlpDataProviderModule {}

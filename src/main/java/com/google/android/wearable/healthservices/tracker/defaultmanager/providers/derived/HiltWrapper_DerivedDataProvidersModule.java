/*
 * Declares an empty public final class with no fields, methods or constructors.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.derived;

public final class HiltWrapper_DerivedDataProvidersModule {}

/*
 * Exposes the three stores that the health services storage layer reads and writes through.
 */
package com.google.android.wearable.healthservices.common.storage.model;

public interface HealthServicesDatabase {
    StepDataStore stepDataStore();
    ElevationMapStore elevationMapStore();
    SubscriptionStore subscriptionStore();
}

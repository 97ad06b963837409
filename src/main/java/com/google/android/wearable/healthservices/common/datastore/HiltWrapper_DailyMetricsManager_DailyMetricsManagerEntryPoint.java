/*
 * Exposes DailyMetricsManager's entry point interface under a wrapper type that adds no members.
 */
package com.google.android.wearable.healthservices.common.datastore;

public interface HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint extends DailyMetricsManager$DailyMetricsManagerEntryPoint {
}

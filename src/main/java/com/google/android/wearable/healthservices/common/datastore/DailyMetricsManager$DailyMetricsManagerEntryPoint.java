/*
 * Hilt entry point through which DailyMetricsManager fetches its DailyMetricsDataStore.
 */
package com.google.android.wearable.healthservices.common.datastore;

interface DailyMetricsManager$DailyMetricsManagerEntryPoint {
  DailyMetricsDataStore dailyMetricsDataStore();
}

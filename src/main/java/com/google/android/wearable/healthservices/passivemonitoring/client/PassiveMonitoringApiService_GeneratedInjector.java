/*
 * Interface through which Hilt injects a PassiveMonitoringApiService's fields.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

public interface PassiveMonitoringApiService_GeneratedInjector {
  void injectPassiveMonitoringApiService(PassiveMonitoringApiService passiveMonitoringApiService);
}

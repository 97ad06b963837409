/*
 * Lets the service component fill a HealthServicesApiService's injected fields.
 */
package com.google.android.wearable.healthservices.client;

public interface HealthServicesApiService_GeneratedInjector {
  void injectHealthServicesApiService(HealthServicesApiService healthServicesApiService);
}

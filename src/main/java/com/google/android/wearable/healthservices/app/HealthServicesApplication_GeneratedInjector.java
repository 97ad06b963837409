/*
 * Single-method contract for injecting fields into a HealthServicesApplication instance.
 */
package com.google.android.wearable.healthservices.app;

public interface HealthServicesApplication_GeneratedInjector {
  void injectHealthServicesApplication(HealthServicesApplication healthServicesApplication);
}

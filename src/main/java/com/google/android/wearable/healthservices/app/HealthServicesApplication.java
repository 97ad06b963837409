package com.google.android.wearable.healthservices.app;

import unnamed.ajk;
import unnamed.atx;

/**
 * The Wear Health Services application, injected by its singleton component
 * (DaggerHealthServicesApplication_HiltComponents_SingletonC) through Hilt_HealthServicesApplication.
 * The other version's application, wired by unnamed.AppComponent, is
 * unnamed.LegacyHealthServicesApplication.
 */
public final class HealthServicesApplication extends Hilt_HealthServicesApplication {
  /** Primes, initialized when the component injects it. */
  ajk primes;

  atx processInitializerRunner;

  @Override
  public void onCreate() {
    // Hilt_HealthServicesApplication injects the members first.
    super.onCreate();
    // Runs the process initializers: the startup listeners, then the uncaught-exception handler.
    processInitializerRunner.run();
  }
}

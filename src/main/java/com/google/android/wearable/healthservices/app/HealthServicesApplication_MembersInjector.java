/*
 * Static setters that write the primes and processInitializerRunner fields straight into a
 * HealthServicesApplication instance; the private constructor blocks instantiation, so callers use
 * them as static calls.
 */
package com.google.android.wearable.healthservices.app;

import unnamed.ajk;
import unnamed.atx;

/** Sets the members the component injects into HealthServicesApplication. */
public final class HealthServicesApplication_MembersInjector {
  private HealthServicesApplication_MembersInjector() {}

  public static void injectPrimes(HealthServicesApplication instance, ajk primes) {
    instance.primes = primes;
  }

  public static void injectProcessInitializerRunner(
      HealthServicesApplication instance, atx processInitializerRunner) {
    instance.processInitializerRunner = processInitializerRunner;
  }
}

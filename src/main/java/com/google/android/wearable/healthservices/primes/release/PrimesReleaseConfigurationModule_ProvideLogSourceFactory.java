/*
 * Stateless factory that supplies the fixed log source string from
 * PrimesReleaseConfigurationModule; create always returns one shared instance.
 */
package com.google.android.wearable.healthservices.primes.release;

import dagger.internal.Factory;

public final class PrimesReleaseConfigurationModule_ProvideLogSourceFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLogSource();
  }

  public static PrimesReleaseConfigurationModule_ProvideLogSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLogSource() {
    return PrimesReleaseConfigurationModule.provideLogSource();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single instance is created
   * lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PrimesReleaseConfigurationModule_ProvideLogSourceFactory INSTANCE = new PrimesReleaseConfigurationModule_ProvideLogSourceFactory();
  }
}

/*
 * Supplies the log source name and the monitoring configuration objects for the release setup.
 * Memory, battery, crash, package and timer configurations are enabled only when the device is not
 * reported as a test device. The network configuration uses its builder defaults and ignores the
 * context.
 */
package com.google.android.wearable.healthservices.primes.release;

import android.content.Context;

import unnamed.BatteryConfigurations;
import unnamed.CrashConfigurations;
import unnamed.DeviceUtils;
import unnamed.MemoryConfigurations;
import unnamed.NetworkConfigurations;
import unnamed.PackageConfigurations;
import unnamed.TimerConfigurations;

/** This module includes components that are bound when only Release variant is used. */
public final class PrimesReleaseConfigurationModule {

  private PrimesReleaseConfigurationModule() {}

  /**
   * Fixed log source name; ProvideLogSourceFactory hands out exactly this string.
   */
  static String provideLogSource() {
    return "WEAR_HEALTH_SERVICES_ANDROID_PRIMES";
  }

  // CHECKSTYLE:OFF
  static MemoryConfigurations provideMemoryConfigurations(Context context) {
    return MemoryConfigurations.builder().setEnabled(shouldEnablePrimes(context)).build();
  }

  static BatteryConfigurations providesBatteryConfigurations(Context context) {
    return BatteryConfigurations.builder().setEnabled(shouldEnablePrimes(context)).build();
  }

  static CrashConfigurations providesCrashConfigurations(Context context) {
    return CrashConfigurations.builder().setEnabled(shouldEnablePrimes(context)).build();
  }

  static NetworkConfigurations providesNetworkConfigurations(Context context) {
    // The context is unused here, so the network configuration does not depend on the test-device
    // check.
    return NetworkConfigurations.builder().setDefaults().build();
  }

  static PackageConfigurations providesPackageConfigurations(Context context) {
    return PackageConfigurations.builder().setEnabled(shouldEnablePrimes(context)).build();
  }

  static TimerConfigurations providesTimerConfigurations(Context context) {
    return TimerConfigurations.builder().setEnabled(shouldEnablePrimes(context)).build();
  }

  // CHECKSTYLE:ON

  private static boolean shouldEnablePrimes(Context context) {
    // Evaluated on every provider call and never cached, so each configuration reflects
    // DeviceUtils.isTestDevice at the moment it is built.
    return !DeviceUtils.isTestDevice(context);
  }
}

/*
 * Holds the single factory instance; the JVM creates it when this class is first used and does so
 * thread-safely.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

final class ReleaseEntryPointModule_ProvideAppLauncherFactory$InstanceHolder {
  static final ReleaseEntryPointModule_ProvideAppLauncherFactory INSTANCE = new ReleaseEntryPointModule_ProvideAppLauncherFactory();

  private ReleaseEntryPointModule_ProvideAppLauncherFactory$InstanceHolder() {}
}

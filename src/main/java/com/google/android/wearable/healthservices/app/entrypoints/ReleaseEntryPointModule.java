/*
 * Supplies the release AppLauncher through a static method; the private constructor blocks
 * instances.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

public final class ReleaseEntryPointModule {

  private ReleaseEntryPointModule() {}

  // Provides the release AppLauncher.
  static AppLauncher provideAppLauncher() {
    return new ReleaseAppLauncher();
  }
}

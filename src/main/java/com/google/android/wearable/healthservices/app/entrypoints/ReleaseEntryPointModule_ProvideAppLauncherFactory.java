/*
 * Dagger factory that delegates to ReleaseEntryPointModule for each launcher it supplies.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

import dagger.internal.Factory;

public final class ReleaseEntryPointModule_ProvideAppLauncherFactory implements Factory<AppLauncher> {
  @Override
  public AppLauncher get() {
    return provideAppLauncher();
  }

  public static ReleaseEntryPointModule_ProvideAppLauncherFactory create() {
    // The factory keeps no state, so one shared instance serves every caller.
    return ReleaseEntryPointModule_ProvideAppLauncherFactory$InstanceHolder.INSTANCE;
  }

  public static AppLauncher provideAppLauncher() {
    return ReleaseEntryPointModule.provideAppLauncher();
  }
}

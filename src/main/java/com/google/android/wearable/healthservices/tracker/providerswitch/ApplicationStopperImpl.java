package com.google.android.wearable.healthservices.tracker.providerswitch;

/** Implementation of {@link ApplicationStopper}. */
public final class ApplicationStopperImpl implements ApplicationStopper {

  /** Kills the current process and exits. */
  @Override
  public void stopApplication() {
    android.os.Process.killProcess(android.os.Process.myPid());
    // Fallback in case killProcess returns before the process ends. Exits with status 0.
    System.exit(0);
  }
}

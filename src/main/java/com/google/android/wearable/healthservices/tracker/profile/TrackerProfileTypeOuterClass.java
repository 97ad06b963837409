package com.google.android.wearable.healthservices.tracker.profile;

import unnamed.bfg;

public final class TrackerProfileTypeOuterClass {
  private TrackerProfileTypeOuterClass() {}

  /**
   * There are no extensions to register, so the registry is left unchanged.
   */
  public static void registerAllExtensions(bfg registry) {}
}

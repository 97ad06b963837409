/*
 * Provides an empty extension hook: registerAllExtensions leaves any registry unchanged, and the
 * private constructor blocks instances.
 */
package com.google.android.wearable.healthservices.tracker.profile;

import com.google.protobuf.ExtensionRegistryLite;

public final class TrackerProfileTypeOuterClass {
  private TrackerProfileTypeOuterClass() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}

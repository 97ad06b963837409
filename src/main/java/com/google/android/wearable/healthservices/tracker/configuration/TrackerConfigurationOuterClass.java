/*
 * Static holder for the tracker configuration protobuf's extension-registration hook; it cannot be
 * instantiated.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Protobuf outer class for tracker configuration.
 */
public  final class TrackerConfigurationOuterClass {
  private TrackerConfigurationOuterClass() {}
  /**
   * Adds nothing to the registry, since the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}

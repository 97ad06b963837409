/*
 * Cannot be instantiated; registerAllExtensions leaves the given registry unchanged, so calling it
 * does nothing.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.protos;

import com.google.protobuf.ExtensionRegistryLite;

public final class CalibrationsOuterClass {
  private CalibrationsOuterClass() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}

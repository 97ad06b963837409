/*
 * Supplies the extension-registration hook for the ProfileInfo messages, which registers nothing.
 */
package com.google.android.wearable.healthservices.profile;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProfileInfoOuterClass {
  private ProfileInfoOuterClass() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}

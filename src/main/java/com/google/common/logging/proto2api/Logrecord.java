/*
 * Holds no messages, and registerAllExtensions adds nothing to the given registry.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.ExtensionRegistryLite;

public final class Logrecord {
  private Logrecord() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}

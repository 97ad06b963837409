/*
 * Holder class with a private constructor; registerAllExtensions has an empty body and adds
 * nothing to the registry.
 */
package com.google.common.logging;

import com.google.protobuf.ExtensionRegistryLite;

public final class Graft {
  private Graft() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}

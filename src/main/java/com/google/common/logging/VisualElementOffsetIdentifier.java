/*
 * Non-instantiable holder whose extension registration method leaves the given registry unchanged.
 */
package com.google.common.logging;

import com.google.protobuf.ExtensionRegistryLite;

public final class VisualElementOffsetIdentifier {
  private VisualElementOffsetIdentifier() {}
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}

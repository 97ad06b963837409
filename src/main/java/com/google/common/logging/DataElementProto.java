/*
 * Holder class for the DataElement messages; registerAllExtensions has an empty body and leaves
 * the registry unchanged.
 */
package com.google.common.logging;

import com.google.protobuf.ExtensionRegistryLite;

public final class DataElementProto {
  private DataElementProto() {
  }

  @SuppressWarnings("unchecked")
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}

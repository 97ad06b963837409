package com.google.common.logging;

import unnamed.bfg;

public final class DataElementProto {
  private DataElementProto() {
  }

  /**
   * This file declares no extensions, so nothing is added to the registry.
   */
  @SuppressWarnings("unchecked")
  public static void registerAllExtensions(bfg registry) {
  }
}

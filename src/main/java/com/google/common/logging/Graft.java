package com.google.common.logging;

import unnamed.ExtensionRegistry;

public final class Graft {
  private Graft() {}

  /**
   * The registry is left untouched because this file declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {}
}

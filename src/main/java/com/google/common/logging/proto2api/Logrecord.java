package com.google.common.logging.proto2api;

import unnamed.ExtensionRegistry;

public final class Logrecord {
  private Logrecord() {}

  /**
   * This file declares no extensions, so the registry is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {}
}

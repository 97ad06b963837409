/*
 * Passes the mid and identifierBase extension fields to registry.d; the private constructor
 * prevents instances.
 */
package com.google.common.logging;

import unnamed.bfg;

public final class VisualElementLite {
  public static void registerAllExtensions(bfg registry) {
    registry.d(VisualElementLite$MidExtension.mid);
    registry.d(VisualElementLite$IdentifierBaseExtension.identifierBase);
  }

  private VisualElementLite() {}
}

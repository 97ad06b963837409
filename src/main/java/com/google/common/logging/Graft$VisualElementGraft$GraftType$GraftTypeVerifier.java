/*
 * Reports whether an int is a known GraftType number by asking forNumber. For example, 5 passes
 * and 6 fails. The message lists this verifier beside type_ in its field info.
 */
package com.google.common.logging;

import com.google.protobuf.Internal;

final class Graft$VisualElementGraft$GraftType$GraftTypeVerifier
    implements Internal.EnumVerifier {
  private Graft$VisualElementGraft$GraftType$GraftTypeVerifier() {}
  @Override
  public boolean isInRange(int number) {
    return Graft$VisualElementGraft$GraftType.forNumber(number) != null;
  }

  static final Internal.EnumVerifier INSTANCE = new Graft$VisualElementGraft$GraftType$GraftTypeVerifier();
}

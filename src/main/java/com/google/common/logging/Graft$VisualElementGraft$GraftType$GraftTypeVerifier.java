package com.google.common.logging;

import unnamed.EnumVerifier;

final class Graft$VisualElementGraft$GraftType$GraftTypeVerifier
    implements EnumVerifier {
  private Graft$VisualElementGraft$GraftType$GraftTypeVerifier() {}
  /**
   * Accepts only 0 through 5, the numbers that forNumber maps to a constant.
   */
  @Override
  public boolean isInRange(int number) {
    return Graft$VisualElementGraft$GraftType.forNumber(number) != null;
  }

  static final EnumVerifier INSTANCE = new Graft$VisualElementGraft$GraftType$GraftTypeVerifier();
}

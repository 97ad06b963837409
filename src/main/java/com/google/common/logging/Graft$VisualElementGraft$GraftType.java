/*
 * Graft types numbered 0 to 5. forNumber, the value map and the verifier all resolve numbers the
 * same way, because the map and the verifier both delegate to forNumber.
 */
package com.google.common.logging;

import com.google.protobuf.Internal;

public enum Graft$VisualElementGraft$GraftType
    implements Internal.EnumLite {
  UNKNOWN(0),
  SHOW(1),
  HIDE(2),
  INSERT(3),
  /**
   * Deprecated, but forNumber still resolves 4 to CLONE, so stored values of 4 keep reading back
   * as CLONE.
   */
  @Deprecated
  CLONE(4),
  COPY(5),
;

  
  public static final int UNKNOWN_VALUE = 0;
  public static final int SHOW_VALUE = 1;
  
  public static final int HIDE_VALUE = 2;
  
  public static final int INSERT_VALUE = 3;
  
  @Deprecated
  public static final int CLONE_VALUE = 4;
  
  public static final int COPY_VALUE = 5;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Prints the wire number rather than the constant name, so SHOW prints as "1".
   */
  @Override
  public final String toString() {
    return Integer.toString(getNumber());
  }

  
  /**
   * Returns null for any number outside 0 to 5. The message's getType() turns that null into
   * UNKNOWN.
   */
  public static Graft$VisualElementGraft$GraftType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return SHOW;
      case 2: return HIDE;
      case 3: return INSERT;
      case 4: return CLONE;
      case 5: return COPY;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Graft$VisualElementGraft$GraftType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<Graft$VisualElementGraft$GraftType> internalValueMap =
      new Internal.EnumLiteMap<Graft$VisualElementGraft$GraftType>() {
        @Override
        public Graft$VisualElementGraft$GraftType findValueByNumber(int number) {
          return Graft$VisualElementGraft$GraftType.forNumber(number);
        }
      };

  public static Internal.EnumVerifier internalGetVerifier() {
    return Graft$VisualElementGraft$GraftType$GraftTypeVerifier.INSTANCE;
  }

  private final int value;

  Graft$VisualElementGraft$GraftType(int value) {
    this.value = value;
  }

}

/*
 * Names the active member of the root group. forNumber maps 2, 5 and 0 and returns null otherwise.
 * Field numbers 1 to 5 are split between this group and the events group.
 */
package com.google.common.logging;

public enum Graft$VisualElementTreeRef$RootCase {
  ROOT_VE(2),
  VED(5),
  ROOT_NOT_SET(0);
  private final int value;
  private Graft$VisualElementTreeRef$RootCase(int value) {
    this.value = value;
  }

  public static Graft$VisualElementTreeRef$RootCase forNumber(int value) {
    switch (value) {
      case 2: return ROOT_VE;
      case 5: return VED;
      case 0: return ROOT_NOT_SET;
      default: return null;
    }
  }
  public int getNumber() {
    return this.value;
  }
}

/*
 * Names the active member of the events group by field number. forNumber maps 1, 3, 4 and 0, and
 * returns null for anything else; 2, for example, belongs to the root group. The constants are not
 * declared in number order, so use getNumber() rather than the ordinal.
 */
package com.google.common.logging;

public enum Graft$VisualElementTreeRef$EventsCase {
  EVENT(1),
  CLIENT_EVENT(3),
  EI(4),
  EVENTS_NOT_SET(0);
  private final int value;
  private Graft$VisualElementTreeRef$EventsCase(int value) {
    this.value = value;
  }

  public static Graft$VisualElementTreeRef$EventsCase forNumber(int value) {
    switch (value) {
      case 1: return EVENT;
      case 3: return CLIENT_EVENT;
      case 4: return EI;
      case 0: return EVENTS_NOT_SET;
      default: return null;
    }
  }
  public int getNumber() {
    return this.value;
  }
}

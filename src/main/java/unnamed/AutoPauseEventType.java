/*
 * Maps auto-pause event numbers to constants and back: getNumber gives a constant's number, and
 * fromNumber finds a constant by its number.
 */
package unnamed;

import com.google.protobuf.Internal;

/** What an auto-pause nano-app event reports (the {@link AutoPause} event_type enum). */
public enum AutoPauseEventType implements Internal.EnumLite {
  UNKNOWN(0),
  PAUSE(1),
  RESUME(2);

  private final int value;

  AutoPauseEventType(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The type of the number, or null for a number this enum doesn't know. */
  public static AutoPauseEventType fromNumber(int value) {
    // Scans all three constants in order; a number such as 5 matches none and yields null, so
    // callers must check the result.
    for (AutoPauseEventType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}

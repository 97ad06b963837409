/*
 * Maps the sleep state numbers the nano-app reports to constants: getNumber gives each constant's
 * number, and forNumber finds the constant again.
 */
package unnamed;

import com.google.protobuf.Internal;

/** A sleep state the Fitbit nano-app reports (the {@link SleepStateValue} state enum). */
public enum SleepState implements Internal.EnumLite {
  UNKNOWN(0),
  AWAKE(1),
  ASLEEP(2);

  private final int value;

  SleepState(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The type of the number, or null for a number this enum doesn't know. */
  public static SleepState forNumber(int value) {
    // A linear search over all three constants, so 2 yields ASLEEP and 7 falls through to null.
    for (SleepState type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}

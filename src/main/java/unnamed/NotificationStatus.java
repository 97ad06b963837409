/*
 * Maps the Fitbit nano-app's heart-rate notification numbers to constants: getNumber gives a
 * constant's wire number, and fromNumber goes back by a linear search.
 */
package unnamed;

import com.google.protobuf.Internal;

/** What a heart-rate notification of the Fitbit nano-app reports ({@link NotificationData}). */
public enum NotificationStatus implements Internal.EnumLite {
  UNKNOWN(0),
  LOW_HEART_RATE_DETECTED(1),
  HIGH_HEART_RATE_DETECTED(2);

  private final int value;

  NotificationStatus(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }

  /** The type of the number, or null for a number this enum doesn't know. */
  public static NotificationStatus fromNumber(int value) {
    // Every constant is scanned, so an unlisted number such as 3 falls through to null.
    for (NotificationStatus type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}

/*
 * Requester ids as protobuf enum numbers; getNumber returns the fixed wire value, and 0 means no
 * requester was set.
 */
package unnamed;

import com.google.protobuf.Internal;

/** Which data provider a request to the Fitbit nano-app comes from (the request's requester id). */
public enum bda implements Internal.EnumLite {
  REQUESTER_UNSPECIFIED(0),
  CALORIES(1),
  ZONE_MINUTES(2);

  private final int value;

  bda(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    return value;
  }
}

// Stand-in for the client library's HealthEventType, written from the callers: the kinds of health event.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$HealthEvent$HealthEventType;

public enum HealthEventType {
  LOW_HR_DETECTED(DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_LOW_HR_DETECTED),
  ELEVATED_HR_DETECTED(DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_ELEVATED_HR_DETECTED),
  FALL_DETECTED(DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_FALL_DETECTED);

  private final DataProto$HealthEvent$HealthEventType proto;

  HealthEventType(DataProto$HealthEvent$HealthEventType proto) {
    this.proto = proto;
  }

  public int getId() {
    return proto.getNumber();
  }

  public DataProto$HealthEvent$HealthEventType toProto() {
    return proto;
  }

  /** The event type of a proto value, or null for HEALTH_EVENT_TYPE_UNKNOWN. */
  public static HealthEventType fromProto(DataProto$HealthEvent$HealthEventType proto) {
    for (HealthEventType type : values()) {
      if (type.proto == proto) {
        return type;
      }
    }
    return null;
  }
}

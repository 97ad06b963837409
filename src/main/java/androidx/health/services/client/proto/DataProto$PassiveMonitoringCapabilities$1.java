/*
 * Maps a raw integer from a repeated health event type field to its enum constant, so an integer
 * list can be shown as a list of enum values.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Reads a stored number as its enum constant, or the zero constant for an unknown number. */
class DataProto$PassiveMonitoringCapabilities$1 implements Internal.ListAdapter.Converter<Integer, DataProto$HealthEvent$HealthEventType> {
    DataProto$PassiveMonitoringCapabilities$1() {
    }

    @Override
    public DataProto$HealthEvent$HealthEventType convert(Integer number) {
        DataProto$HealthEvent$HealthEventType result = DataProto$HealthEvent$HealthEventType.forNumber(number);
        // Falls back to HEALTH_EVENT_TYPE_UNKNOWN, so an unrecognised number never produces a null
        // element.
        return result == null ? DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_UNKNOWN : result;
    }
}

/*
 * Maps a raw integer from a repeated user activity state field to its enum constant, so readers
 * get typed states instead of numbers.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

/** Reads a stored number as its enum constant, or the zero constant for an unknown number. */
class DataProto$PassiveMonitoringCapabilities$2 implements Internal.ListAdapter.Converter<Integer, DataProto$UserActivityState> {
    DataProto$PassiveMonitoringCapabilities$2() {
    }

    @Override
    public DataProto$UserActivityState convert(Integer number) {
        DataProto$UserActivityState result = DataProto$UserActivityState.forNumber(number);
        // An unrecognised number becomes USER_ACTIVITY_STATE_UNKNOWN instead of null.
        return result == null ? DataProto$UserActivityState.USER_ACTIVITY_STATE_UNKNOWN : result;
    }
}

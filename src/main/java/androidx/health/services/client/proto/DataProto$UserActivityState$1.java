/*
 * Maps a wire number to its UserActivityState by calling forNumber, and internalGetValueMap hands
 * out its one instance.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$UserActivityState$1 implements Internal.EnumLiteMap<DataProto$UserActivityState> {
    DataProto$UserActivityState$1() {
    }

    @Override
    public DataProto$UserActivityState findValueByNumber(int number) {
        return DataProto$UserActivityState.forNumber(number);
    }
}

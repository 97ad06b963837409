/*
 * Tells the protobuf runtime whether a number matches a known TimeType, by checking that forNumber
 * does not return null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$DataType$TimeType$TimeTypeVerifier implements Internal.EnumVerifier {
    /**
     * Single shared, stateless instance; DataType's message info passes it in to check timeType_
     * values.
     */
    static final Internal.EnumVerifier INSTANCE = new DataProto$DataType$TimeType$TimeTypeVerifier();

    private DataProto$DataType$TimeType$TimeTypeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return DataProto$DataType$TimeType.forNumber(number) != null;
    }
}

/*
 * Adapts the enum to protobuf's EnumLiteMap, so a lookup by wire number goes through forNumber and
 * yields null for any number without a constant.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$HealthEvent$HealthEventType$1 implements Internal.EnumLiteMap<DataProto$HealthEvent$HealthEventType> {
    DataProto$HealthEvent$HealthEventType$1() {
    }

    @Override
    public DataProto$HealthEvent$HealthEventType findValueByNumber(int number) {
        return DataProto$HealthEvent$HealthEventType.forNumber(number);
    }
}

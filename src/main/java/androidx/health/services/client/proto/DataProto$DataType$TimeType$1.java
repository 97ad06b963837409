/*
 * Adapts TimeType.forNumber to the protobuf EnumLiteMap interface, so runtime code can look up
 * TimeType constants by number.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$DataType$TimeType$1 implements Internal.EnumLiteMap<DataProto$DataType$TimeType> {
    DataProto$DataType$TimeType$1() {
    }

    /**
     * Returns null for any number other than 0, 1 and 2.
     */
    @Override
    public DataProto$DataType$TimeType findValueByNumber(int number) {
        return DataProto$DataType$TimeType.forNumber(number);
    }
}

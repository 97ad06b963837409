/*
 * Lookup object that protobuf uses to turn a wire number into a ComparisonType; a number with no
 * constant yields null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$ComparisonType$1 implements Internal.EnumLiteMap<DataProto$ComparisonType> {
    DataProto$ComparisonType$1() {
    }

    @Override
    public DataProto$ComparisonType findValueByNumber(int number) {
        return DataProto$ComparisonType.forNumber(number);
    }
}

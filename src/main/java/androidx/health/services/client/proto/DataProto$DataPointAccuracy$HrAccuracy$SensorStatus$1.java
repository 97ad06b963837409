/*
 * Lookup map that protobuf uses to turn a wire number into a SensorStatus; findValueByNumber
 * delegates to SensorStatus.forNumber, so both agree on every number.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$1 implements Internal.EnumLiteMap<DataProto$DataPointAccuracy$HrAccuracy$SensorStatus> {
    public DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$1() {
    }

    public DataProto$DataPointAccuracy$HrAccuracy$SensorStatus findValueByNumber(int number) {
        return DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.forNumber(number);
    }
}

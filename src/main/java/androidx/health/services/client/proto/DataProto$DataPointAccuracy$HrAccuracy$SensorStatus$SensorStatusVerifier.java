/*
 * Stateless range check for sensor status numbers: isInRange accepts a number exactly when
 * SensorStatus.forNumber maps it to a constant, meaning it returns non-null.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

final class DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier implements Internal.EnumVerifier {
    /**
     * Single shared instance; the private constructor keeps other code from making more.
     */
    static final Internal.EnumVerifier INSTANCE = new DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier();

    private DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier() {
    }

    public boolean isInRange(int number) {
        return DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.forNumber(number) != null;
    }
}

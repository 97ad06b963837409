package androidx.health.services.client.proto;

import unnamed.bgc;

final class DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier implements bgc {
    static final bgc INSTANCE = new DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier();

    private DataProto$DataPointAccuracy$HrAccuracy$SensorStatus$SensorStatusVerifier() {
    }

    /**
     * True exactly when SensorStatus.forNumber returns a constant for number rather than null.
     */
    public boolean isInRange(int number) {
        return DataProto$DataPointAccuracy$HrAccuracy$SensorStatus.forNumber(number) != null;
    }
}

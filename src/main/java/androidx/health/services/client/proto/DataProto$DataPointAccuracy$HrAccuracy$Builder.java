/*
 * Builder for the heart-rate accuracy message with a single sensor status field. getSensorStatus
 * and hasSensorStatus read the held instance, while clearSensorStatus and setSensorStatus call
 * copyOnWrite() first and return this for chaining.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DataProto$DataPointAccuracy$HrAccuracy$Builder extends GeneratedMessageLite.Builder<DataProto$DataPointAccuracy$HrAccuracy, DataProto$DataPointAccuracy$HrAccuracy$Builder> implements DataProto$DataPointAccuracy$HrAccuracyOrBuilder {
    DataProto$DataPointAccuracy$HrAccuracy$Builder() {
        super(DataProto$DataPointAccuracy$HrAccuracy.DEFAULT_INSTANCE);
    }

    public DataProto$DataPointAccuracy$HrAccuracy$SensorStatus getSensorStatus() {
        return ((DataProto$DataPointAccuracy$HrAccuracy) this.instance).getSensorStatus();
    }

    public boolean hasSensorStatus() {
        return ((DataProto$DataPointAccuracy$HrAccuracy) this.instance).hasSensorStatus();
    }

    public DataProto$DataPointAccuracy$HrAccuracy$Builder clearSensorStatus() {
        copyOnWrite();
        ((DataProto$DataPointAccuracy$HrAccuracy) this.instance).clearSensorStatus();
        return this;
    }

    /**
     * The enum value is passed through as given; how it is stored and validated is up to
     * HrAccuracy.
     */
    public DataProto$DataPointAccuracy$HrAccuracy$Builder setSensorStatus(DataProto$DataPointAccuracy$HrAccuracy$SensorStatus value) {
        copyOnWrite();
        ((DataProto$DataPointAccuracy$HrAccuracy) this.instance).setSensorStatus(value);
        return this;
    }
}

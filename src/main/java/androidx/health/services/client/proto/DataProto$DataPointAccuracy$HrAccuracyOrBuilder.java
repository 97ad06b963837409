/*
 * Read access, shared by message and builder, to whether the sensor status was set and its value.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$DataPointAccuracy$HrAccuracyOrBuilder extends MessageLiteOrBuilder {
    boolean hasSensorStatus();

    DataProto$DataPointAccuracy$HrAccuracy$SensorStatus getSensorStatus();
}

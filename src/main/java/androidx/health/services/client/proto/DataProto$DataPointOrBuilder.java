/*
 * Read-only view of a data point: type, value, boot-relative start and end times, metadata and
 * accuracy, each paired with a has-method.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$DataPointOrBuilder extends MessageLiteOrBuilder {
    boolean hasDataType();

    DataProto$DataType getDataType();

    boolean hasValue();

    DataProto$Value getValue();

    boolean hasStartDurationFromBootMs();

    /**
     * A 0 result may mean unset; check hasStartDurationFromBootMs first.
     */
    long getStartDurationFromBootMs();

    boolean hasEndDurationFromBootMs();

    long getEndDurationFromBootMs();

    boolean hasMetaData();

    DataProto$Bundle getMetaData();

    boolean hasAccuracy();

    DataProto$DataPointAccuracy getAccuracy();
}

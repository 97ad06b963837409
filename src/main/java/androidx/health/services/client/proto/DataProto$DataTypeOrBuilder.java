/*
 * Read-only accessors for a data type's name, time type and format, each paired with a presence
 * check.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$DataTypeOrBuilder extends MessageLiteOrBuilder {
    boolean hasName();

    String getName();

    boolean hasTimeType();

    DataProto$DataType$TimeType getTimeType();

    boolean hasFormat();

    int getFormat();
}

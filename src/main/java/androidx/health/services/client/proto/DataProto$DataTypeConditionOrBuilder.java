/*
 * Read-only accessors implemented by the condition message; has* reports a presence bit, get*
 * falls back to defaults when unset.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$DataTypeConditionOrBuilder extends MessageLiteOrBuilder {
    boolean hasDataType();

    DataProto$DataType getDataType();

    boolean hasThreshold();

    DataProto$Value getThreshold();

    boolean hasComparisonType();

    DataProto$ComparisonType getComparisonType();
}

/*
 * Shared read access to the optional sampling interval, for both HrConfig and its builder.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$HrConfigOrBuilder extends MessageLiteOrBuilder {
    boolean hasSamplingIntervalSeconds();

    int getSamplingIntervalSeconds();
}

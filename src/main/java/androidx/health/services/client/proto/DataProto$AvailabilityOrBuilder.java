/*
 * Read-only accessors for two int availability codes, each with a has* check that tells unset from
 * 0.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$AvailabilityOrBuilder extends MessageLiteOrBuilder {
    boolean hasDataTypeAvailability();

    int getDataTypeAvailability();

    boolean hasLocationAvailability();

    int getLocationAvailability();
}

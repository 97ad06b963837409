/*
 * Read-only accessors implemented by the entry message and its builder, which forwards each read
 * to its wrapped instance.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseCapabilities$TypeToCapabilitiesEntryOrBuilder extends MessageLiteOrBuilder {
    boolean hasType();

    DataProto$ExerciseType getType();

    boolean hasCapabilities();

    DataProto$ExerciseTypeCapabilities getCapabilities();
}

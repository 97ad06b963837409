/*
 * Read-only view of two long fields, each paired with a has-check that reports presence.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseUpdate$ActiveDurationCheckpointOrBuilder extends MessageLiteOrBuilder {
    boolean hasTimeEpochMs();

    long getTimeEpochMs();

    boolean hasActiveDurationMs();

    long getActiveDurationMs();
}

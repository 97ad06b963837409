/*
 * Read-only accessors shared by ExerciseInfo and its builder. Tracked status is exposed as a raw
 * int rather than an enum.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseInfoOrBuilder extends MessageLiteOrBuilder {
    boolean hasExerciseTrackedStatus();

    int getExerciseTrackedStatus();

    boolean hasExerciseType();

    DataProto$ExerciseType getExerciseType();
}

/*
 * Read access to the three fields of UserActivityInfo. When a field's has method reports false,
 * its getter returns a default, such as the default ExerciseInfo.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$UserActivityInfoOrBuilder extends MessageLiteOrBuilder {
    boolean hasUserActivityState();

    DataProto$UserActivityState getUserActivityState();

    boolean hasStateChangeTimeEpochMs();

    long getStateChangeTimeEpochMs();

    boolean hasExerciseInfo();

    DataProto$ExerciseInfo getExerciseInfo();
}

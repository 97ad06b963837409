/*
 * Read-only view shared by ExerciseGoal and its builder, so code can read either one. Each
 * has-method reports whether its field was explicitly set.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseGoalOrBuilder extends MessageLiteOrBuilder {
    boolean hasExerciseGoalType();

    DataProto$ExerciseGoalType getExerciseGoalType();

    boolean hasDataTypeCondition();

    DataProto$DataTypeCondition getDataTypeCondition();

    boolean hasPeriod();

    DataProto$Value getPeriod();
}

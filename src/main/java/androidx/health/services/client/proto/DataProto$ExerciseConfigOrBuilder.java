/*
 * Read-only view of an exercise configuration shared by the message and its builder, so callers
 * can inspect either one. Has-methods report presence bits, and three repeated fields are exposed
 * as a list, by index and as a count.
 */
package androidx.health.services.client.proto;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseConfigOrBuilder extends MessageLiteOrBuilder {
    boolean hasExerciseType();

    DataProto$ExerciseType getExerciseType();

    List<DataProto$DataType> getDataTypesList();

    DataProto$DataType getDataTypes(int index);

    int getDataTypesCount();

    List<DataProto$DataType> getAggregateDataTypesList();

    DataProto$DataType getAggregateDataTypes(int index);

    int getAggregateDataTypesCount();

    boolean hasIsAutoPauseAndResumeEnabled();

    boolean getIsAutoPauseAndResumeEnabled();

    boolean hasIsGpsEnabled();

    boolean getIsGpsEnabled();

    List<DataProto$ExerciseGoal> getExerciseGoalsList();

    DataProto$ExerciseGoal getExerciseGoals(int index);

    int getExerciseGoalsCount();

    boolean hasExerciseParams();

    DataProto$Bundle getExerciseParams();
}

/*
 * Read-only accessors for exercise-type capabilities: three repeated fields (data types, goal
 * entries, milestone entries), each read as a list, a count and an element by index, plus two
 * optional booleans with has-checks.
 */
package androidx.health.services.client.proto;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataProto$ExerciseTypeCapabilitiesOrBuilder extends MessageLiteOrBuilder {
  boolean getIsAutoPauseAndResumeSupported();

  boolean getIsLapsSupported();

  DataProto$DataType getSupportedDataTypes(int index);

  int getSupportedDataTypesCount();

  List<DataProto$DataType> getSupportedDataTypesList();

  DataProto$ExerciseTypeCapabilities$SupportedGoalEntry getSupportedGoals(int index);

  int getSupportedGoalsCount();

  List<DataProto$ExerciseTypeCapabilities$SupportedGoalEntry> getSupportedGoalsList();

  DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry getSupportedMilestones(int index);

  int getSupportedMilestonesCount();

  List<DataProto$ExerciseTypeCapabilities$SupportedMilestoneEntry> getSupportedMilestonesList();

  /**
   * Tells an unset flag apart from one explicitly set to false, since the getter returns false in
   * both cases.
   */
  boolean hasIsAutoPauseAndResumeSupported();

  boolean hasIsLapsSupported();
}

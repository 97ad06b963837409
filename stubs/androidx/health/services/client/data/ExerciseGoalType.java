// Stand-in for the client library's ExerciseGoalType, written from the callers: a goal reached once, or a
// milestone reached again every period.
package androidx.health.services.client.data;

import androidx.health.services.client.proto.DataProto$ExerciseGoalType;

public enum ExerciseGoalType {
  ONE_TIME_GOAL(DataProto$ExerciseGoalType.EXERCISE_GOAL_TYPE_ONE_TIME),
  MILESTONE(DataProto$ExerciseGoalType.EXERCISE_GOAL_TYPE_MILESTONE);

  private final DataProto$ExerciseGoalType proto;

  ExerciseGoalType(DataProto$ExerciseGoalType proto) {
    this.proto = proto;
  }

  public int getId() {
    return proto.getNumber();
  }

  public DataProto$ExerciseGoalType toProto() {
    return proto;
  }

  /** The goal type of a proto value; an unknown value reads as ONE_TIME_GOAL. */
  public static ExerciseGoalType fromProto(DataProto$ExerciseGoalType proto) {
    return proto == DataProto$ExerciseGoalType.EXERCISE_GOAL_TYPE_MILESTONE ? MILESTONE : ONE_TIME_GOAL;
  }
}

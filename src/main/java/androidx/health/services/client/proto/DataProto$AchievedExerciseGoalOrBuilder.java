/*
 * Read-only view of exercise_goal, shared by the message and its builder so callers can query
 * either one.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public  interface DataProto$AchievedExerciseGoalOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  boolean hasExerciseGoal();
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  DataProto$ExerciseGoal getExerciseGoal();
}

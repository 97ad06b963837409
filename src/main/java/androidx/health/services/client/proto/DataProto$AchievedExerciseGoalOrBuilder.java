package androidx.health.services.client.proto;

import unnamed.MessageOrBuilder;

/**
 * Read accessors shared by the message and its builder.
 */
public  interface DataProto$AchievedExerciseGoalOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  boolean hasExerciseGoal();
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  DataProto$ExerciseGoal getExerciseGoal();
}

/*
 * Builds an AchievedExerciseGoal message by keeping a working instance and forwarding each read
 * and write of its single exercise_goal field to it. Getters read that instance directly. Each
 * mutator first calls copyOnWrite() so that a message already returned by build() is not changed,
 * then delegates and returns this for chaining.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link DataProto$AchievedExerciseGoal}, which holds the goal that was achieved.
 */
public  final class DataProto$AchievedExerciseGoal$Builder extends
    GeneratedMessageLite.Builder<
        DataProto$AchievedExerciseGoal,
        DataProto$AchievedExerciseGoal$Builder>
    implements
    DataProto$AchievedExerciseGoalOrBuilder {
  // Construct using DataProto$AchievedExerciseGoal.newBuilder()
  DataProto$AchievedExerciseGoal$Builder() {
    // Starts from the shared default instance; the first mutator copies it before any change.
    super(DataProto$AchievedExerciseGoal.DEFAULT_INSTANCE);
  }


  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  @Override
  public boolean hasExerciseGoal() {
    return instance.hasExerciseGoal();
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  @Override
  public DataProto$ExerciseGoal getExerciseGoal() {
    return instance.getExerciseGoal();
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  public DataProto$AchievedExerciseGoal$Builder setExerciseGoal(DataProto$ExerciseGoal value) {
    copyOnWrite();
    // Passing null throws NullPointerException, because the message's setter calls
    // value.getClass() before storing.
    instance.setExerciseGoal(value);
    return this;
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  public DataProto$AchievedExerciseGoal$Builder setExerciseGoal(
          DataProto$ExerciseGoal$Builder builderForValue) {
    copyOnWrite();
    // builderForValue is built at this moment, so later edits to that builder do not reach this
    // field.
    instance.setExerciseGoal(builderForValue.build());
    return this;
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  public DataProto$AchievedExerciseGoal$Builder mergeExerciseGoal(DataProto$ExerciseGoal value) {
    copyOnWrite();
    // If a non-default goal is already stored, value is merged into it through a new ExerciseGoal
    // builder; otherwise value simply replaces it.
    instance.mergeExerciseGoal(value);
    return this;
  }
  /**
   * <code>ExerciseGoal exercise_goal = 1;</code>
   */
  public DataProto$AchievedExerciseGoal$Builder clearExerciseGoal() {
    copyOnWrite();
    // Afterwards hasExerciseGoal() is false and getExerciseGoal() returns the default ExerciseGoal
    // rather than null.
    instance.clearExerciseGoal();
    return this;
  }
}

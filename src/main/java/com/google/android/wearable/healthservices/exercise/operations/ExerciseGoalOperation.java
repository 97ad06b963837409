/*
 * Adds a goal to, or removes a goal from, the active exercise for the calling application. The
 * goal and package name come from an ExerciseGoalRequest at construction, and an
 * ExerciseGoalOperationType chooses the director method in execute. Success is reported through
 * IStatusCallback.onSuccess. An IllegalExerciseOperationException is logged at severe level and
 * reported through onFailure.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.ExerciseGoalRequest;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.dispatcher.IllegalExerciseOperationException;
import com.google.common.flogger.GoogleLogger;

/** Represents an operation to add or remove a goal of the active exercise. */
public final class ExerciseGoalOperation extends AbstractOperation<Void> {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  // Tracks the type of the operation being performed.
  private final ExerciseGoalOperationType operationType;

  private final IStatusCallback statusCallback;
  private final ExerciseGoal exerciseGoal;
  private final ExerciseDirector exerciseDirector;

  public ExerciseGoalOperation(
      Context context,
      ExerciseGoalRequest request,
      ExerciseGoalOperationType operationType,
      IStatusCallback statusCallback,
      ExerciseDirector exerciseDirector) {
    super(context, request.getPackageName());
    this.operationType = operationType;
    this.statusCallback = statusCallback;
    exerciseGoal = request.getExerciseGoal();
    this.exerciseDirector = exerciseDirector;
  }

  @Override
  protected Void execute() {
    logger.atInfo().log("Adding goal: %s", exerciseGoal);
    try {
      // Only ADD_GOAL leads to the add path. Every other value, including REMOVE_GOAL, takes the
      // remove path.
      if (ExerciseGoalOperationType.ADD_GOAL.equals(operationType)) {
        exerciseDirector.addGoalToActiveExercise(exerciseGoal, getCallingApplication());
      } else {
        exerciseDirector.removeGoalFromActiveExercise(exerciseGoal, getCallingApplication());
      }
      statusCallback.onSuccess();
    } catch (IllegalExerciseOperationException e) {
      // The verb repeats the same ADD_GOAL test as the branch above. Example: a failed removal
      // with message "not found" gives "Failed to remove goal with error: not found".
      String message =
          String.format(
              "Failed to %s goal with error: %s",
              (ExerciseGoalOperationType.ADD_GOAL.equals(operationType) ? "add" : "remove"),
              e.getMessage());
      logger.atSevere().log("Cannot perform goal operation: %s", message);
      statusCallback.onFailure(message);
    }

    return null;
  }

  /** Tracks the type of the operation being performed. */
  public enum ExerciseGoalOperationType {
    ADD_GOAL,
    REMOVE_GOAL;
  }
}

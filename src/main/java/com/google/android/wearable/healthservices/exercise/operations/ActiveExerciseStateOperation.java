/*
 * Carries out one of four control requests (pause, resume, end, mark lap) on the running exercise
 * for the calling application. The chosen OperationType selects exactly one ExerciseDirector call
 * in execute. The result goes back through an IStatusCallback: onSuccess after the call returns,
 * or onFailure with a formatted message when the director throws
 * IllegalExerciseOperationException.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.dispatcher.IllegalExerciseOperationException;

/** Represents an operation to pause, resume, end or mark a lap of an exercise. */
public final class ActiveExerciseStateOperation extends AbstractOperation<Void> {

  // Tracks the type of the operation being performed.
  private final OperationType operationType;

  private final IStatusCallback statusCallback;
  private final ExerciseDirector exerciseDirector;

  public ActiveExerciseStateOperation(
      Context context,
      String packageName,
      OperationType operationType,
      IStatusCallback statusCallback,
      ExerciseDirector exerciseDirector) {
    super(context, packageName);
    this.operationType = operationType;
    this.statusCallback = statusCallback;
    this.exerciseDirector = exerciseDirector;
  }

  /**
   * Builds the text sent to onFailure from the operation type and the exception message. For
   * MARK_LAP with message "bad state", the result is "Failed to mark exercise lap with error: bad
   * state".
   */
  private String generateFailureMessage(Exception e) {
    String opType = "";
    String tgtType = "exercise";
    switch (operationType) {
      case PAUSE:
        opType = "pause";
        break;
      case RESUME:
        opType = "resume";
        break;
      case END:
        opType = "end";
        break;
      case MARK_LAP:
        opType = "mark";
        tgtType = "exercise lap";
        break;
    }
    return String.format("Failed to %s %s with error: %s", opType, tgtType, e.getMessage());
  }

  @Override
  protected Void execute() {
    // onSuccess sits inside the try after the switch, so it is reached only when the director call
    // returns normally. Only IllegalExerciseOperationException is turned into onFailure.
    try {
      switch (operationType) {
        case PAUSE:
          exerciseDirector.pauseExercise(getCallingApplication());
          break;
        case RESUME:
          exerciseDirector.resumeExercise(getCallingApplication());
          break;
        case END:
          exerciseDirector.stopExercise(getCallingApplication());
          break;
        case MARK_LAP:
          exerciseDirector.markLap(getCallingApplication());
          break;
      }
      statusCallback.onSuccess();
    } catch (IllegalExerciseOperationException e) {
      statusCallback.onFailure(generateFailureMessage(e));
    }
    return null;
  }

  /**
   * Each value maps to one director call in execute and one verb in generateFailureMessage, so a
   * new value needs a case in both switches.
   */
  public enum OperationType {
    PAUSE,
    RESUME,
    END,
    MARK_LAP;
  }
}

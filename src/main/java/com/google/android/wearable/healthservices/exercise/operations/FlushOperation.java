/*
 * Asks the ExerciseDirector to flush the current exercise's data for the calling application. The
 * result goes back through an IStatusCallback: onSuccess on return, or onFailure with a formatted
 * message on IllegalExerciseOperationException.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.dispatcher.IllegalExerciseOperationException;
import com.google.common.flogger.GoogleLogger;

/** Represents an operation to flush the state of an exercise. */
public final class FlushOperation extends AbstractOperation<Void> {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  private final IStatusCallback statusCallback;
  private final ExerciseDirector exerciseDirector;

  /**
   * The director comes before the callback here, the reverse of the other operations in this
   * package, so callers must keep this argument order.
   */
  public FlushOperation(
      Context context,
      String packageName,
      ExerciseDirector exerciseDirector,
      IStatusCallback statusCallback) {
    super(context, packageName);
    this.exerciseDirector = exerciseDirector;
    this.statusCallback = statusCallback;
  }

  @Override
  protected Void execute() {
    logger.atInfo().log("Flushing data metrics");
    try {
      exerciseDirector.flushExercise(getCallingApplication());
      statusCallback.onSuccess();
    } catch (IllegalExerciseOperationException e) {
      // Example: the message "no exercise" is sent as "Failed to flush exercise with error: no
      // exercise".
      statusCallback.onFailure(
          String.format("Failed to flush exercise with error: %s", e.getMessage()));
    }
    return null;
  }
}

/*
 * Applies a client's request to turn auto pause/resume on or off for the current exercise. The
 * package name and the boolean are read from the AutoPauseAndResumeConfigRequest at construction.
 * execute passes the boolean and the calling application to
 * ExerciseDirector.overrideAutoPauseResumeEnabled. The outcome is reported through the
 * IStatusCallback: onSuccess if the call returns, or onFailure if it throws
 * IllegalExerciseOperationException.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.AutoPauseAndResumeConfigRequest;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;
import com.google.android.wearable.healthservices.exercise.dispatcher.IllegalExerciseOperationException;
import com.google.common.flogger.GoogleLogger;

/** Represents an operation to set an override auto pause/resume setting. */
public class AutoPauseAndResumeConfigOperation extends AbstractOperation<Void> {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final IStatusCallback statusCallback;
  private final ExerciseDirector exerciseDirector;
  private final boolean enableAutoPauseAndResume;

  public AutoPauseAndResumeConfigOperation(
      Context context,
      AutoPauseAndResumeConfigRequest request,
      IStatusCallback statusCallback,
      ExerciseDirector exerciseDirector) {
    super(context, request.getPackageName());
    this.statusCallback = statusCallback;
    this.exerciseDirector = exerciseDirector;
    // Captured once, so later changes to the request object do not affect this operation.
    this.enableAutoPauseAndResume = request.getShouldEnable();
  }

  @Override
  protected Void execute() {
    logger.atInfo().log("Setting auto pause/resume to: %b", enableAutoPauseAndResume);
    try {
      exerciseDirector.overrideAutoPauseResumeEnabled(
          enableAutoPauseAndResume, getCallingApplication());
      statusCallback.onSuccess();
    } catch (IllegalExerciseOperationException e) {
      // Example: with the flag false and the message "no exercise", the client gets "Failed to set
      // auto-pause enabled to false with error: no exercise".
      statusCallback.onFailure(
          String.format(
              "Failed to set auto-pause enabled to %s with error: %s",
              enableAutoPauseAndResume, e.getMessage()));
    }

    return null;
  }
}

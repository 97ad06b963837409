/*
 * Answers a query for the current exercise info. The director's info for the calling application
 * is wrapped in an ExerciseInfoResponse and delivered through IExerciseInfoCallback.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.impl.internal.IExerciseInfoCallback;
import androidx.health.services.client.impl.response.ExerciseInfoResponse;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;

/** Represents an operation to retrieve the current info for the exercise. */
public final class CurrentExerciseInfoOperation extends AbstractOperation<Void> {

  private final IExerciseInfoCallback exerciseInfoCallback;
  private final ExerciseDirector exerciseDirector;

  public CurrentExerciseInfoOperation(
      Context context,
      String packageName,
      IExerciseInfoCallback exerciseInfoCallback,
      ExerciseDirector exerciseDirector) {
    super(context, packageName);
    this.exerciseInfoCallback = exerciseInfoCallback;
    this.exerciseDirector = exerciseDirector;
  }

  @Override
  protected Void execute() {
    // Nothing is caught here, so any exception from the director or the callback leaves execute
    // without calling the callback. The Void result is always null, because the data travels by
    // callback.
    exerciseInfoCallback.onExerciseInfo(
        new ExerciseInfoResponse(exerciseDirector.getExerciseInfo(getCallingApplication())));
    return null;
  }
}

/*
 * Registers or unregisters an IExerciseUpdateListener with the ExerciseDirector on behalf of the
 * calling application. The operation type picks setListener, which also receives the client's
 * reported SDK version, or clearListener, which does not. The status callback's onSuccess is
 * called once the switch finishes. No exception is caught, so a failure inside the director
 * propagates out of execute and no callback is made.
 */
package com.google.android.wearable.healthservices.exercise.operations;

import android.content.Context;

import androidx.health.services.client.impl.IExerciseUpdateListener;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.common.service.AbstractOperation;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;

/** Represents an operation to set/clear an exercise listener. */
public final class ExerciseUpdateListenerOperation extends AbstractOperation<Void> {

  // Tracks type of operation being performed.
  private final ExerciseUpdateListenerOperationType operationType;
  /**
   * Used only on the ADD_LISTENER path and ignored when removing.
   */
  private final int remoteSdkVersion;

  private final IExerciseUpdateListener listener;
  private final IStatusCallback statusCallback;
  private final ExerciseDirector exerciseDirector;

  public ExerciseUpdateListenerOperation(
      Context context,
      String packageName,
      IExerciseUpdateListener listener,
      ExerciseUpdateListenerOperationType operationType,
      int remoteSdkVersion,
      IStatusCallback statusCallback,
      ExerciseDirector exerciseDirector) {
    super(context, packageName);
    this.listener = listener;
    this.operationType = operationType;
    this.remoteSdkVersion = remoteSdkVersion;
    this.statusCallback = statusCallback;
    this.exerciseDirector = exerciseDirector;
  }

  @Override
  protected Void execute() {
    switch (operationType) {
      case ADD_LISTENER:
        exerciseDirector.setListener(listener, remoteSdkVersion, getCallingApplication());
        break;
      case REMOVE_LISTENER:
        exerciseDirector.clearListener(listener, getCallingApplication());
        break;
    }

    // Reached only when the director call returns normally, and there is no onFailure path in this
    // operation.
    statusCallback.onSuccess();

    return null;
  }

  /** Tracks type of operation being performed. */
  public enum ExerciseUpdateListenerOperationType {
    ADD_LISTENER,
    REMOVE_LISTENER;
  }
}

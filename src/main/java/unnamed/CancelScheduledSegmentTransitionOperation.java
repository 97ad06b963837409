/*
 * Handles a cancel request for one package by calling endExercise on the ExerciseDirector and
 * telling the client through OperationResponder whether it worked; an OperationException is logged
 * as a warning and turned into a failure reply.
 */
package unnamed;

import android.content.Context;

/** Represents an operation that cancels a scheduled segment transition. */
public final class CancelScheduledSegmentTransitionOperation extends BaseCallerBinder {
  private static final Logger2 LOG =
      Logger2.getLogger(
          "com/google/android/wearable/healthservices/exercise/operations/"
              + "CancelScheduledSegmentTransitionOperation");
  private final ExerciseDirector service;
  private final OperationResponder callback;

  public CancelScheduledSegmentTransitionOperation(
      Context context,
      SegmentTransitionRequest request,
      OperationResponder callback,
      ExerciseDirector exerciseTracker) {
    // The packageName read in createInterface is the one passed to BaseCallerBinder here, taken
    // from the request.
    super(context, request.packageName);
    this.callback = callback;
    this.service = exerciseTracker;
  }

  /**
   * Runs synchronously and returns null whenever it returns; the outcome reaches the client only
   * through callback.
   */
  @Override
  protected Object createInterface() {
    try {
      service.endExercise(packageName);
      callback.onSuccess();
    } catch (OperationException e) {
      String errorMsg = String.format("Failed to Cancel Scheduled segment transition with error: %s", e.getMessage());
      LOG.atWarning()
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/operations/CancelScheduledSegmentTransitionOperation",
              "execute",
              38,
              "CancelScheduledSegmentTransitionOperation.java")
          .log("%s", errorMsg);
      // The client gets only the exception text, without the prefix that the log line adds.
      callback.onFailure(e.getMessage());
    }
    return null;
  }
}

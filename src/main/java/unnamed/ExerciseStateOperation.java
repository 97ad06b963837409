package unnamed;

import android.content.Context;

/** Operation that pauses, resumes or ends an exercise, or marks an exercise lap. */
public final class ExerciseStateOperation extends BaseCallerBinder {
  private final int action;
  private final ExerciseDirector service;
  private final OperationResponder callback;

  public ExerciseStateOperation(
      Context context,
      String packageName,
      int action,
      OperationResponder callback,
      ExerciseDirector exerciseTracker) {
    super(context, packageName);
    this.action = action;
    this.callback = callback;
    this.service = exerciseTracker;
  }

  @Override
  protected Object createInterface() {
    try {
      // Action codes: 1 pauses, 2 resumes, 3 stops. Any other value (the stub's markLap sends 4)
      // marks a lap: resetClient sends the current segment's snapshot and the exercise goes on.
      switch (action - 1) {
        case 0:
          service.pauseExercise(packageName);
          break;
        case 1:
          service.resumeExercise(packageName);
          break;
        case 2:
          service.stopExercise(packageName);
          break;
        default:
          service.resetClient(packageName);
          break;
      }
      callback.onSuccess();
    } catch (OperationException e) {
      String actionStr;
      String logAction;
      // Uses the same codes as the switch above, only to word the failure message.
      switch (action - 1) {
        case 0:
          logAction = "pause";
          actionStr = "exercise";
          break;
        case 1:
          logAction = "resume";
          actionStr = "exercise";
          break;
        case 2:
          logAction = "end";
          actionStr = "exercise";
          break;
        default:
          logAction = "mark";
          actionStr = "exercise lap";
          break;
      }
      String errorMsg =
          String.format("Failed to %s %s with error: %s", logAction, actionStr, e.getMessage());
      // The client is told about failure by message. Success is reported only after the service
      // call returns.
      callback.onFailure(errorMsg);
    }
    return null;
  }
}

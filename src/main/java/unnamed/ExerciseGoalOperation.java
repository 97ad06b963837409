/*
 * Adds or removes an ExerciseGoal for the calling package through ExerciseDirector and replies
 * through OperationResponder. Mode 1 adds, passing forceFlag; every other mode removes without it.
 * On OperationException the formatted message is logged as a warning with an extra prefix and sent
 * back as the failure reason.
 */
package unnamed;

import android.content.Context;

import androidx.health.services.client.data.ExerciseGoal;

/** Handles add and remove Exercise Goal operations and interacts with {@link ExerciseDirector}. */
public final class ExerciseGoalOperation extends BaseCallerBinder {
  private static final Logger2 LOG =
      Logger2.getLogger(
          "com/google/android/wearable/healthservices/exercise/operations/ExerciseGoalOperation");

  private final ExerciseGoal goal;
  private final ExerciseDirector service;
  private final OperationResponder callback;
  private final int mode;
  private final boolean forceFlag;

  public ExerciseGoalOperation(
      Context context,
      GoalRequest request,
      int mode,
      OperationResponder callback,
      ExerciseDirector exerciseTracker,
      boolean forceFlag) {
    super(context, request.packageName);
    this.mode = mode;
    this.callback = callback;
    this.goal = request.goal;
    this.service = exerciseTracker;
    this.forceFlag = forceFlag;
  }

  @Override
  protected Object createInterface() {
    try {
      // Compared directly with 1, giving the same add-else-remove split as DebouncedGoalOperation.
      if (mode == 1) {
        service.addExerciseGoal(goal, packageName, forceFlag);
      } else {
        service.removeExerciseGoal(goal, packageName);
      }
      callback.onSuccess();
    } catch (OperationException e) {
      // For example, mode 2 with exception message "x" gives "Failed to remove goal with error:
      // x".
      String errorMsg =
          String.format(
              "Failed to %s goal with error: %s", mode == 1 ? "add" : "remove", e.getMessage());
      LOG.atWarning()
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/operations/ExerciseGoalOperation",
              "execute",
              57,
              "ExerciseGoalOperation.java")
          .log("Cannot perform goal operation: %s", errorMsg);
      callback.onFailure(errorMsg);
    }
    return null;
  }
}

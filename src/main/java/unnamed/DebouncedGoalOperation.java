/*
 * Adds or removes a DebouncedGoal for the calling package through ExerciseDirector, choosing by
 * mode, and reports the result on OperationResponder. An OperationException becomes a warning log
 * and a failure reply carrying the formatted message.
 */
package unnamed;

import android.content.Context;

/** Handles adding and removing {@link DebouncedGoal}s through {@link ExerciseDirector}. */
public final class DebouncedGoalOperation extends BaseCallerBinder {
  private static final Logger2 LOG =
      Logger2.getLogger(
          "com/google/android/wearable/healthservices/exercise/operations/DebouncedGoalOperation");

  /**
   * Mode 1 adds and any other value removes; the switch and the error text both follow this rule.
   */
  private final int mode;
  private final DebouncedGoal goalTypes;
  private final ExerciseDirector service;
  private final OperationResponder callback;
  /**
   * Passed only on the add path; removal ignores it.
   */
  private final boolean forceFlag;

  public DebouncedGoalOperation(
      Context context,
      DebouncedGoalRequest request,
      int mode,
      OperationResponder callback,
      ExerciseDirector exerciseTracker,
      boolean forceFlag) {
    super(context, request.packageName);
    this.mode = mode;
    this.callback = callback;
    this.goalTypes = request.goal;
    this.service = exerciseTracker;
    this.forceFlag = forceFlag;
  }

  @Override
  protected Object createInterface() {
    try {
      // Subtracting 1 puts mode 1 on case 0; mode 2, or 0, falls to default and removes.
      switch (mode - 1) {
        case 0:
          service.addDebouncedGoal(goalTypes, packageName, forceFlag);
          break;
        default:
          service.removeDebouncedGoal(goalTypes, packageName);
          break;
      }
      callback.onSuccess();
    } catch (OperationException e) {
      String errorMsg =
          String.format(
              "Failed to %s debounced goal with error: %s",
              mode == 1 ? "add" : "remove", e.getMessage());
      LOG.atWarning()
          .withInfo(
              "com/google/android/wearable/healthservices/exercise/operations/DebouncedGoalOperation",
              "execute",
              70,
              "DebouncedGoalOperation.java")
          .log("%s", errorMsg);
      // Unlike CancelScheduledSegmentTransitionOperation, the client receives the full formatted
      // text, e.g. "Failed to add debounced goal with error: ...".
      callback.onFailure(errorMsg);
    }
    return null;
  }
}

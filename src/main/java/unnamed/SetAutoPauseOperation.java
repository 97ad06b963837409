/*
 * Turns auto-pause on or off for the calling package through ExerciseDirector, passing forceFlag
 * along, and reports the result through OperationResponder; an OperationException becomes a
 * failure reply without logging.
 */
package unnamed;

import android.content.Context;

/** Represents an operation that changes auto pause state. */
public final class SetAutoPauseOperation extends BaseCallerBinder {
  private final boolean autoPauseEnabled;
  private final ExerciseDirector service;
  private final OperationResponder callback;
  private final boolean forceFlag;

  public SetAutoPauseOperation(
      Context context,
      AutoPauseRequest request,
      OperationResponder callback,
      ExerciseDirector exerciseTracker,
      boolean forceFlag) {
    super(context, request.packageName);
    this.callback = callback;
    this.service = exerciseTracker;
    this.autoPauseEnabled = request.enabled;
    this.forceFlag = forceFlag;
  }

  @Override
  protected Object createInterface() {
    try {
      service.setAutoPause(autoPauseEnabled, packageName, forceFlag);
      callback.onSuccess();
    } catch (OperationException e) {
      // The reply names the requested value, e.g. "Failed to set auto-pause enabled to true with
      // error: ...".
      callback.onFailure(
          String.format(
              "Failed to set auto-pause enabled to %s with error: %s",
              autoPauseEnabled, e.getMessage()));
    }
    return null;
  }
}

/*
 * Hands the client's update listener to ExerciseDirector for the calling package and then reports
 * success; mode decides whether the client id goes along.
 */
package unnamed;

import android.content.Context;

/** Handles add and remove listener operations and interacts with {@link ExerciseDirector}. */
public final class SetExerciseListenerOperation extends BaseCallerBinder {

  private final ExerciseUpdateListenerProxy listener;
  private final int mode;
  private final int clientId;
  private final OperationResponder callback;
  private final ExerciseDirector service;

  public SetExerciseListenerOperation(
      Context context,
      String packageName,
      ExerciseUpdateListenerProxy listener,
      int mode,
      int clientId,
      OperationResponder callback,
      ExerciseDirector tracker) {
    super(context, packageName);
    this.listener = listener;
    this.mode = mode;
    this.clientId = clientId;
    this.callback = callback;
    this.service = tracker;
  }

  @Override
  protected Object createInterface() {
    // Mode 1 maps to case 0 and calls the variant that takes clientId; any other mode uses the one
    // without it and ignores clientId.
    switch (mode - 1) {
      case 0:
        service.setClientCapabilitiesWithId(listener, clientId, packageName);
        break;
      default:
        service.setClientCapabilities(listener, packageName);
        break;
    }
    // No exception is caught, so success is reported only if the director call returns normally.
    callback.onSuccess();
    return null;
  }
}

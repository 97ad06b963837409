/*
 * Applies the request's set of batching modes for the calling package through ExerciseDirector
 * with forceFlag and replies through OperationResponder; an OperationException is sent back as the
 * failure reason and not logged.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/** Represents an operation that sets batching modes through {@link ExerciseDirector}. */
public final class SetBatchingModesOperation extends BaseCallerBinder {
  private final Set<BatchingMode> batchingModes;
  private final ExerciseDirector service;
  private final OperationResponder callback;
  private final boolean forceFlag;

  public SetBatchingModesOperation(
      Context context,
      BatchingModesRequest request,
      OperationResponder callback,
      ExerciseDirector exerciseTracker,
      boolean forceFlag) {
    super(context, request.packageName);
    this.callback = callback;
    this.service = exerciseTracker;
    this.batchingModes = request.batchingModes;
    this.forceFlag = forceFlag;
  }

  @Override
  protected Object createInterface() {
    try {
      // The set taken from the request goes to the director as held, together with forceFlag, in a
      // single call.
      service.setBatchingModes(batchingModes, packageName, forceFlag);
      callback.onSuccess();
    } catch (OperationException e) {
      callback.onFailure(
          String.format("Failed to set batching modes with error: %s", e.getMessage()));
    }
    return null;
  }
}

/*
 * Answers a status query: it reads the package's active exercise info from ExerciseDirector, wraps
 * it in ExerciseStatusMessage, writes it into a parcel from the remote proxy and sends it with
 * transaction code 1.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

/** Retrieves and sends the exercise status. */
public final class ExerciseStatusReplyOperation extends BaseCallerBinder {
  private final ExerciseInfoCallbackProxy remote;
  private final ExerciseDirector service;

  public ExerciseStatusReplyOperation(
      Context context,
      String packageName,
      ExerciseInfoCallbackProxy remote,
      ExerciseDirector exerciseTracker) {
    super(context, packageName);
    this.remote = remote;
    this.service = exerciseTracker;
  }

  @Override
  protected Object createInterface() {
    ExerciseStatusMessage response =
        new ExerciseStatusMessage(service.getActiveExerciseInfo(packageName));
    RemoteProxy proxy = remote;
    Parcel parcel = proxy.obtainParcel();
    ParcelHelper.writeParcelable(parcel, response);
    // The reply goes only through this transact call; createInterface itself returns null and no
    // OperationResponder is involved.
    proxy.transact(1, parcel);
    return null;
  }
}

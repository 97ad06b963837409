/*
 * Answers a status request by returning statusSource.get() as the result of createInterface, with
 * no callback and no error handling.
 */
package unnamed;

import android.content.Context;

/** Returns the value supplied by a {@link RequestSource}. */
public final class GetStatusOperation extends BaseCallerBinder {
  private final RequestSource statusSource;

  public GetStatusOperation(Context context, OperationRequest request, RequestSource statusSource) {
    super(context, request.packageName);
    this.statusSource = statusSource;
  }

  @Override
  protected Object createInterface() {
    return statusSource.get();
  }
}

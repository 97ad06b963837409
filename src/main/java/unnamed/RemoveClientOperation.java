/*
 * Removes the requesting package from TrackingService and then reports success; nothing here
 * catches an exception, so onSuccess is reached only if removePackage returns normally.
 */
package unnamed;

import android.content.Context;

/** Represents an operation that removes a client package. */
public final class RemoveClientOperation extends BaseCallerBinder {
  private final RemoveClientRequest request;
  private final TrackingService client;
  private final OperationResponder callback;

  public RemoveClientOperation(
      Context context,
      RemoveClientRequest request,
      OperationResponder callback,
      TrackingService registry) {
    super(context, request.packageName);
    this.callback = callback;
    this.request = request;
    this.client = registry;
  }

  @Override
  protected Object createInterface() {
    // Uses the request's package name, the same one given to the base class.
    this.client.removePackage(request.packageName);
    callback.onSuccess();
    return null;
  }
}

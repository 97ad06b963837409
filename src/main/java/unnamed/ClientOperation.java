/*
 * Passes request.a and the context to BaseCallerBinder, and createInterface returns the supplied
 * ServiceHolder's delegate field instead of building a new object.
 */
package unnamed;

import android.content.Context;

/**
 * Operation whose result is the registry's delegate.
 */
public final class ClientOperation extends BaseCallerBinder {

  private final ServiceHolder registry;

  public ClientOperation(Context context, ll request, ServiceHolder registry) {
    super(context, request.a);
    this.registry = registry;
  }

  @Override
  protected final Object createInterface() {
    return registry.delegate;
  }

}

package unnamed;

import androidx.health.services.client.impl.internal.IStatusCallback;
import com.google.common.collect.ImmutableSet;
import android.content.Context;

/**
 * Removes the package's health-event config and takes its types off the executor service.
 */
public final class UnregisterPassiveServiceOperation extends BaseCallerBinder {
  private final ListenerManager manager;
  private final IStatusCallback completer;

  public UnregisterPassiveServiceOperation(
      Context context,
      String packageName,
      ListenerManager manager,
      IStatusCallback completer) {
    super(context, packageName);
    this.manager = manager;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    LegacyDispatcherState dispatcher = manager.dispatcher;
    dispatcher.statusReporter.logPassiveHealthEventsRequest(ImmutableSet.of(), packageName, false);
    // Shares dispatcher.lock with SetPassiveServiceConfigOperation.
    synchronized (dispatcher.lock) {
      AutoStartRegistrationPair pair =
          (AutoStartRegistrationPair)
              dispatcher.callbacksByKey.remove(packageName);
      // If nothing was registered, remove returns null and success is still reported.
      if (pair != null) {
        dispatcher.executorService.removeTypes((ImmutableSet) pair.second);
      }
    }
    completer.onSuccess();
    return null;
  }
}

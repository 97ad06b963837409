/*
 * Reverses SetPassiveServiceConfigOperation for the calling package. It logs the request with
 * false, then under the dispatcher lock drops the package's pair and removes its types from the
 * executor, and reports success.
 */
package unnamed;

import android.content.Context;

public final class UnregisterPassiveServiceOperation extends BaseCallerBinder {
  private final ListenerManager manager;
  private final OperationResponder completer;

  public UnregisterPassiveServiceOperation(
      Context context,
      String packageName,
      ListenerManager manager,
      OperationResponder completer) {
    super(context, packageName);
    this.manager = manager;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    LegacyDispatcherState dispatcher = manager.dispatcher;
    dispatcher.statusReporter.logPassiveHealthEventsRequest(DefaultSegmentList.INSTANCE, packageName, false);
    synchronized (dispatcher.lock) {
      AutoStartRegistrationPair pair =
          (AutoStartRegistrationPair)
              dispatcher.callbacksByKey.remove(packageName);
      // A package with no stored pair is not an error; success is still reported.
      if (pair != null) {
        dispatcher.executorService.removeTypes((DataTypeSet) pair.second);
      }
    }
    completer.onSuccess();
    return null;
  }
}

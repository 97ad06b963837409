/*
 * Sets the health event types that a component's package is registered for in the manager's
 * dispatcher. It adds no access check of its own, and its permissions cover the given set as
 * health events, with DefaultSegmentList.INSTANCE as the data types. createInterface logs the
 * request, then under the dispatcher lock stores a new pair keyed by package name and updates the
 * executor's types before reporting success.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.Set;

public final class SetPassiveServiceConfigOperation extends PermissionCheckedOperation {
  private final DataTypeSet componentSet;
  private final ListenerManager manager;
  private final ComponentName component;
  private final OperationResponder completer;

  public SetPassiveServiceConfigOperation(
      Context context,
      PermissionPolicy permissionPolicy,
      Set set,
      ComponentName component,
      ListenerManager manager,
      OperationResponder completer) {
    super(context, component.getPackageName(), permissionPolicy, completer);
    this.componentSet = DataTypeSet.copyOf(set);
    this.manager = manager;
    this.component = component;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    LegacyDispatcherState dispatcher = manager.dispatcher;
    dispatcher.statusReporter.logPassiveHealthEventsRequest(componentSet, component.getPackageName(), true);
    AutoStartRegistrationPair pair = new AutoStartRegistrationPair(component, componentSet);
    synchronized (dispatcher.lock) {
      AutoStartRegistrationPair previous =
          (AutoStartRegistrationPair)
              dispatcher.callbacksByKey.put(component.getPackageName(), pair);
      // The new set is added before the replaced pair's set is removed, and both steps happen
      // under the lock, so other holders of that lock never see a package with neither set
      // registered.
      dispatcher.executorService.addTypes(componentSet);
      if (previous != null) {
        dispatcher.executorService.removeTypes((DataTypeSet) previous.second);
      }
    }
    completer.onSuccess();
    return null;
  }

  @Override
  protected boolean isAccessAllowed() {
    return true;
  }

  @Override
  protected DataTypeSet getPermissions() {
    return permissionPolicy.getPermissionsForRequest(
        DefaultSegmentList.INSTANCE, componentSet, false);
  }
}

/*
 * Removes a calling package's passive registrations and then reports success to the completer.
 * When isRegister is 1, it queues an empty subscription for the package's component, asks the
 * manager to fetch data for that package, and drops the package from the event listeners.
 * Otherwise it drops the package from the data listeners. Each branch logs an unregistration
 * request, with false or true respectively, before removing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

public final class PassiveServiceOperation extends BaseCallerBinder {
  private final int isRegister;
  private final ListenerManager manager;
  private final ServiceHolder subscriber;
  private final OperationResponder completer;

  public PassiveServiceOperation(
      Context context,
      String packageName,
      int isRegister,
      ListenerManager manager,
      ServiceHolder subscriber,
      OperationResponder completer) {
    super(context, packageName);
    this.isRegister = isRegister;
    this.manager = manager;
    this.subscriber = subscriber;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    if (isRegister == 1) {
      ComponentName componentName = new ComponentName(packageName, "");
      int defaultValue = ImmutableItemList.DEFAULT_FLAGS;
      ImmutableItemList emptyList = EmptyImmutableList.INSTANCE;
      PassiveMonitoringSubscription subscription =
          new PassiveMonitoringSubscription(componentName, emptyList, emptyList, emptyList, false, -1);
      // The subscription has an empty class name, empty type lists, false and uid -1, so it
      // requests nothing for this package.
      subscriber.queueCacheData(subscription);
      manager.fetchData(ImmutableItemList.of(componentName.getPackageName()));
      manager.requestLog.logPassiveUnregistrationRequest(packageName, false);
      // Each listener map has its own lock object; removal must hold the lock that matches the
      // map.
      synchronized (manager.eventListenersLock) {
        manager.removeListener(packageName, manager.eventListeners);
      }
    } else {
      manager.requestLog.logPassiveUnregistrationRequest(packageName, true);
      synchronized (manager.dataListenersLock) {
        manager.removeListener(packageName, manager.dataListeners);
      }
    }
    completer.onSuccess();
    return null;
  }
}

/*
 * Ends passive monitoring for the calling package. It queues an empty subscription for the
 * package's component, asks the manager to fetch data for the package, removes the package
 * listener, and reports success.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

public final class UnregisterPassiveMonitoringOperation extends BaseCallerBinder {
  private final ListenerManager manager;
  private final ServiceHolder subscriber;
  private final OperationResponder completer;

  public UnregisterPassiveMonitoringOperation(
      Context context,
      String packageName,
      ListenerManager manager,
      ServiceHolder subscriber,
      OperationResponder completer) {
    super(context, packageName);
    this.manager = manager;
    this.subscriber = subscriber;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    ComponentName componentName = new ComponentName(packageName, "");
    int defaultValue = ImmutableItemList.DEFAULT_FLAGS;
    // The component has an empty class name and the subscription carries no data types, false and
    // uid -1, matching the isRegister branch of PassiveServiceOperation.
    PassiveMonitoringSubscription subscription =
        new PassiveMonitoringSubscription(
            componentName, EmptyImmutableList.INSTANCE, false, -1);
    subscriber.queueCacheData(subscription);
    manager.fetchData(ImmutableItemList.of(componentName.getPackageName()));
    manager.removePackageListener(packageName);
    completer.onSuccess();
    return null;
  }
}

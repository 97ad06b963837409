package unnamed;

import androidx.health.services.client.impl.internal.IStatusCallback;
import com.google.common.collect.ImmutableList;
import android.content.ComponentName;
import android.content.Context;

import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

/**
 * Clears a package's passive monitoring. It queues a subscription with no types, false and uid -1,
 * fetches data for the package, then removes its listener.
 */
public final class UnregisterPassiveMonitoringOperation extends BaseCallerBinder {
  private final ListenerManager manager;
  private final ServiceHolder subscriber;
  private final IStatusCallback completer;

  public UnregisterPassiveMonitoringOperation(
      Context context,
      String packageName,
      ListenerManager manager,
      ServiceHolder subscriber,
      IStatusCallback completer) {
    super(context, packageName);
    this.manager = manager;
    this.subscriber = subscriber;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    ComponentName componentName = new ComponentName(packageName, "");
    PassiveMonitoringSubscription subscription =
        new PassiveMonitoringSubscription(
            componentName, ImmutableList.of(), false, -1);
    subscriber.queueCacheData(subscription);
    manager.fetchData(ImmutableList.of(componentName.getPackageName()));
    manager.removePackageListener(packageName);
    // Success is reported once all three steps have run.
    completer.onSuccess();
    return null;
  }
}

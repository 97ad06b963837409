/*
 * Registers a component for passive monitoring of a set of data types taken from a subscription
 * request. isAccessAllowed rejects an empty component class name. getPermissions asks the policy
 * about the data types, with DefaultSegmentList.INSTANCE as the health events and includeAll.
 * createInterface caches a subscription with the caller's uid, sends a data type registration with
 * empty goal and event lists and a final false, and registers the package listener, then reports
 * success.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

public final class RegisterPassiveServiceOperation extends PermissionCheckedOperation {

  private final ListenerManager manager;
  private final ServiceHolder subscriber;
  private final DataTypeSet dataTypes;
  private final ComponentName component;
  private final boolean includeAll;
  private final PassiveMonitoringCallbackProxy listener;
  private final OperationResponder completer;

  public RegisterPassiveServiceOperation(
      Context context,
      PermissionPolicy permissionPolicy,
      ListenerManager manager,
      ServiceHolder subscriber,
      PassiveSubscriptionRequest request,
      PassiveMonitoringCallbackProxy listener,
      OperationResponder completer) {
    super(context, request.component.getPackageName(), permissionPolicy, completer);
    this.manager = manager;
    this.subscriber = subscriber;
    this.dataTypes = DataTypeSet.copyOf(request.dataTypes);
    this.component = request.component;
    this.includeAll = request.includeAll;
    this.listener = listener;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    // Unlike the listener operation's subscription, this one carries no goal or health event
    // lists.
    PassiveMonitoringSubscription subscription =
        new PassiveMonitoringSubscription(
            component, dataTypes.asList(), includeAll, callingUid);
    subscriber.addCacheData(subscription);
    ImmutableItemList dataTypeImmutableList = dataTypes.asList();
    int defaultValue = ImmutableItemList.DEFAULT_FLAGS;
    ImmutableItemList emptyList = EmptyImmutableList.INSTANCE;
    // The final false differs from the true sent on RegisterPassiveListenerOperation's service
    // path.
    manager.sendDataTypeRegistration(
        component, dataTypeImmutableList, emptyList, emptyList, includeAll, false);
    manager.registerPackageListener(
        component, dataTypes, includeAll, listener, callingUid);
    completer.onSuccess();
    return null;
  }

  @Override
  protected boolean isAccessAllowed() {
    // An empty class name is reported to the completer, and no registration step runs on this
    // path.
    if (component.getClassName().isEmpty()) {
      completer.onError("Unable to register passive monitoring due to empty component class name");
      return false;
    }
    return true;
  }

  @Override
  protected DataTypeSet getPermissions() {
    return permissionPolicy.getPermissionsForRequest(
        dataTypes, DefaultSegmentList.INSTANCE, includeAll);
  }
}

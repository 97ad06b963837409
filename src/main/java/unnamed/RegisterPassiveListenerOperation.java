/*
 * Validates and registers a passive listener configuration for a calling package, either through a
 * named service component or through a callback proxy. The constructor copies the config's data
 * types, daily goals and health event types into sets. isAccessAllowed requires exactly one of
 * service class and callback, requires some requested data unless empty requests are allowed, and
 * checks device support for every item; it reports the first failure to both the log and the
 * completer. getPermissions combines the data types with each goal's data type for the permission
 * policy. createInterface records the subscription or the binding with the manager and reports
 * success.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveGoal;

import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;

import j$.util.Collection$_EL;

import java.util.Iterator;

public final class RegisterPassiveListenerOperation extends PermissionCheckedOperation {

  private static final Logger2 LOG =
      Logger2.forClassName(
          "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation");

  /**
   * Supported-type sets taken from the holder's delegate; only isAccessAllowed reads them.
   */
  private final Capabilities capabilities;
  private final ListenerManager manager;
  private final ServiceHolder registrar;
  private final DataTypeSet dataTypes;
  /**
   * When true, a config that requests no data types, goals or events still passes validation, and
   * the flag is forwarded to subscriptions and the permission lookup.
   */
  private final boolean allowEmpty;
  private final DataTypeSet goals;
  private final DataTypeSet healthEvents;
  /**
   * A non-null value selects the service path and null selects the callback path; exactly one of
   * this field and callback6 may be set.
   */
  private final String serviceClassName;
  private final PassiveListenerCallbackProxy callback6;
  private final OperationResponder completer;

  public RegisterPassiveListenerOperation(
      Context context,
      String packageName,
      PermissionPolicy permissionPolicy,
      ServiceHolder capabilitiesHolder,
      ListenerManager manager,
      ServiceHolder registrar,
      PassiveListenerConfig config,
      String serviceClassName,
      PassiveListenerCallbackProxy callback,
      OperationResponder completer) {
    super(context, packageName, permissionPolicy, completer);
    this.capabilities = (Capabilities) capabilitiesHolder.delegate;
    this.manager = manager;
    this.registrar = registrar;
    this.dataTypes = DataTypeSet.copyOf(config.dataTypes);
    this.allowEmpty = config.allowEmpty;
    this.goals = DataTypeSet.copyOf(config.dailyGoals);
    this.healthEvents = DataTypeSet.copyOf(config.healthEventTypes);
    this.serviceClassName = serviceClassName;
    this.callback6 = callback;
    this.completer = completer;
  }

  @Override
  protected Object createInterface() {
    // Service path: the subscription is cached with the caller's uid, sent as a data type
    // registration with a final true, and added to the manager's registrations, with the component
    // rebuilt for each step.
    if (serviceClassName != null) {
      PassiveMonitoringSubscription subscription =
          new PassiveMonitoringSubscription(
              new ComponentName(packageName, serviceClassName),
              dataTypes.asList(),
              goals.asList(),
              healthEvents.asList(),
              allowEmpty,
              callingUid);
      registrar.addCacheData(subscription);
      manager.sendDataTypeRegistration(
          new ComponentName(packageName, serviceClassName),
          dataTypes.asList(),
          goals.asList(),
          healthEvents.asList(),
          allowEmpty,
          true);
      manager.addRegistration(
          packageName, serviceClassName, dataTypes, goals, healthEvents, allowEmpty, callingUid);
    } else {
      // Callback path: the caller's uid is registered with the permission policy, the package is
      // marked registered, and the request is logged before the binding is built.
      manager.permissionPolicy.registerUid(packageName, callingUid);
      manager.registeredPackages.add(packageName);
      manager.requestLog.logPassiveListenerRequest(
          dataTypes, goals, healthEvents, allowEmpty, packageName, true);
      EventLog eventLog;
      // The event log is read while synchronized on the manager and is then passed to addListener
      // outside that block.
      synchronized (manager) {
        eventLog = manager.eventLog;
      }
      // Collects the requested data types into a KeyedMap whose values come from a function bound
      // to the manager and this package; an empty dataTypes set gives an empty map.
      KeyedMap listenersByType =
          (KeyedMap)
              Collection$_EL.stream(dataTypes)
                  .collect(
                      MapCollectors.toMap(
                          new StaticFunction(2), new BoundFunction(manager, packageName, 6)));
      PassiveListenerBinding binding =
          new PassiveListenerBinding(
              manager.context,
              packageName,
              callback6,
              listenersByType,
              goals,
              healthEvents,
              allowEmpty,
              manager.permissionPolicy,
              manager.requestLog,
              manager.clock);
      // The binding is added under the data listener lock, the same lock PassiveServiceOperation
      // holds when it removes from dataListeners.
      synchronized (manager.dataListenersLock) {
        manager.addListener(packageName, manager.dataListeners, binding, eventLog);
      }
    }
    completer.onSuccess();
    return null;
  }

  @Override
  protected boolean isAccessAllowed() {
    // The two null tests are compared, so both set or both null fail; a class name together with a
    // callback is rejected.
    if ((serviceClassName == null) == (callback6 == null)) {
      ((LogRecord)
              ((LogRecord) LOG.atError())
                  .withSourceLocation(
                      "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation",
                      "verifyRequest",
                      91,
                      "RegisterPassiveListenerOperation.java"))
          .log(
              "Cannot register passive listener: %s",
              "Exactly one of the passive service class or callback must be specified.");
      completer.onError("Exactly one of the passive service class or callback must be specified.");
      return false;
    }
    if (dataTypes.isEmpty() && goals.isEmpty() && healthEvents.isEmpty() && !allowEmpty) {
      ((LogRecord)
              ((LogRecord) LOG.atError())
                  .withSourceLocation(
                      "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation",
                      "verifyRequest",
                      102,
                      "RegisterPassiveListenerOperation.java"))
          .log(
              "Cannot register passive listener: %s",
              "PassiveListenerConfig is not requesting any data for tracking.");
      completer.onError("PassiveListenerConfig is not requesting any data for tracking.");
      return false;
    }
    // Checking stops at the first unsupported data type, whose name goes into both the log message
    // and the completer error.
    Iterator dataTypeIterator = dataTypes.iterate();
    while (dataTypeIterator.hasNext()) {
      DataType dataType = (DataType) dataTypeIterator.next();
      if (!capabilities.supportedDataTypes.contains(dataType)) {
        String message =
            String.format(
                "Requested data type %s not supported by device passive monitoring capabilities",
                dataType);
        ((LogRecord)
                ((LogRecord) LOG.atError())
                    .withSourceLocation(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation",
                        "verifyRequest",
                        116,
                        "RegisterPassiveListenerOperation.java"))
            .log("Cannot register passive listener: %s", message);
        completer.onError(message);
        return false;
      }
    }
    // Goals are checked by their condition's data type against supportedGoalTypes, not against
    // supportedDataTypes.
    Iterator goalIterator = goals.iterate();
    while (goalIterator.hasNext()) {
      PassiveGoal passiveGoal = (PassiveGoal) goalIterator.next();
      DataType goalDataType = passiveGoal.dataTypeCondition.dataType;
      if (!capabilities.supportedGoalTypes.contains(goalDataType)) {
        String message =
            String.format(
                "Passive goal %s not supported by passive monitoring device capabilities",
                passiveGoal);
        ((LogRecord)
                ((LogRecord) LOG.atError())
                    .withSourceLocation(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation",
                        "verifyRequest",
                        129,
                        "RegisterPassiveListenerOperation.java"))
            .log("Cannot register passive listener: %s", message);
        completer.onError(message);
        return false;
      }
    }
    // Health events are checked as DataTypeKey entries against supportedHealthEventTypes.
    Iterator healthEventIterator = healthEvents.iterate();
    while (healthEventIterator.hasNext()) {
      DataTypeKey dataTypeKey = (DataTypeKey) healthEventIterator.next();
      if (!capabilities.supportedHealthEventTypes.contains(dataTypeKey)) {
        String message =
            String.format(
                "Health event type %s not supported by passive monitoring device capabilities",
                dataTypeKey);
        ((LogRecord)
                ((LogRecord) LOG.atError())
                    .withSourceLocation(
                        "com/google/android/wearable/healthservices/passivemonitoring/operations/RegisterPassiveListenerOperation",
                        "verifyRequest",
                        141,
                        "RegisterPassiveListenerOperation.java"))
            .log("Cannot register passive listener: %s", message);
        completer.onError(message);
        return false;
      }
    }
    // Reached only after every check has passed; this method has reported nothing to the completer
    // on this path.
    return true;
  }

  @Override
  protected DataTypeSet getPermissions() {
    // Each goal adds its condition's data type, so a goal needs permission for that type even when
    // the type is not requested directly; health events and allowEmpty pass through unchanged.
    ImmutableSetBuilder dataTypeSetBuilder = new ImmutableSetBuilder();
    dataTypeSetBuilder.addAll(dataTypes);
    Iterator goalIterator = goals.iterate();
    while (goalIterator.hasNext()) {
      DataType dataType = ((PassiveGoal) goalIterator.next()).dataTypeCondition.dataType;
      dataTypeSetBuilder.add(dataType);
    }
    return permissionPolicy.getPermissionsForRequest(
        dataTypeSetBuilder.build(), healthEvents, allowEmpty);
  }
}

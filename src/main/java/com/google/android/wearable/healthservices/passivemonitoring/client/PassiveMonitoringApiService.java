/*
 * Serves the passive monitoring binder. The service accepts one bind action string and hands out
 * its injected stub. Each stub method wraps its arguments into an operation object and runs it
 * through the shared OperationDispatcher. Goal, data and listener registrations first log the
 * caller's SDK version under the call's name and then dispatch. Health event registration,
 * unregistering, flush and the heart rate calls dispatch directly. Data and listener operations
 * share the ListenerManager and the persistent cache of PassiveMonitoringSubscription records, so
 * adds and removals go through one store. Capability queries and listener registrations pick
 * between a standard and an OEM capability builder by checking the caller's permission on each
 * call.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.HrConfig;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.PassiveMonitoringCapabilities;
import androidx.health.services.client.data.PassiveMonitoringConfig;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;
import androidx.health.services.client.impl.internal.IBooleanResultCallback;
import androidx.health.services.client.impl.internal.IHeartRateAlertParamsCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.HeartRateAlertParamsRequest;
import androidx.health.services.client.impl.request.HrConfigRequest;
import androidx.health.services.client.proto.DataProto$HealthEvent$HealthEventType;

import com.google.android.wearable.healthservices.background.data.BackgroundSubscription;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionLogger;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.android.wearable.healthservices.passivemonitoring.operations.ContinuousHeartRateMonitoringEnabledOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.FlushOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.GetCapabilitiesOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.GetHrConfigOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.HeartRateAlertParamsOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.RegisterHealthEventsCallbackOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.RegisterPassiveDataOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.RegisterPassiveGoalOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.RegisterPassiveListenerOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.UnregisterHealthEventsCallbackOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.UnregisterPassiveDataOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.UnregisterPassiveGoalOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.UnregisterPassiveListenerOperation;
import com.google.android.wearable.healthservices.passivemonitoring.operations.UnregisterPassiveListenerOperation.PassiveListenerType;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.flogger.GoogleLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * Service that hands out the passive monitoring client binder for the passive client bind action.
 * The Hilt copy: the stub comes from PassiveMonitoringApiService_MembersInjector (the other
 * version's body is unnamed/LegacyPassiveMonitoringApiService).
 */
public final class PassiveMonitoringApiService
    extends Hilt_PassiveMonitoringApiService<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/passivemonitoring/client/PassiveMonitoringApiService");

  /** Set by PassiveMonitoringApiService_MembersInjector; handed out for every valid bind. */
  public PassiveMonitoringApiServiceStub stub;

  /**
   * Only this exact action string is accepted. Calling equals on the literal keeps a null action
   * from throwing.
   */
  @Override
  protected final boolean isValidIntentAction(String action) {
    return "hs.passiveclient.BIND".equals(action);
  }

  /**
   * The intent is ignored, so every accepted bind gets the single stub, and all clients share its
   * fields and dispatcher.
   */
  @Override
  protected final PassiveMonitoringApiServiceStub getBinder(Intent intent) {
    return stub;
  }

  /**
   * The binder of IPassiveMonitoringApiService: each call runs its operation through the
   * OperationDispatcher, which checks the calling package, permissions and the request first.
   */
  public static final class PassiveMonitoringApiServiceStub extends IPassiveMonitoringApiService.Stub {
    /** The interface's API version, answered to getApiVersion. */
    static final int API_VERSION = 4;

    /** The permission that OEM data types need (as unnamed/PermissionMapper maps them). */
    static final String OEM_DATA_PERMISSION =
        "com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS";

    // Set by the constructor (the _Factory) or by the _MembersInjector; not private for the latter.
    OperationDispatcher operationDispatcher;
    PermissionPolicy permissionPolicy;
    ListenerManager listenerManager;
    PassiveCapabilityBuilder passiveCapabilityBuilder;
    /**
     * Used instead of passiveCapabilityBuilder only when capabilitiesFor finds the OEM permission
     * granted to the caller's package.
     */
    PassiveCapabilityBuilder oemPassiveCapabilityBuilder;
    Context applicationContext;
    Tracker tracker;
    SdkVersionManager versionManager;
    /**
     * Subscription store handed to the data and listener register and unregister operations. The
     * goal and health event operations do not receive it.
     */
    PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionsCache;
    // Set only by the _MembersInjector of the other version's stub.
    PassiveMonitoringCapabilities passiveMonitoringCapabilities;
    SdkVersionLogger versionLogger;
    PersistentCache<BackgroundSubscription> backgroundSubscriptionsCache;

    /**
     * Takes nine collaborators. versionLogger, backgroundSubscriptionsCache and
     * passiveMonitoringCapabilities are not assigned here, so they are null right after
     * construction.
     */
    public PassiveMonitoringApiServiceStub(
        OperationDispatcher operationDispatcher,
        PermissionPolicy permissionPolicy,
        ListenerManager listenerManager,
        PassiveCapabilityBuilder passiveCapabilityBuilder,
        PassiveCapabilityBuilder oemPassiveCapabilityBuilder,
        Context applicationContext,
        Tracker tracker,
        SdkVersionManager versionManager,
        PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionsCache) {
      this.operationDispatcher = operationDispatcher;
      this.permissionPolicy = permissionPolicy;
      this.listenerManager = listenerManager;
      this.passiveCapabilityBuilder = passiveCapabilityBuilder;
      this.oemPassiveCapabilityBuilder = oemPassiveCapabilityBuilder;
      this.applicationContext = applicationContext;
      this.tracker = tracker;
      this.versionManager = versionManager;
      this.passiveMonitoringSubscriptionsCache = passiveMonitoringSubscriptionsCache;
    }

    /** The OEM capabilities (with the OEM data types) for a package holding the OEM permission. */
    private PassiveCapabilityBuilder capabilitiesFor(String packageName) {
      // The check uses the package name the caller supplied and runs on every call, so a later
      // grant or revoke shows on the next request. Any result other than PERMISSION_GRANTED,
      // including for an unknown package, falls back to the standard builder.
      return applicationContext.getPackageManager().checkPermission(OEM_DATA_PERMISSION, packageName)
              == PackageManager.PERMISSION_GRANTED
          ? oemPassiveCapabilityBuilder
          : passiveCapabilityBuilder;
    }

    @Override
    public int getApiVersion() {
      return API_VERSION;
    }

    @Override
    public void registerPassiveGoalCallback(
        String packageName, String className, PassiveGoal passiveGoal, IStatusCallback statusCallback) {
      // The version is logged before dispatch, whether or not the operation later succeeds.
      versionManager.logSdkVersionForPackage(packageName, "registerPassiveGoal");
      // The goal's target component is built from the caller's package and the class name it
      // passed, so the class must belong to that package.
      operationDispatcher.dispatch(
          new RegisterPassiveGoalOperation(
              applicationContext, permissionPolicy, packageName, listenerManager, passiveGoal,
              new ComponentName(packageName, className), statusCallback));
    }

    @Override
    public void registerDataCallback(
        String packageName,
        PassiveMonitoringConfig config,
        IPassiveMonitoringCallback callback,
        IStatusCallback statusCallback) {
      versionManager.logSdkVersionForPackage(packageName, "registerPassiveData");
      // Besides the ListenerManager, this operation gets the subscription cache, which
      // unregisterDataCallback also hands to its operation.
      operationDispatcher.dispatch(
          new RegisterPassiveDataOperation(
              applicationContext, permissionPolicy, packageName, listenerManager,
              passiveMonitoringSubscriptionsCache, config, callback, statusCallback));
    }

    @Override
    public void unregisterDataCallback(String packageName, IStatusCallback statusCallback) {
      // Only the package name identifies what to remove: no config or callback is passed.
      operationDispatcher.dispatch(
          new UnregisterPassiveDataOperation(
              applicationContext, packageName, listenerManager,
              passiveMonitoringSubscriptionsCache, statusCallback));
    }

    @Override
    public void unregisterPassiveGoalCallback(
        String packageName, PassiveGoal passiveGoal, IStatusCallback statusCallback) {
      // packageName fills two separate parameters of the operation. The goal is passed with it, so
      // removal is per goal, not for the whole package.
      operationDispatcher.dispatch(
          new UnregisterPassiveGoalOperation(
              applicationContext, permissionPolicy, packageName, packageName, listenerManager,
              passiveGoal, statusCallback));
    }

    @Override
    public PassiveMonitoringCapabilities getCapabilities(CapabilitiesRequest request) {
      // Synchronous: the dispatcher's return value is the response. The OEM builder is used only
      // when the request's package holds the OEM permission.
      return operationDispatcher.dispatch(
          new GetCapabilitiesOperation(
              applicationContext, request, capabilitiesFor(request.getPackageName())));
    }

    @Override
    public void flush(String packageName, IStatusCallback statusCallback) {
      // Flush gets the Tracker as well as the ListenerManager. Its result goes back through
      // statusCallback, not a return value.
      operationDispatcher.dispatch(
          new FlushOperation(applicationContext, packageName, tracker, listenerManager, statusCallback));
    }

    @Override
    public void registerHealthEventsCallback(
        String packageName, String className, int[] healthEventTypeIds, IStatusCallback statusCallback) {
      // A HashSet, so types that compare equal are kept once. An empty id array gives an empty
      // set, which is still dispatched.
      Set<HealthEventType> healthEventTypes = new HashSet<>();
      for (int id : healthEventTypeIds) {
        // Each wire integer is mapped through the proto enum's forNumber and then converted to the
        // client-side HealthEventType.
        healthEventTypes.add(
            HealthEventType.fromProto(DataProto$HealthEvent$HealthEventType.forNumber(id)));
      }
      // The type set is passed with a component built from the caller's package and class name.
      operationDispatcher.dispatch(
          new RegisterHealthEventsCallbackOperation(
              applicationContext, permissionPolicy, packageName, healthEventTypes,
              new ComponentName(packageName, className), listenerManager, statusCallback));
    }

    @Override
    public void unregisterHealthEventsCallback(String packageName, IStatusCallback statusCallback) {
      // Only the package name is passed, so removal cannot be narrowed to particular event types.
      operationDispatcher.dispatch(
          new UnregisterHealthEventsCallbackOperation(
              applicationContext, packageName, listenerManager, statusCallback));
    }

    @Override
    public void registerPassiveListenerService(
        String packageName,
        String className,
        PassiveListenerConfig config,
        IStatusCallback statusCallback) {
      versionManager.logSdkVersionForPackage(packageName, "registerPassiveListenerService");
      // The two listener registrations differ only in the logged name and in which of className
      // and the listener callback is null. Here className is set and the callback is null.
      // packageName again fills two parameters.
      operationDispatcher.dispatch(
          new RegisterPassiveListenerOperation(
              applicationContext, packageName, permissionPolicy, packageName,
              capabilitiesFor(packageName), listenerManager, passiveMonitoringSubscriptionsCache,
              config, className, /* listenerCallback= */ null, statusCallback));
    }

    @Override
    public void registerPassiveListenerCallback(
        String packageName,
        PassiveListenerConfig config,
        IPassiveListenerCallback callback,
        IStatusCallback statusCallback) {
      versionManager.logSdkVersionForPackage(packageName, "registerPassiveListenerCallback");
      // The mirror of the service form: the class name is null and the IPC callback is passed. The
      // capability builder is chosen the same way.
      operationDispatcher.dispatch(
          new RegisterPassiveListenerOperation(
              applicationContext, packageName, permissionPolicy, packageName,
              capabilitiesFor(packageName), listenerManager, passiveMonitoringSubscriptionsCache,
              config, /* passiveListenerServiceClass= */ null, callback, statusCallback));
    }

    @Override
    public void unregisterPassiveListenerService(String packageName, IStatusCallback statusCallback) {
      // The two listener unregister calls differ only in the PassiveListenerType, which tells the
      // operation which kind of registration of this package to remove.
      operationDispatcher.dispatch(
          new UnregisterPassiveListenerOperation(
              applicationContext, packageName, PassiveListenerType.SERVICE, listenerManager,
              passiveMonitoringSubscriptionsCache, statusCallback));
    }

    @Override
    public void unregisterPassiveListenerCallback(String packageName, IStatusCallback statusCallback) {
      operationDispatcher.dispatch(
          new UnregisterPassiveListenerOperation(
              applicationContext, packageName, PassiveListenerType.CALLBACK, listenerManager,
              passiveMonitoringSubscriptionsCache, statusCallback));
    }

    @Override
    public HrConfig getHrConfig(HrConfigRequest request) {
      // Synchronous like getCapabilities: the HrConfig is whatever the operation returns, computed
      // with the Tracker.
      return operationDispatcher.dispatch(new GetHrConfigOperation(applicationContext, request, tracker));
    }

    @Override
    public void isContinuousHeartRateMonitoringEnabled(
        String packageName, IBooleanResultCallback callback) {
      // The answer goes back through IBooleanResultCallback, not as a return value of this binder
      // call.
      operationDispatcher.dispatch(
          new ContinuousHeartRateMonitoringEnabledOperation(
              applicationContext, packageName, callback, tracker));
    }

    @Override
    public void getHeartRateAlertParams(
        HeartRateAlertParamsRequest request, IHeartRateAlertParamsCallback callback) {
      // The alert parameters are delivered through IHeartRateAlertParamsCallback. The request and
      // the Tracker are the operation's only inputs besides the context.
      operationDispatcher.dispatch(
          new HeartRateAlertParamsOperation(applicationContext, request, callback, tracker));
    }
  }
}

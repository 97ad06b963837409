/*
 * Registers an app component to receive passive monitoring data in the background. The constructor
 * copies the data types, the component and the user-activity flag out of the
 * PassiveMonitoringConfig. requiredDataTypes and requiredPermissions tell the
 * PreFlightPermissionProtectedOperation base what to check, and verifyRequest rejects a component
 * with an empty class name. execute then stores a BackgroundSubscription in the persistent cache
 * and registers the same values with ListenerManager.
 */
package com.google.android.wearable.healthservices.passivemonitoring.operations;

import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveMonitoringConfig;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;
import androidx.health.services.client.impl.internal.IStatusCallback;

import com.google.android.wearable.healthservices.background.data.BackgroundSubscription;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicyMapping;
import com.google.android.wearable.healthservices.common.service.PreFlightPermissionProtectedOperation;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

public final class RegisterBackgroundOperation extends PreFlightPermissionProtectedOperation {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ListenerManager listenerManager;
  private final PersistentCache<BackgroundSubscription> backgroundSubscriptionsCache;
  private final ImmutableSet<DataType> dataTypes;
  private final ComponentName componentName;
  private final boolean includeUserActivityState;
  private final IPassiveMonitoringCallback callback;
  private final IStatusCallback statusCallback;

  public RegisterBackgroundOperation(
      Context applicationContext,
      PermissionPolicy permissionPolicy,
      String callingPackage,
      ListenerManager listenerManager,
      PersistentCache<BackgroundSubscription> backgroundSubscriptionsCache,
      PassiveMonitoringConfig passiveMonitoringConfig,
      IPassiveMonitoringCallback callback,
      IStatusCallback statusCallback) {
    // The package of the config's component, not callingPackage, is passed as the second argument,
    // so the app that receives data is the one named by the config.
    super(
        applicationContext,
        passiveMonitoringConfig.getComponentName().getPackageName(),
        permissionPolicy,
        statusCallback,
        callingPackage);
    this.listenerManager = listenerManager;
    this.backgroundSubscriptionsCache = backgroundSubscriptionsCache;
    // Copied into an immutable snapshot, so later changes to the config's collection do not affect
    // this operation. Duplicate data types collapse, and a null element makes Guava's copyOf
    // throw.
    this.dataTypes = ImmutableSet.copyOf(passiveMonitoringConfig.getDataTypes());
    this.componentName = passiveMonitoringConfig.getComponentName();
    this.includeUserActivityState = passiveMonitoringConfig.getIncludeUserActivityState();
    this.callback = callback;
    this.statusCallback = statusCallback;
  }

  protected ImmutableSet<DataType> requiredDataTypes() {
    return dataTypes;
  }

  /**
   * Background registration asks for no health event types.
   */
  protected ImmutableSet<HealthEventType> requiredHealthEventTypes() {
    return ImmutableSet.of();
  }

  /** The permissions of the data types (and of user activity state when it is asked for). */
  @Override
  protected ImmutableSet<String> requiredPermissions() {
    ImmutableSet.Builder<String> builder = ImmutableSet.builder();
    // The user-activity permission is added first, so it comes first in the set's iteration order.
    // A permission that is also mapped from a data type appears only once.
    if (includeUserActivityState) {
      builder.add(PermissionPolicyMapping.userActivityStateRequiredPermission());
    }
    return builder.addAll(PermissionPolicyMapping.getRequiredPermissions(requiredDataTypes())).build();
  }

  @Override
  protected boolean verifyRequest() {
    // Only an empty class name is rejected here. The failure is reported through statusCallback
    // before returning false, so the caller does not need to report it again.
    if (componentName.getClassName().isEmpty()) {
      statusCallback.onFailure(
          "Unable to register passive monitoring due to empty component class name");
      return false;
    }

    return true;
  }

  @Override
  protected Void execute() {
    logger.atInfo().log("Registering to dataTypes [%s] in background", dataTypes);
    // Binder.getCallingUid gives the uid of the process whose binder call is being handled, or
    // this process's own uid outside a binder call. The same uid is written into both the cached
    // subscription and the listener registration.
    int callingUid = Binder.getCallingUid();
    BackgroundSubscription subscription =
        new BackgroundSubscription(
            componentName, dataTypes.asList(), includeUserActivityState, callingUid);

    // The subscription is persisted before the live listener is registered. If registerBackground
    // throws, the cached entry remains and onSuccess is not called.
    backgroundSubscriptionsCache.add(subscription);
    listenerManager.registerBackground(
        componentName, dataTypes, includeUserActivityState, callback, callingUid);
    statusCallback.onSuccess();
    // Returns null because the result type is Void. Success is signalled only through
    // statusCallback.
    return null;
  }
}

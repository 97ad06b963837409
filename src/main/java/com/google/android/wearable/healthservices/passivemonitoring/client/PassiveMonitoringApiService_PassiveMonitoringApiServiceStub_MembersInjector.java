/*
 * Sets the dependency fields of a PassiveMonitoringApiServiceStub from eight javax.inject
 * Providers, implementing Dagger's MembersInjector contract. The Providers are only stored when
 * the injector is built through the constructor or create. Nothing is resolved until injectMembers
 * runs. It then calls get() on each Provider in a fixed order and passes each value to a matching
 * static inject method, which casts the target to the stub and writes the field directly. Every
 * injectMembers call asks each Provider again, so whether two stubs share a dependency depends on
 * how that Provider is scoped.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.Context;

import androidx.health.services.client.data.PassiveMonitoringCapabilities;

import com.google.android.wearable.healthservices.background.data.BackgroundSubscription;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionLogger;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService.PassiveMonitoringApiServiceStub;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds one Provider per injected stub field, and each Provider has its own static inject method.
 * Adding a field to the stub means adding a Provider field here, a constructor and create
 * parameter in the same position, a get() call in injectMembers, and a static inject method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_MembersInjector implements MembersInjector<PassiveMonitoringApiServiceStub> {
  // Stored as a Provider rather than a value, so the dispatcher is only obtained when
  // injectMembers runs, not when this injector is built.
  private final Provider<OperationDispatcher> operationDispatcherProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<ListenerManager> listenerManagerProvider;

  private final Provider<PassiveMonitoringCapabilities> passiveMonitoringCapabilitiesProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SdkVersionLogger> versionLoggerProvider;

  // The same kind of cache that RegisterBackgroundOperation adds subscriptions to and
  // UnregisterBackgroundOperation removes them from.
  private final Provider<PersistentCache<BackgroundSubscription>> backgroundSubscriptionsCacheProvider;

  // Only assigns the fields, with no null checks, so a null Provider only fails later with a
  // NullPointerException inside injectMembers.
  public PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_MembersInjector(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ListenerManager> listenerManagerProvider,
      Provider<PassiveMonitoringCapabilities> passiveMonitoringCapabilitiesProvider,
      Provider<Context> applicationContextProvider, Provider<Tracker> trackerProvider,
      Provider<SdkVersionLogger> versionLoggerProvider,
      Provider<PersistentCache<BackgroundSubscription>> backgroundSubscriptionsCacheProvider) {
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.listenerManagerProvider = listenerManagerProvider;
    this.passiveMonitoringCapabilitiesProvider = passiveMonitoringCapabilitiesProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.trackerProvider = trackerProvider;
    this.versionLoggerProvider = versionLoggerProvider;
    this.backgroundSubscriptionsCacheProvider = backgroundSubscriptionsCacheProvider;
  }

  // Static factory with the same parameters in the same order as the constructor. Callers that
  // pass Providers positionally must keep that order.
  public static MembersInjector<PassiveMonitoringApiServiceStub> create(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ListenerManager> listenerManagerProvider,
      Provider<PassiveMonitoringCapabilities> passiveMonitoringCapabilitiesProvider,
      Provider<Context> applicationContextProvider, Provider<Tracker> trackerProvider,
      Provider<SdkVersionLogger> versionLoggerProvider,
      Provider<PersistentCache<BackgroundSubscription>> backgroundSubscriptionsCacheProvider) {
    return new PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_MembersInjector(operationDispatcherProvider, permissionPolicyProvider, listenerManagerProvider, passiveMonitoringCapabilitiesProvider, applicationContextProvider, trackerProvider, versionLoggerProvider, backgroundSubscriptionsCacheProvider);
  }

  // Fills the stub's fields one after another. If a Provider's get() throws, the fields assigned
  // before it stay set and the rest keep their previous values.
  @Override
  public void injectMembers(PassiveMonitoringApiServiceStub instance) {
    // Order of injection follows the field order. No step reads a field set by an earlier step, so
    // the order does not change the outcome.
    injectOperationDispatcher(instance, operationDispatcherProvider.get());
    injectPermissionPolicy(instance, permissionPolicyProvider.get());
    injectListenerManager(instance, listenerManagerProvider.get());
    injectPassiveMonitoringCapabilities(instance, passiveMonitoringCapabilitiesProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectVersionLogger(instance, versionLoggerProvider.get());
    injectBackgroundSubscriptionsCache(instance, backgroundSubscriptionsCacheProvider.get());
  }

  // Takes Object and casts it, so passing anything other than a PassiveMonitoringApiServiceStub
  // throws ClassCastException. The stub's fields must be accessible from this package for the
  // direct assignment to compile.
  public static void injectOperationDispatcher(Object instance,
      OperationDispatcher operationDispatcher) {
    ((PassiveMonitoringApiServiceStub) instance).operationDispatcher = operationDispatcher;
  }

  public static void injectPermissionPolicy(Object instance, PermissionPolicy permissionPolicy) {
    ((PassiveMonitoringApiServiceStub) instance).permissionPolicy = permissionPolicy;
  }

  public static void injectListenerManager(Object instance, ListenerManager listenerManager) {
    ((PassiveMonitoringApiServiceStub) instance).listenerManager = listenerManager;
  }

  public static void injectPassiveMonitoringCapabilities(Object instance,
      PassiveMonitoringCapabilities passiveMonitoringCapabilities) {
    ((PassiveMonitoringApiServiceStub) instance).passiveMonitoringCapabilities = passiveMonitoringCapabilities;
  }

  public static void injectApplicationContext(Object instance, Context applicationContext) {
    ((PassiveMonitoringApiServiceStub) instance).applicationContext = applicationContext;
  }

  public static void injectTracker(Object instance, Tracker tracker) {
    ((PassiveMonitoringApiServiceStub) instance).tracker = tracker;
  }

  public static void injectVersionLogger(Object instance, SdkVersionLogger versionLogger) {
    ((PassiveMonitoringApiServiceStub) instance).versionLogger = versionLogger;
  }

  public static void injectBackgroundSubscriptionsCache(Object instance,
      PersistentCache<BackgroundSubscription> backgroundSubscriptionsCache) {
    ((PassiveMonitoringApiServiceStub) instance).backgroundSubscriptionsCache = backgroundSubscriptionsCache;
  }
}

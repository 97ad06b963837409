package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.Context;

import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.android.wearable.healthservices.tracker.Tracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory implements Factory<PassiveMonitoringApiService.PassiveMonitoringApiServiceStub> {
  private final Provider<OperationDispatcher> operationDispatcherProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<ListenerManager> listenerManagerProvider;

  private final Provider<PassiveCapabilityBuilder> passiveCapabilityBuilderProvider;

  /**
   * A second Provider of the same PassiveCapabilityBuilder type, kept apart from
   * passiveCapabilityBuilderProvider and passed as its own argument; because both have one type,
   * the compiler cannot catch the two being swapped when wiring.
   */
  private final Provider<PassiveCapabilityBuilder> oemPassiveCapabilityBuilderProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SdkVersionManager> versionManagerProvider;

  /**
   * Its element type matches what
   * PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory produces, a
   * PersistentCache of PassiveMonitoringSubscription.
   */
  private final Provider<PersistentCache<PassiveMonitoringSubscription>> passiveMonitoringSubscriptionsCacheProvider;

  public PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ListenerManager> listenerManagerProvider,
      Provider<PassiveCapabilityBuilder> passiveCapabilityBuilderProvider,
      Provider<PassiveCapabilityBuilder> oemPassiveCapabilityBuilderProvider,
      Provider<Context> applicationContextProvider, Provider<Tracker> trackerProvider,
      Provider<SdkVersionManager> versionManagerProvider,
      Provider<PersistentCache<PassiveMonitoringSubscription>> passiveMonitoringSubscriptionsCacheProvider) {
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.listenerManagerProvider = listenerManagerProvider;
    this.passiveCapabilityBuilderProvider = passiveCapabilityBuilderProvider;
    this.oemPassiveCapabilityBuilderProvider = oemPassiveCapabilityBuilderProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.trackerProvider = trackerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.passiveMonitoringSubscriptionsCacheProvider = passiveMonitoringSubscriptionsCacheProvider;
  }

  @Override
  public PassiveMonitoringApiService.PassiveMonitoringApiServiceStub get() {
    // Every call asks each Provider again, so whether the stub shares dependencies with other
    // objects depends on how the Providers are scoped, not on this class; the argument order must
    // match newInstance's parameter list exactly.
    return newInstance(operationDispatcherProvider.get(), permissionPolicyProvider.get(), listenerManagerProvider.get(), passiveCapabilityBuilderProvider.get(), oemPassiveCapabilityBuilderProvider.get(), applicationContextProvider.get(), trackerProvider.get(), versionManagerProvider.get(), passiveMonitoringSubscriptionsCacheProvider.get());
  }

  /**
   * Does no checks: a null Provider is stored as is and only fails with a NullPointerException
   * once get() calls it.
   */
  public static PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory create(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ListenerManager> listenerManagerProvider,
      Provider<PassiveCapabilityBuilder> passiveCapabilityBuilderProvider,
      Provider<PassiveCapabilityBuilder> oemPassiveCapabilityBuilderProvider,
      Provider<Context> applicationContextProvider, Provider<Tracker> trackerProvider,
      Provider<SdkVersionManager> versionManagerProvider,
      Provider<PersistentCache<PassiveMonitoringSubscription>> passiveMonitoringSubscriptionsCacheProvider) {
    return new PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory(operationDispatcherProvider, permissionPolicyProvider, listenerManagerProvider, passiveCapabilityBuilderProvider, oemPassiveCapabilityBuilderProvider, applicationContextProvider, trackerProvider, versionManagerProvider, passiveMonitoringSubscriptionsCacheProvider);
  }

  public static PassiveMonitoringApiService.PassiveMonitoringApiServiceStub newInstance(
      OperationDispatcher operationDispatcher, PermissionPolicy permissionPolicy,
      ListenerManager listenerManager,
      PassiveCapabilityBuilder passiveCapabilityBuilder,
      PassiveCapabilityBuilder oemPassiveCapabilityBuilder, Context applicationContext,
      Tracker tracker, SdkVersionManager versionManager,
      PersistentCache<PassiveMonitoringSubscription> passiveMonitoringSubscriptionsCache) {
    // Arguments follow the stub constructor's order, with the plain PassiveCapabilityBuilder ahead
    // of the OEM one.
    return new PassiveMonitoringApiService.PassiveMonitoringApiServiceStub(operationDispatcher, permissionPolicy, listenerManager, passiveCapabilityBuilder, oemPassiveCapabilityBuilder, applicationContext, tracker, versionManager, passiveMonitoringSubscriptionsCache);
  }
}

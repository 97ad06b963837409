/*
 * Factory that builds MeasureApiService.MeasureApiServiceStub from seven dependency providers.
 * Each get() resolves every provider and hands the values, in constructor order, to newInstance,
 * which calls the stub constructor directly. create() wires the factory from providers without
 * resolving any of them. newInstance can be used on its own when the dependency values are already
 * at hand.
 */
package com.google.android.wearable.healthservices.measure.client;

import android.content.Context;

import com.google.android.wearable.healthservices.common.capabilities.MeasureCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.operations.UnregisterActionFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeasureApiService_MeasureApiServiceStub_Factory implements Factory<MeasureApiService.MeasureApiServiceStub> {
  /**
   * Providers are stored instead of values, so each dependency is resolved at get() time rather
   * than when the factory is built. Whether a call yields a new or shared object depends on the
   * binding behind each provider.
   */
  private final Provider<OperationDispatcher> operationDispatcherProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<MeasureDispatcher> measureDispatcherProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<MeasureCapabilityBuilder> measureCapabilityBuilderProvider;

  private final Provider<UnregisterActionFactory> unregisterActionFactoryProvider;

  private final Provider<SdkVersionManager> versionManagerProvider;

  public MeasureApiService_MeasureApiServiceStub_Factory(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<Context> applicationContextProvider,
      Provider<MeasureDispatcher> measureDispatcherProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<MeasureCapabilityBuilder> measureCapabilityBuilderProvider,
      Provider<UnregisterActionFactory> unregisterActionFactoryProvider,
      Provider<SdkVersionManager> versionManagerProvider) {
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.measureDispatcherProvider = measureDispatcherProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.measureCapabilityBuilderProvider = measureCapabilityBuilderProvider;
    this.unregisterActionFactoryProvider = unregisterActionFactoryProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public MeasureApiService.MeasureApiServiceStub get() {
    // Resolves all seven providers on every call, and newInstance uses new, so each call returns a
    // distinct stub. The argument order must match newInstance's parameters.
    return newInstance(operationDispatcherProvider.get(), applicationContextProvider.get(), measureDispatcherProvider.get(), permissionPolicyProvider.get(), measureCapabilityBuilderProvider.get(), unregisterActionFactoryProvider.get(), versionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers.
   */
  public static MeasureApiService_MeasureApiServiceStub_Factory create(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<Context> applicationContextProvider,
      Provider<MeasureDispatcher> measureDispatcherProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<MeasureCapabilityBuilder> measureCapabilityBuilderProvider,
      Provider<UnregisterActionFactory> unregisterActionFactoryProvider,
      Provider<SdkVersionManager> versionManagerProvider) {
    return new MeasureApiService_MeasureApiServiceStub_Factory(operationDispatcherProvider, applicationContextProvider, measureDispatcherProvider, permissionPolicyProvider, measureCapabilityBuilderProvider, unregisterActionFactoryProvider, versionManagerProvider);
  }

  /**
   * The parameter order mirrors the stub constructor, and get() relies on that order.
   */
  public static MeasureApiService.MeasureApiServiceStub newInstance(
      OperationDispatcher operationDispatcher, Context applicationContext,
      MeasureDispatcher measureDispatcher, PermissionPolicy permissionPolicy,
      MeasureCapabilityBuilder measureCapabilityBuilder,
      UnregisterActionFactory unregisterActionFactory, SdkVersionManager versionManager) {
    return new MeasureApiService.MeasureApiServiceStub(operationDispatcher, applicationContext, measureDispatcher, permissionPolicy, measureCapabilityBuilder, unregisterActionFactory, versionManager);
  }
}

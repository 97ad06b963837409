/*
 * Dagger factory for ExerciseApiServiceStub. It keeps one Provider for each of the stub's six
 * constructor dependencies, and each get() resolves all six and passes them to newInstance, which
 * calls the stub constructor. The constructor and create() only store the providers, so no
 * dependency is resolved until get() runs. newInstance is static, so a caller that already holds
 * the six objects can build a stub without any providers.
 */
package com.google.android.wearable.healthservices.exercise.client;

import android.content.Context;

import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExerciseApiService_ExerciseApiServiceStub_Factory implements Factory<ExerciseApiService.ExerciseApiServiceStub> {
  // Each provider field matches one stub constructor argument; the fields are set once in the
  // constructor and read only in get().
  private final Provider<OperationDispatcher> operationDispatcherProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ExerciseDirector> exerciseDirectorProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<ExerciseCapabilityBuilder> exerciseCapabilityBuilderProvider;

  private final Provider<SdkVersionManager> versionManagerProvider;

  // Only stores the providers; nothing is resolved or checked here, so a problem with a provider
  // shows up only when get() is called.
  public ExerciseApiService_ExerciseApiServiceStub_Factory(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<Context> applicationContextProvider, Provider<ExerciseDirector> exerciseDirectorProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ExerciseCapabilityBuilder> exerciseCapabilityBuilderProvider,
      Provider<SdkVersionManager> versionManagerProvider) {
    this.operationDispatcherProvider = operationDispatcherProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.exerciseDirectorProvider = exerciseDirectorProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.exerciseCapabilityBuilderProvider = exerciseCapabilityBuilderProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public ExerciseApiService.ExerciseApiServiceStub get() {
    // Providers are called left to right in constructor-argument order, and if one throws, no stub
    // is built. Nothing is cached, so every call returns a new stub that may carry newly resolved
    // dependencies.
    return newInstance(operationDispatcherProvider.get(), applicationContextProvider.get(), exerciseDirectorProvider.get(), permissionPolicyProvider.get(), exerciseCapabilityBuilderProvider.get(), versionManagerProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order; it resolves no provider.
  public static ExerciseApiService_ExerciseApiServiceStub_Factory create(
      Provider<OperationDispatcher> operationDispatcherProvider,
      Provider<Context> applicationContextProvider, Provider<ExerciseDirector> exerciseDirectorProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ExerciseCapabilityBuilder> exerciseCapabilityBuilderProvider,
      Provider<SdkVersionManager> versionManagerProvider) {
    return new ExerciseApiService_ExerciseApiServiceStub_Factory(operationDispatcherProvider, applicationContextProvider, exerciseDirectorProvider, permissionPolicyProvider, exerciseCapabilityBuilderProvider, versionManagerProvider);
  }

  public static ExerciseApiService.ExerciseApiServiceStub newInstance(
      OperationDispatcher operationDispatcher, Context applicationContext,
      ExerciseDirector mExerciseDirector, PermissionPolicy permissionPolicy,
      ExerciseCapabilityBuilder exerciseCapabilityBuilder, SdkVersionManager versionManager) {
    // This call fixes the argument order the stub constructor expects: operation dispatcher,
    // context, exercise director, permission policy, capability builder, version manager.
    return new ExerciseApiService.ExerciseApiServiceStub(operationDispatcher, applicationContext, mExerciseDirector, permissionPolicy, exerciseCapabilityBuilder, versionManager);
  }
}

/*
 * Dagger factory that builds PassiveHealthEventsDispatcher instances from four injected providers.
 * The constructor and create only store the providers. Each get call asks every provider for a
 * value at that moment and passes them through newInstance, so every call builds a new dispatcher,
 * though the providers may hand back shared objects.
 */
package com.google.android.wearable.healthservices.passivemonitoring.dispatcher;

import android.content.ComponentName;
import android.content.Context;

import androidx.health.services.client.data.HealthEventType;

import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassiveHealthEventsDispatcher_Factory implements Factory<PassiveHealthEventsDispatcher> {
  private final Provider<Context> whsAppContextProvider;

  private final Provider<PermissionPolicy> permissionPolicyProvider;

  private final Provider<ComponentName> componentNameProvider;

  private final Provider<ImmutableSet<HealthEventType>> healthEventTypesProvider;

  public PassiveHealthEventsDispatcher_Factory(
      Provider<Context> whsAppContextProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ComponentName> componentNameProvider,
      Provider<ImmutableSet<HealthEventType>> healthEventTypesProvider) {
    this.whsAppContextProvider = whsAppContextProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.componentNameProvider = componentNameProvider;
    this.healthEventTypesProvider = healthEventTypesProvider;
  }

  @Override
  public PassiveHealthEventsDispatcher get() {
    // Arguments must stay in constructor order: context, permission policy, component name, event
    // types; swapping the provider reads would not compile only where types differ.
    return newInstance(whsAppContextProvider.get(), permissionPolicyProvider.get(), componentNameProvider.get(), healthEventTypesProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves no provider, so calling it has no side
   * effects.
   */
  public static PassiveHealthEventsDispatcher_Factory create(
      Provider<Context> whsAppContextProvider,
      Provider<PermissionPolicy> permissionPolicyProvider,
      Provider<ComponentName> componentNameProvider,
      Provider<ImmutableSet<HealthEventType>> healthEventTypesProvider) {
    return new PassiveHealthEventsDispatcher_Factory(whsAppContextProvider, permissionPolicyProvider, componentNameProvider, healthEventTypesProvider);
  }

  /**
   * Lets callers build a dispatcher from plain values, bypassing the providers entirely.
   */
  public static PassiveHealthEventsDispatcher newInstance(Context whsAppContext,
      PermissionPolicy permissionPolicy, ComponentName componentName,
      ImmutableSet<HealthEventType> healthEventTypes) {
    return new PassiveHealthEventsDispatcher(whsAppContext, permissionPolicy, componentName, healthEventTypes);
  }
}

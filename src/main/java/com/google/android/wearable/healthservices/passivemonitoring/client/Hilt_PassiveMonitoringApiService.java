/*
 * Base class for PassiveMonitoringApiService that wires it into Hilt. The component manager is
 * created lazily with double-checked locking and then reused. onCreate injects the service's
 * fields through that component before the base service's onCreate runs. inject uses a plain flag
 * without a lock and sets it before injecting.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.os.Binder;

import com.google.android.wearable.healthservices.common.service.BaseApiService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_PassiveMonitoringApiService<T extends Binder> extends BaseApiService<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager built on one thread is seen fully built by other threads reading without
   * the lock.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PassiveMonitoringApiService() {}

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call made while injection runs returns at once; a failed
      // injection is not retried.
      injected = true;
      ((PassiveMonitoringApiService_GeneratedInjector) generatedComponent())
          .injectPassiveMonitoringApiService((PassiveMonitoringApiService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  /**
   * Protected so a subclass can supply another manager; it is called at most once, under the lock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }
}

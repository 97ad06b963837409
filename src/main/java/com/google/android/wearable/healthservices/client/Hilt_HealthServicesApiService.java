/*
 * Base for a Binder-typed BaseApiService that lazily creates one Hilt ServiceComponentManager. In
 * onCreate it injects the HealthServicesApiService fields through that manager's component, at
 * most once, before BaseApiService.onCreate runs.
 */
package com.google.android.wearable.healthservices.client;

import android.os.Binder;

import com.google.android.wearable.healthservices.common.service.BaseApiService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_HealthServicesApiService<T extends Binder> extends BaseApiService<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned inside the synchronized block is seen fully built by
   * threads on the unlocked null check.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_HealthServicesApiService() {
  }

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
  
  public GeneratedComponentManager<?> componentManagerAsOwner() {
    return componentManager();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /** Injection happens in {@link #onCreate}. */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or re-entrant call skips injection even if
      // the first attempt throws.
      injected = true;
      ((HealthServicesApiService_GeneratedInjector) generatedComponent()).injectHealthServicesApiService((HealthServicesApiService) this);
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate so that BaseApiService startup sees them already
    // set.
    inject();
    
    super.onCreate();
  }
}

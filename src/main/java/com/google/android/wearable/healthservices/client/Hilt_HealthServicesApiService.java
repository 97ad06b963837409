package com.google.android.wearable.healthservices.client;

import android.os.Binder;

import com.google.android.wearable.healthservices.common.service.BaseApiService;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentOwner;

abstract class Hilt_HealthServicesApiService<T extends Binder> extends BaseApiService<T>
    implements GeneratedComponentOwner {
  /**
   * Volatile so the unlocked read in componentManager() never sees a half-built manager. The lock
   * then limits creation to one manager.
   */
  private volatile ComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_HealthServicesApiService() {
  }

  public final ComponentManager componentManager() {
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
  
  public GeneratedComponentOwner componentManagerAsOwner() {
    return componentManager();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  /** Injection happens in {@link #onCreate}. */
  protected void inject() {
    // Makes repeat calls no-ops, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((HealthServicesApiService_GeneratedInjector) generatedComponent()).injectHealthServicesApiService((HealthServicesApiService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injects before BaseApiService.onCreate so the fields are already set when it runs.
    inject();
    
    super.onCreate();
  }
}

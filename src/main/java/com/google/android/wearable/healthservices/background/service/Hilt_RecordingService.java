/*
 * Base for an Android Service that lazily builds one Hilt ServiceComponentManager. In onCreate it
 * uses that manager's component to inject the RecordingService fields, at most once, before the
 * superclass onCreate runs.
 */
package com.google.android.wearable.healthservices.background.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_RecordingService extends Service
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock is seen fully built by threads reading it on
   * the unlocked fast path.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_RecordingService() {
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
      injected = true;
      ((RecordingService_GeneratedInjector) generatedComponent()).injectRecordingService((RecordingService) this);
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate so the injected fields are already set when base-class startup
    // code runs.
    inject();
    
    super.onCreate();
  }
}

/*
 * Base Service that lazily creates one ServiceComponentManager per instance and, in onCreate,
 * injects the subclass's fields through that component before the platform's onCreate runs.
 */
package com.google.android.wearable.healthservices.background.data;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

abstract class Hilt_CacheInitializationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CacheInitializationService() {
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field: the unlocked check skips the lock once the
    // manager is set, and the second check inside the lock stops two threads from each creating
    // one.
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

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManagerInterface() {
    return componentManager();
  }

  @Override
  public void onCreate() {
    // Injection comes first so the fields are already set when super.onCreate runs.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag makes repeat calls on this instance do nothing.
    if (!injected) {
      injected = true;
      ((CacheInitializationService_GeneratedInjector) generatedComponent()).injectCacheInitializationService((CacheInitializationService) this);
    }
  }
}

/*
 * Base service that builds one Hilt component manager for the service on first request and reuses
 * it. On creation, it injects the concrete MeasureApiService through that component before the
 * superclass onCreate runs.
 */
package com.google.android.wearable.healthservices.measure.client;

import android.os.Binder;

import com.google.android.wearable.healthservices.common.service.BaseApiService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_MeasureApiService<T extends Binder> extends BaseApiService<T> implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MeasureApiService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later readers skip the lock, and the second
    // null check under the lock keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes calls after the first do nothing, so members are injected once per instance.
    if (!injected) {
      injected = true;
      MeasureApiService_GeneratedInjector generatedInjector = (MeasureApiService_GeneratedInjector) generatedComponent();
      // The cast assumes the concrete service is a MeasureApiService; any other subclass fails
      // here with ClassCastException.
      MeasureApiService mMeasureApiService = (MeasureApiService) this;
      generatedInjector.injectMeasureApiService(mMeasureApiService);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the stub field is already set by the time the superclass onCreate
    // runs.
    inject();
    super.onCreate();
  }
}

/*
 * Base service that lazily creates one ServiceComponentManager per instance and uses its component
 * to inject the ExerciseApiService subclass in onCreate, before BaseApiService setup runs.
 * generatedComponent() and componentManager_2() both go through componentManager(), which is the
 * only place the manager is created.
 */
package com.google.android.wearable.healthservices.exercise.client;

import android.os.Binder;

import com.google.android.wearable.healthservices.common.service.BaseApiService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_ExerciseApiService<T extends Binder> extends BaseApiService<T> implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_ExerciseApiService() {}

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock){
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

  public GeneratedComponentManager<?> componentManager_2() {
      return componentManager();
  }

  protected void inject() {
    // The injected flag turns repeat calls into no-ops. The cast in the call requires this
    // instance to be an ExerciseApiService.
    if (!injected) {
      injected = true;
      ((ExerciseApiService_GeneratedInjector) generatedComponent()).injectExerciseApiService((ExerciseApiService) this);
    }
  }

  @Override
  public void onCreate() {
    // onCreate is one of the first entry points into the service, so the injection is done here,
    // before the superclass sets up.
    inject();

    super.onCreate();
  }
}

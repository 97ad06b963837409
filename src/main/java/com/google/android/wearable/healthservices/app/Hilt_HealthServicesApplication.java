/*
 * Application base that builds the singleton component through ApplicationComponentManager when it
 * is first asked for, then injects the application into it at the start of onCreate. The component
 * supplier passes this application to the context module, so any binding that needs the
 * application context gets this instance. generatedComponent() delegates to the manager, and
 * hiltInternalInject casts the component to the application's injector.
 */
package com.google.android.wearable.healthservices.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt base of HealthServicesApplication: holds the singleton component
 * (DaggerHealthServicesApplication_HiltComponents_SingletonC) and injects the application through
 * it before its onCreate.
 */
public abstract class Hilt_HealthServicesApplication extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Makes hiltInternalInject run once, so a second call does not set the fields again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerHealthServicesApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(
                      new ApplicationContextModule(Hilt_HealthServicesApplication.this))
                  .build();
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before Application.onCreate, so the injected fields are set before any code
    // that runs after it.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HealthServicesApplication_GeneratedInjector) generatedComponent())
          .injectHealthServicesApplication((HealthServicesApplication) this);
    }
  }
}

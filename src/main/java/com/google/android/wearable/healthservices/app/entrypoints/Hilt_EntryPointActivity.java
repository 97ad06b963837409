package com.google.android.wearable.healthservices.app.entrypoints;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.ActivityEntryPoint;
import unnamed.ComponentActivity;
import dagger.hilt.EntryPoints;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.InternalFactoryFactory;
import unnamed.SavedStateViewModelFactory;
import unnamed.ViewModelFactory;

abstract class Hilt_EntryPointActivity extends ComponentActivity
    implements GeneratedComponentManager {
  /**
   * volatile plus the lock below gives double-checked creation: at most one manager per activity,
   * visible to all threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EntryPointActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_EntryPointActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits until a context exists and runs from the listener, not from the constructor.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new Hilt_EntryPointActivity$1(this));
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
    InternalFactoryFactory hiltFactory = ((ActivityEntryPoint) EntryPoints.get(this, ActivityEntryPoint.class)).getHiltInternalFactoryFactory();

    Bundle bundle;
    // With no intent, the view model factory gets a null extras bundle.
    if (getIntent() != null) {
      bundle = getIntent().getExtras();
    } else {
      bundle = null;
    }
    // Wraps the default factory (or a saved-state one) in a Hilt view model factory.
    if (defaultFactory == null) {
      defaultFactory = new SavedStateViewModelFactory(hiltFactory.application, this, bundle);
    }
    return new HiltViewModelFactory(this, bundle, hiltFactory.keySet,
        defaultFactory, hiltFactory.viewModelComponentBuilder);
  }

  /**
   * The injected flag makes later calls no-ops, so the listener can fire again without injecting
   * twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EntryPointActivity_GeneratedInjector) generatedComponent()).injectEntryPointActivity((EntryPointActivity) this);
    }
  }
}

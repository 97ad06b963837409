/*
 * Base activity that injects EntryPointActivity's fields once the activity's context becomes
 * available, using a lazily created component manager. Because the listener fires during
 * ComponentActivity.onCreate, appLauncher is set before the subclass reads it after
 * super.onCreate.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_EntryPointActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {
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

  private void _initHiltInternal() {
    // Both constructors register this listener, so injection is wired whichever constructor a
    // subclass uses.
    addOnContextAvailableListener(new Hilt_EntryPointActivity$1(this));
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked check skip the lock after
    // creation, and the second check inside the lock keeps two threads from both creating a
    // manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in a Hilt view model factory; with no intent, the view model
    // factory gets a null extras bundle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run at most once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((EntryPointActivity_GeneratedInjector) generatedComponent()).injectEntryPointActivity((EntryPointActivity) this);
    }
  }
}

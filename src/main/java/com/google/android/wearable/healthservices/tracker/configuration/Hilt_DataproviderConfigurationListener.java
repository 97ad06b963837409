/*
 * Base receiver that fills the subclass's fields from the Hilt component the first time onReceive
 * runs. Double-checked locking means concurrent deliveries inject only once. Subclasses must call
 * super.onReceive before they use injected fields.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_DataproviderConfigurationListener extends BroadcastReceiver {
  public Hilt_DataproviderConfigurationListener() {
  }

  /**
   * Volatile so that the unlocked first check sees a true written under the lock by another
   * thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(final Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DataproviderConfigurationListener_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDataproviderConfigurationListener((DataproviderConfigurationListener) this);
          injected = true;
        }
      }
    }
  }

  /** Injects the receiver's members before the intent is handled. */
  @Override
  public void onReceive(Context context, Intent intent) {
    // After the first injection, calls return at the unlocked check without taking the lock.
    inject(context);
  }
}

/*
 * Injects the receiver's dependencies from the Hilt component the first time onReceive runs, and
 * on no later call.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_ProviderSwitchReceiver extends BroadcastReceiver {
  /**
   * Volatile so that the unlocked first check sees a write made under the lock by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_ProviderSwitchReceiver() {
  }

  protected void inject(Context context) {
    if(!injected) {
      synchronized(injectedLock) {
      // Checked again under the lock so that two racing calls inject only once.
      if(!injected) {
      ((ProviderSwitchReceiver_GeneratedInjector)
        BroadcastReceiverComponentManager.generatedComponent(context))
        .injectProviderSwitchReceiver((ProviderSwitchReceiver)this);
      injected = true;
      }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}

/*
 * Base receiver that injects HealthEventsReceiver's fields through Hilt the first time onReceive
 * runs. A volatile flag and a lock give double-checked injection, so an instance is injected once;
 * subclasses must call super.onReceive before touching injected fields.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_HealthEventsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_HealthEventsReceiver() {}

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((HealthEventsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectHealthEventsReceiver((HealthEventsReceiver) this);
          // The flag is set only after injection succeeds, so a failure lets the next onReceive
          // try again.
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

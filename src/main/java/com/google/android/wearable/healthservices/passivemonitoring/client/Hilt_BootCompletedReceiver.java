/*
 * Base receiver that injects BootCompletedReceiver's fields through Hilt the first time onReceive
 * runs. A volatile flag and a lock give double-checked injection, so a receiver instance is
 * injected at most once even if onReceive is entered from several threads.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_BootCompletedReceiver() {}

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectBootCompletedReceiver((BootCompletedReceiver) this);
          // The flag is set only after injection succeeds, so an exception leaves it false and the
          // next onReceive tries again.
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

/*
 * Base receiver that injects fields once per instance on the first onReceive, using double-checked
 * locking. The volatile flag skips the lock after injection, and the lock keeps two racing calls
 * from injecting twice. Subclasses must call super.onReceive before they use injected fields.
 */
package com.google.android.wearable.healthservices.dev;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_DevOptionsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DevOptionsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDevOptionsReceiver((DevOptionsReceiver) this);
          // The flag is set only after injection completes, so an exception leaves it false and
          // the next call retries.
          injected = true;
        }
      }
    }
  }
}

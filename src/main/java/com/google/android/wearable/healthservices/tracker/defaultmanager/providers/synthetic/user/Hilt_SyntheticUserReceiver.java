/*
 * Base broadcast receiver that injects dependencies into the SyntheticUserReceiver subclass on the
 * first broadcast. onReceive calls inject, which uses double-checked locking on a volatile flag so
 * lookup and injection happen once even when broadcasts arrive on several threads.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_SyntheticUserReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  public Hilt_SyntheticUserReceiver() {}

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          SyntheticUserReceiver_GeneratedInjector injector =
              (SyntheticUserReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectSyntheticUserReceiver((SyntheticUserReceiver) this);
          // Set only after injection returns, so an exception leaves the next broadcast to retry.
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

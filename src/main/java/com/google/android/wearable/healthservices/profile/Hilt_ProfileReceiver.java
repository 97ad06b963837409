/*
 * Base receiver that performs field injection into ProfileReceiver the first time a broadcast
 * arrives, using the component obtained from the receiving Context.
 */
package com.google.android.wearable.healthservices.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_ProfileReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_ProfileReceiver() {}

  /**
   * Double-checked locking: the volatile flag lets later calls skip the lock, and the recheck
   * inside the lock keeps two concurrent broadcasts from injecting twice.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ProfileReceiver_GeneratedInjector injector =
              (ProfileReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          // The cast requires this instance to be a ProfileReceiver; injected is set only after
          // injection returns, so if it throws, the next call tries again.
          injector.injectProfileReceiver((ProfileReceiver) this);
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

/*
 * Injects its StartUpManager once, on the first broadcast it receives, and on boot completion
 * hands a TaskRunner for that manager to the manager's background executor, so the work runs off
 * the broadcast thread.
 */
package com.google.android.wearable.healthservices.app.startup;

import android.content.Context;
import android.content.Intent;

import unnamed.BootReceiverInjector;
import unnamed.BaseBroadcastReceiver;
import unnamed.ComponentLocator;
import unnamed.StartUpManager;
import unnamed.TaskRunner;

/** Handles device boot. */
public class BootCompletedReceiver extends BaseBroadcastReceiver {

  public StartUpManager startUpManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking, so two broadcasts arriving together cannot both run the injection;
    // the outer check skips the lock once injected.
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((BootReceiverInjector) ComponentLocator.getComponent(context)).inject(this);
          injected = true;
        }
      }
    }

    if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      StartUpManager manager = startUpManager;
      manager.backgroundExecutor.execute(new TaskRunner(manager, 13));
    }
  }
}

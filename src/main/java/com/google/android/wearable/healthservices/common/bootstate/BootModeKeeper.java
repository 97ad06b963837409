/*
 * Tracks direct-boot state: the constructor reads the unlocked state once and, while the user is
 * still locked, registers a one-shot receiver for ACTION_USER_UNLOCKED that clears the flag and
 * notifies listeners. The flag is volatile and the listener set copy-on-write, so the broadcast
 * thread can update them while callers read without a lock.
 */
package com.google.android.wearable.healthservices.common.bootstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Knows whether the watch is still in direct boot (the user has not unlocked it since boot, so
 * only device-protected storage can be read) and tells its listeners when the user unlocks it.
 */
public class BootModeKeeper {

  /** Told when the boot mode changes. */
  public interface BootModeListener {
    void onBootModeUpdate(boolean isInDirectBootMode);
  }

  private final Context context;
  private final Set<BootModeListener> listeners = new CopyOnWriteArraySet<>();
  private volatile boolean inDirectBootMode;

  public BootModeKeeper(Context context) {
    this.context = context;
    inDirectBootMode = !isUserUnlocked();
    if (inDirectBootMode) {
      context.registerReceiver(
          new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
              // The receiver unregisters itself first because the unlock comes once per boot; a
              // listener added after the broadcast gets no callback and must read
              // isInDirectBootMode.
              receiverContext.unregisterReceiver(this);
              inDirectBootMode = false;
              for (BootModeListener listener : listeners) {
                listener.onBootModeUpdate(false);
              }
            }
          },
          new IntentFilter(Intent.ACTION_USER_UNLOCKED));
    }
  }

  public boolean isInDirectBootMode() {
    return inDirectBootMode;
  }

  public void addListener(BootModeListener listener) {
    listeners.add(listener);
  }

  private boolean isUserUnlocked() {
    UserManager userManager = context.getSystemService(UserManager.class);
    // A missing UserManager counts as unlocked, so the keeper then never registers a receiver.
    return userManager == null || userManager.isUserUnlocked();
  }
}

/*
 * Tracks screen on and off broadcasts for a set of listeners, registering with the context only
 * while at least one listener exists. A listener added for the first time gets the current state
 * from PowerManager right away. Each later SCREEN_ON or SCREEN_OFF goes to every listener as true
 * or false. isMonitoringActive reports the registration, and all these methods synchronize on the
 * instance.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.HashSet;
import java.util.Set;

/** The class which listens to screen on/off state. */
public final class ScreenStateMonitor extends BroadcastReceiver {

  private final Context context;
  private final Set<ScreenStateListener> listeners;
  private final PowerManager powerManager;

  private boolean isRegistered;

  public ScreenStateMonitor(Context context, PowerManager powerManager) {
    this.context = context;
    this.powerManager = powerManager;
    listeners = new HashSet<>();
  }

  public synchronized void addListener(ScreenStateListener listener) {
    if (!isRegistered) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(Intent.ACTION_SCREEN_ON);
      intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
      // Both actions share one filter and one registration, which removeListener undoes when the
      // last listener leaves.
      context.registerReceiver(this, intentFilter);
      isRegistered = true;
    }
    // A newly added listener is told the current screen state right away.
    if (listeners.add(listener)) {
      // Re-adding a listener already in the set makes add return false and sends nothing.
      // isInteractive maps to screenOn, so adding a listener while the screen is off delivers
      // false.
      listener.onScreenStateChanged(
          powerManager.isInteractive());
    }
  }

  @Override
  public synchronized void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (listeners == null || action == null) {
      return;
    }
    switch (action) {
      case Intent.ACTION_SCREEN_ON:
        // Callbacks run while this object's lock is held, as does the initial call in addListener.
        for (ScreenStateListener listener : listeners) {
          listener.onScreenStateChanged(true);
        }
        break;
      case Intent.ACTION_SCREEN_OFF:
        for (ScreenStateListener listener : listeners) {
          listener.onScreenStateChanged(false);
        }
        break;
      default:
        // do nothing
    }
  }

  public synchronized void removeListener(ScreenStateListener listener) {
    listeners.remove(listener);
    if (listeners.isEmpty() && isRegistered) {
      context.unregisterReceiver(this);
      isRegistered = false;
    }
  }

  /**
   * Synchronized so the flag reads consistently with addListener and removeListener on other
   * threads.
   */
  public synchronized boolean isMonitoringActive() {
    return isRegistered;
  }

  /** A listener that listens for changes to the screen state. */
  public interface ScreenStateListener {

    /** Called when the screen state is changed. */
    void onScreenStateChanged(boolean screenOn);
  }
}

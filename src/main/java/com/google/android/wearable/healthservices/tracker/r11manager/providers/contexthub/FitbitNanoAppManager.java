/*
 * Holds a single context-hub registration under FITBIT_NANOAPP_ID for several providers and fans
 * events out to them. registerWithContextHub registers this object only while the registered flag,
 * guarded by this monitor, is false. Every message or start reported to this object is then passed
 * to each callback added through addNanoAppCallback. On a restart the registration is dropped and
 * renewed before any callback hears of it.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * The one link to the Fitbit nano-app that several data providers share (calories, zone minutes,
 * sleep, heart-rate notifications, opaque data): one registration with the context hub, each
 * message and start handed to every provider's callback.
 */
public final class FitbitNanoAppManager implements ChreManager.NanoAppCallback {
  static final long FITBIT_NANOAPP_ID = 5147455389092032512L;

  private final ChreManager chreManager;
  /**
   * Copy-on-write, so a callback added while a message is being dispatched does not disturb that
   * loop; it only receives later events.
   */
  private final List<ChreManager.NanoAppCallback> callbacks = new CopyOnWriteArrayList<>();
  private boolean registered;

  @Inject
  public FitbitNanoAppManager(ChreManager chreManager) {
    this.chreManager = chreManager;
  }

  public void addNanoAppCallback(ChreManager.NanoAppCallback callback) {
    callbacks.add(callback);
  }

  public synchronized boolean isRegisteredWithContextHub() {
    return registered;
  }

  /** Returns whether the Fitbit nano-app is registered with the context hub. */
  public synchronized boolean registerWithContextHub() {
    if (!registered) {
      // A failed registration leaves registered false, so the next call tries again.
      registered = chreManager.registerWithContextHub(FITBIT_NANOAPP_ID, this);
    }
    return registered;
  }

  public ListenableFuture<Boolean> sendMessageToNanoApp(NanoAppMessage message) {
    return chreManager.sendMessageToNanoApp(message);
  }

  @Override
  public void handleNanoAppMessage(int messageType, byte[] messageBody) {
    for (ChreManager.NanoAppCallback callback : callbacks) {
      callback.handleNanoAppMessage(messageType, messageBody);
    }
  }

  @Override
  public void onNanoAppStarted(boolean restart) {
    if (restart) {
      // The hub client is opened again, as each provider does for its own nano-app.
      synchronized (this) {
        chreManager.unregister();
        registered = false;
        // The flag is cleared first so registerWithContextHub really asks the hub again instead of
        // returning the old true. The whole sequence runs under the monitor, so
        // isRegisteredWithContextHub never observes the gap.
        registerWithContextHub();
      }
    }
    // Callbacks hear of the start only after the registration has been renewed, and the loop runs
    // outside the monitor.
    for (ChreManager.NanoAppCallback callback : callbacks) {
      callback.onNanoAppStarted(restart);
    }
  }
}

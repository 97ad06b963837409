/*
 * Binds one NanoAppCallback to one nano-app ID through a ChreClient made by ChreClientFactory.
 * registerWithContextHub makes and starts that client, or for the same ID only swaps the callback;
 * unregister stops the client and drops the callback. The package-level hooks pass start, message
 * and restart events on only when their ID matches the registered one. Fields change under this
 * object's lock, while the client's start, stop and send and all callback calls run outside it.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import javax.inject.Inject;

/**
 * One data provider's link to its nano-app: registers the provider's {@link NanoAppCallback} for
 * a nano-app ID, hands it the nano-app's messages and restarts, and sends its messages.
 */
public final class ChreManager {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** What a data provider hears from its nano-app. */
  public interface NanoAppCallback {
    void handleNanoAppMessage(int messageType, byte[] messageBody);

    /** The nano-app is running; {@code restart} when it came back after a restart or hub reset. */
    void onNanoAppStarted(boolean restart);
  }

  private final ChreClientFactory chreClientFactory;
  /**
   * Null before registration and after unregister.
   */
  private ChreClient chreClient;
  private NanoAppCallback callback;
  /**
   * Zero before the first registration and kept after unregister, but callback is cleared then, so
   * ID lookups find nothing.
   */
  private long nanoAppId;

  @Inject
  public ChreManager(ChreClientFactory chreClientFactory) {
    this.chreClientFactory = chreClientFactory;
  }

  /** Returns whether a client to the context hub is open for the nano-app. */
  public boolean registerWithContextHub(long appId, NanoAppCallback nanoAppCallback) {
    ChreClient client;
    synchronized (this) {
      // The same app ID registering again replaces the callback and returns true without making or
      // restarting a client.
      if (chreClient != null && nanoAppId == appId) {
        callback = nanoAppCallback;
        return true;
      }
      Optional<ChreClient> made = chreClientFactory.makeClient(this, appId);
      // The factory made no client, so the earlier state stays as it was and the caller gets
      // false.
      if (made.isEmpty()) {
        return false;
      }
      client = chreClient = made.get();
      callback = nanoAppCallback;
      nanoAppId = appId;
    }
    // Started outside the lock, after the fields are set, so an event raised by start already
    // finds the callback and ID.
    client.start();
    return true;
  }

  public void unregister() {
    ChreClient client;
    synchronized (this) {
      client = chreClient;
      // Both are cleared under the lock, so hooks arriving during or after stop find no callback.
      chreClient = null;
      callback = null;
    }
    if (client != null) {
      client.stop();
    }
  }

  /** Completes with whether the message was handed to the context hub. */
  public ListenableFuture<Boolean> sendMessageToNanoApp(NanoAppMessage message) {
    ChreClient client;
    synchronized (this) {
      client = chreClient;
    }
    if (client == null) {
      logger.atWarning().log("Not registered with the context hub, message dropped");
      // Not registered: the future completes with false at once rather than failing.
      return Futures.immediateFuture(false);
    }
    // The send runs on the caller's thread, so the returned future is already complete.
    return Futures.immediateFuture(client.sendMessageToNanoApp(message));
  }

  void onNanoAppStarted(boolean success, long appId) {
    NanoAppCallback current = currentCallback(appId);
    // A failed start is only logged; the callback is not told.
    if (!success) {
      logger.atWarning().log("nano-app not started: app_id=0x%x", appId);
    } else if (current != null) {
      // false marks a first start; onNanoAppRestart passes true for the same callback.
      current.onNanoAppStarted(/* restart= */ false);
    }
  }

  void onMessageFromNanoApp(NanoAppMessage message) {
    NanoAppCallback current = currentCallback(message.getNanoAppId());
    if (current != null) {
      current.handleNanoAppMessage(message.getMessageType(), message.getMessageBody());
    }
  }

  void onNanoAppRestart(long appId) {
    NanoAppCallback current = currentCallback(appId);
    if (current != null) {
      current.onNanoAppStarted(/* restart= */ true);
    }
  }

  private synchronized NanoAppCallback currentCallback(long appId) {
    // For example, with 0x10 registered, a message for 0x20 finds null here and is dropped.
    return appId == nanoAppId ? callback : null;
  }
}

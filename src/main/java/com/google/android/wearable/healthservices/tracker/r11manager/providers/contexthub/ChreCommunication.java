/*
 * Holds at most one ContextHubClient and turns the platform's ContextHubClientCallback events into
 * ContextHubCommsCallback calls. start must come first: it stores the callback and the nano-app
 * IDs to listen for, creates the client on the first hub if none exists, and reports whether a
 * client exists. Messages and load or enable events pass on only for IDs in that set, and both
 * load and enable are reported as onNanoAppRestart. Sending works only between start and stop,
 * because stop closes and clears the client.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.ContextHubClient;
import android.hardware.location.ContextHubClientCallback;
import android.hardware.location.ContextHubInfo;
import android.hardware.location.ContextHubManager;
import android.hardware.location.ContextHubTransaction;
import android.hardware.location.NanoAppMessage;

import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The link to the context hub through Android's {@link ContextHubManager}: one {@link
 * ContextHubClient} on the first context hub, the nano-apps of interest, and their messages,
 * restarts and hub resets handed to a {@link ContextHubCommsCallback} on the given executor (the
 * client's default is the main thread, where the elevation map store may not be queried).
 */
final class ChreCommunication extends ContextHubClientCallback {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /** What the communication layer reports. */
  interface ContextHubCommsCallback {
    /** Whether the client to the context hub could be made. */
    void started(boolean success);

    void onMessageFromNanoApp(NanoAppMessage message);

    void onHubReset();

    void onNanoAppRestart(long appId);
  }

  private final ContextHubManager contextHubManager;
  private final Executor executor;
  /**
   * Null before start, when no hub is listed, and after stop; it is read and written only under
   * this object's lock.
   */
  private ContextHubClient client;
  /**
   * Written under the lock in start but read without it in the platform callbacks, which run on
   * executor.
   */
  private ContextHubCommsCallback callback;
  /**
   * Starts empty, so nothing is passed on before start supplies IDs.
   */
  private ImmutableSet<Long> appIds = ImmutableSet.of();

  ChreCommunication(ContextHubManager contextHubManager, Executor executor) {
    this.contextHubManager = contextHubManager;
    this.executor = executor;
  }

  /** Opens the client on the first context hub and reports the result through the callback. */
  synchronized void start(ContextHubCommsCallback callback, ImmutableSet<Long> appIds) {
    this.callback = callback;
    this.appIds = appIds;
    // A second start keeps the existing client and only replaces callback and appIds.
    if (client == null) {
      List<ContextHubInfo> hubs = contextHubManager.getContextHubs();
      // With no hub listed, client stays null and the callback hears started(false).
      if (!hubs.isEmpty()) {
        client = contextHubManager.createClient(hubs.get(0), this, executor);
      }
    }
    // Called while still holding the lock; true also when an earlier start had already made the
    // client.
    callback.started(client != null);
  }

  synchronized void stop() {
    if (client != null) {
      client.close();
      // Cleared so that a later start creates a new client; callback and appIds are kept.
      client = null;
    }
  }

  /** Returns whether the message was handed to the context hub. */
  boolean sendMessageToNanoApp(NanoAppMessage message) {
    ContextHubClient current;
    synchronized (this) {
      // The client is read under the lock and used outside it, so a slow send does not block start
      // or stop.
      current = client;
    }
    if (current == null) {
      logger.atWarning().log("No context hub client to send to: app_id=0x%x", message.getNanoAppId());
      return false;
    }
    // Any transaction result other than RESULT_SUCCESS gives false.
    return current.sendMessageToNanoApp(message) == ContextHubTransaction.RESULT_SUCCESS;
  }

  @Override
  public void onMessageFromNanoApp(ContextHubClient client, NanoAppMessage message) {
    // Messages from nano-apps outside appIds are dropped without a log.
    if (callback != null && appIds.contains(message.getNanoAppId())) {
      callback.onMessageFromNanoApp(message);
    }
  }

  @Override
  public void onHubReset(ContextHubClient client) {
    if (callback != null) {
      callback.onHubReset();
    }
  }

  @Override
  public void onNanoAppLoaded(ContextHubClient client, long nanoAppId) {
    // Loading counts as a restart for the callback.
    onNanoAppRestart(nanoAppId);
  }

  @Override
  public void onNanoAppEnabled(ContextHubClient client, long nanoAppId) {
    // Enabling is reported the same way as loading.
    onNanoAppRestart(nanoAppId);
  }

  private void onNanoAppRestart(long nanoAppId) {
    if (callback != null && appIds.contains(nanoAppId)) {
      callback.onNanoAppRestart(nanoAppId);
    }
  }
}

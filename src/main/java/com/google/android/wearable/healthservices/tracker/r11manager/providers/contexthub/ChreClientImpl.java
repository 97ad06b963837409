/*
 * Binds one nano-app ID to a ChreManager through a ChreCommunication channel that each client
 * creates for itself. Sends, start and stop pass straight through to that channel. start registers
 * this object as the callback and subscribes to this single app ID, so no callbacks arrive before
 * start is called. Callbacks from the channel go on to ChreManager: start results, messages whose
 * ID matches, and both hub resets and nanoapp restarts, which all reach it as onNanoAppRestart.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.ContextHubManager;
import android.hardware.location.NanoAppMessage;

import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

final class ChreClientImpl implements ChreClient, ChreCommunication.ContextHubCommsCallback {
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final ChreCommunication chreCommunication;
  private final ChreManager chreManager;
  private final long nanoAppId;

  public ChreClientImpl(ContextHubManager contextHubManager, ChreManager chreManager, long appId,
      Executor executor) {
    this.chreCommunication = new ChreCommunication(contextHubManager, executor);
    this.chreManager = chreManager;
    this.nanoAppId = appId;
  }

  @Override
  public boolean sendMessageToNanoApp(NanoAppMessage nanoAppMessage) {
    return chreCommunication.sendMessageToNanoApp(nanoAppMessage);
  }

  @Override
  public void start() {
    chreCommunication.start(this, ImmutableSet.of(nanoAppId));
  }

  @Override
  public void stop() {
    chreCommunication.stop();
  }

  @Override
  public void started(boolean success) {
    logger.atInfo().log("nano-app started: %b, app_id=0x%x", success, nanoAppId);
    chreManager.onNanoAppStarted(success, nanoAppId);
  }

  @Override
  public void onMessageFromNanoApp(NanoAppMessage message) {
    // Messages that carry any other app ID are dropped, so ChreManager sees only traffic for this
    // client's app.
    if (message.getNanoAppId() == nanoAppId) {
      chreManager.onMessageFromNanoApp(message);
    }
  }

  @Override
  public void onHubReset() {
    logger.atInfo().log("context hub reset. app_id: 0x%x", nanoAppId);
    // A hub reset is reported to ChreManager the same way as a restart of this client's own app.
    chreManager.onNanoAppRestart(nanoAppId);
  }

  @Override
  public void onNanoAppRestart(long appId) {
    logger.atInfo().log("nanoapp re-started. app_id: 0x%x", appId);
    // Forwards the ID it receives, not nanoAppId, so a restart reported for another app reaches
    // ChreManager with that app's ID.
    chreManager.onNanoAppRestart(appId);
  }
}

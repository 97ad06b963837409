package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import android.hardware.location.NanoAppMessage;

/**
 * Interface for sending and receiving messages to and from CHRE Nanoapps.
 *
 * <p>All implementations are expected to notify CHRE Nanoapps restarts or Hub resets that cause app
 * instances to be lost.
 */
public interface ChreClient {
  /** Sends a message to the NanoApp and returns whether the message was successfully sent. */
  boolean sendMessageToNanoApp(NanoAppMessage nanoAppMessage);

  /** Starts listening to messages of interest. */
  void start();

  /** Stops listening to messages. */
  void stop();
}

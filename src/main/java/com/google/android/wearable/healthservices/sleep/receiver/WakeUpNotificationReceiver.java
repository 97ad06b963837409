/*
 * Handles the explicit "user is awake" broadcast. notifyUserAwakeIntent builds an intent carrying
 * this receiver's action and component name. onReceive first runs injection through the superclass
 * so that tracker is set. It then forwards the matching action to Tracker.notifyUserAwake and logs
 * a warning for any other action.
 */
package com.google.android.wearable.healthservices.sleep.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.flogger.GoogleLogger;

/** Receives the broadcast telling the tracker that the user is awake. */
public final class WakeUpNotificationReceiver extends Hilt_WakeUpNotificationReceiver {

  public static final String ACTION_NOTIFY_USER_AWAKE = "whs.NOTIFY_USER_AWAKE";

  private static final String RECEIVER_COMPONENT_NAME =
      "com.google.android.wearable.healthservices.sleep.receiver.WakeUpNotificationReceiver";
  private static final String WHS_PACKAGE_NAME =
      "com.google.android.wearable.healthservices";
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/wearable/healthservices/sleep/receiver/WakeUpNotificationReceiver");

  /**
   * Assigned by injection inside super.onReceive, so it is null until the first broadcast reaches
   * this instance.
   */
  Tracker tracker;

  /** Explicit intent addressed to this receiver that notifies the user is awake. */
  public static Intent notifyUserAwakeIntent() {
    // Setting the component makes the intent explicit, so it is delivered only to this receiver in
    // the health services package.
    return new Intent(ACTION_NOTIFY_USER_AWAKE)
        .setComponent(new ComponentName(WHS_PACKAGE_NAME, RECEIVER_COMPONENT_NAME));
  }

  @Override
  public synchronized void onReceive(Context context, Intent intent) {
    // Must run before the switch, because tracker is assigned only here.
    super.onReceive(context, intent);
    String action = intent.getAction();
    // A null action is dropped silently, because switching on a null String would throw
    // NullPointerException.
    if (action == null) {
      return;
    }

    switch (action) {
      case ACTION_NOTIFY_USER_AWAKE:
        tracker.notifyUserAwake();
        break;
      default:
        logger.atWarning()
            .withInjectedLogSite(
                "com/google/android/wearable/healthservices/sleep/receiver/WakeUpNotificationReceiver",
                "onReceive", 46, "WakeUpNotificationReceiver.java")
            .log("Unexpected intent action: %s. Ignoring.", action);
    }
  }
}

/*
 * Broadcast receiver that turns an ACTION_SET_CHRM intent into an update of the stored profile.
 * super.onReceive injects profile and tracker first. The action string then selects the branch:
 * the CHRM branch reads the boolean extra and sends a ProfileInfo with only the CHRM flag set to
 * Profile. A failed save is only logged.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.content.Context;
import android.content.Intent;

import com.google.android.wearable.healthservices.profile.Profile;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileInfo$Builder;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/** Receiver that listens for {@code ACTION_SET_CHRM} events to update SetCHRM State. */
public class HealthEventsReceiver extends Hilt_HealthEventsReceiver {

  static final String ACTION_SET_CHRM = "hs.passivemonitoring.SET_CHRM";
  static final String ENABLE_CHRM_KEY = "hs.passivemonitoring.ENABLE_CHRM";

  Profile profile;
  Tracker tracker;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run first, because it injects profile; without it, profile is null below.
    super.onReceive(context, intent);
    String action = intent.getAction();
    if (action == null) {
      return;
    }

    switch (action) {
      case ACTION_SET_CHRM:
        // The presence check is needed because getBooleanExtra returns false for a missing key,
        // which would switch the mode off instead of ignoring the intent.
        if (!intent.hasExtra(ENABLE_CHRM_KEY)) {
          logger.atWarning().log("No ENABLE_CHRM extra set. Ignoring.");
          return;
        }

        boolean enabled = intent.getBooleanExtra(ENABLE_CHRM_KEY, /*defaultValue=*/ false);

        // Only the CHRM flag is set on this builder, so no other profile field is given a value
        // here.
        ProfileInfo$Builder profileInfo = ProfileInfo.newBuilder();
        profileInfo.setIsChrmModeEnabled(enabled);

        // The broadcast returns without waiting for the save; with directExecutor, the callback
        // runs on the thread that completes the future.
        Futures.addCallback(
            profile.updateProfileInfoWithSetFields(profileInfo.build()),
            new FutureCallback<Void>() {
              @Override
              public void onSuccess(Void t) {}

              @Override
              public void onFailure(Throwable e) {
                logger.atWarning().withCause(e).log("Failed to save CHRM mode in profile.");
              }
            },
            MoreExecutors.directExecutor());
        break;
      default:
        logger.atWarning().log("Unexpected intent action: %s. Ignoring.", action);
        break;
    }
  }

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
}

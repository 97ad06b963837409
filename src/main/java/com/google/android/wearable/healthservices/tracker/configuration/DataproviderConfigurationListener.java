/*
 * Receives the broadcast that DataproviderConfigurationHandler.updateAzmThresholds builds and
 * checks that all three AZM thresholds are present. It wraps them in an AzmThresholds, then a
 * TrackerConfiguration, then a TrackerConfigurationUpdate tagged AZM_THRESHOLD, and hands that to
 * the injected handler. Injection runs in the superclass's onReceive before any of this. Intents
 * with any other action are logged and ignored.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.Context;
import android.content.Intent;

import com.google.common.flogger.GoogleLogger;

/**
 * This broadcast receiver handles all relevant incoming intents from dataprovider to alter tracker
 * configuration.
 */
public final class DataproviderConfigurationListener extends Hilt_DataproviderConfigurationListener {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Filled by the members injector the first time the superclass onReceive runs, and null until
   * then.
   */
  DataproviderConfigurationHandler dataproviderConfigurationHandler;

  @Override
  public synchronized void onReceive(Context context, Intent intent) {
    // Must run first because it triggers injection; without it the handler field used below would
    // still be null.
    super.onReceive(context, intent);
    String action = intent.getAction();
    logger.atInfo().log("Reached on receive.");
    if (action == null) {
      return;
    }
    switch (action) {
      case DataproviderConfigurationHandler.ACTION_SET_AZM_THRESHOLDS:
        // -1 is the default for a missing extra, which matches the sender leaving out any
        // threshold passed as -1.
        int fatBurnThreshold =
            intent.getIntExtra(DataproviderConfigurationHandler.AZM_FAT_BURN_KEY, -1);
        int cardioThreshold =
            intent.getIntExtra(DataproviderConfigurationHandler.AZM_CARDIO_KEY, -1);
        int peakThreshold = intent.getIntExtra(DataproviderConfigurationHandler.AZM_PEAK_KEY, -1);

        /** all of the input values must be valid. */
        if (fatBurnThreshold == -1 || cardioThreshold == -1 || peakThreshold == -1) {
          // For example, an intent carrying only fatBurn=120 and cardio=140 logs "fatBurn:120
          // cardio:140 peak:-1" and sends no update.
          logger.atWarning().log(
              "Dropping invalid AZM thresholds: fatBurn:%d cardio:%d peak:%d",
              fatBurnThreshold, cardioThreshold, peakThreshold);
          break;
        }

        AzmThresholds azmThresholds =
            AzmThresholds.newBuilder()
                .setFatBurn(fatBurnThreshold)
                .setCardio(cardioThreshold)
                .setPeak(peakThreshold)
                .build();
        TrackerConfiguration trackerConfiguration =
            TrackerConfiguration.newBuilder().setAzmThresholds(azmThresholds).build();

        TrackerConfigurationUpdate update =
            TrackerConfigurationUpdate.newBuilder()
                .addType(TrackerConfigurationUpdate.Type.AZM_THRESHOLD)
                .setTrackerConfiguration(trackerConfiguration)
                .build();
        // The handler passes the update to its listener at once, or keeps it as the single pending
        // update until a listener is set.
        dataproviderConfigurationHandler.updateConfiguration(update);
        break;
      default:
        logger.atWarning().log("Unexpected intent action: %s. Ignoring.", action);
    }
  }
}

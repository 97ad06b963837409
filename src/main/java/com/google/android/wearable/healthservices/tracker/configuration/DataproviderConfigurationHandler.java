package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Optional;

/**
 * Handles updates to configuration of dataprovider.
 *
 * <p>The pattern is generally for the config setter API to be called, the {@link
 * DataproviderConfigurationListener} to translate the intent into a {@link TrackerConfiguration},
 * then upon receiving the {@link TrackerConfiguration} to pass it on via the {@link
 * TrackerConfigurationListener}.
 */
public class DataproviderConfigurationHandler {

  /**
   * Action matched by the switch in DataproviderConfigurationListener; every intent from
   * updateAzmThresholds carries it.
   */
  public static final String ACTION_SET_AZM_THRESHOLDS = "whs.tracker.SET_AZM_THRESHOLDS";

  public static final String AZM_FAT_BURN_KEY = "whs.tracker.FAT_BURN";
  public static final String AZM_CARDIO_KEY = "whs.tracker.CARDIO";
  public static final String AZM_PEAK_KEY = "whs.tracker.PEAK";

  private static final String WHS_PACKAGE_NAME = "com.google.android.wearable.healthservices";
  private static final String RECEIVER_COMPONENT_NAME =
      "com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationListener";

  private final Object listenerLock = new Object();

  private Optional<TrackerConfigurationListener> trackerConfigurationListener = Optional.empty();

  /**
   * Holds at most one update that arrived while no listener was set; a newer one replaces the
   * older.
   */
  private Optional<TrackerConfigurationUpdate> pendingUpdate = Optional.empty();

  public DataproviderConfigurationHandler(Context context) {}

  /**
   * Builds an intent that passes the AZM threshold values into WHS. A value of -1 is left out of
   * the intent.
   *
   * @return the intent carrying the AZM thresholds, ready to send.
   */
  public static Intent updateAzmThresholds(int fatBurnThreshold, int cardioThreshold, int peakThreshold) {
    // A value of -1 is left out, but the listener drops the whole update unless all three are
    // present. For example, (120, -1, 160) gives an intent that is ignored.
    Intent config = new Intent(ACTION_SET_AZM_THRESHOLDS);
    // The explicit component sends the intent only to DataproviderConfigurationListener in the
    // health services package.
    config.setComponent(new ComponentName(WHS_PACKAGE_NAME, RECEIVER_COMPONENT_NAME));

    if (fatBurnThreshold != -1) {
      config.putExtra(AZM_FAT_BURN_KEY, fatBurnThreshold);
    }
    if (cardioThreshold != -1) {
      config.putExtra(AZM_CARDIO_KEY, cardioThreshold);
    }
    if (peakThreshold != -1) {
      config.putExtra(AZM_PEAK_KEY, peakThreshold);
    }
    return config;
  }

  /**
   * Sets a {@link TrackerConfigurationListener} that will be invoked for all pending and any future
   * updated handled by this class.
   */
  public void setTrackerConfigurationListener(TrackerConfigurationListener listener) {
    // Taking the same lock as updateConfiguration means an update is either cached before this
    // runs or delivered after it, and is never lost in between.
    synchronized (listenerLock) {
      trackerConfigurationListener = Optional.of(listener);
      // The pending update is delivered once and then cleared, so a later replacement listener
      // gets nothing pending.
      pendingUpdate.ifPresent(listener::onConfigurationUpdate);
      pendingUpdate = Optional.empty();
    }
  }

  /**
   * Utility method to allow the {@link DataproviderConfigurationListener} to pass in the {@link
   * TrackerConfiguration} into here, where it can be further cached or passed onto the {@link
   * TrackerConfigurationListener} if it is set.
   *
   * @param trackerConfigurationUpdate The tracker configuration object, as derived from the setter
   *     API call.
   */
  public void updateConfiguration(TrackerConfigurationUpdate trackerConfigurationUpdate) {
    // The presence check and the caching run under one lock, so a listener set at the same moment
    // still sees this update.
    synchronized (listenerLock) {
      if (trackerConfigurationListener.isPresent()) {
        trackerConfigurationListener.get().onConfigurationUpdate(trackerConfigurationUpdate);
      } else {
        pendingUpdate = Optional.of(trackerConfigurationUpdate);
      }
    }
  }
}

/*
 * Holds developer switches (test mode, sleep test mode and two data-logging flags) as booleans in
 * a SharedPreferences store, and pushes test-mode changes to one registered tracker configuration
 * listener. Each setter writes its value with a synchronous commit; the two test-mode setters then
 * build an update that carries the new value and its type, and hand it to the listener.
 * Registering a listener at once replays both stored test-mode values, so the listener starts in
 * step with the saved state. The two reset methods send updates that carry only a type and no
 * configuration. Until a listener is set, every update is dropped without notice.
 */
package com.google.android.wearable.healthservices.dev;

import static com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate.Type.RESET_ELEVATION_CONFIGURATION;
import static com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate.Type.RESET_STEP_CALIBRATION;
import static com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate.Type.SLEEP_TEST_MODE;
import static com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate.Type.TEST_MODE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.provider.Settings.Global;

import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;

public class DevOptions {
  /**
   * Preference keys; renaming one orphans values already saved under the old key, and those
   * options then read as false.
   */
  private static final String ENABLE_TEST_MODE_KEY = "enable_test_mode";
  private static final String ENABLE_SLEEP_TEST_MODE_KEY = "enable_sleep_test_mode";
  private static final String ENABLE_EXERCISE_DATA_LOGGING_KEY = "enable_exercise_data_logging";
  private static final String ENABLE_TCX_DATA_LOGGING_KEY = "enable_tcx_data_logging";

  private final Context context;
  private final SharedPreferences sharedPreferences;

  /**
   * Only one listener is kept: setting a new one replaces the old, and setting null stops all
   * dispatches.
   */
  private TrackerConfigurationListener trackerConfigurationListener;

  public DevOptions(Context context, SharedPreferences sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public boolean isDeviceInDeveloperMode() {
    // Reads the system-wide developer settings flag; a missing setting defaults to 0 and gives
    // false, while any nonzero value gives true.
    return Global.getInt(context.getContentResolver(), Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
  }

  public boolean isTestModeEnabled() {
    // An absent key reads as false, so a fresh store has every option off.
    return sharedPreferences.getBoolean(ENABLE_TEST_MODE_KEY, false);
  }

  public boolean isSleepTestModeEnabled() {
    return sharedPreferences.getBoolean(ENABLE_SLEEP_TEST_MODE_KEY, false);
  }

  public boolean isExerciseDataLoggingEnabled() {
    return sharedPreferences.getBoolean(ENABLE_EXERCISE_DATA_LOGGING_KEY, false);
  }

  public boolean isTcxDataLoggingEnabled() {
    return sharedPreferences.getBoolean(ENABLE_TCX_DATA_LOGGING_KEY, false);
  }

  public void setExerciseDataLoggingEnabled(boolean enabled) {
    Editor editor = sharedPreferences.edit();
    editor.putBoolean(ENABLE_EXERCISE_DATA_LOGGING_KEY, enabled);
    // commit() writes synchronously, so a read right after sees the new value; its boolean success
    // result is ignored here.
    editor.commit();
  }

  public void setSleepTestModeEnabled(boolean enabled) {
    Editor editor = sharedPreferences.edit();
    editor.putBoolean(ENABLE_SLEEP_TEST_MODE_KEY, enabled);
    editor.commit();
    // The preference is written before the dispatch, so a listener that reads
    // isSleepTestModeEnabled back sees the new value.
    dispatchSleepTestModeUpdate(enabled);
  }

  public void setTcxDataLoggingEnabled(boolean enabled) {
    Editor editor = sharedPreferences.edit();
    editor.putBoolean(ENABLE_TCX_DATA_LOGGING_KEY, enabled);
    editor.commit();
  }

  public void setTestModeEnabled(boolean enabled) {
    Editor editor = sharedPreferences.edit();
    editor.putBoolean(ENABLE_TEST_MODE_KEY, enabled);
    editor.commit();
    dispatchTestModeUpdate(enabled);
  }

  /**
   * Replays both stored modes to the new listener right away, test mode first and then sleep test
   * mode, so it does not have to wait for the next setter call to learn the current state.
   */
  public void setTrackerConfigurationListener(TrackerConfigurationListener trackerConfigurationListener) {
    this.trackerConfigurationListener = trackerConfigurationListener;
    dispatchTestModeUpdate(isTestModeEnabled());
    dispatchSleepTestModeUpdate(isSleepTestModeEnabled());
  }

  private void dispatchTestModeUpdate(boolean enabled) {
    // Reads the field once into a local so the null check and the call use the same listener, even
    // if the field is replaced in between.
    TrackerConfigurationListener listener = trackerConfigurationListener;
    if (listener != null) {
      TrackerConfiguration trackerConfiguration =
          TrackerConfiguration.newBuilder().setTestMode(enabled).build();
      // The update names its type, and its configuration has only the test-mode flag set by this
      // code.
      TrackerConfigurationUpdate update =
          TrackerConfigurationUpdate.newBuilder()
              .addType(TEST_MODE)
              .setTrackerConfiguration(trackerConfiguration)
              .build();
      listener.onConfigurationUpdate(update);
    }
  }

  private void dispatchSleepTestModeUpdate(boolean enabled) {
    TrackerConfigurationListener listener = trackerConfigurationListener;
    if (listener != null) {
      TrackerConfiguration trackerConfiguration =
          TrackerConfiguration.newBuilder().setSleepTestMode(enabled).build();
      TrackerConfigurationUpdate update =
          TrackerConfigurationUpdate.newBuilder()
              .addType(SLEEP_TEST_MODE)
              .setTrackerConfiguration(trackerConfiguration)
              .build();
      listener.onConfigurationUpdate(update);
    }
  }

  /**
   * Sends an update of type RESET_STEP_CALIBRATION with no tracker configuration; nothing is
   * stored, so with no listener the request is lost.
   */
  public void dispatchResetStepCalibrationUpdate() {
    TrackerConfigurationListener listener = trackerConfigurationListener;
    if (listener != null) {
      TrackerConfigurationUpdate update =
          TrackerConfigurationUpdate.newBuilder().addType(RESET_STEP_CALIBRATION).build();
      listener.onConfigurationUpdate(update);
    }
  }

  /**
   * Same pattern as the step reset: a type-only update, dropped when no listener is set.
   */
  public void dispatchResetElevationConfigurationUpdate() {
    TrackerConfigurationListener listener = trackerConfigurationListener;
    if (listener != null) {
      TrackerConfigurationUpdate update =
          TrackerConfigurationUpdate.newBuilder().addType(RESET_ELEVATION_CONFIGURATION).build();
      listener.onConfigurationUpdate(update);
    }
  }
}

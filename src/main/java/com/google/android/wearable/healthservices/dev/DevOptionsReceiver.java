/*
 * Broadcast receiver that turns a fixed set of action strings into calls on the injected
 * DevOptions, with static helpers that build matching explicit intents. Each helper sets an action
 * and a component naming this receiver in its package, so the broadcast is addressed only to it.
 * On receipt the superclass first injects devOptions, and the action then selects one setter or
 * reset dispatch. A null action returns early, and any other unknown action is logged and ignored.
 * Setters persist their value and may notify the tracker listener held by DevOptions.
 */
package com.google.android.wearable.healthservices.dev;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.common.flogger.GoogleLogger;

/**
 * Provides broadcastable intents for configuring the development options modeled by {@link
 * DevOptions}.
 */
public final class DevOptionsReceiver extends Hilt_DevOptionsReceiver {
  /**
   * The package and class names must match where this receiver is declared, or the explicit
   * intents built below reach nothing.
   */
  private static final String DEV_OPTIONS_RECEIVER_COMPONENT_NAME = "com.google.android.wearable.healthservices.dev.DevOptionsReceiver";
  private static final String WHS_PACKAGE_NAME = "com.google.android.wearable.healthservices";

  /**
   * These action strings are the contract between the helper intents and the switch in onReceive;
   * an action added here needs a case there, or it falls to the warning branch.
   */
  public static final String ACTION_ENABLE_TEST_MODE = "whs.dev.ENABLE_TEST_MODE";
  public static final String ACTION_DISABLE_TEST_MODE = "whs.dev.DISABLE_TEST_MODE";
  public static final String ACTION_ENABLE_SLEEP_TEST_MODE = "whs.dev.ENABLE_SLEEP_TEST_MODE";
  public static final String ACTION_DISABLE_SLEEP_TEST_MODE = "whs.dev.DISABLE_SLEEP_TEST_MODE";
  public static final String ACTION_ENABLE_EXERCISE_DATA_LOGGING =
      "whs.dev.ENABLE_EXERCISE_DATA_LOGGING";
  public static final String ACTION_DISABLE_EXERCISE_DATA_LOGGING =
      "whs.dev.DISABLE_EXERCISE_DATA_LOGGING";
  public static final String ACTION_ENABLE_TCX_DATA_LOGGING = "whs.dev.ENABLE_TCX_DATA_LOGGING";
  public static final String ACTION_DISABLE_TCX_DATA_LOGGING = "whs.dev.DISABLE_TCX_DATA_LOGGING";

  public static final String ACTION_RESET_STEP_CALIBRATION = "whs.dev.RESET_STEP_CALIBRATION";
  public static final String ACTION_RESET_ELEVATION_CONFIGURATION =
      "whs.dev.RESET_ELEVATION_CONFIGURATION";

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Set by the injector during super.onReceive; until then it holds the field default, null.
   */
  DevOptions devOptions;

  /**
   * true picks the ENABLE action and false the DISABLE one; for example,
   * enableExerciseDataLoggingIntent(false) yields an intent with action
   * whs.dev.DISABLE_EXERCISE_DATA_LOGGING addressed to this receiver.
   */
  public static Intent enableExerciseDataLoggingIntent(boolean enable) {
    Intent enableExerciseDataLoggingIntent =
        new Intent(
            enable ? ACTION_ENABLE_EXERCISE_DATA_LOGGING : ACTION_DISABLE_EXERCISE_DATA_LOGGING);
    enableExerciseDataLoggingIntent.setComponent(
        new ComponentName(WHS_PACKAGE_NAME, DEV_OPTIONS_RECEIVER_COMPONENT_NAME));
    return enableExerciseDataLoggingIntent;
  }

  public static Intent enableSleepTestModeIntent(boolean enable) {
    Intent enableSleepTestModeIntent =
        new Intent(enable ? ACTION_ENABLE_SLEEP_TEST_MODE : ACTION_DISABLE_SLEEP_TEST_MODE);
    enableSleepTestModeIntent.setComponent(
        new ComponentName(WHS_PACKAGE_NAME, DEV_OPTIONS_RECEIVER_COMPONENT_NAME));
    return enableSleepTestModeIntent;
  }

  public static Intent enableTCXDataLoggingIntent(boolean enable) {
    Intent enableTCXDataLoggingIntent =
        new Intent(enable ? ACTION_ENABLE_TCX_DATA_LOGGING : ACTION_DISABLE_TCX_DATA_LOGGING);
    enableTCXDataLoggingIntent.setComponent(
        new ComponentName(WHS_PACKAGE_NAME, DEV_OPTIONS_RECEIVER_COMPONENT_NAME));
    return enableTCXDataLoggingIntent;
  }

  public static Intent enableTestModeIntent(boolean enable) {
    Intent enableDevModeIntent =
        new Intent(enable ? ACTION_ENABLE_TEST_MODE : ACTION_DISABLE_TEST_MODE);
    enableDevModeIntent.setComponent(
        new ComponentName(WHS_PACKAGE_NAME, DEV_OPTIONS_RECEIVER_COMPONENT_NAME));
    return enableDevModeIntent;
  }

  public static Intent resetStepCalibrationIntent() {
    Intent resetStepCalibrationIntent = new Intent(ACTION_RESET_STEP_CALIBRATION);
    resetStepCalibrationIntent.setComponent(
        new ComponentName(WHS_PACKAGE_NAME, DEV_OPTIONS_RECEIVER_COMPONENT_NAME));
    return resetStepCalibrationIntent;
  }

  /**
   * Unlike the toggles, the reset helpers take no argument, because each reset has a single
   * action.
   */
  public static Intent resetElevationConfiguration() {
    Intent resetElevationConfigurationIntent = new Intent(ACTION_RESET_ELEVATION_CONFIGURATION);
    resetElevationConfigurationIntent.setComponent(
        new ComponentName(WHS_PACKAGE_NAME, DEV_OPTIONS_RECEIVER_COMPONENT_NAME));
    return resetElevationConfigurationIntent;
  }

  /**
   * synchronized makes calls on the same receiver instance run one at a time.
   */
  @Override
  public synchronized void onReceive(Context context, Intent intent) {
    // Must run first: it performs the injection, and devOptions stays null until it has run, so
    // every case below depends on it.
    super.onReceive(context, intent);

    String action = intent.getAction();
    // An intent without an action is dropped before the switch, because a switch on a null String
    // throws a NullPointerException.
    if (action == null) {
      return;
    }

    switch (action) {
      case ACTION_ENABLE_TEST_MODE:
        devOptions.setTestModeEnabled(true);
        break;
      case ACTION_DISABLE_TEST_MODE:
        devOptions.setTestModeEnabled(false);
        break;
      case ACTION_ENABLE_SLEEP_TEST_MODE:
        devOptions.setSleepTestModeEnabled(true);
        break;
      case ACTION_DISABLE_SLEEP_TEST_MODE:
        devOptions.setSleepTestModeEnabled(false);
        break;
      case ACTION_ENABLE_EXERCISE_DATA_LOGGING:
        devOptions.setExerciseDataLoggingEnabled(true);
        break;
      case ACTION_DISABLE_EXERCISE_DATA_LOGGING:
        devOptions.setExerciseDataLoggingEnabled(false);
        break;
      case ACTION_RESET_STEP_CALIBRATION:
        devOptions.dispatchResetStepCalibrationUpdate();
        break;
      case ACTION_RESET_ELEVATION_CONFIGURATION:
        devOptions.dispatchResetElevationConfigurationUpdate();
        break;
      case ACTION_ENABLE_TCX_DATA_LOGGING:
        devOptions.setTcxDataLoggingEnabled(true);
        break;
      case ACTION_DISABLE_TCX_DATA_LOGGING:
        devOptions.setTcxDataLoggingEnabled(false);
        break;
      default:
        // Unknown actions change no state and only leave a warning.
        logger.atWarning().log("Unexpected intent action: %s. Ignoring.", action);
        break;
    }
  }
}

/*
 * Broadcast receiver that turns action strings into calls on a SyntheticUser: start or stop an
 * exercise, start or stop sleeping, or fall over. Every action is refused unless the device is in
 * developer mode. Preset actions start one fixed exercise type with default options. The generic
 * start action reads its options from intent extras. Static builders create explicit intents aimed
 * at this receiver, so callers need not know the action strings or component name.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.health.services.client.data.ExerciseType;

import com.google.android.libraries.wear.whs.testing.sensors.synthetic.ExerciseOptions;
import com.google.android.wearable.healthservices.dev.DevOptions;
import com.google.common.flogger.GoogleLogger;

/** Receives actions that control the synthetic user in developer mode. */
public final class SyntheticUserReceiver extends Hilt_SyntheticUserReceiver {

  /**
   * Each of these public actions starts one fixed exercise type with the defaults from
   * ExerciseOptions.fromExerciseType, ignoring any extras.
   */
  public static final String ACTION_START_WALKING = "whs.synthetic.user.START_WALKING";
  public static final String ACTION_START_RUNNING = "whs.synthetic.user.START_RUNNING";
  public static final String ACTION_START_RUNNING_TREADMILL =
      "whs.synthetic.user.START_RUNNING_TREADMILL";
  public static final String ACTION_START_HIKING = "whs.synthetic.user.START_HIKING";
  public static final String ACTION_START_SWIMMING = "whs.synthetic.user.START_SWIMMING";

  /**
   * Private; outside callers reach these through startExerciseIntent and stopExerciseIntent.
   */
  private static final String ACTION_START_EXERCISE = "whs.synthetic.user.START_EXERCISE";
  private static final String ACTION_STOP_EXERCISE = "whs.synthetic.user.STOP_EXERCISE";

  /**
   * Package-visible, unlike the other private actions.
   */
  static final String ACTION_START_SLEEPING = "whs.synthetic.user.START_SLEEPING";
  static final String ACTION_STOP_SLEEPING = "whs.synthetic.user.STOP_SLEEPING";
  private static final String ACTION_FALL_OVER = "whs.synthetic.user.FALL_OVER";

  /**
   * Not set in this class; they must be assigned before onReceive reaches handleIntent.
   */
  DevOptions devOptions;

  SyntheticUser syntheticUser;

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private void handleIntent(Intent intent) {
    String action = intent.getAction();
    // An intent with no action is dropped without logging.
    if (action == null) {
      return;
    }

    // Checked before the switch, so even stop actions are ignored outside developer mode.
    if (!devOptions.isDeviceInDeveloperMode()) {
      logger
          .atWarning()
          .log("Ignoring action for: %s due to developer options not being enabled.", action);
      return;
    }

    switch (action) {
      case ACTION_START_EXERCISE:
        // Uses the options carried in the intent's extras, unlike the preset actions below.
        startExercise(intent);
        break;
      case ACTION_STOP_EXERCISE:
        syntheticUser.stopExercise();
        break;
      case ACTION_START_WALKING:
        syntheticUser.startExercise(
            ExerciseOptions.fromExerciseType(ExerciseType.WALKING).build());
        break;
      case ACTION_START_RUNNING:
        syntheticUser.startExercise(
            ExerciseOptions.fromExerciseType(ExerciseType.RUNNING).build());
        break;
      case ACTION_START_RUNNING_TREADMILL:
        syntheticUser.startExercise(
            ExerciseOptions.fromExerciseType(ExerciseType.RUNNING_TREADMILL).build());
        break;
      case ACTION_START_HIKING:
        syntheticUser.startExercise(
            ExerciseOptions.fromExerciseType(ExerciseType.HIKING).build());
        break;
      case ACTION_START_SWIMMING:
        // Swimming maps to the pool type.
        syntheticUser.startExercise(
            ExerciseOptions.fromExerciseType(ExerciseType.SWIMMING_POOL).build());
        break;
      case ACTION_START_SLEEPING:
        syntheticUser.startSleeping();
        break;
      case ACTION_STOP_SLEEPING:
        syntheticUser.stopSleeping();
        break;
      case ACTION_FALL_OVER:
        syntheticUser.fallOver();
        break;
      default:
        // Unknown actions are logged and ignored.
        logger.atWarning().log("Unexpected intent action: %s. Ignoring.", action);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs first; in the generated Hilt base class this is where the fields used by handleIntent
    // get injected.
    super.onReceive(context, intent);
    handleIntent(intent);
  }

  private void startExercise(Intent intent) {
    ExerciseOptions exerciseOptions = ExerciseOptions.get(intent);
    syntheticUser.startExercise(exerciseOptions);
  }

  /**
   * Creates an intent to start a synthetic user activity.
   *
   * @param exerciseOptions Contains the exercise type and metrics to emulate during the activity.
   */
  public static Intent startExerciseIntent(ExerciseOptions exerciseOptions) {
    // The explicit component delivers the intent only to this receiver. put writes the options as
    // extras and returns the intent.
    Intent intent = new Intent(ACTION_START_EXERCISE);
    intent.setComponent(
        new ComponentName(
            "com.google.android.wearable.healthservices",
            "com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver"));
    return exerciseOptions.put(intent);
  }

  /**
   * Creates an intent to start the synthetic user sleeping.
   */
  public static Intent startSleepingIntent() {
    // No extras; the action alone selects the behavior.
    Intent intent = new Intent(ACTION_START_SLEEPING);
    intent.setComponent(
        new ComponentName(
            "com.google.android.wearable.healthservices",
            "com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver"));
    return intent;
  }

  /**
   * Creates an intent to stop the current synthetic user activity.
   */
  public static Intent stopExerciseIntent() {
    Intent intent = new Intent(ACTION_STOP_EXERCISE);
    intent.setComponent(
        new ComponentName(
            "com.google.android.wearable.healthservices",
            "com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver"));
    return intent;
  }

  /**
   * Creates an intent to stop the synthetic user sleeping.
   */
  public static Intent stopSleepingIntent() {
    Intent intent = new Intent(ACTION_STOP_SLEEPING);
    intent.setComponent(
        new ComponentName(
            "com.google.android.wearable.healthservices",
            "com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver"));
    return intent;
  }
}

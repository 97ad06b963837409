package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;

/**
 * Utility class for simulating events from a synthetic user by sending broadcasts to WHS.
 */
public final class Controller {

  /** The action to broadcast to simulate the user falling over. */
  public static final String ACTION_FALL_OVER = "whs.synthetic.user.FALL_OVER";

  /** The action to broadcast to simulate the user starting an exercise. */
  public static final String ACTION_START_EXERCISE = "whs.synthetic.user.START_EXERCISE";

  /** The action to broadcast to simulate the user finishing an exercise. */
  public static final String ACTION_STOP_EXERCISE = "whs.synthetic.user.STOP_EXERCISE";

  /** The action to broadcast to begin simulating sleep. */
  public static final String ACTION_START_SLEEPING = "whs.synthetic.user.START_SLEEPING";

  /** The action to broadcast to finish simulating sleep. */
  public static final String ACTION_STOP_SLEEPING = "whs.synthetic.user.STOP_SLEEPING";

  /** The action to broadcast to kill WHS. */
  public static final String ACTION_KILL_WHS = "whs.KILL_WHS";

  /** Package name for the WHS app. */
  public static final String WHS_PACKAGE_NAME = "com.google.android.wearable.healthservices";

  /** Broadcast receiver that handles the synthetic user actions. */
  public static final String SYNTHETIC_USER_RECEIVER =
      "com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user."
          + "SyntheticUserReceiver";

  /** Broadcast receiver that handles {@link #ACTION_KILL_WHS}. */
  public static final String PROVIDER_TRACKER_SWITCH_RECEIVER =
      "com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchReceiver";

  /** Tag for logging. */
  private static final String TAG = "Controller";

  private Controller() {}

  /**
   * Simulates the user falling over.
   *
   * @param context {@link Context} to use to send the broadcast.
   */
  public static void fallOver(Context context) {
    Intent intent = new Intent(ACTION_FALL_OVER);
    // Setting the component makes the broadcast explicit, which manifest-declared receivers still
    // get under Android's implicit broadcast limits.
    intent.setComponent(new ComponentName(WHS_PACKAGE_NAME, SYNTHETIC_USER_RECEIVER));
    // Unlike the other actions, this returns at once without waiting for the broadcast to
    // propagate.
    context.sendBroadcast(intent);
  }

  /**
   * Kills WHS.
   *
   * @param context {@link Context} to use to send the broadcast.
   */
  public static void killWhs(Context context) throws InterruptedException {
    Intent intent = new Intent(ACTION_KILL_WHS);
    intent.setComponent(new ComponentName(WHS_PACKAGE_NAME, PROVIDER_TRACKER_SWITCH_RECEIVER));
    // If the wait below is interrupted, the broadcast has still been sent; only the delay is cut
    // short.
    context.sendBroadcast(intent);
    // sendBroadcast returns before the receiver runs, so this blocks the calling thread for one
    // minute; keep it off the main thread.
    Thread.sleep(BROADCAST_PROPAGATION_DELAY.toMillis());
  }

  /**
   * Returns an intent to begin simulating an exercise with the specified {@link ExerciseOptions}.
   */
  private static Intent startActivityIntent(ExerciseOptions options) {
    Intent intent = new Intent(ACTION_START_EXERCISE);
    intent.setComponent(new ComponentName(WHS_PACKAGE_NAME, SYNTHETIC_USER_RECEIVER));
    // put writes the options as extras and returns the same intent.
    return options.put(intent);
  }

  /**
   * Begins simulating an exercise with the specified {@link ExerciseOptions}.
   *
   * @param context {@link Context} to use to send the broadcast.
   * @param options Config for the exercise, see {@link ExerciseOptions}.
   */
  public static void startExercise(Context context, ExerciseOptions options)
      throws InterruptedException {
    context.sendBroadcast(Controller.startActivityIntent(options));
    // Each call costs a full BROADCAST_PROPAGATION_DELAY, so a start followed by a stop takes at
    // least two minutes.
    Thread.sleep(BROADCAST_PROPAGATION_DELAY.toMillis());
  }

  /**
   * Begins simulating sleep.
   *
   * @param context {@link Context} to use to send the broadcast.
   */
  public static void startSleeping(Context context) throws InterruptedException {
    // Sleep actions go to the same synthetic user receiver as the exercise actions; only the
    // action string differs.
    Intent intent = new Intent(ACTION_START_SLEEPING);
    intent.setComponent(new ComponentName(WHS_PACKAGE_NAME, SYNTHETIC_USER_RECEIVER));
    context.sendBroadcast(intent);
    Thread.sleep(BROADCAST_PROPAGATION_DELAY.toMillis());
  }

  /**
   * Returns an intent to stop simulating the exercise.
   */
  private static Intent stopActivityIntent() {
    // Carries no extras; the action and component alone identify the stop request.
    Intent intent = new Intent(ACTION_STOP_EXERCISE);
    intent.setComponent(new ComponentName(WHS_PACKAGE_NAME, SYNTHETIC_USER_RECEIVER));
    return intent;
  }

  /**
   * Stops simulating the exercise.
   *
   * @param context {@link Context} to use to send the broadcast.
   */
  public static void stopExercise(Context context) throws InterruptedException {
    context.sendBroadcast(Controller.stopActivityIntent());
    Thread.sleep(BROADCAST_PROPAGATION_DELAY.toMillis());
  }

  /**
   * Finishes simulating sleep.
   *
   * @param context {@link Context} to use to send the broadcast.
   */
  public static void stopSleeping(Context context) throws InterruptedException {
    Intent intent = new Intent(ACTION_STOP_SLEEPING);
    intent.setComponent(new ComponentName(WHS_PACKAGE_NAME, SYNTHETIC_USER_RECEIVER));
    context.sendBroadcast(intent);
    Thread.sleep(BROADCAST_PROPAGATION_DELAY.toMillis());
  }

  /** Length of time to wait after sending a broadcast before returning. */
  public static final Duration BROADCAST_PROPAGATION_DELAY = Duration.ofMinutes(1);
}

/*
 * Checks that the synthetic user's start-exercise broadcast raises the heart rate a measure client
 * reads on an emulator, but only in developer mode. Both tests share heartRateAfterStartingARun,
 * which sends the running broadcast, registers for heart rate and returns the first measured
 * value; the running and resting expectations are then compared with a tolerance.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import com.google.android.libraries.wear.whs.testing.sensors.synthetic.ExerciseOptions;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** The synthetic user's broadcasts drive the user whose heart rate a client measures. */
@RunWith(RobolectricTestRunner.class)
public class SyntheticUserReceiverTest {

  @Test
  public void startExercise_theUserRunsAtItsHeartRate() throws Exception {
    assertEquals(170, heartRateAfterStartingARun(true), 17); // 170 bpm, +-10 %
  }

  @Test
  public void outsideDeveloperMode_theBroadcastIsIgnored() throws Exception {
    assertEquals(65, heartRateAfterStartingARun(false), 7); // resting
  }

  /**
   * Each call builds its own client, so developer mode is set or left off before the broadcast is
   * sent.
   */
  private static double heartRateAfterStartingARun(boolean developerMode) throws Exception {
    ShadowSystemProperties.override("ro.kernel.qemu", "1"); // an emulator: the synthetic sensors
    TrackerClient client = new TrackerClient(Manifest.permission.BODY_SENSORS);
    if (developerMode) {
      client.developerMode();
    }
    client.app.sendBroadcast(
        SyntheticUserReceiver.startExerciseIntent(
            ExerciseOptions.fromExerciseType(ExerciseType.RUNNING).build()));
    // The broadcast is handled before the measurement is registered, so the first point already
    // follows the run.
    shadowOf(Looper.getMainLooper()).idle();

    client.measure(DataType.HEART_RATE_BPM);
    MeasureCallbackEvent event;
    do {
      event = client.next(MeasureCallbackEvent.class);
    } while (event.getType() != MeasureCallbackEvent.TYPE_DATA_POINTS); // after availabilities
    // The first point of the first data event is the value compared.
    return event.getDataPointsResponse().getDataPoints().get(0).getValue().asDouble();
  }
}

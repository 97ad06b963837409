/*
 * Starts a GPS-enabled walking exercise on the default platform, waits until the tracker has
 * registered a location listener, simulates one fix, and checks that the exercise's location point
 * carries the fix's coordinates and time.
 */
package com.google.android.wearable.healthservices.tracker.providers.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseType;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import java.time.Duration;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** On a watch without a sensor hub an exercise's location comes from the GPS provider. */
@RunWith(RobolectricTestRunner.class)
public final class LocationDataProviderTest {

  @Test
  public void exercise_getsTheGpsFixes() throws Exception {
    TrackerClient client = new TrackerClient(Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowLocationManager gps = shadowOf(client.app.getSystemService(LocationManager.class));
    client.exercise(
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.WALKING)
            .setDataTypes(Set.of(DataType.LOCATION))
            .setIsGpsEnabled(true)
            .build());
    // The tracker asks for updates on its executor.
    for (int i = 0; i < 100 && gps.getLocationUpdateListeners().isEmpty(); i++) {
      // Waits up to 100 times 50 ms, about 5 s; a fix simulated before any listener exists would
      // reach no one.
      Thread.sleep(50);
    }

    // simulateFix idles the main looper, delivering the fix to the listener found above.
    Location fix = TrackerClient.simulateFix(gps);

    DataPoint point = client.nextExerciseData(DataType.LOCATION);
    // Coordinates must match exactly, with delta 0; the absent altitude and bearing appear as
    // Double.MAX_VALUE.
    assertArrayEquals( // no altitude, no bearing
        new double[] {47.3693, 8.5384, Double.MAX_VALUE, Double.MAX_VALUE},
        point.getValue().asDoubleArray(),
        0);
    // The end time is the fix's elapsed-realtime stamp, not the time of delivery.
    assertEquals(Duration.ofNanos(fix.getElapsedRealtimeNanos()), point.getEndDurationFromBoot());
  }
}

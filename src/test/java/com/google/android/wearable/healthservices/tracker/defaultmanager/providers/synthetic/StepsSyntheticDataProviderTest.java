/*
 * Runs a walking exercise on an emulator, where the synthetic providers are used, and checks the
 * first non-zero value of steps, speed, pace and location after 2 s of simulated walking. The
 * walking broadcast is sent in developer mode before the exercise starts. The first steps reading
 * is taken while the clock stands still, then the clock moves forward so that every type moves.
 * Each type's first moved value is kept and compared with the walking speed, the stride and the
 * first leg of the route.
 */
package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.Value;
import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.SyntheticUserReceiver;
import com.google.common.geometry.S2LatLng;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * On an emulator an exercise takes the synthetic providers: the walking user's steps and place on
 * the app's default route, and the speed and pace that the derived providers make of the synthetic
 * distance.
 */
@RunWith(RobolectricTestRunner.class)
public final class StepsSyntheticDataProviderTest {
  // The first leg of R.raw.default_route.
  private static final S2LatLng START = S2LatLng.fromDegrees(47.36930, 8.53840);
  /**
   * A position on the leg lies on the segment from START to this point.
   */
  private static final S2LatLng NEXT = S2LatLng.fromDegrees(47.37010, 8.53960);

  @Test
  public void walkingUser_reachesTheExercise() throws Exception {
    ShadowSystemProperties.override("ro.kernel.qemu", "1"); // an emulator: the synthetic sensors
    TrackerClient client =
        new TrackerClient(
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION);
    // The synthetic user's broadcasts act only in developer mode.
    client.developerMode();
    client.app.sendBroadcast( // 1.4 m/s, +-0.1
        new Intent(SyntheticUserReceiver.ACTION_START_WALKING).setPackage(client.pkg));
    shadowOf(Looper.getMainLooper()).idle();
    client.exercise(
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.WALKING)
            .setDataTypes(Set.of(DataType.STEPS, DataType.SPEED, DataType.PACE, DataType.LOCATION))
            .setIsGpsEnabled(true)
            .build());

    client.nextExerciseData(DataType.STEPS); // past the first reading, while the clock stands
    // Two seconds at 1.4 m/s give 2.8 m, or 2.6 to 3.0 m within the speed's spread, which the
    // asserts below rely on.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    Map<DataType, Value> walked = new HashMap<>(); // the first point of each type that moved
    // Ends once all four types have moved; if one never does, next fails after 10 s without items.
    while (walked.size() < 4) {
      ExerciseUpdateListenerEvent event = client.next(ExerciseUpdateListenerEvent.class);
      if (event.getType() == ExerciseUpdateListenerEvent.TYPE_EXERCISE_UPDATE) {
        for (Map.Entry<DataType, ? extends List<DataPoint>> metric :
            event.getExerciseUpdateResponse().getExerciseUpdate().getLatestMetrics().entrySet()) {
          Value value = metric.getValue().get(0).getValue();
          DataType type = metric.getKey();
          // Location counts as moved once more than 1 m from START, steps once non-zero as a long,
          // and speed and pace once non-zero as doubles.
          if (type.equals(DataType.LOCATION)
              ? START.getEarthDistance(latLng(value)) > 1
              : type.equals(DataType.STEPS) ? value.asLong() != 0 : value.asDouble() != 0) {
            // putIfAbsent keeps the first moved value of each type, so later updates do not
            // replace it.
            walked.putIfAbsent(type, value);
          }
        }
      }
    }

    // 2.6 to 3.0 m at the default profile's stride (1.70 m * 0.414 = 0.704 m) are 4 steps.
    assertEquals(4, walked.get(DataType.STEPS).asLong());
    double speed = walked.get(DataType.SPEED).asDouble();
    assertEquals(1.4, speed, 0.1);
    // Pace is the inverse of speed: 1 km at speed m/s takes 1000 / speed s, so at 1.4 m/s about
    // 714286 ms, within 1 ms.
    assertEquals(1_000_000 / speed, walked.get(DataType.PACE).asDouble(), 1); // ms per km
    S2LatLng at = latLng(walked.get(DataType.LOCATION));
    // 2.8 m within 0.2 matches 2 s at 1.4 m/s within 0.1.
    assertEquals(2.8, START.getEarthDistance(at), 0.2);
    // The distance from START through at to NEXT equals the direct distance, within 1 cm, only
    // when at lies on that segment.
    assertEquals( // on the leg
        START.getEarthDistance(NEXT),
        START.getEarthDistance(at) + at.getEarthDistance(NEXT),
        0.01);
  }

  private static S2LatLng latLng(Value location) {
    // Takes latitude and longitude from the first two entries of the location array.
    return S2LatLng.fromDegrees(location.asDoubleArray()[0], location.asDoubleArray()[1]);
  }
}

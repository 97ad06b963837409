/*
 * Switches to the context hub platform, starts a walking exercise that asks only for absolute
 * elevation, waits for the elevation nano-app's start-tracking request, and answers with one
 * elevation event. The test then checks that the exercise update carries the elevation and that
 * the event's timestamp becomes the point's start from boot.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import static org.junit.Assert.assertEquals;

import android.Manifest;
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
import org.robolectric.shadows.ShadowContextHubManager;
import unnamed.AbsoluteElevationSample;
import unnamed.ElevationEvent;
import unnamed.ElevationResponse;

/** On the context hub platform an exercise starts the elevation nano-app and gets its elevation. */
@RunWith(RobolectricTestRunner.class)
public final class ElevationDataProviderTest {

  @Test
  public void exercise_startsTheNanoApp_andItsElevationReachesTheExercise() throws Exception {
    // Activity recognition and fine location are granted, though the exercise config does not
    // enable GPS.
    TrackerClient client = new TrackerClient(
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowContextHubManager hub = client.contextHub();
    client.exercise(
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.WALKING)
            .setDataTypes(Set.of(DataType.ABSOLUTE_ELEVATION))
            .build());

    long nanoApp = ElevationDataProvider.ELEVATION_NANOAPP_ID;
    // The reply is sent only after the app has started tracking on the nano-app.
    TrackerClient.sent(hub, nanoApp, r -> r.type == NanoAppManager.REQUEST_START_TRACKING);
    // The event's 10 s timestamp, in nanoseconds, is checked below as the point's start from boot.
    TrackerClient.fromNanoApp(
        hub,
        nanoApp,
        /* elevation response */ 5,
        ElevationResponse.newBuilder()
            .addEvents(
                ElevationEvent.newBuilder()
                    .setTimestampNanos(Duration.ofSeconds(10).toNanos())
                    .setAbsoluteElevation(
                        AbsoluteElevationSample.newBuilder().setElevation(120.5f).build())
                    .build())
            .build());

    DataPoint point = client.nextExerciseData(DataType.ABSOLUTE_ELEVATION);
    // 120.5 is exact as a float, and 1e-3 allows for the float-to-double conversion.
    assertEquals(120.5, point.getValue().asDouble(), 1e-3);
    // 10 s as 10000000000 ns comes back as a Duration of 10 s.
    assertEquals(Duration.ofSeconds(10), point.getStartDurationFromBoot());
  }
}

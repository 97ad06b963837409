/*
 * Starts a walking exercise on the context hub platform and checks two monitors: the screen going
 * off must reach the steps nano-app as an ambient-mode configuration update, and location being
 * disabled must reach the client as a NO_GNSS availability for LOCATION. walk sets up the hub and
 * the exercise; each test waits for a first request, changes the PowerManager or LocationManager
 * shadow, idles the main looper, and then waits for the effect.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.LocationAvailability;
import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;
import androidx.health.services.client.impl.response.AvailabilityResponse;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContextHubManager;
import unnamed.NanoAppRequest;

/**
 * During an exercise on the context hub platform, the monitors that the tracker registers pass the
 * screen going off on to the nano-apps, and location being turned off on to the client.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenAndLocationModeMonitorTest {
  private static final long STEPS_NANOAPP_ID = 5147455389092024363L;
  private static final long DISTANCE_NANOAPP_ID = 5147455389092024355L;
  /**
   * Values of NanoAppRequest.type for a start and for a configuration update.
   */
  private static final int REQUEST_START_TRACKING = 1;
  private static final int REQUEST_UPDATE_CONFIGURATION = 8;

  private final TrackerClient client =
      new TrackerClient(
          Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION);

  /**
   * Switches the platform before the exercise builds the tracker, and enables GPS only when
   * LOCATION is asked for, so the steps test runs without it.
   */
  private ShadowContextHubManager walk(DataType type) throws Exception {
    ShadowContextHubManager hub = client.contextHub();
    client.exercise(
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.WALKING)
            .setDataTypes(Set.of(type))
            .setIsGpsEnabled(type.equals(DataType.LOCATION))
            .build());
    return hub;
  }

  @Test
  public void screenOff_reachesTheNanoAppsAsAmbientMode() throws Exception {
    ShadowContextHubManager hub = walk(DataType.STEPS);
    // The monitor first tells the screen is on.
    TrackerClient.sent(hub, STEPS_NANOAPP_ID, r -> isAmbientModeUpdate(r, false));

    // Idling the main looper afterwards lets the monitor act on the change before the wait below.
    shadowOf(client.app.getSystemService(PowerManager.class)).turnScreenOn(false);
    shadowOf(Looper.getMainLooper()).idle();

    // sent rescans all messages, but the earlier update with ambient false does not match, so only
    // a later true one passes.
    TrackerClient.sent(hub, STEPS_NANOAPP_ID, r -> isAmbientModeUpdate(r, true));
  }

  private static boolean isAmbientModeUpdate(NanoAppRequest request, boolean ambient) {
    // Takes the ambient flag from the update's tracker configuration.
    return request.type == REQUEST_UPDATE_CONFIGURATION
        && request.trackerConfiguration.getAmbientMode() == ambient;
  }

  @Test
  public void locationTurnedOff_reachesTheClientAsNoGnss() throws Exception {
    LocationManager locationManager = client.app.getSystemService(LocationManager.class);
    // Location starts enabled, so the exercise can start with it and the later switch to disabled
    // is a change.
    shadowOf(locationManager).setLocationEnabled(true);
    ShadowContextHubManager hub = walk(DataType.LOCATION);
    // Waiting for the distance nano-app to start tracking means the exercise is running before
    // location is turned off.
    TrackerClient.sent(hub, DISTANCE_NANOAPP_ID, r -> r.type == REQUEST_START_TRACKING);

    shadowOf(locationManager).setLocationEnabled(false);
    shadowOf(Looper.getMainLooper()).idle();

    // Skips updates and other availabilities; if NO_GNSS never arrives, next fails after 10 s
    // without items.
    while (true) {
      ExerciseUpdateListenerEvent event = client.next(ExerciseUpdateListenerEvent.class);
      if (event.getType() == ExerciseUpdateListenerEvent.TYPE_AVAILABILITY) {
        AvailabilityResponse availability = event.getAvailabilityResponse();
        if (availability.getAvailability() == LocationAvailability.NO_GNSS) {
          // The NO_GNSS report must concern LOCATION.
          assertEquals(DataType.LOCATION, availability.getDataType());
          return;
        }
      }
    }
  }
}

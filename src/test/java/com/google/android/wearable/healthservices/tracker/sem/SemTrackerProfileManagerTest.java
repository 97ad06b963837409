/*
 * Each test builds a TrackerClient with only the permissions its data types ask for and marks the
 * device as having the vendor hub. It then drives the tracker from both ends. Requests go in
 * through the client or through the exercise API on a binder thread. Input comes in as
 * SemSensorManager events or ShadowLocationManager fixes. Registration with the hub and with the
 * location manager is not visible at once on the test thread, so every step that depends on it
 * first polls, through AppClient.await or pushOnceRegistered. The assertions then read what
 * reached the client, or count the location listeners and hub registrations that remain.
 */
package com.google.android.wearable.healthservices.tracker.sem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.os.Looper;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.WarmUpConfig;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.request.PrepareExerciseRequest;
import com.google.android.wearable.healthservices.app.AppClient;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorEvent;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.ActivityType;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.EventType;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.Status;
import com.samsung.android.hardware.sensormanager.SemSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorManager;
import com.samsung.android.hardware.sensormanager.SemStairTrackerSensorEvent;
import com.samsung.android.hardware.sensormanager.SemStairTrackerSensorParam;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * On the vendor's sensor hub the tracker takes its sensors: passive heart rate to a client, an
 * exercise's GPS and the warm-up before it.
 */
@RunWith(RobolectricTestRunner.class)
public final class SemTrackerProfileManagerTest {

  /**
   * Checks that one heart-rate reading pushed as a hub event arrives at a passive listener as a
   * HEART_RATE_BPM data point.
   */
  @Test
  public void passiveHeartRate_fromTheSensorHub_reachesTheClient() throws Exception {
    TrackerClient client = onTheVendorHub(Manifest.permission.BODY_SENSORS);
    client.listenPassively(
        new PassiveListenerConfig(Set.of(DataType.HEART_RATE_BPM), false, Set.of(), Set.of()));

    ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a reading after the registration
    // The event's lists are parallel, one entry per logged reading, and each has as many entries
    // as setLoggingCount gives, here one, so index 0 is the only sample.
    SemDailyHrSensorEvent reading =
        new SemDailyHrSensorEvent()
            .setEventType(EventType.NORMAL)
            .setLoggingCount(1)
            .setHeartRateList(new int[] {72})
            .setTimestampList(new long[] {System.currentTimeMillis()})
            .setHeartRateStatusList(new Status[] {Status.OK})
            .setActivityTypeList(new ActivityType[] {ActivityType.ACTIVE})
            .setReliabilityList(new int[] {0});
    // The daily HR sensor registers with the hub on the tracker's executor.
    pushOnceRegistered(reading);

    List<DataPoint> points = client.nextPassiveData();
    assertEquals(DataType.HEART_RATE_BPM, points.get(0).getDataType());
    // 72 is exact as a double, so a zero delta is enough.
    assertEquals(72, points.get(0).getValue().asDouble(), 0);
  }

  /**
   * Checks that only the upward part of a stair event counts toward passive FLOORS.
   */
  @Test
  public void passiveFloors_walkingDownStairs_isNotANegativeClimb() throws Exception {
    TrackerClient client = onTheVendorHub(Manifest.permission.ACTIVITY_RECOGNITION);
    client.listenPassively(
        new PassiveListenerConfig(Set.of(DataType.FLOORS), false, Set.of(), Set.of()));

    ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // readings after the registration
    // Read once, so both timestamps come from the same instant and stay 500 ms apart.
    long now = System.currentTimeMillis();
    // Two logged steps, each 500 ms long: a climb of one floor (3 m), then a descent of one floor
    // (-3 m). Summed as signed values they would give 0 floors; the assertions expect 1, with the
    // descent dropped rather than subtracted.
    SemStairTrackerSensorEvent upThenDown =
        new SemStairTrackerSensorEvent()
            .setLoggingCount(2)
            .setTimestampList(new long[] {now - 500, now})
            .setDurationList(new int[] {500, 500})
            .setFloorDiffList(new float[] {1, -1})
            .setMeterDiffList(new float[] {3, -3})
            .setStatusList(
                new SemStairTrackerSensorParam.Status[] {
                  SemStairTrackerSensorParam.Status.START, SemStairTrackerSensorParam.Status.ONGOING
                });
    pushOnceRegistered(upThenDown);

    List<DataPoint> points = client.nextPassiveData();
    assertEquals(1, points.size()); // one floor up, and no floor taken off for the way down
    assertEquals(1, points.get(0).getValue().asDouble(), 0);
  }

  /**
   * Checks that pausing an exercise drops its GPS listener and resuming it registers one that
   * delivers fixes again.
   */
  @Test
  public void gpsWorkout_pausedAndResumed_getsLocationAgain() throws Exception {
    TrackerClient client = onTheVendorHub(Manifest.permission.ACCESS_FINE_LOCATION);
    // The shadow lets the test see which listeners the tracker registered and feed them fixes.
    ShadowLocationManager gps = shadowOf(client.app.getSystemService(LocationManager.class));
    client.exercise(
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.TENNIS)
            .setDataTypes(Set.of(DataType.LOCATION))
            .setIsGpsEnabled(true)
            .build());
    // The exercise's GPS request shows up asynchronously, so the test waits for a listener before
    // it pauses.
    AppClient.await(() -> !gps.getLocationUpdateListeners().isEmpty());

    IExerciseApiService api = AppClient.exerciseApi();
    List<String> statuses = new ArrayList<>();
    AppClient.onBinderThread(() -> api.pauseExercise(client.pkg, AppClient.status(statuses)));
    // Pause must leave no listener and resume must add one back; each await blocks until that
    // shows.
    AppClient.await(() -> gps.getLocationUpdateListeners().isEmpty());
    AppClient.onBinderThread(() -> api.resumeExercise(client.pkg, AppClient.status(statuses)));
    AppClient.await(() -> !gps.getLocationUpdateListeners().isEmpty());

    TrackerClient.simulateFix(gps);
    DataPoint point = client.nextExerciseData(DataType.LOCATION);
    // The fix must come through the listener registered on resume. Index 0 of the location value
    // is the latitude, the order DataPoints.location builds.
    assertEquals(47.3693, point.getValue().asDoubleArray()[0], 0);
  }

  /**
   * Checks that a second prepare asking only for location releases the heart-rate sensor that the
   * first prepare took.
   */
  @Test
  public void prepareAgain_withoutHeartRate_stopsTheHeartRateWarmUp() throws Exception {
    // Both permissions are granted, because the two warm-ups ask for heart rate and then for
    // location.
    TrackerClient client = onTheVendorHub(
        Manifest.permission.BODY_SENSORS, Manifest.permission.ACCESS_FINE_LOCATION);
    IExerciseApiService api = AppClient.exerciseApi();
    List<String> statuses = new ArrayList<>();
    AppClient.onBinderThread(() -> api.prepareExercise(new PrepareExerciseRequest(client.pkg,
        new WarmUpConfig(ExerciseType.TENNIS, Set.of(DataType.HEART_RATE_BPM))),
        AppClient.status(statuses)));
    // Waits until the heart-rate warm-up holds HR_SENSOR on the hub.
    AppClient.await(() -> TrackerClient.sensorHub().isRegistered(HR_SENSOR));

    AppClient.onBinderThread(() -> api.prepareExercise(new PrepareExerciseRequest(client.pkg,
        new WarmUpConfig(ExerciseType.TENNIS, Set.of(DataType.LOCATION))),
        AppClient.status(statuses)));
    // The second warm-up replaces the first rather than adding to it, so the sensor must be
    // released even though a warm-up is still running.
    AppClient.await(() -> !TrackerClient.sensorHub().isRegistered(HR_SENSOR));
  }

  /**
   * Checks that a warm-up started right after an exercise ends keeps its GPS request after the
   * exercise's handed-off request is ended.
   */
  @Test
  public void prepareAgain_soonAfterAnExercise_keepsTheLocationWarmUp() throws Exception {
    TrackerClient client = onTheVendorHub(Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowLocationManager gps = shadowOf(client.app.getSystemService(LocationManager.class));
    IExerciseApiService api = AppClient.exerciseApi();
    List<String> statuses = new ArrayList<>();
    // The same request is sent twice: once before the exercise and again right after it ends.
    PrepareExerciseRequest prepare = new PrepareExerciseRequest(client.pkg,
        new WarmUpConfig(ExerciseType.TENNIS, Set.of(DataType.LOCATION)));
    AppClient.onBinderThread(() -> api.prepareExercise(prepare, AppClient.status(statuses)));
    AppClient.await(() -> !gps.getLocationUpdateListeners().isEmpty());
    // The exercise hands the warm-up's GPS request off, to end it 7 s later.
    client.exercise(
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.TENNIS)
            .setDataTypes(Set.of(DataType.LOCATION))
            .setIsGpsEnabled(true)
            .build());
    // While the exercise runs there are two listeners: the handed-off warm-up request, kept until
    // its delayed end, and the exercise's own.
    AppClient.await(() -> gps.getLocationUpdateListeners().size() == 2);
    AppClient.onBinderThread(() -> api.endExercise(client.pkg, AppClient.status(statuses)));
    // Preparing again right after the end, well within the 7 s, puts the new warm-up's request in
    // place before the old request's delayed end runs.
    AppClient.onBinderThread(() -> api.prepareExercise(prepare, AppClient.status(statuses)));

    Thread.sleep(8000); // past the handed-off request's end
    // Work posted to Robolectric's main looper runs only when the looper is idled, so the test
    // idles it before counting.
    shadowOf(Looper.getMainLooper()).idle();
    // Exactly one listener must remain once the delayed end has run: the one held for the new
    // warm-up.
    assertEquals(1, gps.getLocationUpdateListeners().size());
  }

  /**
   * The sensor id that the warm-up test passes to isRegistered on the hub.
   */
  private static final int HR_SENSOR = 24;


  /** A client of the app on a watch with the vendor's sensor hub. */
  private static TrackerClient onTheVendorHub(String... permissions) {
    TrackerClient client = new TrackerClient(permissions);
    // The feature is set only after the TrackerClient is built, so the tests depend on it being
    // read at the later requests, not at construction.
    shadowOf(client.app.getPackageManager()).setSystemFeature("com.sec.wear.feature.ssm", true);
    return client;
  }

  /** Pushes the event once its sensor is registered with the hub (on the tracker's executor). */
  private static void pushOnceRegistered(SemSensorEvent event) throws InterruptedException {
    // A result of 0 is taken to mean the event was not delivered. The push is retried every 50 ms
    // for at most 100 tries, about 5 s of sleeping. After that the loop gives up silently, and the
    // failure shows only in what the test reads later.
    for (int i = 0; i < 100 && SemSensorManager.pushEvent(event) == 0; i++) {
      Thread.sleep(50);
    }
  }
}

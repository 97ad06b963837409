/*
 * Robolectric tests that drive the exercise API binder as two client packages would, feeding
 * sensor events through the SensorManager shadow and reading back the exercise updates each
 * client's listener collects. Setup maps both packages to the test's own uid, grants the
 * permissions, adds a heart rate and a step counter sensor and makes the device non-interactive
 * before fetching the API. Each test sets a listener with listen before calling start, so the
 * first ACTIVE update already lands in the list. The tests then poll with await on the last state
 * or latest value in those lists, which binder callbacks append to from other threads.
 */
package com.google.android.wearable.healthservices.exercise.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.google.android.wearable.healthservices.app.AppClient.await;
import static com.google.android.wearable.healthservices.app.AppClient.exerciseApi;
import static com.google.android.wearable.healthservices.app.AppClient.onBinderThread;
import static com.google.android.wearable.healthservices.app.AppClient.status;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseInfo;
import androidx.health.services.client.data.ExerciseState;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.data.Value;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IExerciseUpdateListener;
import androidx.health.services.client.impl.IVersionApiService;
import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;
import androidx.health.services.client.impl.internal.IExerciseInfoCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.StartExerciseRequest;
import androidx.health.services.client.impl.response.ExerciseInfoResponse;
import com.google.common.collect.ImmutableSet;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The exercise service bound by its action in the app Robolectric boots. The app's component picks
 * the simple tracker profile manager with the Android sensor manager providers here, so device
 * data comes in through Robolectric's SensorManager shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseApiServiceTest {
  /**
   * Both package names are mapped to this process's uid in setup, so calls made here can name
   * either one as the caller.
   */
  private static final String A = "com.example.a";
  private static final String B = "com.example.b";
  /**
   * Kept as a constant because one test denies it again after setup has granted it.
   */
  private static final String BODY_SENSORS = "android.permission.BODY_SENSORS";

  private Application app;
  private IExerciseApiService api;
  private ShadowSensorManager sensors;
  private final Sensor heartRate = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE);
  private final Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

  @Before
  public void bindTheServiceOfTheApp() {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), A, B);
    shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION", BODY_SENSORS);
    sensors = shadowOf(app.getSystemService(SensorManager.class));
    shadowOf(stepCounter).setWakeUpFlag(true);
    sensors.addSensor(heartRate);
    sensors.addSensor(stepCounter);
    // The watch in ambient mode: the providers keep batching, with no re-registering flush, which
    // Robolectric's flush (looping over the listener's live registrations) cannot take.
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    // Fetched last, once the sensors, permissions and power state are in place.
    api = exerciseApi();
  }

  @Test
  public void exercise_sensorDataReachesTheClientsListener_thenEnds() throws Exception {
    // Walking must list STEPS as supported, or the start below would be refused the way BIKING is
    // in the last test.
    assertTrue(api.getCapabilities(new CapabilitiesRequest(A)).getExerciseCapabilities()
        .getExerciseTypeCapabilities(ExerciseType.WALKING).getSupportedDataTypes().contains(DataType.STEPS));
    List<ExerciseUpdate> updates = listen(A);
    assertEquals(List.of("success"), start(A, ExerciseType.WALKING, DataType.STEPS, DataType.HEART_RATE_BPM));
    await(() -> state(updates) == ExerciseState.ACTIVE);
    assertEquals(2, info(A).getExerciseTrackedStatus()); // the caller's own exercise

    long now = SystemClock.elapsedRealtimeNanos();
    push(stepCounter, 1000, now);
    push(stepCounter, 1042, now + TimeUnit.SECONDS.toNanos(30));
    push(heartRate, 72, now + TimeUnit.SECONDS.toNanos(30));
    // await polls until both types have shown up in some update; latest scans back from the newest
    // update, so they may come in separate updates.
    await(() -> latest(updates, DataType.HEART_RATE_BPM) != null && latest(updates, DataType.STEPS) != null);
    assertEquals(72.0, latest(updates, DataType.HEART_RATE_BPM).asDouble(), 0);
    assertEquals(42L, latest(updates, DataType.STEPS).asLong());

    // The status is asserted at once without await, so the test relies on endExercise reporting
    // success before it returns.
    List<String> status = new CopyOnWriteArrayList<>();
    api.endExercise(A, status(status));
    assertEquals(List.of("success"), status);
    await(() -> state(updates) == ExerciseState.USER_ENDED);
    assertEquals(3, info(A).getExerciseTrackedStatus()); // no exercise in progress
  }

  /** One exercise at a time: another client cannot end it, but its start overrides it. */
  @Test
  public void secondClient_cannotEndTheExercise_butItsStartOverridesIt() throws Exception {
    List<ExerciseUpdate> a = listen(A);
    List<ExerciseUpdate> b = listen(B);
    start(A, ExerciseType.WALKING, DataType.STEPS, DataType.HEART_RATE_BPM);
    await(() -> state(a) == ExerciseState.ACTIVE);

    List<String> status = new CopyOnWriteArrayList<>();
    // B has a listener but no exercise of its own, so the end is refused with a message naming B.
    api.endExercise(B, status(status));
    assertEquals(
        List.of("Failed to end exercise with error: " + B + " doesn't have an active exercise."),
        status);
    assertEquals(1, info(B).getExerciseTrackedStatus()); // another app's exercise

    // B's start succeeds while A's exercise is active, and A's listener then sees TERMINATED.
    assertEquals(List.of("success"), start(B, ExerciseType.BIKING, DataType.HEART_RATE_BPM));
    await(() -> state(a) == ExerciseState.TERMINATED);
    await(() -> states(b).contains(ExerciseState.ACTIVE));
    // A's stop, still awaiting its flush when B's start came, is not replayed on B's exercise.
    push(heartRate, 80, SystemClock.elapsedRealtimeNanos());
    await(() -> latest(b, DataType.HEART_RATE_BPM) != null);
    // B's last update must still be ACTIVE after the heart rate has arrived.
    assertEquals(ExerciseState.ACTIVE, state(b));
  }

  /** An hour's walk: BMR alone (about 1,500 kcal a day) gives about 60 kcal, walking adds 7 METs. */
  @Test
  public void totalCalories_ofAWalk_addTheWalkingToTheBmr() throws Exception {
    List<ExerciseUpdate> updates = listen(A);
    assertEquals(List.of("success"), start(A, ExerciseType.WALKING, DataType.TOTAL_CALORIES));
    await(() -> state(updates) == ExerciseState.ACTIVE);
    Thread.sleep(1000); // the provider's first tick takes only the baseline
    // Moves the shadow clock an hour in one step, so the provider's next tick sees an hour pass
    // since its baseline.
    ShadowSystemClock.advanceBy(Duration.ofHours(1));
    Thread.sleep(10_000); // its next tick, at the exercise's 10 s rate
    await(() -> latest(updates, DataType.TOTAL_CALORIES) != null);
    // BMR alone gives about 60 kcal for the hour, so passing 300 requires the walking term to be
    // counted as well.
    assertTrue(latest(updates, DataType.TOTAL_CALORIES).asDouble() > 300);
  }

  @Test
  public void start_refusedWithoutPermission_andForATypeTheExerciseLacks() throws Exception {
    // The type check comes first and refuses BIKING with STEPS while every permission is still
    // granted.
    assertEquals(
        List.of("Unable to start exercise. Exercise Type \"BIKING\" does not support Data types: [Steps]"),
        start(A, ExerciseType.BIKING, DataType.STEPS));
    // Heart rate needs BODY_SENSORS, so withdrawing it makes a walk with heart rate fail on
    // permissions instead.
    shadowOf(app).denyPermissions(BODY_SENSORS);
    assertEquals(List.of("Missing permissions"), start(A, ExerciseType.WALKING, DataType.HEART_RATE_BPM));
    // 3 means no exercise is in progress: neither refused start left one behind.
    assertEquals(3, info(A).getExerciseTrackedStatus());
  }

  /**
   * Returns the status list the callback fills; callers assert on it at once, so they rely on
   * startExercise reporting before it returns.
   */
  private List<String> start(String pkg, ExerciseType type, DataType... dataTypes) throws Exception {
    List<String> status = new CopyOnWriteArrayList<>();
    ExerciseConfig config =
        ExerciseConfig.builder().setExerciseType(type).setDataTypes(ImmutableSet.copyOf(dataTypes)).build();
    api.startExercise(new StartExerciseRequest(pkg, config), status(status));
    return status;
  }

  /**
   * Reads the first response right after the call, so the callback must have run before the call
   * returns; otherwise get(0) throws.
   */
  private ExerciseInfo info(String pkg) throws Exception {
    List<ExerciseInfo> info = new ArrayList<>();
    api.getCurrentExerciseInfo(
        pkg,
        new IExerciseInfoCallback.Stub() {
          @Override public void onExerciseInfo(ExerciseInfoResponse response) {
            info.add(response.getExerciseInfo());
          }
        });
    return info.get(0);
  }

  /**
   * Sends one single-value event with high accuracy to the listeners registered for that sensor.
   */
  private void push(Sensor sensor, float value, long timestampNanos) {
    sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder()
            .setSensor(sensor)
            .setValues(new float[] {value})
            .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
            .setTimestamp(timestampNanos)
            .build(),
        sensor);
  }

  /**
   * The client app: its version service, and its update listener set from a binder thread (the
   * service asks the client's version there, never on the main thread).
   */
  private List<ExerciseUpdate> listen(String pkg) throws Exception {
    // A fake version service in the client package, bound by the version-client action restricted
    // to that package.
    ComponentName version = new ComponentName(pkg, pkg + ".Version");
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(version);
    shadowOf(app.getPackageManager())
        .addIntentFilterForService(version, new IntentFilter("hs.versionclient.BIND"));
    shadowOf(app)
        .setComponentNameAndServiceForBindServiceForIntent(
            new Intent("hs.versionclient.BIND").setPackage(pkg),
            version,
            new IVersionApiService.Stub() {
              @Override public int getApiVersion() { return 1; }
              @Override public int getSdkVersion() { return 2; }
            });
    List<ExerciseUpdate> updates = new CopyOnWriteArrayList<>();
    IExerciseUpdateListener listener =
        new IExerciseUpdateListener.Stub() {
          @Override
          public void onExerciseUpdateListenerEvent(ExerciseUpdateListenerEvent event) {
            // Only exercise-update events are kept; any other event type is dropped.
            if (event.getType() == ExerciseUpdateListenerEvent.TYPE_EXERCISE_UPDATE) {
              updates.add(event.getExerciseUpdateResponse().getExerciseUpdate());
            }
          }
        };
    List<String> status = new CopyOnWriteArrayList<>();
    onBinderThread(() -> api.setUpdateListener(pkg, listener, status(status)));
    // The listener is set from another thread, so its status is awaited before it is checked.
    await(() -> !status.isEmpty());
    assertEquals(List.of("success"), status);
    return updates;
  }

  /**
   * Maps each update to its state, in arrival order.
   */
  private static List<ExerciseState> states(List<ExerciseUpdate> updates) {
    List<ExerciseState> states = new ArrayList<>();
    updates.forEach(update -> states.add(update.getExerciseStateInfo().getState()));
    return states;
  }

  /**
   * Returns the newest state, or null before any update arrives, so await comparisons stay false
   * until then.
   */
  private static ExerciseState state(List<ExerciseUpdate> updates) {
    List<ExerciseState> states = states(updates);
    return states.isEmpty() ? null : states.get(states.size() - 1);
  }

  /**
   * Scans from the newest update back and returns the last point of the first update that carries
   * the type; null if none does.
   */
  private static Value latest(List<ExerciseUpdate> updates, DataType type) {
    for (int i = updates.size() - 1; i >= 0; i--) {
      var points = updates.get(i).getLatestMetrics().get(type);
      if (points != null && !points.isEmpty()) {
        return points.get(points.size() - 1).getValue();
      }
    }
    return null;
  }
}

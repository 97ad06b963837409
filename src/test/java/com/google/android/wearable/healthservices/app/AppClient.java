/*
 * Shared plumbing for the client API tests. A service is booted with Robolectric and its binder
 * wrapped so calls go through the AIDL proxy and Parcels, as from another process; the typed APIs
 * sit on that binding. Calls run on a spare thread while the main looper is idled in a polling
 * loop, so work the app posts back to the main thread still runs, and a shadow heart-rate sensor
 * lets tests feed readings to whatever listeners the service registered.
 */
package com.google.android.wearable.healthservices.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.internal.IStatusCallback;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * What the client API tests share: a client's binding to a service of the app Robolectric boots,
 * its status callback, its calls on a binder thread, and the device's heart-rate sensor.
 */
public final class AppClient {

  /** The service's binder as a client in another process holds it: calls go through parcels. */
  public static IBinder bind(Class<? extends Service> service, String action) {
    // create runs onCreate before onBind; a null binder fails the test with the action as the
    // message.
    IBinder binder = Robolectric.buildService(service).create().get().onBind(new Intent(action));
    assertNotNull(action, binder);
    // A bare Binder has no local interface, so Stub.asInterface builds a proxy whose transactions
    // are forwarded here and marshalled through Parcels.
    return new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException {
        return binder.transact(code, data, reply, flags);
      }
    };
  }

  public static IExerciseApiService exerciseApi() {
    return IExerciseApiService.Stub.asInterface(
        bind(ExerciseApiService.class, "hs.exerciseclient.BIND"));
  }

  public static IPassiveMonitoringApiService passiveApi() {
    return IPassiveMonitoringApiService.Stub.asInterface(
        bind(PassiveMonitoringApiService.class, "hs.passiveclient.BIND"));
  }

  /** A client's status callback, noting "success" or the failure's message. */
  public static IStatusCallback status(List<String> into) {
    return new IStatusCallback.Stub() {
      @Override public void onSuccess() { into.add("success"); }
      @Override public void onFailure(String message) { into.add(message); }
    };
  }

  /** A call the host makes on a binder thread; the main looper runs meanwhile. */
  public interface BinderCall { void run() throws Exception; }

  public static void onBinderThread(BinderCall call) throws Exception {
    // Wrapping the call in a FutureTask keeps its exception so it can be rethrown on the test
    // thread.
    FutureTask<Void> task = new FutureTask<>(() -> { call.run(); return null; });
    new Thread(task).start();
    // Polling instead of join keeps the main looper running, so a call waiting on main-thread work
    // cannot hang.
    await(task::isDone);
    task.get();
  }

  /** Runs the main looper until the condition holds (the app's own executors work meanwhile). */
  public static void await(Callable<Boolean> condition) throws Exception {
    // Up to 1000 rounds of idling plus a 10 ms sleep, about ten seconds, before failing.
    for (int i = 0; !condition.call(); i++) {
      assertTrue("timed out", i < 1000);
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
  }

  /** The device's (wake-up) heart-rate sensor; the client, this package, may read body sensors. */
  public static Sensor heartRateSensor() {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric runs app and test in one process, so granting to this uid applies to the app's
    // own permission checks.
    shadowOf(app).grantPermissions(-1, Process.myUid(), "android.permission.BODY_SENSORS");
    Sensor hr = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE);
    shadowOf(hr).setWakeUpFlag(true);
    sensors().addSensor(hr);
    return hr;
  }

  public static ShadowSensorManager sensors() {
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
  }

  /** The sensor measures this rate just now (after the registrations made so far). */
  public static void beat(Sensor hr, float bpm) {
    // Only listeners already registered receive it; the timestamp lies 1000 ns ahead of the
    // elapsed-realtime clock.
    sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(hr)
        .setValues(new float[] {bpm}).setTimestamp(SystemClock.elapsedRealtimeNanos() + 1000).build());
  }
}

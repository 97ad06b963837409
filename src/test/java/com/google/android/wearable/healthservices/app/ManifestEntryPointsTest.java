package com.google.android.wearable.healthservices.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.wearable.healthservices.background.bugreport.BugreportConsentContentProvider;
import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;
import com.google.android.wearable.healthservices.tracker.owl.customconfiguration.CustomConfigurationContentProvider;
import com.google.common.base.Suppliers;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import unnamed.SensitivityFlags;

/**
 * The manifest's exercise service, providers and midnight receiver, each made and injected by the
 * app's one component; and what the client API tests share: a client's binding, its status
 * callback, its calls on a binder thread, and the device's heart-rate sensor.
 */
@RunWith(RobolectricTestRunner.class)
public final class ManifestEntryPointsTest {
  private static final String PKG = "com.google.android.wearable.healthservices";

  /** The service's binder as a client in another process holds it: calls go through parcels. */
  public static IBinder bind(Class<? extends Service> service, String action) {
    IBinder binder = Robolectric.buildService(service).create().get().onBind(new Intent(action));
    assertNotNull(action, binder);
    return new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException {
        return binder.transact(code, data, reply, flags);
      }
    };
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
    FutureTask<Void> task = new FutureTask<>(() -> { call.run(); return null; });
    new Thread(task).start();
    await(task::isDone);
    task.get();
  }

  /** Runs the main looper until the condition holds (the app's own executors work meanwhile). */
  public static void await(Callable<Boolean> condition) throws Exception {
    for (int i = 0; !condition.call(); i++) {
      assertTrue("timed out", i < 500);
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
  }

  /** The device's (wake-up) heart-rate sensor; the client, this package, may read body sensors. */
  public static Sensor heartRateSensor() {
    Application app = RuntimeEnvironment.getApplication();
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
    sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(hr)
        .setValues(new float[] {bpm}).setTimestamp(SystemClock.elapsedRealtimeNanos() + 1000).build());
  }

  @Test
  public void exerciseService_bindsByAction_andAnswers() throws Exception {
    IExerciseApiService exercise =
        IExerciseApiService.Stub.asInterface(bind(ExerciseApiService.class, "hs.exerciseclient.BIND"));
    assertTrue(exercise.getApiVersion() > 0);
    assertNotNull(exercise.getCapabilities(new CapabilitiesRequest(PKG)).getExerciseCapabilities());
  }

  @Test
  public void contentProviders_reachTheirComponentBindings() throws Exception {
    Robolectric.buildContentProvider(CustomConfigurationContentProvider.class)
        .create(PKG + ".customconfiguration");
    Robolectric.buildContentProvider(BugreportConsentContentProvider.class).create(PKG + ".bugreport");
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    ContentValues config = new ContentValues();
    config.put("whs.CUSTOM_CONFIGURATION_ID_KEY", 3);
    config.put("whs.CUSTOM_CONFIGURATION_VALUE_KEY", new byte[] {4});
    assertEquals(1, resolver.update(
        Uri.parse("content://" + PKG + ".customconfiguration/custom_configuration"), config, null, null));
    assertEquals(4, SystemHealthServiceManager.instance().oemCustomConfigurations.remove(3)[0]);

    SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(true));
    ContentValues consent = new ContentValues();
    consent.put("consent", true);
    try {
      assertEquals(1, resolver.update(
          Uri.parse("content://" + PKG + ".bugreport/bugreport_consent"), consent, null, null));
    } finally {
      SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(false));
    }
  }

  @Test
  public void timeChangeReceiver_midnightAlarm_runsOnTheDailyMetricsExecutor() throws Exception {
    Intent alarm = new Intent(PKG + ".common.dailymetrics.MIDNIGHT_ALARM");
    new TimeChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
    // The reset runs on the periodic executor and releases the wake lock when done.
    await(() -> !ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}

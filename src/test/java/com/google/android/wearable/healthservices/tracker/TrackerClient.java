/*
 * Gives tests a client identity inside the app that Robolectric boots, switches the app's provider
 * platform through the developer broadcast, and registers with its passive, exercise and measure
 * services. Every callback, including failure messages from the shared status callback, feeds the
 * single queue received, which next and its helpers read in arrival order. A test builds a
 * TrackerClient, which maps the calling uid to this package and grants permissions, then calls
 * switchTo or contextHub before any service starts, then registers. The static helpers poll the
 * context hub shadow for the protobuf requests the app sent to a nano-app and inject nano-app
 * messages back.
 */
package com.google.android.wearable.healthservices.tracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.location.ContextHubClient;
import android.hardware.location.ContextHubManager;
import android.hardware.location.NanoAppMessage;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IExerciseUpdateListener;
import androidx.health.services.client.impl.IMeasureApiService;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.RegisterMeasureRequest;
import androidx.health.services.client.impl.request.StartExerciseRequest;
import com.google.android.wearable.healthservices.app.AppClient;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchReceiver;
import com.google.protobuf.MessageLite;
import com.samsung.android.hardware.sensormanager.SemSensorManager;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextHubClient;
import org.robolectric.shadows.ShadowContextHubManager;
import org.robolectric.shadows.ShadowLocationManager;
import unnamed.NanoAppRequest;

/**
 * A client app (this package) of the app that Robolectric boots: it binds the app's services by
 * their actions and keeps what they send back; broadcasts go to the manifest's receivers.
 */
public final class TrackerClient {
  public final Application app = RuntimeEnvironment.getApplication();
  public final String pkg = app.getPackageName();
  /** Passive listener events, exercise listener events and failure messages, as they arrive. */
  public final LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();

  /**
   * Shared by every registration: success is dropped, and a failure message is queued as a String,
   * so the next call to next fails with that message instead of waiting out its timeout.
   */
  private final IStatusCallback status =
      new IStatusCallback.Stub() {
        @Override public void onSuccess() {}
        @Override public void onFailure(String message) { received.add(message); }
      };

  public TrackerClient(String... permissions) {
    // Maps the test's Binder calling uid to pkg, so a lookup of the caller's packages by uid
    // yields the package named in each request.
    shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), pkg);
    // Permissions go to the app itself, since client and app share one process and one package
    // here.
    shadowOf(app).grantPermissions(permissions);
  }

  public void developerMode() {
    // Turns on the global developer options setting; the provider switch and synthetic user
    // broadcasts act only with it on, as their tests show.
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
  }

  /** Sends the broadcast; true if the receiver ended the process (its System.exit, caught). */
  public boolean exits(Intent intent) {
    // Installs a security manager for this broadcast alone: checkExit throws the private Exit, so
    // a receiver's System.exit unwinds back here instead of ending the test JVM, and
    // checkPermission allows everything else, including removing this manager in finally.
    System.setSecurityManager(
        new SecurityManager() {
          @Override public void checkPermission(Permission permission) {}
          @Override public void checkExit(int status) { throw new Exit(); }
        });
    try {
      app.sendBroadcast(intent);
      // Receivers run on the main looper, so it must be idled inside the try for an exit to be
      // caught; false means the receiver ran, or ignored the intent, without exiting.
      shadowOf(Looper.getMainLooper()).idle();
      return false;
    } catch (Exit e) {
      return true;
    } finally {
      // Runs on every path, so later code that calls System.exit or checks permissions runs
      // without this manager.
      System.setSecurityManager(null);
    }
  }

  /**
   * A distinct subtype, so only the exit check is reported as an exit and any other
   * SecurityException propagates.
   */
  private static final class Exit extends SecurityException {}

  /** Switches the platform as a developer does; the tracker, built after, runs on it. */
  public void switchTo(Platform platform) {
    developerMode();
    // The switch exits only in developer mode, so developerMode comes first; the test fails if the
    // receiver did not call System.exit.
    assertTrue(exits(ProviderSwitchReceiver.setProviderPlatformIntent(platform.ordinal())));
  }

  /** The context hub platform, whose nano-apps Robolectric's context hub shadows stand in for. */
  public ShadowContextHubManager contextHub() {
    // Like switchTo, this must run before the tracker is built; both the context hub permission
    // and the system feature are set so the app sees a usable hub.
    switchTo(Platform.HOMIE);
    shadowOf(app).grantPermissions("android.permission.ACCESS_CONTEXT_HUB");
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CONTEXT_HUB, true);
    // The returned shadow is what sent, sentTo and fromNanoApp take.
    return Shadow.extract(app.getSystemService(ContextHubManager.class));
  }

  /** The vendor's sensor hub stand-in that this app's tracker made (the newest live one). */
  @SuppressWarnings("unchecked")
  public static SemSensorManager sensorHub() throws ReflectiveOperationException {
    Field managers = SemSensorManager.class.getDeclaredField("managers");
    managers.setAccessible(true);
    List<WeakReference<SemSensorManager>> made =
        (List<WeakReference<SemSensorManager>>) managers.get(null);
    // Reads under the list's own monitor; an empty list throws IndexOutOfBoundsException, and a
    // collected reference yields null.
    synchronized (made) {
      return made.get(made.size() - 1).get();
    }
  }

  /** A GPS fix now, delivered to the app's location listeners. */
  public static Location simulateFix(ShadowLocationManager gps) {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(47.3693);
    fix.setLongitude(8.5384);
    // Stamped with the current elapsed-realtime clock, so a test can compare the exercise point's
    // end duration from boot with it.
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    gps.simulateLocation(fix);
    // Idling the main looper delivers the fix to listeners registered there before this returns.
    shadowOf(Looper.getMainLooper()).idle();
    return fix;
  }

  /** Waits for a request like this that the app sent to the nano-app. */
  public static NanoAppRequest sent(
      ShadowContextHubManager hub, long nanoAppId, Predicate<NanoAppRequest> like)
      throws Exception {
    // Polls up to 100 times with a 100 ms sleep after each pass, about 10 s, since the app sends
    // from its own threads; each pass rescans every message, so a request sent earlier also
    // matches.
    for (int i = 0; i < 100; i++, Thread.sleep(100)) {
      for (NanoAppRequest request : sentTo(hub, nanoAppId)) {
        if (like.test(request)) {
          return request;
        }
      }
    }
    throw new AssertionError("no such request to " + nanoAppId);
  }

  /** The requests the app has sent to the nano-app so far. */
  public static List<NanoAppRequest> sentTo(ShadowContextHubManager hub, long nanoAppId)
      throws Exception {
    // Collects from every client the hub holds with a callback, in each client's kept order,
    // parsing each body as a NanoAppRequest; a body that does not parse throws
    // InvalidProtocolBufferException.
    List<NanoAppRequest> requests = new ArrayList<>();
    try {
      for (ContextHubClient client : hub.getContextHubClientsWithCallback()) {
        for (NanoAppMessage m : ((ShadowContextHubClient) Shadow.extract(client)).getMessages()) {
          if (m.getNanoAppId() == nanoAppId) {
            requests.add(NanoAppRequest.PARSER.parseFrom(m.getMessageBody()));
          }
        }
      }
    } catch (ConcurrentModificationException | ArrayIndexOutOfBoundsException e) {
      // the app is sending, or opening a client while the hub's client map is copied: look again
      return sentTo(hub, nanoAppId);
    }
    return requests;
  }

  /**
   * Hands the serialized message to the hub shadow as one from nanoAppId, so the app's clients
   * receive it; type is the message type the app reads alongside the body.
   */
  public static void fromNanoApp(
      ShadowContextHubManager hub, long nanoAppId, int type, MessageLite message) {
    hub.broadcastMessageFromNanoApp(
        NanoAppMessage.createMessageFromNanoApp(nanoAppId, type, message.toByteArray(), false));
  }

  /**
   * Registers on the passive API that AppClient provides; every event goes to received, and the
   * status callback queues any failure.
   */
  public void listenPassively(PassiveListenerConfig config) throws Exception {
    AppClient.passiveApi()
        .registerPassiveListenerCallback(
            pkg,
            config,
            new IPassiveListenerCallback.Stub() {
              @Override public void onPassiveListenerEvent(PassiveListenerEvent event) {
                received.add(event);
              }
            },
            status);
  }

  public void exercise(ExerciseConfig config) throws Exception {
    IExerciseApiService api = AppClient.exerciseApi();
    // The exercise is started before the listener is set, and only setUpdateListener runs through
    // AppClient.onBinderThread.
    api.startExercise(new StartExerciseRequest(pkg, config), status);
    IExerciseUpdateListener listener =
        new IExerciseUpdateListener.Stub() {
          @Override public void onExerciseUpdateListenerEvent(ExerciseUpdateListenerEvent e) {
            received.add(e);
          }
        };
    AppClient.onBinderThread(() -> api.setUpdateListener(pkg, listener, status));
  }

  public void measure(DataType type) throws Exception {
    // Binds MeasureApiService by its bind action and wraps the returned binder as the AIDL
    // interface.
    IMeasureApiService api =
        IMeasureApiService.Stub.asInterface(AppClient.bind(MeasureApiService.class, "hs.measureclient.BIND"));
    IMeasureCallback callback =
        new IMeasureCallback.Stub() {
          @Override public void onMeasureCallbackEvent(MeasureCallbackEvent event) {
            received.add(event);
          }
        };
    AppClient.onBinderThread(() -> api.registerCallback(new RegisterMeasureRequest(pkg, type), callback, status));
  }

  /** The data points of the next passive update. */
  public List<DataPoint> nextPassiveData() throws InterruptedException {
    // Skips other queued items; a String failure met first still fails the test.
    return next(PassiveListenerEvent.class)
        .getPassiveMonitoringUpdateResponse().getPassiveMonitoringUpdate().getDataPoints();
  }

  /** The point of this type in the next exercise update that has one. */
  public DataPoint nextExerciseData(DataType type) throws InterruptedException {
    // Loops past availability events and past exercise updates whose latest metrics lack this
    // type; it ends otherwise only through next's AssertionError after 10 s without items.
    while (true) {
      ExerciseUpdateListenerEvent event = next(ExerciseUpdateListenerEvent.class);
      if (event.getType() == ExerciseUpdateListenerEvent.TYPE_EXERCISE_UPDATE) {
        List<DataPoint> points =
            event.getExerciseUpdateResponse().getExerciseUpdate().getLatestMetrics().get(type);
        if (points != null) {
          // Only the first point is returned when an update carries several.
          return points.get(0);
        }
      }
    }
  }

  /** The next event of this type received within 10 s, skipping others; fails on a failure. */
  public <T> T next(Class<T> type) throws InterruptedException {
    // Each poll waits up to 10 s, so the limit restarts with every item received; skipped items
    // are consumed and lost to later calls.
    for (Object o; (o = received.poll(10, TimeUnit.SECONDS)) != null; ) {
      // A String is a status failure, and its text becomes the assertion message.
      assertFalse(String.valueOf(o), o instanceof String);
      if (type.isInstance(o)) {
        return type.cast(o);
      }
    }
    throw new AssertionError("nothing received");
  }
}

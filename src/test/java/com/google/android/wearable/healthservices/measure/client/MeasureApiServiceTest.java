package com.google.android.wearable.healthservices.measure.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureApiService;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.RegisterMeasureRequest;
import androidx.health.services.client.impl.request.UnregisterMeasureRequest;
import com.google.android.wearable.healthservices.common.availability.AvailabilityManager_Factory;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy_Factory;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionCheckerImpl_Factory;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher_Factory;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.common.versioning.VersioningModule_ProvideSdkVersionManagerFactory;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher;
import com.google.android.wearable.healthservices.measure.dispatcher.MeasureDispatcher_Factory;
import com.google.android.wearable.healthservices.measure.operations.UnregisterActionFactory_Factory;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.android.wearable.healthservices.tracker.TrackerModule_ProvideMeasureCapabilitiesFactory;
import com.google.android.wearable.healthservices.tracker.Tracker_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BatteryMetricService;

/** The measure service, created through Hilt's path and bound by its action, serves its binder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MeasureApiServiceTest.TestApp.class)
public class MeasureApiServiceTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  @Test
  public void capabilities_thenRegisterAndUnregisterHeartRate() throws Exception {
    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    String client = app.getPackageName();
    shadowOf(app).grantPermissions(-1, android.os.Process.myUid(), "android.permission.BODY_SENSORS");
    List<String> trackerCalls = new ArrayList<>();
    TrackerProfileManager manager =
        (TrackerProfileManager)
            Proxy.newProxyInstance(
                TrackerProfileManager.class.getClassLoader(),
                new Class<?>[] {TrackerProfileManager.class},
                (proxy, method, args) -> {
                  trackerCalls.add(method.getName() + (args == null ? "" : List.of(args)));
                  return null;
                });
    ProfileStorage profileStorage =
        new ProfileStorage() {
          @Override public ListenableFuture<ProfileInfo> getProfileInfo() {
            return Futures.immediateFuture(getProfileInfoFromLocalCache());
          }
          @Override public ProfileInfo getProfileInfoFromLocalCache() {
            return ProfileInfo.getDefaultInstance();
          }
          @Override public void setTrackerConfigurationListener(TrackerConfigurationListener l) {}
        };
    Tracker tracker =
        Tracker_Factory.create(
                () -> manager,
                HsEventRecorder_Factory.create(() -> CLOCK),
                () -> CLOCK,
                () -> profileStorage,
                DevOptions_Factory.create(
                    () -> app, DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app)),
                DataproviderConfigurationHandler_Factory.create(() -> app),
                () -> new BatteryMetricService(app))
            .get();
    PermissionPolicy permissionPolicy =
        PermissionPolicy_Factory.create(PermissionCheckerImpl_Factory.create()).get();
    MeasureDispatcher measureDispatcher =
        MeasureDispatcher_Factory.create(
                () -> app,
                () -> tracker,
                () -> permissionPolicy,
                HsEventRecorder_Factory.create(() -> CLOCK),
                AvailabilityManager_Factory.create())
            .get();
    ExecutorService binderThread = Executors.newSingleThreadExecutor();
    MeasureApiService_MeasureApiServiceStub_Factory stubFactory =
        MeasureApiService_MeasureApiServiceStub_Factory.create(
            OperationDispatcher_Factory.create(),
            () -> app,
            () -> measureDispatcher,
            () -> permissionPolicy,
            TrackerModule_ProvideMeasureCapabilitiesFactory.create(() -> manager),
            UnregisterActionFactory_Factory.create(() -> tracker, () -> measureDispatcher),
            VersioningModule_ProvideSdkVersionManagerFactory.create(
                () -> app, () -> MoreExecutors.listeningDecorator(binderThread)));
    app.injector = service -> MeasureApiService_MembersInjector.create(stubFactory).injectMembers(service);
    trackerCalls.clear(); // the configuration the Tracker takes on when it subscribes

    MeasureApiService service = Robolectric.buildService(MeasureApiService.class).create().get();
    IMeasureApiService api =
        IMeasureApiService.Stub.asInterface(service.onBind(new Intent("hs.measureclient.BIND")));

    assertEquals(1, api.getApiVersion());
    assertEquals(
        List.of(DataType.HEART_RATE_BPM),
        api.getCapabilities(new CapabilitiesRequest(client))
            .getMeasureCapabilities().getSupportedDataTypesMeasure().asList());

    List<String> statuses = new ArrayList<>();
    IStatusCallback status =
        new IStatusCallback.Stub() {
          @Override public void onSuccess() { statuses.add("success"); }
          @Override public void onFailure(String message) { statuses.add(message); }
        };
    IMeasureCallback callback =
        new IMeasureCallback.Stub() {
          @Override public void onMeasureCallbackEvent(MeasureCallbackEvent event) {}
        };
    // Registering asks the client's SDK version over its version service, blocking off the main
    // thread while the main looper runs the binding (this package has none: the version falls back).
    Future<?> registered =
        binderThread.submit(
            () -> {
              api.registerCallback(
                  new RegisterMeasureRequest(client, DataType.HEART_RATE_BPM), callback, status);
              return null;
            });
    while (!registered.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    registered.get();
    api.unregisterCallback(
        new UnregisterMeasureRequest(client, DataType.HEART_RATE_BPM), callback, status);
    binderThread.shutdown();

    assertEquals(List.of("success", "success"), statuses);
    assertEquals(
        List.of("startMeasure[" + DataType.HEART_RATE_BPM + "]",
            "stopMeasure[" + DataType.HEART_RATE_BPM + "]"),
        trackerCalls);
  }

  /** The application whose component Hilt's service manager asks for the service component. */
  public static final class TestApp extends Application implements GeneratedComponentManager<Object> {
    MeasureApiService_GeneratedInjector injector;

    interface AppComponent
        extends GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {}

    interface MeasureServiceComponent extends ServiceComponent, MeasureApiService_GeneratedInjector {}

    @Override
    public Object generatedComponent() {
      return (AppComponent)
          () ->
              new ServiceComponentBuilder() {
                @Override public ServiceComponentBuilder service(android.app.Service service) {
                  return this;
                }
                @Override public ServiceComponent build() {
                  return (MeasureServiceComponent) s -> injector.injectMeasureApiService(s);
                }
              };
    }
  }
}

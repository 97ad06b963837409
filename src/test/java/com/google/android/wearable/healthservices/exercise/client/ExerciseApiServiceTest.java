package com.google.android.wearable.healthservices.exercise.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseCapabilities;
import androidx.health.services.client.data.ExerciseConfig;
import androidx.health.services.client.data.ExerciseType;
import androidx.health.services.client.data.ExerciseTypeCapabilities;
import androidx.health.services.client.data.ExerciseUpdate;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IExerciseUpdateListener;
import androidx.health.services.client.impl.event.ExerciseUpdateListenerEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.StartExerciseRequest;
import androidx.health.services.client.impl.response.ExerciseCapabilitiesResponse;
import com.google.android.wearable.healthservices.common.availability.AvailabilityManager_Factory;
import com.google.android.wearable.healthservices.common.capabilities.ExerciseCapabilityBuilder;
import com.google.android.wearable.healthservices.common.datalogging.DataLoggerModule_ProvideDataLoggerFactory;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionCheckerImpl_Factory;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.common.versioning.SdkVersionManager;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.dispatcher.DispatcherModule_ProvideDispatcherFactory;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseDirector_Factory;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseManager;
import com.google.android.wearable.healthservices.exercise.dispatcher.ExerciseManager_Factory;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.Tracker_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BatteryMetricService;

/**
 * ExerciseApiService built as the app's component builds it, bound by its action: capabilities,
 * start with an update listener, a data point from the tracker profile manager reaching the
 * listener as an update, and the end.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseApiServiceTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  private DataListener dispatcher; // what the tracker profile manager reports data to
  private final List<String> profileCalls = new ArrayList<>();

  @Test
  public void startListenPushDataAndEnd() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String pkg = app.getPackageName();
    shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), pkg);
    shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);

    // The tracker profile manager: reports STARTING on start and STOPPED on stop, as the tracker's.
    TrackerProfileManager profileManager =
        (TrackerProfileManager)
            Proxy.newProxyInstance(
                TrackerProfileManager.class.getClassLoader(),
                new Class<?>[] {TrackerProfileManager.class},
                (proxy, method, args) -> {
                  profileCalls.add(method.getName());
                  switch (method.getName()) {
                    case "getBaseDataTypesForGivenDataType":
                      return ImmutableSet.of(args[0]);
                    case "start":
                      dispatcher.onDataWithStatus(ImmutableList.of(), TrackerProfileStatus.STARTING);
                      return null;
                    case "stop":
                      dispatcher.onDataWithStatus(ImmutableList.of(), TrackerProfileStatus.STOPPED);
                      return null;
                    default:
                      return method.getReturnType() == boolean.class ? false : null;
                  }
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
    DevOptions_Factory devOptions =
        DevOptions_Factory.create(
            () -> app, DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app));
    Tracker_Factory tracker =
        Tracker_Factory.create(
            () -> profileManager,
            HsEventRecorder_Factory.create(() -> CLOCK),
            () -> CLOCK,
            () -> profileStorage,
            devOptions,
            DataproviderConfigurationHandler_Factory.create(() -> app),
            () -> new BatteryMetricService(app));
    PermissionPolicy permissionPolicy = new PermissionPolicy(PermissionCheckerImpl_Factory.newInstance());
    ExerciseManager exerciseManager =
        ExerciseManager_Factory.create(
                () -> CLOCK,
                () -> permissionPolicy,
                () -> app,
                HsEventRecorder_Factory.create(() -> CLOCK),
                DataLoggerModule_ProvideDataLoggerFactory.create(
                    () -> app, () -> CLOCK, devOptions, MoreExecutors::newDirectExecutorService),
                AvailabilityManager_Factory.create(),
                MoreExecutors::newDirectExecutorService,
                () -> MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor()))
            .get();
    dispatcher =
        DispatcherModule_ProvideDispatcherFactory.create(() -> ImmutableSet.of(exerciseManager)).get();
    ExerciseCapabilityBuilder capabilities =
        new ExerciseCapabilityBuilder(
            new ExerciseCapabilities(
                ImmutableMap.of(
                    ExerciseType.RUNNING,
                    new ExerciseTypeCapabilities(
                        ImmutableSet.of(DataType.STEPS), ImmutableMap.of(), ImmutableMap.of(),
                        false, true))));
    SdkVersionManager versionManager =
        new SdkVersionManager() {
          @Override public int querySdkVersionForPackage(String packageName) { return 1; }
          @Override public void logSdkVersionForPackage(String packageName, String api) {}
        };
    ExerciseApiService service = new ExerciseApiService();
    ExerciseApiService_MembersInjector.create(
            ExerciseApiService_ExerciseApiServiceStub_Factory.create(
                OperationDispatcher::new,
                () -> app,
                ExerciseDirector_Factory.create(() -> capabilities, tracker, () -> exerciseManager),
                () -> permissionPolicy,
                () -> capabilities,
                () -> versionManager))
        .injectMembers(service);

    assertNull(service.onBind(new Intent("hs.measureclient.BIND")));
    IBinder binder = service.onBind(new Intent("hs.exerciseclient.BIND"));
    IExerciseApiService api = IExerciseApiService.Stub.asInterface(binder);
    // Capabilities as a client's proxy asks for them: transaction 12, through Parcels.
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(IExerciseApiService.DESCRIPTOR);
    data.writeTypedObject(new CapabilitiesRequest(pkg), 0);
    assertTrue(binder.transact(12, data, reply, 0));
    reply.setDataPosition(0);
    reply.readException();
    assertEquals(
        ImmutableSet.of(ExerciseType.RUNNING),
        reply.readTypedObject(ExerciseCapabilitiesResponse.CREATOR)
            .getExerciseCapabilities()
            .getSupportedExerciseTypes());

    List<String> statuses = new ArrayList<>();
    IStatusCallback status =
        new IStatusCallback.Stub() {
          @Override public void onSuccess() { statuses.add("ok"); }
          @Override public void onFailure(String message) { statuses.add(message); }
        };
    List<ExerciseUpdate> updates = new ArrayList<>();
    IExerciseUpdateListener listener =
        new IExerciseUpdateListener.Stub() {
          @Override
          public void onExerciseUpdateListenerEvent(ExerciseUpdateListenerEvent event) {
            if (event.getType() == ExerciseUpdateListenerEvent.TYPE_EXERCISE_UPDATE) {
              updates.add(event.getExerciseUpdateResponse().getExerciseUpdate());
            }
          }
        };
    ExerciseConfig config =
        ExerciseConfig.builder()
            .setExerciseType(ExerciseType.RUNNING)
            .setDataTypes(ImmutableSet.of(DataType.STEPS))
            .build();
    api.startExercise(new StartExerciseRequest(pkg, config), status);
    api.setUpdateListener(pkg, listener, status);
    assertEquals(List.of("ok", "ok"), statuses);
    assertTrue(profileCalls.contains("start"));

    // A data point from the tracker profile manager reaches the listener as an update.
    updates.clear();
    long now = SystemClock.elapsedRealtime();
    dispatcher.onDataWithStatus(
        ImmutableList.of(
            DataPoints.steps(42, Duration.ofMillis(now - 1000), Duration.ofMillis(now))),
        TrackerProfileStatus.ACTIVE);
    assertFalse(updates.isEmpty());
    ExerciseUpdate update = updates.get(updates.size() - 1);
    assertEquals(
        42L, update.getLatestMetrics().get(DataType.STEPS).get(0).getValue().asLong());

    api.endExercise(pkg, status);
    assertEquals("ok", statuses.get(2));
    assertTrue(profileCalls.contains("stop"));
    assertTrue(
        updates.get(updates.size() - 1).getExerciseStateInfo().getState().isEnded());
  }
}

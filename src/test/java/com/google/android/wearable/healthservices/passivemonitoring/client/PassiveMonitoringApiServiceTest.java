package com.google.android.wearable.healthservices.passivemonitoring.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.SystemClock;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.PassiveMonitoringCapabilities;
import androidx.health.services.client.data.Value;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import com.google.android.wearable.healthservices.common.cache.system.SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory;
import com.google.android.wearable.healthservices.common.capabilities.PassiveCapabilityBuilder;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy_Factory;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionCheckerImpl_Factory;
import com.google.android.wearable.healthservices.common.service.OperationDispatcher_Factory;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.common.versioning.VersioningModule_ProvideSdkVersionManagerFactory;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.dispatcher.DispatcherModule_ProvideDispatcherFactory;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager_Factory;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.SettableDataListener;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.android.wearable.healthservices.tracker.Tracker_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BatteryMetricService;

/**
 * PassiveMonitoringApiService bound by its action: capabilities and a passive listener callback
 * registered through its binder; a data point from the tracker's dispatcher reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PassiveMonitoringApiServiceTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  @Test
  public void registeredCallbackGetsTrackerData() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String pkg = app.getPackageName();
    shadowOf(app.getPackageManager()).setPackagesForUid(Binder.getCallingUid(), pkg);
    shadowOf(app).grantPermissions(-1, Binder.getCallingUid(), "android.permission.BODY_SENSORS");

    // The device side: each data type is its own base type; the tracker's calls are recorded.
    List<String> trackerCalls = new ArrayList<>();
    TrackerProfileManager profileManager =
        (TrackerProfileManager)
            Proxy.newProxyInstance(
                TrackerProfileManager.class.getClassLoader(),
                new Class<?>[] {TrackerProfileManager.class},
                (proxy, method, args) -> {
                  trackerCalls.add(method.getName() + (args == null ? "" : List.of(args)));
                  return method.getName().equals("getBaseDataTypesForGivenDataType")
                      ? ImmutableSet.of(args[0])
                      : null;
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
    Tracker_Factory trackerFactory =
        Tracker_Factory.create(
            () -> profileManager,
            HsEventRecorder_Factory.create(() -> CLOCK),
            () -> CLOCK,
            () -> profileStorage,
            DevOptions_Factory.create(
                () -> app, DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app)),
            DataproviderConfigurationHandler_Factory.create(() -> app),
            () -> new BatteryMetricService(app));
    Tracker tracker = trackerFactory.get();
    PermissionPolicy permissionPolicy =
        PermissionPolicy_Factory.create(PermissionCheckerImpl_Factory.create()).get();
    SettableDataListener settableDataListener = new SettableDataListener();
    ListenerManager listenerManager =
        ListenerManager_Factory.create(
            () -> app,
            () -> settableDataListener,
            () -> tracker,
            () -> permissionPolicy,
            HsEventRecorder_Factory.create(() -> CLOCK),
            () -> MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor()),
            () -> CLOCK).get();
    PassiveCapabilityBuilder capabilities =
        new PassiveCapabilityBuilder(
            new PassiveMonitoringCapabilities(
                ImmutableSet.of(DataType.HEART_RATE_BPM), ImmutableSet.of(), ImmutableSet.of(),
                ImmutableSet.of(), ImmutableSet.of()));
    PassiveMonitoringApiService service = new PassiveMonitoringApiService();
    PassiveMonitoringApiService_MembersInjector.create(
            PassiveMonitoringApiService_PassiveMonitoringApiServiceStub_Factory.create(
                OperationDispatcher_Factory.create(),
                () -> permissionPolicy,
                () -> listenerManager,
                () -> capabilities,
                () -> capabilities,
                () -> app,
                () -> tracker,
                () ->
                    VersioningModule_ProvideSdkVersionManagerFactory.provideSdkVersionManager(
                        app, MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())),
                PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory.create(
                    () -> app,
                    SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory.create(
                        Optional::empty))))
        .injectMembers(service);

    assertNull(service.onBind(new Intent("hs.exerciseclient.BIND")));
    IPassiveMonitoringApiService api =
        IPassiveMonitoringApiService.Stub.asInterface(
            service.onBind(new Intent("hs.passiveclient.BIND")));
    assertEquals(
        ImmutableSet.of(DataType.HEART_RATE_BPM),
        api.getCapabilities(new CapabilitiesRequest(pkg)).getSupportedDataTypesPassiveMonitoring());

    List<String> status = new ArrayList<>();
    List<PassiveListenerEvent> events = new ArrayList<>();
    api.registerPassiveListenerCallback(
        pkg,
        new PassiveListenerConfig(
            ImmutableSet.of(DataType.HEART_RATE_BPM), false, ImmutableSet.of(), ImmutableSet.of()),
        new IPassiveListenerCallback.Stub() {
          @Override public void onPassiveListenerEvent(PassiveListenerEvent event) {
            events.add(event);
          }
        },
        new IStatusCallback.Stub() {
          @Override public void onSuccess() { status.add("success"); }
          @Override public void onFailure(String message) { status.add(message); }
        });
    assertEquals(List.of("success"), status);
    assertTrue(trackerCalls.contains("startPassiveMonitoring" + List.of(DataType.HEART_RATE_BPM)));

    // The tracker's data goes out through the app's dispatcher, whose subscriber is the
    // SettableDataListener that the ListenerManager filled.
    DataListener dispatcher =
        DispatcherModule_ProvideDispatcherFactory.provideDispatcher(ImmutableSet.of(settableDataListener));
    DataPoint heartRate =
        DataPoint.createSample(
            DataType.HEART_RATE_BPM, Value.ofDouble(72),
            Duration.ofMillis(SystemClock.elapsedRealtime() + 1000));
    dispatcher.onPassiveMonitoringData(ImmutableList.of(heartRate));

    assertEquals(1, events.size());
    assertEquals(PassiveListenerEvent.TYPE_PASSIVE_UPDATE, events.get(0).getType());
    List<DataPoint> received =
        events.get(0).getPassiveMonitoringUpdateResponse().getPassiveMonitoringUpdate().getDataPoints();
    assertEquals(1, received.size());
    assertEquals(72, received.get(0).getValue().asDouble(), 0);
    assertTrue(received.get(0).getDataType().equals(DataType.HEART_RATE_BPM));
  }
}

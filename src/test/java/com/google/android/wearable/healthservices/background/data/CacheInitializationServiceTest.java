package com.google.android.wearable.healthservices.background.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import androidx.health.services.client.data.DataType;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.android.wearable.healthservices.common.cache.system.SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy_Factory;
import com.google.android.wearable.healthservices.common.permission.checker.PermissionCheckerImpl_Factory;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.ListenerManager_Factory;
import com.google.android.wearable.healthservices.passivemonitoring.dispatcher.SettableDataListener_Factory;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.Tracker_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BatteryMetricService;

/** Started with the intent its cache's restore sends, the service registers the cached clients again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CacheInitializationServiceTest.TestApp.class)
public class CacheInitializationServiceTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  @Test
  public void restoredSubscriptions_areRegisteredWithTheListenerManager() {
    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    List<String> trackerCalls = new ArrayList<>();
    TrackerProfileManager manager =
        (TrackerProfileManager)
            Proxy.newProxyInstance(
                TrackerProfileManager.class.getClassLoader(),
                new Class<?>[] {TrackerProfileManager.class},
                (proxy, method, args) -> {
                  if (method.isDefault()) {
                    return InvocationHandler.invokeDefault(proxy, method, args);
                  }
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
    Tracker_Factory tracker =
        Tracker_Factory.create(
            () -> manager,
            HsEventRecorder_Factory.create(() -> CLOCK),
            () -> CLOCK,
            () -> profileStorage,
            DevOptions_Factory.create(
                () -> app, DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app)),
            DataproviderConfigurationHandler_Factory.create(() -> app),
            () -> new BatteryMetricService(app));
    ListeningScheduledExecutorService scheduler =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    ListenerManager_Factory listenerManager =
        ListenerManager_Factory.create(
            () -> app,
            SettableDataListener_Factory.create(),
            tracker,
            PermissionPolicy_Factory.create(PermissionCheckerImpl_Factory.create()),
            HsEventRecorder_Factory.create(() -> CLOCK),
            () -> scheduler,
            () -> CLOCK);
    PersistentCacheFactory cacheFactory =
        SystemMemoryPersistentCacheModule_ProvidesPersistentCacheFactoryFactory.create(Optional::empty).get();
    PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory passiveCache =
        PassiveMonitoringCacheModule_PassiveMonitoringSubscriptionPersistentCacheFactory.create(
            () -> app, () -> cacheFactory);
    // The last process cached a background client and a passive listener service.
    PersistentCache<PassiveMonitoringSubscription> lastProcessCache = passiveCache.get();
    lastProcessCache.add(
        new PassiveMonitoringSubscription(
            new ComponentName("com.one", "com.one.Callback"), ImmutableList.of(DataType.STEPS), false, 1001));
    lastProcessCache.add(
        new PassiveMonitoringSubscription(
            new ComponentName("com.two", "com.two.ListenerService"),
            ImmutableList.of(DataType.HEART_RATE_BPM), ImmutableList.of(), ImmutableList.of(), false, 1002));
    shadowOf(app).clearStartedServices();
    app.injector =
        service ->
            CacheInitializationService_MembersInjector.create(
                    () -> cacheFactory,
                    BackgroundCacheModule_BackgroundSubscriptionPersistentCacheFactory.create(
                        () -> app, () -> cacheFactory),
                    passiveCache,
                    listenerManager)
                .injectMembers(service);

    // The new process's service makes its caches; the system sends the held entries to it.
    CacheInitializationService service =
        Robolectric.buildService(CacheInitializationService.class).create().get();
    trackerCalls.clear(); // the configuration the Tracker takes on when it subscribes
    Intent delivered = shadowOf(app).getNextStartedService();
    service.onStartCommand(delivered, 0, 1);
    scheduler.shutdownNow();

    assertEquals(CacheInitializationService.class.getName(), delivered.getComponent().getClassName());
    assertEquals(
        List.of("startPassiveMonitoring[" + DataType.STEPS + "]",
            "startPassiveMonitoring[" + DataType.HEART_RATE_BPM + "]"),
        trackerCalls);
  }

  /** The application whose component Hilt's service manager asks for the service component. */
  public static final class TestApp extends Application implements GeneratedComponentManager<Object> {
    CacheInitializationService_GeneratedInjector injector;

    interface AppComponent
        extends GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {}

    interface CacheServiceComponent extends ServiceComponent, CacheInitializationService_GeneratedInjector {}

    @Override
    public Object generatedComponent() {
      return (AppComponent)
          () ->
              new ServiceComponentBuilder() {
                @Override public ServiceComponentBuilder service(android.app.Service service) {
                  return this;
                }
                @Override public ServiceComponent build() {
                  return (CacheServiceComponent) s -> injector.injectCacheInitializationService(s);
                }
              };
    }
  }
}

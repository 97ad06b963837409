package com.google.android.wearable.healthservices.sleep.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.profile.ProfileInfo;
import com.google.android.wearable.healthservices.profile.ProfileStorage;
import com.google.android.wearable.healthservices.tracker.Tracker;
import com.google.android.wearable.healthservices.tracker.Tracker_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.DataproviderConfigurationHandler_Factory;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationListener;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BatteryMetricService;

/** The wake-up broadcast reaches the tracker profile manager through the injected Tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WakeUpNotificationReceiverTest.TestApp.class)
public class WakeUpNotificationReceiverTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  @Test
  public void notifyUserAwakeBroadcastTellsTheTrackerProfileManager() {
    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    List<String> calls = new ArrayList<>();
    TrackerProfileManager manager =
        (TrackerProfileManager)
            Proxy.newProxyInstance(
                TrackerProfileManager.class.getClassLoader(),
                new Class<?>[] {TrackerProfileManager.class},
                (proxy, method, args) -> {
                  calls.add(method.getName());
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
    Tracker_Factory trackerFactory =
        Tracker_Factory.create(
            () -> manager,
            HsEventRecorder_Factory.create(() -> CLOCK),
            () -> CLOCK,
            () -> profileStorage,
            DevOptions_Factory.create(
                () -> app, DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app)),
            DataproviderConfigurationHandler_Factory.create(() -> app),
            () -> new BatteryMetricService(app));
    Tracker tracker = trackerFactory.get();
    calls.clear(); // the configuration the Tracker takes on when it subscribes
    app.component =
        (WakeUpNotificationReceiver_GeneratedInjector)
            receiver ->
                WakeUpNotificationReceiver_MembersInjector.create(() -> tracker)
                    .injectMembers(receiver);

    Intent other = WakeUpNotificationReceiver.notifyUserAwakeIntent().setAction("whs.OTHER");
    app.sendBroadcast(other);
    app.sendBroadcast(WakeUpNotificationReceiver.notifyUserAwakeIntent());
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("notifyUserAwake"), calls);
  }

  /** The application whose component Hilt's receiver manager looks up. */
  public static final class TestApp extends Application implements GeneratedComponentManager<Object> {
    Object component;

    @Override
    public Object generatedComponent() {
      return component;
    }
  }
}

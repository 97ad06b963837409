package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.profile.ProfileReceiverTest;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The synthetic user's broadcasts reach the injected SyntheticUser in developer mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public class SyntheticUserReceiverTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  @Test
  public void sleepAndFallBroadcastsDriveTheSyntheticUser() {
    ProfileReceiverTest.TestApp app = (ProfileReceiverTest.TestApp) RuntimeEnvironment.getApplication();
    SpeedMonitor speedMonitor = SpeedMonitor_Factory.create().get();
    SyntheticUser user =
        SyntheticUser_Factory.create(
                () -> MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor()),
                MoreExecutors::newDirectExecutorService,
                () -> CLOCK,
                () -> ProfileReceiverTest.newProfile(app),
                StepCounter_Factory.create(() -> CLOCK, () -> speedMonitor),
                HeartRateMonitor_Factory.create(),
                SyntheticLocationManager_Factory.create(() -> app, () -> CLOCK, () -> speedMonitor),
                ElevationTracker_Factory.create(() -> CLOCK),
                DistanceTracker_Factory.create(() -> CLOCK, () -> speedMonitor),
                () -> speedMonitor)
            .get();
    app.component =
        (SyntheticUserReceiver_GeneratedInjector)
            receiver ->
                SyntheticUserReceiver_MembersInjector.create(
                        () -> user,
                        DevOptions_Factory.create(
                            () -> app,
                            DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app)))
                    .injectMembers(receiver);

    new SyntheticUserReceiver().onReceive(app, SyntheticUserReceiver.startSleepingIntent());
    assertFalse(user.getLastSleepDurationFromBoot().isPresent()); // ignored outside developer mode

    Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
    new SyntheticUserReceiver().onReceive(app, SyntheticUserReceiver.startSleepingIntent());
    new SyntheticUserReceiver().onReceive(app, new Intent("whs.synthetic.user.FALL_OVER"));
    assertTrue(user.getLastSleepDurationFromBoot().isPresent());
    assertTrue(user.getLastFallDurationFromBoot().isPresent());
  }
}

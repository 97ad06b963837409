package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseType;
import com.google.android.libraries.wear.whs.testing.sensors.synthetic.ExerciseOptions;
import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.profile.ProfileReceiverTest;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.defaultmanager.DataProvidersModule_ProvideTrackerDataProvidersFactory;
import com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user.*;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProvider;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providers.derived.SpeedDataProvider;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchModule_ProvideProviderSharedPreferencesFactory;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch_Factory;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** On an emulator the tracker takes the synthetic steps provider, which counts the user's walk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public final class StepsSyntheticDataProviderTest {
  private static final Clock CLOCK =
      new Clock() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
        @Override public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
        @Override public long elapsedRealtimeNanos() { return SystemClock.elapsedRealtimeNanos(); }
      };

  private final LinkedBlockingQueue<DataPoint> data = new LinkedBlockingQueue<>();

  @Test
  @SuppressWarnings("unchecked") // the user's parts are package-private: raw providers
  public void walkingUser_yieldsStepsEveryTwoSeconds() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Provider<Context> context = () -> app;
    ListeningScheduledExecutorService executor =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    // As the app's component wires the synthetic user and its steps provider.
    Provider speedMonitor = DoubleCheck.provider(SpeedMonitor_Factory.create());
    SyntheticUser user =
        SyntheticUser_Factory.create(
                () -> executor,
                MoreExecutors::newDirectExecutorService,
                () -> CLOCK,
                () -> ProfileReceiverTest.newProfile(app),
                StepCounter_Factory.create(() -> CLOCK, speedMonitor),
                HeartRateMonitor_Factory.create(),
                SyntheticLocationManager_Factory.create(context, () -> CLOCK, speedMonitor),
                ElevationTracker_Factory.create(() -> CLOCK),
                DistanceTracker_Factory.create(() -> CLOCK, speedMonitor),
                speedMonitor)
            .get();
    DataProvider steps =
        StepsSyntheticDataProvider_Factory.create(() -> executor, () -> listener, () -> CLOCK, () -> user)
            .get();
    Provider<ProviderSwitch> providerSwitch =
        ProviderSwitch_Factory.create(
            context, ProviderSwitchModule_ProvideProviderSharedPreferencesFactory.create(context));
    providerSwitch.get().setProviderPlatform(Platform.EMULATOR);
    DataProvider speed = new SpeedDataProvider(listener);
    assertEquals(
        ImmutableSet.of(steps, speed),
        DataProvidersModule_ProvideTrackerDataProvidersFactory.create(
                () -> ImmutableSet.of(steps, speed), providerSwitch)
            .get());

    user.startExercise(
        ExerciseOptions.builder().setExerciseType(ExerciseType.WALKING).setAverageSpeed(1.5f).build());
    steps.startTracking(TrackerConfiguration.newBuilder().build());
    executor.submit(() -> {}).get(); // the first update only sets the baseline
    SystemClock.sleep(2_000); // Robolectric's clock: the user walks 3 m

    DataPoint point = data.poll(10, TimeUnit.SECONDS);
    assertEquals(DataType.STEPS, point.getDataType());
    // The default profile: 1.70 m, gender unknown, so a stride of 1.70 * 0.414 = 0.704 m; 3 m (the
    // speed jitters by up to 0.1 m/s) is 4 steps.
    assertEquals(4, point.getValue().asLong());
    assertEquals(Duration.ofSeconds(2), point.getEndDurationFromBoot().minus(point.getStartDurationFromBoot()));
    executor.shutdownNow();
  }

  private final DataProviderListener listener =
      new DataProviderListener() {
        @Override public void onAutoPauseEvent(boolean isPaused, Duration moving) {}

        @Override public void onAvailability(DataType type, TrackerMetricAvailability a) {}

        @Override
        public void onEventTriggered(List<DataPoint> p, TrackerProfileEvent e, Duration d) {}

        @Override public void onData(List<DataPoint> points) { data.addAll(points); }
      };
}

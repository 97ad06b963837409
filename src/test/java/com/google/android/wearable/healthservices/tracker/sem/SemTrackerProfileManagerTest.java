package com.google.android.wearable.healthservices.tracker.sem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.UserActivityState;
import com.google.android.wearable.healthservices.common.availability.AvailabilityManager_Factory;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideDailyMetricsManagerFactory;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder_Factory;
import com.google.android.wearable.healthservices.common.goals.PassiveGoalsEvaluator_Factory;
import com.google.android.wearable.healthservices.common.listener.DataListener;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.android.wearable.healthservices.tracker.providers.location.LocationModule_ProvideLocationManagerFactory;
import com.google.android.wearable.healthservices.tracker.SemTrackerManagerModule_ProvideTrackerProfileManagerFactory;
import com.google.android.wearable.healthservices.tracker.configuration.LocationModeMonitor_Factory;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileManager;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileStatus;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitchModule_ProvideProviderSharedPreferencesFactory;
import com.google.android.wearable.healthservices.tracker.providerswitch.ProviderSwitch_Factory;
import com.google.common.collect.ImmutableList;
import com.samsung.android.hardware.sensormanager.SemHrSensorEvent;
import com.samsung.android.hardware.sensormanager.SemHrSensorParam;
import com.samsung.android.hardware.sensormanager.SemSensorManager;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.agz;

@RunWith(RobolectricTestRunner.class)
public final class SemTrackerProfileManagerTest {
  private final LinkedBlockingQueue<DataPoint> data = new LinkedBlockingQueue<>();

  @Test
  public void measuringHeartRate_registersWithTheSensorHub_andItsEventsReachTheListener()
      throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Provider<Context> context = () -> app;
    Provider<Clock> clock = agz.a;
    Provider<ProviderSwitch> providerSwitch =
        ProviderSwitch_Factory.create(
            context, ProviderSwitchModule_ProvideProviderSharedPreferencesFactory.create(context));
    providerSwitch.get().setProviderPlatform(Platform.FINE_WINE);
    // As the app's component builds it: SemTrackerManagerModule picks the SEM manager on FINE_WINE.
    TrackerProfileManager manager =
        SemTrackerManagerModule_ProvideTrackerProfileManagerFactory.create(
                context,
                () -> listener,
                AvailabilityManager_Factory.create(),
                LocationModeMonitor_Factory.create(
                    context, LocationModule_ProvideLocationManagerFactory.create(context)),
                HsEventRecorder_Factory.create(clock),
                providerSwitch,
                () -> null,
                DataStoreModule_ProvideDailyMetricsManagerFactory.create(context, clock),
                PassiveGoalsEvaluator_Factory.create(clock),
                clock)
            .get();
    assertTrue(manager instanceof SemTrackerProfileManager);

    manager.startMeasure(DataType.HEART_RATE_BPM);

    long now = clock.get().currentTimeMillis();
    // The HR sensor registered with the sensor hub: the pushed event reaches its one listener.
    int listenersCalled = SemSensorManager.pushEvent(
        new SemHrSensorEvent()
            .setEventType(SemHrSensorParam.EventType.NORMAL)
            .setLoggingCount(1)
            .setBpmList(new int[] {72})
            .setTimestampList(new long[] {now})
            .setFlagList(new SemHrSensorParam.Flag[] {SemHrSensorParam.Flag.NORMAL})
            .setRriList(new int[] {830}));
    assertEquals(1, listenersCalled);

    DataPoint point = data.poll(5, TimeUnit.SECONDS);
    assertEquals(DataType.HEART_RATE_BPM, point.getDataType());
    assertEquals(72.0, point.getValue().asDouble(), 0.0);
  }

  private final DataListener listener =
      new DataListener() {
        @Override
        public void onDataWithStatus(List<DataPoint> dataPoints, TrackerProfileStatus status) {
          data.addAll(dataPoints);
        }

        @Override
        public void onPassiveMonitoringData(ImmutableList<DataPoint> dataPoints) {}

        @Override
        public void onExerciseGoalAchieved(List<DataPoint> latestMetrics, ExerciseGoal goal) {}

        @Override
        public void onPassiveGoalAchieved(List<DataPoint> latestMetrics, PassiveGoal goal) {}

        @Override
        public void onEventTriggered(
            List<DataPoint> latestMetrics, TrackerProfileEvent event, Duration time) {}

        @Override
        public void onActivityStateChanged(
            UserActivityState state,
            Optional<DataListener.ExerciseActivityInfo> info,
            Duration accuracy) {}

        @Override
        public void onNewExerciseStarted() {}
      };
}

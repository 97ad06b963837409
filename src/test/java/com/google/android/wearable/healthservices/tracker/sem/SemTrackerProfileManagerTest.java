package com.google.android.wearable.healthservices.tracker.sem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveListenerConfig;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorEvent;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.ActivityType;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.EventType;
import com.samsung.android.hardware.sensormanager.SemDailyHrSensorParam.Status;
import com.samsung.android.hardware.sensormanager.SemSensorManager;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** On the vendor's sensor hub the tracker takes its sensors: passive heart rate to a client. */
@RunWith(RobolectricTestRunner.class)
public final class SemTrackerProfileManagerTest {

  @Test
  public void passiveHeartRate_fromTheSensorHub_reachesTheClient() throws Exception {
    TrackerClient client = new TrackerClient(Manifest.permission.BODY_SENSORS);
    shadowOf(client.app.getPackageManager()).setSystemFeature("com.sec.wear.feature.ssm", true);
    client.listenPassively(
        new PassiveListenerConfig(Set.of(DataType.HEART_RATE_BPM), false, Set.of(), Set.of()));

    ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a reading after the registration
    SemDailyHrSensorEvent reading =
        new SemDailyHrSensorEvent()
            .setEventType(EventType.NORMAL)
            .setLoggingCount(1)
            .setHeartRateList(new int[] {72})
            .setTimestampList(new long[] {System.currentTimeMillis()})
            .setHeartRateStatusList(new Status[] {Status.OK})
            .setActivityTypeList(new ActivityType[] {ActivityType.ACTIVE})
            .setReliabilityList(new int[] {0});
    // The daily HR sensor registers with the hub on the tracker's executor.
    for (int i = 0; i < 100 && SemSensorManager.pushEvent(reading) == 0; i++) {
      Thread.sleep(50);
    }

    List<DataPoint> points = client.nextPassiveData();
    assertEquals(DataType.HEART_RATE_BPM, points.get(0).getDataType());
    assertEquals(72, points.get(0).getValue().asDouble(), 0);
  }
}

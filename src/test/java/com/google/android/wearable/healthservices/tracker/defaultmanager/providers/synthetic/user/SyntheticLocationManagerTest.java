package com.google.android.wearable.healthservices.tracker.defaultmanager.providers.synthetic.user;

import static org.junit.Assert.assertEquals;

import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.geometry.S2LatLng;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The synthetic user walks the app's default route (R.raw.default_route) at the monitored speed. */
@RunWith(RobolectricTestRunner.class)
public final class SyntheticLocationManagerTest {

  private long nowNanos = Duration.ofMinutes(5).toNanos();

  private final Clock clock =
      new Clock() {
        @Override
        public long currentTimeMillis() {
          return 1_700_000_000_000L + elapsedRealtime();
        }

        @Override
        public long elapsedRealtime() {
          return Duration.ofNanos(nowNanos).toMillis();
        }

        @Override
        public long elapsedRealtimeNanos() {
          return nowNanos;
        }
      };

  @Test
  public void followsDefaultRoute_movesSpeedTimesElapsedTime() {
    SpeedMonitor speedMonitor = new SpeedMonitor();
    speedMonitor.setSpeed(5.0);
    SyntheticLocationManager locationManager =
        new SyntheticLocationManager(RuntimeEnvironment.getApplication(), clock, speedMonitor);
    speedMonitor.addSpeedChangeListener(locationManager);

    locationManager.startLocation(locationManager.getDefaultRoute());
    nowNanos += Duration.ofSeconds(20).toNanos();
    S2LatLng afterTwentySeconds = locationManager.getLocation();

    // The route file starts at 47.36930, 8.53840 and heads to 47.37010, 8.53960 (about 127 m).
    // 20 s at 5 m/s (each reading jitters by up to 0.1 m/s) is 100 m +- 2 m along that first leg.
    S2LatLng start = S2LatLng.fromDegrees(47.36930, 8.53840);
    S2LatLng next = S2LatLng.fromDegrees(47.37010, 8.53960);
    assertEquals(100.0, start.getEarthDistance(afterTwentySeconds), 2.5);
    assertEquals(
        start.getEarthDistance(next),
        start.getEarthDistance(afterTwentySeconds) + afterTwentySeconds.getEarthDistance(next),
        0.01);

    // Stopped: time passing no longer moves the user.
    locationManager.stopLocation();
    nowNanos += Duration.ofSeconds(20).toNanos();
    assertEquals(afterTwentySeconds, locationManager.getLocation());
  }
}

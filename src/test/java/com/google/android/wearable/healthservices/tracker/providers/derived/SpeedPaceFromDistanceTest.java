package com.google.android.wearable.healthservices.tracker.providers.derived;

import static org.junit.Assert.assertEquals;

import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataPoints;
import androidx.health.services.client.data.DataType;
import com.google.android.wearable.healthservices.common.availability.TrackerMetricAvailability;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfiguration;
import com.google.android.wearable.healthservices.tracker.profile.TrackerProfileEvent;
import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;
import com.google.android.wearable.healthservices.tracker.providers.MultiDataProviderListener;
import com.google.common.collect.ImmutableList;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Distance points reaching the distance listener come out as speed and pace points. */
@RunWith(RobolectricTestRunner.class)
public final class SpeedPaceFromDistanceTest {
  private final List<DataPoint> out = new ArrayList<>();
  private final List<TrackerMetricAvailability> availability = new ArrayList<>();

  @Test
  public void distanceDelta_derivesSpeedAndPaceAtItsEnd() {
    SpeedDataProvider speed = SpeedDataProvider_Factory.create(() -> listener).get();
    PaceDataProvider pace = PaceDataProvider_Factory.create(() -> listener).get();
    // The derived providers hear distance through one fan-out listener, as the component's
    // ListenerModule builds the distance listener.
    DataProviderListener distanceListener =
        MultiDataProviderListener.create(ImmutableList.of(speed, pace));
    speed.startTracking(TrackerConfiguration.newBuilder().build());
    pace.startTracking(TrackerConfiguration.newBuilder().build());

    // 150 m in the minute from 10 s to 70 s since boot.
    distanceListener.onData(
        ImmutableList.of(DataPoints.distance(150, Duration.ofSeconds(10), Duration.ofSeconds(70))));

    assertEquals(2, out.size());
    assertEquals(DataType.SPEED, out.get(0).getDataType());
    assertEquals(2.5, out.get(0).getValue().asDouble(), 1e-9); // m/s
    assertEquals(Duration.ofSeconds(70), out.get(0).getEndDurationFromBoot());
    assertEquals(DataType.PACE, out.get(1).getDataType());
    assertEquals(400_000.0, out.get(1).getValue().asDouble(), 0.0); // ms per km
    assertEquals(TrackerMetricAvailability.AVAILABLE, availability.get(availability.size() - 1));
  }

  private final DataProviderListener listener =
      new DataProviderListener() {
        @Override public void onAutoPauseEvent(boolean isPaused, Duration moving) {}

        @Override
        public void onAvailability(DataType type, TrackerMetricAvailability a) {
          availability.add(a);
        }

        @Override
        public void onEventTriggered(List<DataPoint> p, TrackerProfileEvent e, Duration d) {}

        @Override public void onData(List<DataPoint> points) { out.addAll(points); }
      };
}

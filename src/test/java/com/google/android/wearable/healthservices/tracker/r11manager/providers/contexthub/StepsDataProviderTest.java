/*
 * Switches to the context hub platform, registers a passive steps listener, waits for the steps
 * nano-app's start-passive request, and answers with one passive message holding two counts. The
 * test checks that the client receives their difference as one point spanning the two timestamps.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import androidx.health.services.client.data.DataPoint;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveListenerConfig;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import java.time.Duration;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContextHubManager;
import unnamed.StepCount;
import unnamed.beb;
import unnamed.bec;

/** On the context hub platform a passive steps client starts the steps nano-app and gets its counts. */
@RunWith(RobolectricTestRunner.class)
public final class StepsDataProviderTest {
  private static final long STEPS_NANOAPP_ID = 5147455389092024363L;

  @Test
  public void passiveSteps_fromTheNanoApp_reachTheClient() throws Exception {
    TrackerClient client = new TrackerClient(Manifest.permission.ACTIVITY_RECOGNITION);
    ShadowContextHubManager hub = client.contextHub();
    client.listenPassively(
        new PassiveListenerConfig(Set.of(DataType.STEPS), false, Set.of(), Set.of()));

    // The reply is sent only after the passive request, so the app has a steps client on the hub.
    TrackerClient.sent(hub, STEPS_NANOAPP_ID, r -> r.type == NanoAppManager.REQUEST_START_PASSIVE);
    // Counts at 10 s and 15 s since boot: the first is the baseline.
    TrackerClient.fromNanoApp(
        hub,
        STEPS_NANOAPP_ID,
        /* step response */ 5,
        bec.newBuilder().setPassive(true).addEvents(steps(10, 120)).addEvents(steps(15, 150)).build());

    // 30 is 150 minus 120, and the interval runs from the first count's 10 s to the second's 15 s.
    DataPoint point = client.nextPassiveData().get(0);
    assertEquals(30, point.getValue().asLong());
    assertEquals(Duration.ofSeconds(10), point.getStartDurationFromBoot());
    assertEquals(Duration.ofSeconds(15), point.getEndDurationFromBoot());
  }

  /**
   * Builds one beb event with its timestamp in nanoseconds since boot and a running step count.
   */
  private static beb steps(long seconds, int steps) {
    return beb.newBuilder()
        .setTimestampNanos(Duration.ofSeconds(seconds).toNanos())
        .setStepCount(StepCount.newBuilder().setSteps(steps).build())
        .build();
  }
}

/*
 * Injects a synthetic fall on a device flagged as an emulator and checks that a passive client
 * registered only for fall events receives it.
 */
package com.google.android.libraries.wear.whs.testing.sensors.synthetic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import androidx.health.services.client.data.HealthEventType;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** On an emulator the Controller's fall reaches the synthetic user and a client of falls. */
@RunWith(RobolectricTestRunner.class)
public final class ControllerTest {

  @Test
  public void fallOver_reachesAClientOfFalls() throws Exception {
    ShadowSystemProperties.override("ro.kernel.qemu", "1"); // an emulator: the synthetic sensors
    TrackerClient client = new TrackerClient(Manifest.permission.ACTIVITY_RECOGNITION);
    client.developerMode();

    // The fall is injected and the main looper idled before any listener exists, so the test
    // depends on the event reaching a listener registered afterwards.
    Controller.fallOver(client.app);
    shadowOf(Looper.getMainLooper()).idle();
    // The config requests no data types, no user activity info and no goals; the fall event type
    // is its only subscription.
    client.listenPassively(
        new PassiveListenerConfig(Set.of(), false, Set.of(), Set.of(HealthEventType.FALL_DETECTED)));

    assertEquals(
        HealthEventType.FALL_DETECTED,
        client.next(PassiveListenerEvent.class)
            .getHealthEventResponse().getHealthEvent().getHealthEventType());
  }
}

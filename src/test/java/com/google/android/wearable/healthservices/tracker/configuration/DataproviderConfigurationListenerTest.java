/*
 * Checks that the zone-minutes thresholds broadcast is forwarded to the zone-minutes nano-app as a
 * calibration request while a passive active-zone-minutes client is registered. The test switches
 * to the context hub platform, registers the passive client and waits for the start-passive
 * request. It then sends one broadcast lacking the cardio threshold and one complete broadcast,
 * and asserts that only the complete thresholds were ever sent.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.health.services.client.data.PassiveListenerConfig;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub.data.R11DataType;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContextHubManager;
import unnamed.NanoAppRequest;

/**
 * The zone-minutes thresholds broadcast reaches the context hub's zone-minutes nano-app, while a
 * client monitors zone minutes; one that lacks a threshold is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class DataproviderConfigurationListenerTest {
  private static final long AZM_NANOAPP_ID = 5147455389092032512L;
  /**
   * Values compared with NanoAppRequest.type.
   */
  private static final int REQUEST_START_PASSIVE = 5;
  private static final int REQUEST_SET_CALIBRATION = 9;

  @Test
  public void azmThresholdsBroadcast_reachesTheNanoApp_unlessOneIsMissing() throws Exception {
    TrackerClient client =
        new TrackerClient("com.google.android.wearable.healthservices.permission.OEM_OPAQUE_DATA_ACCESS");
    ShadowContextHubManager hub = client.contextHub();
    client.listenPassively(
        new PassiveListenerConfig(Set.of(R11DataType.ACTIVE_ZONE_MINUTES), false, Set.of(), Set.of()));
    // The thresholds are broadcast only after the app has started the nano-app for this client.
    TrackerClient.sent(hub, AZM_NANOAPP_ID, r -> r.type == REQUEST_START_PASSIVE);

    // The -1 cardio threshold makes this the incomplete broadcast, which must lead to no request.
    client.app.sendBroadcast(DataproviderConfigurationHandler.updateAzmThresholds(100, -1, 160));
    client.app.sendBroadcast(DataproviderConfigurationHandler.updateAzmThresholds(100, 130, 160));
    shadowOf(Looper.getMainLooper()).idle();

    // Waiting for the request with cardio 130 also covers the first broadcast, since both were
    // handled when the looper was idled.
    TrackerClient.sent(hub, AZM_NANOAPP_ID, r -> r.type == REQUEST_SET_CALIBRATION
        && r.calibrations.getAzmConfig().getAzmThresholds().getCardio() == 130);
    // Gathers every calibration request carrying an AZM config, so a request from the -1 broadcast
    // would appear as a second entry and fail the equality.
    List<AzmThresholds> sent =
        TrackerClient.sentTo(hub, AZM_NANOAPP_ID).stream()
            .filter(r -> r.type == REQUEST_SET_CALIBRATION && r.calibrations.hasAzmConfig())
            .map(r -> r.calibrations.getAzmConfig().getAzmThresholds())
            .collect(Collectors.toList());
    assertEquals(
        List.of(AzmThresholds.newBuilder().setFatBurn(100).setCardio(130).setPeak(160).build()),
        sent);
  }
}

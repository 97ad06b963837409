/*
 * Robolectric tests that send the provider-switch intents through a TrackerClient and check which
 * platform ordinal ends up in the device-protected shared preferences and whether the process exit
 * is reached. A switch only takes effect after developer mode is turned on. On an emulator, where
 * synthetic providers are already the default, the synthetic switch does not end the process,
 * while the sensor switch stores GENERAL.
 */
package com.google.android.wearable.healthservices.tracker.providerswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import com.google.android.wearable.healthservices.tracker.providers.Platform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** The switch broadcast stores the platform and ends the process, only in developer mode. */
@RunWith(RobolectricTestRunner.class)
public class ProviderSwitchReceiverTest {

  @Test
  public void useSyntheticProviders_inDeveloperMode_storesItAndEndsTheProcess() {
    TrackerClient client = new TrackerClient();
    SharedPreferences stored =
        client.app.createDeviceProtectedStorageContext()
            .getSharedPreferences("provider_switch_config", 0);

    // Before developer mode, the intent neither ends the process nor writes the key.
    assertFalse(client.exits(ProviderSwitchReceiver.useSyntheticProvidersIntent()));
    assertFalse(stored.contains("provider_platform_key"));

    client.developerMode();
    assertTrue(client.exits(ProviderSwitchReceiver.useSyntheticProvidersIntent()));
    // The platform is stored as its enum ordinal; the -1 default would show the key was never
    // written.
    assertEquals(Platform.EMULATOR.ordinal(), stored.getInt("provider_platform_key", -1));
  }

  @Test
  public void onAnEmulator_syntheticProvidersAreAlreadyOn_sensorProvidersStoreGeneralAndEndTheProcess() {
    ShadowSystemProperties.override("ro.kernel.qemu", "1"); // synthetic providers by default
    // Created after the override, so the client sees the emulator property from the start.
    TrackerClient client = new TrackerClient();
    client.developerMode();

    assertFalse(client.exits(ProviderSwitchReceiver.useSyntheticProvidersIntent()));
    assertTrue(client.exits(ProviderSwitchReceiver.useSensorProvidersIntent()));
    assertEquals(
        Platform.GENERAL.ordinal(),
        client.app.createDeviceProtectedStorageContext()
            .getSharedPreferences("provider_switch_config", 0)
            .getInt("provider_platform_key", -1));
  }
}

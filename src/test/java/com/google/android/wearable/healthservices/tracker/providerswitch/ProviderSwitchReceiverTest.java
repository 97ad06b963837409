package com.google.android.wearable.healthservices.tracker.providerswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import com.google.android.wearable.healthservices.dev.DevOptionsModule_ProvideTrackerSharedPreferencesFactory;
import com.google.android.wearable.healthservices.dev.DevOptions_Factory;
import com.google.android.wearable.healthservices.profile.ProfileReceiverTest;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The switch broadcasts store the provider platform, only in developer mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public class ProviderSwitchReceiverTest {

  @Test
  public void useSyntheticProvidersStoresThePlatformAndStopsTheApp() {
    ProfileReceiverTest.TestApp app = (ProfileReceiverTest.TestApp) RuntimeEnvironment.getApplication();
    AtomicInteger stops = new AtomicInteger();
    ProviderSwitch_Factory providerSwitch =
        ProviderSwitch_Factory.create(
            () -> app, ProviderSwitchModule_ProvideProviderSharedPreferencesFactory.create(() -> app));
    app.component =
        (ProviderSwitchReceiver_GeneratedInjector)
            receiver ->
                ProviderSwitchReceiver_MembersInjector.create(
                        () -> stops::incrementAndGet,
                        providerSwitch,
                        DevOptions_Factory.create(
                            () -> app,
                            DevOptionsModule_ProvideTrackerSharedPreferencesFactory.create(() -> app)))
                    .injectMembers(receiver);

    new ProviderSwitchReceiver().onReceive(app, ProviderSwitchReceiver.useSyntheticProvidersIntent());
    assertFalse(providerSwitch.get().useSyntheticProviders()); // ignored outside developer mode

    Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
    new ProviderSwitchReceiver().onReceive(app, ProviderSwitchReceiver.useSyntheticProvidersIntent());
    assertTrue(providerSwitch.get().useSyntheticProviders());
    assertEquals(1, stops.get());
  }
}

package com.google.android.wearable.healthservices.dev;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own intents reach the manifest receiver, which the component injects, and set the flags. */
@RunWith(RobolectricTestRunner.class)
public class DevOptionsReceiverTest {

  @Test
  public void enableIntents_reachTheReceiver_andStoreTheFlags() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DevOptions stored =
        new DevOptions(app, DevOptionsModule_ProvideTrackerSharedPreferencesFactory.provideTrackerSharedPreferences(app));
    assertFalse(stored.isTestModeEnabled());

    // The explicit component must name the manifest's receiver, or Android delivers it nowhere.
    app.getPackageManager().getReceiverInfo(DevOptionsReceiver.enableTestModeIntent(true).getComponent(), 0);
    app.sendBroadcast(DevOptionsReceiver.enableTestModeIntent(true));
    app.sendBroadcast(DevOptionsReceiver.enableTCXDataLoggingIntent(true));
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(stored.isTestModeEnabled());
    assertTrue(stored.isTcxDataLoggingEnabled());
  }
}

/*
 * Sends the receiver's own enable intents as broadcasts and lets the main looper deliver them. It
 * then reads the flags through the DevOptions held by the receiver instance Robolectric created.
 * Both enabled flags must be set, and a flag no intent touched must stay off.
 */
package com.google.android.wearable.healthservices.dev;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own intents reach the manifest receiver, which the component injects, and set the flags. */
@RunWith(RobolectricTestRunner.class)
public class DevOptionsReceiverTest {

  @Test
  public void enableIntents_reachTheReceiver_andSetTheAppsFlags() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent testMode = DevOptionsReceiver.enableTestModeIntent(true);
    // The explicit component must name the manifest's receiver, or Android delivers it nowhere.
    app.getPackageManager().getReceiverInfo(testMode.getComponent(), 0);
    app.sendBroadcast(testMode);
    app.sendBroadcast(DevOptionsReceiver.enableTCXDataLoggingIntent(true));
    // Broadcasts are only queued until the main looper runs, so without this idle the flags would
    // be read before onReceive.
    shadowOf(Looper.getMainLooper()).idle();

    // get(0) is the manifest receiver, and the asserts read its injected devOptions field.
    DevOptions devOptions =
        ((DevOptionsReceiver) shadowOf(app).getReceiversForIntent(testMode).get(0)).devOptions;
    assertTrue(devOptions.isTestModeEnabled());
    assertTrue(devOptions.isTcxDataLoggingEnabled());
    assertFalse(devOptions.isSleepTestModeEnabled());
  }
}

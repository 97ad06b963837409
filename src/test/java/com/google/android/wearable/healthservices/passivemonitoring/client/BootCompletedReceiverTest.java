package com.google.android.wearable.healthservices.passivemonitoring.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BOOT_COMPLETED reaches the manifest receiver, injected by the component, which starts the cache service. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

  @Test
  public void bootCompleted_startsTheCacheInitializationService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).clearStartedServices();

    app.sendBroadcast(
        new Intent(Intent.ACTION_BOOT_COMPLETED)
            .setClassName(app, BootCompletedReceiver.class.getName()));
    shadowOf(Looper.getMainLooper()).idle();

    // The receiver starts the service from its scheduled executor.
    Intent started = null;
    for (int i = 0; i < 100 && started == null; i++) {
      started = shadowOf(app).getNextStartedService();
      if (started == null) {
        Thread.sleep(10);
      }
    }
    assertEquals(BootCompletedReceiver.CACHE_SERVICE, started.getComponent().getClassName());
  }
}

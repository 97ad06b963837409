/*
 * Sends BOOT_COMPLETED aimed by class name at BootCompletedReceiver, then polls the shadow's
 * started services until one appears and checks that it is the receiver's CACHE_SERVICE.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.wearable.healthservices.app.AppClient;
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
    // Services started before the broadcast are dropped, so the next started service must come
    // from the receiver.
    shadowOf(app).clearStartedServices();

    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)
        .setClassName(app, BootCompletedReceiver.class.getName()));
    // The receiver starts the service from its scheduled executor.
    Intent[] started = new Intent[1];
    // A one-slot array carries the polled intent out of the lambda, which can only read
    // effectively final locals.
    AppClient.await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
    assertEquals(BootCompletedReceiver.CACHE_SERVICE, started[0].getComponent().getClassName());
  }
}

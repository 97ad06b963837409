/*
 * Rebuilds, within one process, the path by which a restarted process takes back the passive
 * monitoring subscriptions the system kept for it. A held heart-rate subscription is placed in a
 * service pending intent with request code 2, aimed at CacheInitializationService. Creating that
 * service makes its caches send the held intents back, and the test hands each one to
 * startCommand. Once a sensor listener is registered again, a heart beat is fed in, and the
 * client's bound listener stub must receive it when the client flushes.
 */
package com.google.android.wearable.healthservices.background.data;

import static com.google.android.wearable.healthservices.app.AppClient.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Process;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IPassiveListenerService;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import com.google.android.wearable.healthservices.app.AppClient;
import com.google.android.wearable.healthservices.passivemonitoring.data.PassiveMonitoringSubscription;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A new process's cache service takes back the client subscriptions the system held, and serves them again. */
@RunWith(RobolectricTestRunner.class)
public class CacheInitializationServiceTest {

  @Test
  public void heldSubscription_isRegisteredAgain_andItsDataReachesTheClientsService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String client = app.getPackageName();
    Sensor hr = AppClient.heartRateSensor();
    List<Double> rates = new CopyOnWriteArrayList<>();
    ComponentName listener = new ComponentName(client, "Listener");
    // Binding the listener component returns this stub, so any data the app delivers to the
    // subscription's component ends up in rates.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(listener), listener,
        new IPassiveListenerService.Stub() {
          @Override public void onPassiveListenerEvent(PassiveListenerEvent event) {
            event.getPassiveMonitoringUpdateResponse().getPassiveMonitoringUpdate().getDataPoints()
                .forEach(p -> rates.add(p.getValue().asDouble()));
          }
        });
    // The system still holds what the last process's passive listener cache (id 2) handed it.
    ArrayList<PassiveMonitoringSubscription> held = new ArrayList<>(List.of(new PassiveMonitoringSubscription(
        listener, ImmutableList.of(DataType.HEART_RATE_BPM), ImmutableList.of(), ImmutableList.of(), false,
        Process.myUid())));
    // The pending intent is only created here, never sent; its extras carry cache type 2 and the
    // held list, the form in which the last process's subscriptions are kept.
    PendingIntent.getService(app, 2,
        new Intent().setComponent(new ComponentName(app, CacheInitializationService.class))
            .putExtra("com.google.android.wearable.healthservices.cache.cache_type", 2)
            .putParcelableArrayListExtra("com.google.android.wearable.healthservices.cache.cache_data", held),
        PendingIntent.FLAG_IMMUTABLE);

    // The service's caches send the held intents back to it; the system delivers them.
    ServiceController<CacheInitializationService> service =
        Robolectric.buildService(CacheInitializationService.class).create();
    // The shadow app records each service start instead of delivering it, so this loop delivers
    // them until none remain, reusing start id 1 each time.
    for (Intent sent; (sent = shadowOf(app).getNextStartedService()) != null; ) {
      service.withIntent(sent).startCommand(0, 1);
    }
    // The sensor listener is registered off the test thread, so the test waits until one exists
    // before beating.
    await(() -> !AppClient.sensors().getListeners().isEmpty());
    AppClient.beat(hr, 72);

    // The client's service gets the batch when the client flushes.
    IPassiveMonitoringApiService api = AppClient.passiveApi();
    IStatusCallback status = AppClient.status(new CopyOnWriteArrayList<>());
    await(() -> {
      // The flush is repeated on every attempt because the beat may not yet be batched when an
      // earlier flush arrives; waiting ends once exactly one value, 72.0, has reached the
      // listener.
      AppClient.onBinderThread(() -> api.flush(client, status));
      return rates.equals(List.of(72.0));
    });
  }
}

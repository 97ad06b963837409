/*
 * Broadcasts ACTION_SET_CHRM with ENABLE_CHRM_KEY set to true, then polls the passive service
 * until it reports continuous heart-rate monitoring enabled for this package.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import android.app.Application;
import android.content.Intent;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.internal.IBooleanResultCallback;
import com.google.android.wearable.healthservices.app.AppClient;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SET_CHRM broadcast to the manifest receiver turns on continuous heart rate, as the passive API then answers. */
@RunWith(RobolectricTestRunner.class)
public class HealthEventsReceiverTest {

  @Test
  public void setChrmBroadcast_turnsOnContinuousHeartRate() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    IPassiveMonitoringApiService api = AppClient.passiveApi();
    // Written by the service's callback and read by the polling predicate, so it is atomic.
    AtomicBoolean enabled = new AtomicBoolean();
    IBooleanResultCallback answer = new IBooleanResultCallback.Stub() {
      @Override public void onSuccess(boolean result) { enabled.set(result); }
    };

    app.sendBroadcast(new Intent(HealthEventsReceiver.ACTION_SET_CHRM)
        .putExtra(HealthEventsReceiver.ENABLE_CHRM_KEY, true));
    // The broadcast is handled asynchronously, so the service is asked again on every poll until
    // it answers true.
    AppClient.await(() -> {
      api.isContinuousHeartRateMonitoringEnabled(app.getPackageName(), answer);
      return enabled.get();
    });
  }
}

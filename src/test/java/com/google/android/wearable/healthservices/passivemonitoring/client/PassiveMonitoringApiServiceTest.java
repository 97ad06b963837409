package com.google.android.wearable.healthservices.passivemonitoring.client;

import static com.google.android.wearable.healthservices.app.AppClient.await;
import static com.google.android.wearable.healthservices.app.AppClient.sensors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import com.google.android.wearable.healthservices.app.AppClient;
import com.google.common.collect.ImmutableSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passive monitoring API bound by its action: heart rate from the device reaches a client's callback. */
@RunWith(RobolectricTestRunner.class)
public class PassiveMonitoringApiServiceTest {

  @Test
  public void heartRateFromTheSensor_reachesTheRegisteredCallback_untilUnregistered() throws Exception {
    String client = RuntimeEnvironment.getApplication().getPackageName();
    Sensor hr = AppClient.heartRateSensor();
    IPassiveMonitoringApiService api = AppClient.passiveApi();
    assertTrue(api.getCapabilities(new CapabilitiesRequest(client))
        .getSupportedDataTypesPassiveMonitoring().contains(DataType.HEART_RATE_BPM));

    List<String> statuses = new CopyOnWriteArrayList<>();
    IStatusCallback status = AppClient.status(statuses);
    List<Double> rates = new CopyOnWriteArrayList<>();
    api.registerPassiveListenerCallback(client,
        new PassiveListenerConfig(ImmutableSet.of(DataType.HEART_RATE_BPM), false, ImmutableSet.of(), ImmutableSet.of()),
        new IPassiveListenerCallback.Stub() {
          @Override public void onPassiveListenerEvent(PassiveListenerEvent event) {
            event.getPassiveMonitoringUpdateResponse().getPassiveMonitoringUpdate().getDataPoints()
                .forEach(p -> rates.add(p.getValue().asDouble()));
          }
        },
        status);
    await(() -> !sensors().getListeners().isEmpty());
    AppClient.beat(hr, 72);
    await(() -> rates.equals(List.of(72.0)));

    api.unregisterPassiveListenerCallback(client, status);
    await(() -> sensors().getListeners().isEmpty());
    assertEquals(List.of("success", "success"), statuses);
  }
}

/*
 * Binds the measure service through AppClient, registers IMeasureCallback stubs for heart rate
 * from a binder thread, and feeds beats to the heart-rate sensor. Each step waits on the sensor
 * shadow's listeners or on what the callbacks recorded. One status callback collects every
 * register and unregister result, so each test expects one success per call.
 */
package com.google.android.wearable.healthservices.measure.client;

import static com.google.android.wearable.healthservices.app.AppClient.await;
import static com.google.android.wearable.healthservices.app.AppClient.sensors;
import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureApiService;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import androidx.health.services.client.impl.internal.IStatusCallback;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import androidx.health.services.client.impl.request.RegisterMeasureRequest;
import androidx.health.services.client.impl.request.UnregisterMeasureRequest;
import com.google.android.wearable.healthservices.app.AppClient;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measure API bound by its action: heart rate from the device's sensor reaches the client's callback. */
@RunWith(RobolectricTestRunner.class)
public class MeasureApiServiceTest {

  @Test
  public void heartRateFromTheSensor_reachesTheRegisteredCallback_untilUnregistered() throws Exception {
    String client = RuntimeEnvironment.getApplication().getPackageName();
    Sensor hr = AppClient.heartRateSensor();
    IMeasureApiService api = IMeasureApiService.Stub.asInterface(
        AppClient.bind(MeasureApiService.class, "hs.measureclient.BIND"));
    // Heart rate must be the only measurable type, because any other entry would fail the
    // equality.
    assertEquals(List.of(DataType.HEART_RATE_BPM), api.getCapabilities(new CapabilitiesRequest(client))
        .getMeasureCapabilities().getSupportedDataTypesMeasure().asList());

    List<String> statuses = new CopyOnWriteArrayList<>();
    IStatusCallback status = AppClient.status(statuses);
    List<Double> rates = new CopyOnWriteArrayList<>();
    IMeasureCallback callback = new IMeasureCallback.Stub() {
      @Override public void onMeasureCallbackEvent(MeasureCallbackEvent event) {
        if (event.getType() == MeasureCallbackEvent.TYPE_DATA_POINTS) {
          // Availability events are ignored here; only data points are recorded, as doubles.
          event.getDataPointsResponse().getDataPoints().forEach(p -> rates.add(p.getValue().asDouble()));
        }
      }
    };
    // Registering asks the client's SDK version (blocking), so it comes in on a binder thread.
    AppClient.onBinderThread(() -> api.registerCallback(
        new RegisterMeasureRequest(client, DataType.HEART_RATE_BPM), callback, status));
    // A beat sent before the service's sensor listener exists would reach nobody, so registration
    // is awaited first.
    await(() -> !sensors().getListeners().isEmpty());
    AppClient.beat(hr, 72);
    // Exactly one rate: a single beat of 72 must give one data point, not two.
    await(() -> rates.equals(List.of(72.0)));

    // Unregistering is called directly; only registration is moved to a binder thread.
    api.unregisterCallback(new UnregisterMeasureRequest(client, DataType.HEART_RATE_BPM), callback, status);
    // The sensor listener goes away once the only callback is removed.
    await(() -> sensors().getListeners().isEmpty());
    // One success for the register and one for the unregister.
    assertEquals(List.of("success", "success"), statuses);
  }

  @Test
  public void aSecondCallback_registeredOnceAvailabilityIsKnown_alsoGetsTheHeartRate() throws Exception {
    String client = RuntimeEnvironment.getApplication().getPackageName();
    Sensor hr = AppClient.heartRateSensor();
    IMeasureApiService api = IMeasureApiService.Stub.asInterface(
        AppClient.bind(MeasureApiService.class, "hs.measureclient.BIND"));
    List<String> first = new CopyOnWriteArrayList<>();
    List<String> second = new CopyOnWriteArrayList<>();
    List<String> statuses = new CopyOnWriteArrayList<>();
    AppClient.onBinderThread(() -> api.registerCallback(
        new RegisterMeasureRequest(client, DataType.HEART_RATE_BPM), callback(first), AppClient.status(statuses)));
    // The second callback is added only after the first has seen an availability event, so it
    // joins a measurement that is already running.
    await(() -> first.contains("availability"));
    AppClient.onBinderThread(() -> api.registerCallback(
        new RegisterMeasureRequest(client, DataType.HEART_RATE_BPM), callback(second), AppClient.status(statuses)));
    AppClient.beat(hr, 64);
    // One beat of 64 must reach both callbacks, where it is recorded as the text 64.0.
    await(() -> first.contains("64.0") && second.contains("64.0"));
    assertEquals(List.of("success", "success"), statuses);
  }

  /** Notes "availability" for an availability event and each rate for a data event. */
  private static IMeasureCallback callback(List<String> events) {
    return new IMeasureCallback.Stub() {
      @Override public void onMeasureCallbackEvent(MeasureCallbackEvent event) {
        // Data points are stored as text so that rates and the availability marker can share one
        // list.
        if (event.getType() == MeasureCallbackEvent.TYPE_DATA_POINTS) {
          event.getDataPointsResponse().getDataPoints().forEach(p -> events.add(String.valueOf(p.getValue().asDouble())));
        } else {
          // Any other event type counts as availability.
          events.add("availability");
        }
      }
    };
  }
}

/*
 * Registers clients with the passive monitoring service and watches the SensorManager shadow to
 * see which sensors the service listens to. The first test uses the listener API, and the second
 * uses the legacy data and goal callbacks. Beats reach the heart-rate sensor through AppClient,
 * and the listening helper answers whether any registered listener is bound to a given sensor.
 */
package com.google.android.wearable.healthservices.passivemonitoring.client;

import static com.google.android.wearable.healthservices.app.AppClient.await;
import static com.google.android.wearable.healthservices.app.AppClient.sensors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.hardware.Sensor;
import android.os.Process;
import androidx.health.services.client.data.ComparisonType;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.DataTypeCondition;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.PassiveMonitoringConfig;
import androidx.health.services.client.data.Value;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.IPassiveMonitoringCallback;
import androidx.health.services.client.impl.event.PassiveCallbackEvent;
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
import org.robolectric.shadows.ShadowSensor;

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
    // The config asks for heart rate only, with no user activity info, no daily goals and no
    // health events.
    api.registerPassiveListenerCallback(client,
        new PassiveListenerConfig(ImmutableSet.of(DataType.HEART_RATE_BPM), false, ImmutableSet.of(), ImmutableSet.of()),
        new IPassiveListenerCallback.Stub() {
          @Override public void onPassiveListenerEvent(PassiveListenerEvent event) {
            event.getPassiveMonitoringUpdateResponse().getPassiveMonitoringUpdate().getDataPoints()
                .forEach(p -> rates.add(p.getValue().asDouble()));
          }
        },
        status);
    // A beat sent before the service registers its sensor listener would be lost, so that
    // registration is awaited first.
    await(() -> !sensors().getListeners().isEmpty());
    AppClient.beat(hr, 72);
    // Exactly one rate for one beat.
    await(() -> rates.equals(List.of(72.0)));

    // Unregistering takes only the package, and it removes the sensor listener the registration
    // had.
    api.unregisterPassiveListenerCallback(client, status);
    await(() -> sensors().getListeners().isEmpty());
    // Both calls share one status callback: one success for the register and one for the
    // unregister.
    assertEquals(List.of("success", "success"), statuses);
  }

  /** A legacy heart-rate goal the client may no longer get ends; its steps registration stays. */
  @Test
  public void goalTheClientMayNoLongerGet_isDropped_butItsDataRegistrationStays() throws Exception {
    String client = RuntimeEnvironment.getApplication().getPackageName();
    Sensor hr = AppClient.heartRateSensor();
    // A wake-up step counter is added and activity recognition is granted, so the steps
    // registration can be served alongside heart rate.
    Sensor steps = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    shadowOf(steps).setWakeUpFlag(true);
    sensors().addSensor(steps);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
    IPassiveMonitoringApiService api = AppClient.passiveApi();
    List<String> statuses = new CopyOnWriteArrayList<>();
    IStatusCallback status = AppClient.status(statuses);
    // Legacy data registration for steps only, addressed to the component Receiver in the client's
    // package.
    api.registerDataCallback(client,
        new PassiveMonitoringConfig(ImmutableSet.of(DataType.STEPS), new ComponentName(client, "Receiver"), false),
        new IPassiveMonitoringCallback.Stub() {
          @Override public void onPassiveCallbackEvent(PassiveCallbackEvent event) {}
        },
        status);
    // Legacy goal of heart rate above 100 bpm under the same receiver name, so it needs the
    // heart-rate sensor.
    api.registerPassiveGoalCallback(client, "Receiver",
        new PassiveGoal(new DataTypeCondition(DataType.HEART_RATE_BPM, Value.ofDouble(100), ComparisonType.GREATER_THAN), 1),
        status);
    await(() -> listening(hr) && listening(steps));
    assertEquals(List.of("success", "success"), statuses);

    // BODY_SENSORS is revoked for the test's uid at any pid (-1), so the client may no longer get
    // heart rate.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(-1, Process.myUid(), "android.permission.BODY_SENSORS");
    // A beat of 120, above the goal's 100 threshold, reaches the service after the permission is
    // gone.
    AppClient.beat(hr, 120);
    await(() -> !listening(hr));
    // Only the heart-rate listener is removed; the steps registration keeps its sensor.
    assertTrue(listening(steps));
  }

  /**
   * True when any listener registered with the shadow listens to this sensor, and false when there
   * are no listeners.
   */
  private static boolean listening(Sensor sensor) {
    return sensors().getListeners().stream().anyMatch(l -> sensors().hasListener(l, sensor));
  }
}

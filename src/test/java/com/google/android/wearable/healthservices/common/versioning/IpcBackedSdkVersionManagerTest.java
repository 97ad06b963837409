/*
 * Binds MeasureApiService and registers a heart-rate measure callback for this app's package, with
 * a fake hs.versionclient.BIND service installed for that same package. The registration must ask
 * that service for the SDK version before the status callback reports success. The app must then
 * unbind from the version service.
 */
package com.google.android.wearable.healthservices.common.versioning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import androidx.health.services.client.data.DataType;
import androidx.health.services.client.impl.IMeasureApiService;
import androidx.health.services.client.impl.IMeasureCallback;
import androidx.health.services.client.impl.IVersionApiService;
import androidx.health.services.client.impl.event.MeasureCallbackEvent;
import androidx.health.services.client.impl.request.RegisterMeasureRequest;
import com.google.android.wearable.healthservices.app.AppClient;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A client's registration makes the app ask the client's hs.versionclient.BIND service for its SDK version. */
@RunWith(RobolectricTestRunner.class)
public class IpcBackedSdkVersionManagerTest {

  @Test
  public void measureRegistration_asksTheClientsVersionService_andReleasesIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String client = app.getPackageName();
    // Called only for its effect; the returned sensor is not used.
    AppClient.heartRateSensor();
    List<String> calls = new CopyOnWriteArrayList<>();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("hs.versionclient.BIND").setPackage(client), new ComponentName(client, "Version"),
        new IVersionApiService.Stub() {
          @Override public int getApiVersion() { return 1; }
          // getSdkVersion records into the same list the status callback writes to, so the order
          // of the two entries shows the version was asked for first.
          @Override public int getSdkVersion() { calls.add("sdk"); return 42; }
        });
    IMeasureApiService api = IMeasureApiService.Stub.asInterface(
        AppClient.bind(MeasureApiService.class, "hs.measureclient.BIND"));

    // Registered through onBinderThread; the status callback shares the calls list with the
    // version stub.
    AppClient.onBinderThread(() -> api.registerCallback(
        new RegisterMeasureRequest(client, DataType.HEART_RATE_BPM),
        new IMeasureCallback.Stub() {
          @Override public void onMeasureCallbackEvent(MeasureCallbackEvent event) {}
        },
        AppClient.status(calls)));

    assertEquals(List.of("sdk", "success"), calls);
    // Exactly one connection has been unbound, meaning the version service was bound and then
    // released once.
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
  }
}

package com.google.android.wearable.healthservices.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import androidx.health.services.client.impl.IExerciseApiService;
import androidx.health.services.client.impl.IMeasureApiService;
import androidx.health.services.client.impl.IPassiveMonitoringApiService;
import androidx.health.services.client.impl.request.CapabilitiesRequest;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.wearable.healthservices.background.bugreport.BugreportConsentContentProvider;
import com.google.android.wearable.healthservices.client.HealthServicesApiService;
import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;
import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService;
import com.google.android.wearable.healthservices.measure.client.MeasureApiService;
import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;
import com.google.android.wearable.healthservices.tracker.owl.customconfiguration.CustomConfigurationContentProvider;
import com.google.common.base.Suppliers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import unnamed.SensitivityFlags;

/** The manifest's services, providers and midnight receiver, each made and injected by the app's one component. */
@RunWith(RobolectricTestRunner.class)
public final class ManifestEntryPointsTest {
  private static final String PKG = "com.google.android.wearable.healthservices";

  private static IBinder bind(Class<? extends Service> service, String action) {
    IBinder binder = Robolectric.buildService(service).create().get().onBind(new Intent(action));
    assertNotNull(action, binder);
    return binder;
  }

  @Test
  public void clientApiServices_bindByAction_andAnswer() throws Exception {
    IBinder hs = bind(HealthServicesApiService.class, "hs.healthservicesclient.BIND");
    Parcel reply = Parcel.obtain();
    assertTrue(hs.transact(IBinder.FIRST_CALL_TRANSACTION, Parcel.obtain(), reply, 0));
    reply.setDataPosition(0);
    reply.readException();
    assertTrue(reply.readInt() > 0);

    CapabilitiesRequest request = new CapabilitiesRequest(PKG);
    IExerciseApiService exercise =
        IExerciseApiService.Stub.asInterface(bind(ExerciseApiService.class, "hs.exerciseclient.BIND"));
    assertTrue(exercise.getApiVersion() > 0);
    assertNotNull(exercise.getCapabilities(request).getExerciseCapabilities());
    IPassiveMonitoringApiService passive = IPassiveMonitoringApiService.Stub.asInterface(
        bind(PassiveMonitoringApiService.class, "hs.passiveclient.BIND"));
    assertTrue(passive.getApiVersion() > 0);
    assertNotNull(passive.getCapabilities(request));
    IMeasureApiService measure =
        IMeasureApiService.Stub.asInterface(bind(MeasureApiService.class, "hs.measureclient.BIND"));
    assertTrue(measure.getApiVersion() > 0);
    assertNotNull(measure.getCapabilities(request).getMeasureCapabilities());
  }

  @Test
  public void contentProviders_reachTheirComponentBindings() throws Exception {
    Robolectric.buildContentProvider(CustomConfigurationContentProvider.class)
        .create(PKG + ".customconfiguration");
    Robolectric.buildContentProvider(BugreportConsentContentProvider.class).create(PKG + ".bugreport");
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    ContentValues config = new ContentValues();
    config.put("whs.CUSTOM_CONFIGURATION_ID_KEY", 3);
    config.put("whs.CUSTOM_CONFIGURATION_VALUE_KEY", new byte[] {4});
    assertEquals(1, resolver.update(
        Uri.parse("content://" + PKG + ".customconfiguration/custom_configuration"), config, null, null));
    assertEquals(4, SystemHealthServiceManager.instance().oemCustomConfigurations.remove(3)[0]);

    SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(true));
    ContentValues consent = new ContentValues();
    consent.put("consent", true);
    try {
      assertEquals(1, resolver.update(
          Uri.parse("content://" + PKG + ".bugreport/bugreport_consent"), consent, null, null));
    } finally {
      SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(false));
    }
  }

  @Test
  public void timeChangeReceiver_midnightAlarm_runsOnTheDailyMetricsExecutor() throws Exception {
    Intent alarm = new Intent(PKG + ".common.dailymetrics.MIDNIGHT_ALARM");
    new TimeChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
    // The reset runs on the periodic executor and releases the wake lock when done.
    for (int i = 0; i < 100 && ShadowPowerManager.getLatestWakeLock().isHeld(); i++) {
      Thread.sleep(50);
    }
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}

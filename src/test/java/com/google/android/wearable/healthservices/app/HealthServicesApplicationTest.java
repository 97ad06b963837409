package com.google.android.wearable.healthservices.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import org.robolectric.RuntimeEnvironment;
import com.google.android.wearable.healthservices.common.datastore.DailyMetricsManager;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideDailyMetricsManagerFactory;
import com.google.android.wearable.healthservices.common.datastore.HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint;
import dagger.hilt.EntryPoints;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.agz;

/** The manifest's application starts under Robolectric through its one component. */
@RunWith(RobolectricTestRunner.class)
public final class HealthServicesApplicationTest {

  @Test
  public void start_injectsThroughTheComponent_andItsBindingsServeTheDailyMetrics() {
    HealthServicesApplication app = (HealthServicesApplication) RuntimeEnvironment.getApplication();

    // onCreate ran: Hilt_HealthServicesApplication injected Primes and the initializer runner.
    assertNotNull(app.primes);
    assertNotNull(app.processInitializerRunner);
    // One component per application, built by DaggerHealthServicesApplication_HiltComponents_SingletonC.
    assertSame(app.generatedComponent(), app.generatedComponent());

    // The daily metrics manager, made as the component's DataStoreModule binding makes it, reads its
    // store through the component's entry point and sets the midnight alarm.
    DailyMetricsManager manager =
        DataStoreModule_ProvideDailyMetricsManagerFactory.provideDailyMetricsManager(app, agz.a.get());
    assertNotNull(manager);
    assertNotNull(
        EntryPoints.get(app, HiltWrapper_DailyMetricsManager_DailyMetricsManagerEntryPoint.class)
            .dailyMetricsDataStore());
    assertEquals(
        1, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
  }
}

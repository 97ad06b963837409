package com.google.android.wearable.healthservices.background.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import com.google.android.wearable.healthservices.common.datastore.DataStoreModule_ProvideSynchronousFileStorageFactory;
import com.google.android.wearable.healthservices.common.time.Clock;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.time.Instant;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BugreportComponent;
import unnamed.BugreportConsentDataStore;
import unnamed.BugreportLogLevelProvider;
import unnamed.DataStoreFactory;
import unnamed.DataStores;
import unnamed.ProtoDataStore;
import unnamed.ProtoDataStoreOptions;
import unnamed.SensitivityFlags;
import unnamed.UpdateConsentRequest;

/** Consent updates through the provider's authority; queries answer nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BugreportConsentContentProviderTest.TestApp.class)
public class BugreportConsentContentProviderTest {
  private static final String AUTHORITY = "com.google.android.wearable.healthservices.bugreport";
  private static final Uri CONSENT = Uri.parse("content://" + AUTHORITY + "/bugreport_consent");
  private static final long NOW = Instant.parse("2026-03-10T12:00:00Z").toEpochMilli();

  @After
  public void flagOff() {
    SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(false));
  }

  @Test
  public void consentIsStoredOnlyWhileSensitiveLoggingIsOn() throws Exception {
    TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    DataStoreFactory factory =
        new DataStoreFactory(
            MoreExecutors.directExecutor(),
            DataStoreModule_ProvideSynchronousFileStorageFactory.create(() -> app).get());
    ProtoDataStore<UpdateConsentRequest> store =
        factory.create(
            ProtoDataStoreOptions.newBuilder()
                .setUri(
                    DataStores.uriBuilder(app)
                        .withName("userconsentmodule")
                        .withFileName("user_consent.pb")
                        .ensureCreated()
                        .getUri())
                .setDefaultInstance(UpdateConsentRequest.defaultInstance)
                .build());
    Component component = new Component(store);
    app.component = component;
    Robolectric.buildContentProvider(BugreportConsentContentProvider.class).create(AUTHORITY);
    ContentResolver resolver = app.getContentResolver();
    ContentValues consent = new ContentValues();
    consent.put("consent", true);

    assertNull(resolver.query(CONSENT, null, null, null, null));
    assertEquals(1, resolver.update(CONSENT, consent, null, null)); // accepted but ignored
    assertEquals(UpdateConsentRequest.defaultInstance, store.read().get());

    SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(true));
    assertEquals(0, resolver.update(Uri.withAppendedPath(CONSENT, "x"), consent, null, null));
    assertEquals(0, resolver.update(CONSENT, new ContentValues(), null, null));
    assertEquals(1, resolver.update(CONSENT, consent, null, null));

    UpdateConsentRequest stored = store.read().get();
    assertTrue(stored.getEnabled());
    assertEquals(NOW, stored.getTimestampMillis());
    assertTrue(component.logLevelProvider.logEnabled);
    assertEquals(NOW, component.logLevelProvider.lastLogTime);
  }

  private static final class Component implements GeneratedComponent, BugreportComponent {
    private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    private final Clock clock =
        new Clock() {
          @Override public long currentTimeMillis() { return NOW; }
          @Override public long elapsedRealtime() { return 0; }
          @Override public long elapsedRealtimeNanos() { return 0; }
        };
    private final BugreportConsentDataStore consentStore;
    final BugreportLogLevelProvider logLevelProvider;

    Component(ProtoDataStore<UpdateConsentRequest> store) {
      consentStore = new BugreportConsentDataStore(store, executor);
      logLevelProvider = new BugreportLogLevelProvider(clock, 5, consentStore, executor);
    }

    @Override public Clock getClock() { return clock; }
    @Override public BugreportConsentDataStore getConsentStore() { return consentStore; }
    @Override public BugreportLogLevelProvider getLogLevelProvider() { return logLevelProvider; }
    @Override public ListeningExecutorService getExecutor() { return executor; }
  }

  /** The application whose component Hilt's entry point accessors look up. */
  public static final class TestApp extends Application implements GeneratedComponentManager<Object> {
    Object component;

    @Override
    public Object generatedComponent() {
      return component;
    }
  }
}

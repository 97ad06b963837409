/*
 * Sends consent updates through a content resolver to the bugreport consent provider and reads the
 * outcome from the consent store and log-level provider, both reached through the app's
 * BugreportComponent entry point. The first update runs with the sensitivity flag off and must
 * leave the store at its default instance. The second runs after the static SensitivityFlags
 * supplier is replaced with one that is on. It must store enabled consent with a fresh timestamp,
 * and the log-level provider must mirror that timestamp.
 */
package com.google.android.wearable.healthservices.background.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import com.google.common.base.Suppliers;
import dagger.hilt.EntryPoints;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BugreportComponent;
import unnamed.SensitivityFlags;
import unnamed.UpdateConsentRequest;

/** Consent updates through the provider's authority reach the app's consent store while sensitive logging is on. */
@RunWith(RobolectricTestRunner.class)
public class BugreportConsentContentProviderTest {
  private static final String AUTHORITY = "com.google.android.wearable.healthservices.bugreport";
  private static final Uri CONSENT = Uri.parse("content://" + AUTHORITY + "/bugreport_consent");

  @After
  public void flagOff() {
    // SensitivityFlags.instance is static and outlives the test, so it is reset to off after every
    // test, including one that fails partway through.
    SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(false));
  }

  @Test
  public void consentIsStoredOnlyWhileSensitiveLoggingIsOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    BugreportComponent component = EntryPoints.get(app, BugreportComponent.class);
    // Registering the provider under AUTHORITY is what lets resolver.update on CONSENT reach it.
    Robolectric.buildContentProvider(BugreportConsentContentProvider.class).create(AUTHORITY);
    ContentResolver resolver = app.getContentResolver();
    ContentValues consent = new ContentValues();
    consent.put("consent", true);

    assertEquals(1, resolver.update(CONSENT, consent, null, null)); // accepted but ignored
    assertEquals(UpdateConsentRequest.defaultInstance, component.getConsentStore().store.read().get());

    SensitivityFlags.instance = Suppliers.ofInstance(new SensitivityFlags(true));
    // Taken just before the second update, so the stored timestamp must be at least this value.
    long before = System.currentTimeMillis();
    assertEquals(1, resolver.update(CONSENT, consent, null, null));

    UpdateConsentRequest stored = component.getConsentStore().store.read().get();
    assertTrue(stored.getEnabled());
    assertTrue(stored.getTimestampMillis() >= before);
    assertTrue(component.getLogLevelProvider().logEnabled);
    assertEquals(stored.getTimestampMillis(), component.getLogLevelProvider().lastLogTime);
  }
}

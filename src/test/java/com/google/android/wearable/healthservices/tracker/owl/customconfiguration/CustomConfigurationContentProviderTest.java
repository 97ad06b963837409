/*
 * Creates the content provider at its authority and updates its custom_configuration path twice.
 * With only an id the update must change no rows and store nothing. With an id and a byte array it
 * must report one row and leave the bytes under that id in the platform service's
 * oemCustomConfigurations map.
 */
package com.google.android.wearable.healthservices.tracker.owl.customconfiguration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A custom configuration sent to the provider's authority reaches the platform's health service. */
@RunWith(RobolectricTestRunner.class)
public class CustomConfigurationContentProviderTest {
  private static final String AUTHORITY =
      "com.google.android.wearable.healthservices.customconfiguration";

  @Test
  public void update_handsTheConfigurationToThePlatform_onlyWithAValue() {
    // Registers the provider with Robolectric under AUTHORITY, so the resolver routes content
    // calls for it.
    Robolectric.buildContentProvider(CustomConfigurationContentProvider.class).create(AUTHORITY);
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    Uri uri = Uri.parse("content://" + AUTHORITY + "/custom_configuration");
    SystemHealthServiceManager platform = SystemHealthServiceManager.instance();

    ContentValues values = new ContentValues();
    values.put("whs.CUSTOM_CONFIGURATION_ID_KEY", 7);
    // The result is the count of rows changed: 0 while the value key is absent.
    assertEquals(0, resolver.update(uri, values, null, null)); // no value
    assertFalse(platform.oemCustomConfigurations.containsKey(7));

    values.put("whs.CUSTOM_CONFIGURATION_VALUE_KEY", new byte[] {1, 2});
    assertEquals(1, resolver.update(uri, values, null, null));
    // remove both checks the stored bytes and clears the entry from the instance's map, so later
    // tests do not see it.
    assertArrayEquals(new byte[] {1, 2}, platform.oemCustomConfigurations.remove(7));
  }
}

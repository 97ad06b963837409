package com.google.android.wearable.healthservices.tracker.owl.customconfiguration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import com.google.android.clockwork.healthservices.SystemHealthServiceManager;
import com.google.android.wearable.healthservices.profile.ProfileReceiverTest;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.internal.GeneratedComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CustomConfigurationManager;
import unnamed.DataPointBuilder;
import unnamed.TrackerComponents;

/** A custom configuration sent to the provider's authority reaches the platform's health service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public class CustomConfigurationContentProviderTest {
  private static final String AUTHORITY =
      "com.google.android.wearable.healthservices.customconfiguration";

  @Test
  public void updateHandsTheConfigurationToThePlatform() {
    ProfileReceiverTest.TestApp app = (ProfileReceiverTest.TestApp) RuntimeEnvironment.getApplication();
    SystemHealthServiceManager platform = new SystemHealthServiceManager();
    CustomConfigurationManager manager =
        new CustomConfigurationManager(platform, new DataPointBuilder());
    ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    app.component =
        new Component() {
          @Override public CustomConfigurationManager getCustomConfigurationManager() { return manager; }
          @Override public ListeningExecutorService getMetricsSink() { return executor; }
        };
    Robolectric.buildContentProvider(CustomConfigurationContentProvider.class).create(AUTHORITY);
    ContentResolver resolver = app.getContentResolver();
    Uri uri = Uri.parse("content://" + AUTHORITY + "/custom_configuration");

    ContentValues values = new ContentValues();
    values.put("whs.CUSTOM_CONFIGURATION_ID_KEY", 7);
    assertEquals(0, resolver.update(uri, values, null, null)); // no value
    values.put("whs.CUSTOM_CONFIGURATION_VALUE_KEY", new byte[] {1, 2});
    assertEquals(1, resolver.update(uri, values, null, null));

    assertTrue(platform.oemCustomConfigurations.containsKey(7));
    assertArrayEquals(new byte[] {1, 2}, platform.oemCustomConfigurations.get(7));
  }

  private interface Component extends GeneratedComponent, TrackerComponents {}
}

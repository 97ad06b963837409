package com.google.android.wearable.healthservices.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.hilt.internal.GeneratedComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Profile updates and queries through the provider's authority, on the component's Profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public class ProfileContentProviderTest {
  private static final String AUTHORITY = "com.google.android.wearable.healthservices";
  private static final Uri PROFILE = Uri.parse("content://" + AUTHORITY + "/profile_info");

  @Test
  public void updateIsStoredAndQueryAnswersIt() throws Exception {
    ProfileReceiverTest.TestApp app = (ProfileReceiverTest.TestApp) RuntimeEnvironment.getApplication();
    Profile profile = ProfileReceiverTest.newProfile(app);
    ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    app.component =
        new Component() {
          @Override public Profile getProfile() { return profile; }
          @Override public ListeningExecutorService storageExecutor() { return executor; }
        };
    Robolectric.buildContentProvider(ProfileContentProvider.class).create(AUTHORITY);
    ContentResolver resolver = app.getContentResolver();

    ContentValues values = new ContentValues();
    values.put("whs.PROFILE_INFO_BIRTHDAY_KEY", "1990-05-17T08:00:00");
    values.put("whs.PROFILE_INFO_RESTING_HEART_RATE_KEY", 60);
    values.put("unknown", 1);
    assertEquals(1, resolver.update(PROFILE, values, null, null));
    assertEquals(60, profile.getProfileInfo().get().getUserProfile().getRestingHeartRateBpm());

    try (Cursor cursor =
        resolver.query(
            PROFILE,
            new String[] {"whs.PROFILE_INFO_BIRTHDAY_KEY", "whs.PROFILE_INFO_RESTING_HEART_RATE_KEY",
              "whs.PROFILE_INFO_WEIGHT_KGS_KEY", "unknown"},
            null, null, null)) {
      assertEquals(3, cursor.getColumnCount());
      assertTrue(cursor.moveToFirst());
      assertEquals("1990-05-17T00:00", cursor.getString(0));
      assertEquals(60, cursor.getInt(1));
      assertEquals(73f, cursor.getFloat(2), 0f); // the default weight
    }
  }

  private interface Component
      extends GeneratedComponent, HiltWrapper_ProfileContentProvider_ProfileContentProviderEntryPoint {}
}

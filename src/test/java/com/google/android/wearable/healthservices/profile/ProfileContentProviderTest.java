/*
 * Creates ProfileContentProvider under its authority and writes values through the
 * ContentResolver's update on the profile_info URI. It reads them back with query to check that
 * known keys are stored and unknown ones are ignored.
 */
package com.google.android.wearable.healthservices.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider made by its authority and reached through the app's ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class ProfileContentProviderTest {
  private static final String AUTHORITY = "com.google.android.wearable.healthservices";
  private static final Uri PROFILE = Uri.parse("content://" + AUTHORITY + "/profile_info");
  /**
   * Column and value keys for height, weight, gender and birthday; query reads the result columns
   * in this order.
   */
  private static final String[] KEYS = {
    "whs.PROFILE_INFO_HEIGHT_M_KEY", "whs.PROFILE_INFO_WEIGHT_KGS_KEY",
    "whs.PROFILE_INFO_GENDER_KEY", "whs.PROFILE_INFO_BIRTHDAY_KEY"
  };

  private static ContentResolver resolver() {
    // Each call creates and registers a fresh provider instance under the authority, and the
    // resolver then routes the profile URI to it.
    Robolectric.buildContentProvider(ProfileContentProvider.class).create(AUTHORITY);
    return RuntimeEnvironment.getApplication().getContentResolver();
  }

  /** Height, weight, gender and birthday of the stored profile, as the provider answers them. */
  private static String query(ContentResolver resolver) {
    try (Cursor cursor = resolver.query(PROFILE, KEYS, null, null, null)) {
      // An empty cursor fails the test here.
      assertTrue(cursor.moveToFirst());
      return cursor.getFloat(0) + " " + cursor.getFloat(1) + " " + cursor.getInt(2) + " "
          + cursor.getString(3);
    }
  }

  @Test
  public void queryAnswersTheStoredProfile_andAnUpdateIsSeenByTheNextQuery() {
    ContentResolver resolver = resolver();
    ContentValues values = new ContentValues();
    values.put(KEYS[0], 1.82f);
    values.put(KEYS[1], 68.5f);
    values.put(KEYS[2], ProfileInfo$Gender.MALE_VALUE);
    values.put(KEYS[3], "1990-05-17T08:00:00");

    // One row is reported updated. The stored birthday keeps only the day, so its time of 08:00
    // reads back as T00:00, and gender MALE_VALUE reads back as 1.
    assertEquals(1, resolver.update(PROFILE, values, null, null));
    assertEquals("1.82 68.5 1 1990-05-17T00:00", query(resolver));
  }

  @Test
  public void updateOfAnUnknownKey_changesNothing() {
    ContentResolver resolver = resolver();
    String stored = query(resolver);
    ContentValues values = new ContentValues();
    values.put("whs.PROFILE_INFO_UNKNOWN_KEY", 1);

    // No key matched, so the update reports zero rows and the profile read before it is unchanged.
    assertEquals(0, resolver.update(PROFILE, values, null, null));
    assertEquals(stored, query(resolver));
  }
}

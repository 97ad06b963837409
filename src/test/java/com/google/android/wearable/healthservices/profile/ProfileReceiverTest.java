/*
 * Sends the profile update broadcast with a weight, an out-of-range height, a gender and a low
 * heart-rate threshold. It runs the main looper so the receiver handles the broadcast. It then
 * reads the stored profile through the provider's Hilt entry point to check which values were
 * merged.
 */
package com.google.android.wearable.healthservices.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import dagger.hilt.android.EntryPointAccessors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The update broadcast, sent to the manifest's receiver, is merged into the app's stored profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileReceiverTest {

  @Test
  public void updateBroadcast_changesTheStoredProfile() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(
        new Intent("whs.UPDATE_PROFILE_INFO")
            .putExtra("whs.PROFILE_INFO_WEIGHT_KGS_KEY", 80f)
            .putExtra("whs.PROFILE_INFO_HEIGHT_M_KEY", 9f) // out of range: kept at the default
            .putExtra("whs.PROFILE_INFO_GENDER_KEY", ProfileInfo$Gender.FEMALE_VALUE)
            .putExtra("whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY", 45));
    // Delivers the broadcast; until the main looper runs, onReceive has not been called.
    ShadowLooper.idleMainLooper();

    // The store runs its work in order, so this read follows the receiver's write.
    ProfileInfo stored =
        EntryPointAccessors.fromApplication(
                app, ProfileContentProvider.ProfileContentProviderEntryPoint.class)
            .getProfile()
            .getProfileInfo()
            .get(10, TimeUnit.SECONDS);
    assertEquals(80f, stored.getUserProfile().getWeightKg(), 0f);
    assertEquals(1.7f, stored.getUserProfile().getHeightMeters(), 0f);
    assertEquals(ProfileInfo$Gender.FEMALE, stored.getUserProfile().getGender());
    // After this update was merged, the profile is no longer marked as the default one.
    assertFalse(stored.getUserProfile().getIsDefaultUserProfile());
    // The low heart-rate threshold is kept in the alert parameters, not in the user profile.
    assertEquals(45, stored.getLowHrAlertParams().getThreshold());
  }
}

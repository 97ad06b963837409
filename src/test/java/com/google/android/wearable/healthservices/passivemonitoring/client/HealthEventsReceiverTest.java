package com.google.android.wearable.healthservices.passivemonitoring.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.android.wearable.healthservices.profile.Profile;
import com.google.android.wearable.healthservices.profile.ProfileReceiverTest;
import com.google.android.wearable.healthservices.tracker.configuration.TrackerConfigurationUpdate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SET_CHRM broadcast is saved in the injected Profile, which tells the tracker's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public class HealthEventsReceiverTest {

  @Test
  public void setChrmBroadcast_isSavedInTheProfile_andReachesTheTrackerListener() throws Exception {
    ProfileReceiverTest.TestApp app = (ProfileReceiverTest.TestApp) RuntimeEnvironment.getApplication();
    Profile profile = ProfileReceiverTest.newProfile(app);
    List<TrackerConfigurationUpdate> updates = new ArrayList<>();
    profile.setTrackerConfigurationListener(updates::add);
    updates.clear();
    app.component =
        (HealthEventsReceiver_GeneratedInjector)
            receiver ->
                HealthEventsReceiver_MembersInjector.create(() -> profile, () -> null).injectMembers(receiver);

    new HealthEventsReceiver().onReceive(app, new Intent(HealthEventsReceiver.ACTION_SET_CHRM)); // no extra: ignored
    new HealthEventsReceiver()
        .onReceive(
            app, new Intent(HealthEventsReceiver.ACTION_SET_CHRM).putExtra(HealthEventsReceiver.ENABLE_CHRM_KEY, true));

    assertTrue(profile.getProfileInfo().get().getIsChrmModeEnabled());
    assertEquals(1, updates.size());
    assertEquals(List.of(TrackerConfigurationUpdate.Type.HR_SAMPLING_RATE), updates.get(0).getTypeList());
  }
}

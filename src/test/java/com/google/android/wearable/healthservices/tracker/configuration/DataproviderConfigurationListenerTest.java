package com.google.android.wearable.healthservices.tracker.configuration;

import static org.junit.Assert.assertEquals;

import com.google.android.wearable.healthservices.profile.ProfileReceiverTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AZM thresholds broadcast reaches the tracker configuration listener through the handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileReceiverTest.TestApp.class)
public class DataproviderConfigurationListenerTest {

  @Test
  public void azmThresholdsBroadcastUpdatesTheTrackerConfiguration() {
    ProfileReceiverTest.TestApp app = (ProfileReceiverTest.TestApp) RuntimeEnvironment.getApplication();
    DataproviderConfigurationHandler handler = DataproviderConfigurationHandler_Factory.create(() -> app).get();
    List<TrackerConfigurationUpdate> updates = new ArrayList<>();
    handler.setTrackerConfigurationListener(updates::add);
    app.component =
        (DataproviderConfigurationListener_GeneratedInjector)
            listener ->
                DataproviderConfigurationListener_MembersInjector.create(() -> handler)
                    .injectMembers(listener);

    DataproviderConfigurationListener listener = new DataproviderConfigurationListener();
    listener.onReceive(app, DataproviderConfigurationHandler.updateAzmThresholds(100, -1, 160));
    listener.onReceive(app, DataproviderConfigurationHandler.updateAzmThresholds(100, 130, 160));

    assertEquals(1, updates.size()); // the one with a missing threshold is dropped
    AzmThresholds thresholds = updates.get(0).getTrackerConfiguration().getAzmThresholds();
    assertEquals(100, thresholds.getFatBurn());
    assertEquals(130, thresholds.getCardio());
    assertEquals(160, thresholds.getPeak());
    assertEquals(TrackerConfigurationUpdate.Type.AZM_THRESHOLD, updates.get(0).getType(0));
  }
}

/*
 * Enables a system feature, grants activity recognition and registers a passive client for user
 * activity info. It then waits until the tracker's sensor hub has the sleep detector registered. A
 * SLEEP status event pushed through the sensor manager's static pushEvent must reach the client as
 * USER_ACTIVITY_ASLEEP. After that, the wake-up broadcast must leave a forceWakeUp attribute on
 * the sleep detector in the hub.
 */
package com.google.android.wearable.healthservices.sleep.receiver;

import static com.google.android.wearable.healthservices.app.AppClient.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Process;
import androidx.health.services.client.data.PassiveListenerConfig;
import androidx.health.services.client.data.UserActivityInfo;
import androidx.health.services.client.data.UserActivityState;
import androidx.health.services.client.impl.IPassiveListenerCallback;
import androidx.health.services.client.impl.event.PassiveListenerEvent;
import com.google.android.wearable.healthservices.app.AppClient;
import com.google.android.wearable.healthservices.tracker.TrackerClient;
import com.google.common.collect.ImmutableSet;
import com.samsung.android.hardware.sensormanager.SemSensorManager;
import com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSleepDetectorSensorParam;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the vendor's sensor hub, the wake-up broadcast tells the sleep detector that the sleeping user is awake. */
@RunWith(RobolectricTestRunner.class)
public class WakeUpNotificationReceiverTest {
  /**
   * The id under which the hub is asked about the sleep detector.
   */
  private static final int SLEEP_DETECTOR = 30;

  @Test
  public void notifyUserAwake_forcesTheSleepDetectorAwake() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).setSystemFeature("com.sec.wear.feature.ssm", true);
    // Granted for the test's uid at any pid.
    shadowOf(app).grantPermissions(-1, Process.myUid(), "android.permission.ACTIVITY_RECOGNITION");
    // A client follows the user's activity state; the user falls asleep.
    List<UserActivityState> states = new CopyOnWriteArrayList<>();
    AppClient.passiveApi().registerPassiveListenerCallback(app.getPackageName(),
        new PassiveListenerConfig(ImmutableSet.of(), true, ImmutableSet.of(), ImmutableSet.of()),
        new IPassiveListenerCallback.Stub() {
          @Override public void onPassiveListenerEvent(PassiveListenerEvent event) {
            for (UserActivityInfo info : event.getPassiveMonitoringUpdateResponse()
                .getPassiveMonitoringUpdate().getUserActivityInfoUpdates()) {
              states.add(info.getUserActivityState());
            }
          }
        },
        AppClient.status(new CopyOnWriteArrayList<>()));
    // An event pushed before the detector is registered would be lost, so registration is awaited
    // first.
    await(() -> TrackerClient.sensorHub().isRegistered(SLEEP_DETECTOR));
    SemSensorManager.pushEvent(new SemSleepDetectorSensorEvent()
        .setEventType(SemSleepDetectorSensorParam.EventType.NORMAL)
        .setStatus(SemSleepDetectorSensorParam.Status.SLEEP).setTimestamp(System.currentTimeMillis()));
    // The user must be asleep before the wake-up broadcast, or there is no sleep for it to end.
    await(() -> states.contains(UserActivityState.USER_ACTIVITY_ASLEEP));

    app.sendBroadcast(WakeUpNotificationReceiver.notifyUserAwakeIntent());
    // The attributes are matched as text, so any attribute whose string form contains forceWakeUp
    // passes.
    await(() -> TrackerClient.sensorHub().getAttributes(SLEEP_DETECTOR).toString().contains("forceWakeUp"));
  }

}

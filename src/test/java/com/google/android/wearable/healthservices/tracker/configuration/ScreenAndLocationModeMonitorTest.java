package com.google.android.wearable.healthservices.tracker.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.wearable.healthservices.common.systemservice.SystemServiceModule_ProvidePowerManagerManagerFactory;
import com.google.android.wearable.healthservices.tracker.providers.location.LocationModule_ProvideLocationManagerFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The monitors, made as the component makes them, register on their first listener (the simple
 * tracker profile manager's, the distance provider's) and pass the system broadcasts on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenAndLocationModeMonitorTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void screenOffAndOn_reachTheListener_untilItIsRemoved() {
    ScreenStateMonitor monitor =
        ScreenStateMonitor_Factory.create(
                () -> app, SystemServiceModule_ProvidePowerManagerManagerFactory.create(() -> app))
            .get();
    List<Boolean> states = new ArrayList<>();
    ScreenStateMonitor.ScreenStateListener listener = states::add;
    monitor.addListener(listener);

    send(new Intent(Intent.ACTION_SCREEN_OFF));
    send(new Intent(Intent.ACTION_SCREEN_ON));
    monitor.removeListener(listener);
    send(new Intent(Intent.ACTION_SCREEN_OFF));

    assertEquals(List.of(true, false, true), states); // the current state first
    assertFalse(monitor.isMonitoringActive());
  }

  @Test
  public void locationModeChange_reachesTheListener_untilItIsRemoved() {
    LocationModeMonitor monitor =
        LocationModeMonitor_Factory.create(
                () -> app, LocationModule_ProvideLocationManagerFactory.create(() -> app))
            .get();
    List<Boolean> modes = new ArrayList<>();
    LocationModeMonitor.LocationModeListener listener = modes::add;
    monitor.addListener(listener);

    send(new Intent("android.location.MODE_CHANGED").putExtra("android.location.extra.LOCATION_ENABLED", false));
    send(new Intent("android.location.MODE_CHANGED").putExtra("android.location.extra.LOCATION_ENABLED", true));
    monitor.removeListener(listener);
    send(new Intent("android.location.MODE_CHANGED"));

    assertEquals(List.of(false, true), modes);
  }

  private void send(Intent intent) {
    app.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }
}

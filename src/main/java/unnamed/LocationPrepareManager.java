/*
 * Warms up GPS and tracks location availability. While warmingUp is set it accepts GPS fixes on
 * the main looper and hands each one to the executor, dropping the request rate from every 1000 ms
 * to every 20000 ms after the first fix. Provider enable and disable events are dispatched to the
 * executor as well. Status changes reach the listener only while reportingEnabled is true, and
 * stopWarmingUp ends the warm-up at most once, recording STOPPED and removing updates.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.health.services.client.data.DataType;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationPrepareManager implements LocationListener {
  private static final Logger logger = Logger.forName("com/google/android/wearable/healthservices/tracker/owl/LocationPrepareManager");

  public final AtomicBoolean warmingUp = new AtomicBoolean();

  /**
   * Holds the interval last requested, which lets onLocationChanged tell the initial 1000 ms
   * request from the slower 20000 ms one.
   */
  private long updateIntervalMs = 0L;

  public AvailabilityStatus state = AvailabilityStatus.UNKNOWN;
  public volatile boolean reportingEnabled = false;
  public ScheduledFuture timeoutFuture = null;

  public final LocationManager locationManager;
  public final HealthDataCoordinator listener;
  public final ScheduledExecutor executor;

  public LocationPrepareManager(LocationManager locationManager, HealthDataCoordinator listener, ScheduledExecutor executor)
  {
    this.locationManager = locationManager;
    this.listener = listener;
    this.executor = executor;
  }

  public final void startLocationUpdates(long intervalMs) {
    locationManager.requestLocationUpdates("gps", intervalMs, 0.0F, this, Looper.getMainLooper());
    updateIntervalMs = intervalMs;
  }

  public final void stopLocationUpdates() {
    warmingUp.set(false);
    reportingEnabled = false;
    locationManager.removeUpdates(this);
  }

  public final void stopWarmingUp() {
    // getAndSet makes this run once per warm-up: only the call that flips warmingUp from true
    // records STOPPED and removes updates, and later calls return at once.
    if (!warmingUp.getAndSet(false)) return;
    setState(AvailabilityStatus.STOPPED);
    stopLocationUpdates();
  }

  public final void setState(AvailabilityStatus status) {
    // Repeated statuses are ignored, so the listener hears only changes; a change is still
    // recorded when reporting is off.
    if (state.equals(status)) return;
    state = status;
    if (reportingEnabled) {
      listener.requestDataTypes(DataPointList.of(DataType.LOCATION), state);
    }
  }

  @Override
  public final void onLocationChanged(Location location) {
    if (!warmingUp.get()) {
      logger.atWarning().withInjectedLogSite("com/google/android/wearable/healthservices/tracker/owl/LocationPrepareManager",
          "onLocationChanged",
          96,
          "LocationPrepareManager.java")
          .log("Received Location point while not warming-up, dropping.");
      return;
    }
    executor.execute(new AvailabilityTask(this, location, 5, null));
    // Example: the first fix at 1000 ms re-requests updates at 20000 ms and sets updateIntervalMs
    // to 20000, so later fixes skip this branch.
    if (updateIntervalMs == 1000L) {
      startLocationUpdates(20000L);
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {
    DispatchTask dispatchTask = new DispatchTask(this, 13);
    executor.execute(dispatchTask);
  }

  @Override
  public final void onProviderEnabled(String provider) {
    DispatchTask dispatchTask = new DispatchTask(this, 14);
    executor.execute(dispatchTask);
  }
}

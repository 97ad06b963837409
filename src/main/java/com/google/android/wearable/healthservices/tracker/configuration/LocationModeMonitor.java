/*
 * Listens for the system location-mode broadcast while at least one listener is present and
 * forwards each change's enabled flag to every listener. addListener registers with the context on
 * the first listener, and removeListener unregisters once the set is empty. Both methods and
 * onReceive synchronize on the instance, which keeps the set and the registration flag consistent.
 * isLocationEnabled reads the current state straight from LocationManager.
 */
package com.google.android.wearable.healthservices.tracker.configuration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.google.common.flogger.GoogleLogger;

import java.util.HashSet;
import java.util.Set;

/** The class which listens to location mode changes. */
public final class LocationModeMonitor extends BroadcastReceiver {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final Context context;
  private final Set<LocationModeListener> listeners;
  private final LocationManager locationManager;

  /**
   * True exactly while this receiver is registered with the context; it prevents registering twice
   * or unregistering when not registered.
   */
  private boolean isRegistered;

  public LocationModeMonitor(Context context, LocationManager locationManager) {
    this.context = context;
    this.locationManager = locationManager;
    listeners = new HashSet<>();
  }

  public synchronized void addListener(LocationModeListener listener) {
    if (!isRegistered) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.location.MODE_CHANGED");
      // Registered only once however many listeners are added; later listeners just join the set.
      context.registerReceiver(this, intentFilter);
      isRegistered = true;
    }
    // The HashSet drops duplicates, so a listener added twice is removed by a single call. No
    // initial value is sent; callers read isLocationEnabled for that.
    listeners.add(listener);
  }

  public boolean isLocationEnabled() {
    return locationManager.isLocationEnabled();
  }

  @Override
  public synchronized void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action == null) {
      return;
    }
    switch (action) {
      case "android.location.MODE_CHANGED":
        boolean locationMode =
            intent.getBooleanExtra("android.location.extra.LOCATION_ENABLED", false);
        logger.atInfo().log("Location Mode changed: %s", locationMode);
        // Listeners are called while this object's lock is held.
        for (LocationModeListener listener : listeners) {
          listener.onLocationModeChanged(locationMode);
        }
        break;
      default:
        logger.atWarning().log("Unexpected intent action: %s. Ignoring.", action);
    }
  }

  public synchronized void removeListener(LocationModeListener listener) {
    listeners.remove(listener);
    // Removing an unknown listener changes nothing; unregistering happens only when the set is
    // empty and a registration exists.
    if (listeners.isEmpty() && isRegistered) {
      context.unregisterReceiver(this);
      isRegistered = false;
    }
  }

  /** A listener that listens for changes to the location mode. */
  public interface LocationModeListener {

    /** Called when the location mode is changed. */
    void onLocationModeChanged(boolean enabled);
  }
}

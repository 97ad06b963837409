/*
 * Broadcast receiver that watches the system location-mode change broadcast and passes the enabled
 * flag to every registered listener. The first addListener registers the receiver with the
 * context; later calls only add to the set, and nothing here unregisters it. Both methods
 * synchronize on the monitor, so a listener added during delivery waits until delivery ends.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public final class LocationModeMonitor extends BroadcastReceiver {
	private static final btm logger;
	private final Context context;
	public final LocationManager locationManager;
	private final Set<LocationModeListener> listeners;
	/**
	 * Set by the first addListener, so the receiver is registered only once.
	 */
	private boolean registered;

	static {
		logger = btm.g("com/google/android/wearable/healthservices/tracker/configuration/LocationModeMonitor");
	}

	public LocationModeMonitor(final Context context, final LocationManager locationManager) {
		this.context = context;
		this.locationManager = locationManager;
		this.listeners = new HashSet<LocationModeListener>();
	}

	public final synchronized void addListener(final LocationModeListener locationModeListener) {
		if (!this.registered) {
			final IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.location.MODE_CHANGED");
			// From API 33 the registerReceiver overload taking a flags argument is used.
			if (Build.VERSION.SDK_INT >= 33) {
				this.context.registerReceiver((BroadcastReceiver)this, intentFilter, 4);
			} else {
				this.context.registerReceiver((BroadcastReceiver)this, intentFilter);
			}
			this.registered = true;
		}
		// Listeners are kept in a HashSet, so adding the same listener twice has no effect and
		// delivery order is not fixed.
		this.listeners.add(locationModeListener);
	}

	@Override
	public final synchronized void onReceive(final Context context, final Intent intent) {
		final String action = intent.getAction();
		if (action == null) {
			return;
		}
		// Any other action is logged and ignored.
		if (!"android.location.MODE_CHANGED".equals(action)) {
			((btk)((btk)LocationModeMonitor.logger.c()).h("com/google/android/wearable/healthservices/tracker/configuration/LocationModeMonitor", "onReceive", 61, "LocationModeMonitor.java")).q("Unexpected intent action: %s. Ignoring.", action);
			return;
		}
		// A missing extra reads as false, so listeners are told location is disabled.
		final boolean booleanExtra = intent.getBooleanExtra("android.location.extra.LOCATION_ENABLED", false);
		for (final LocationModeListener locationModeListener : this.listeners) {
			locationModeListener.onLocationModeChanged(booleanExtra);
		}
	}
}

package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerProvider implements Supplier2 {

	/**
	 * Provides an instance of {@link LocationManager}.
	 */

	private final Dependency contextSource;

	public LocationManagerProvider(Dependency contextSource) {
		this.contextSource = contextSource;
	}

	@Override
	public LocationManager get() {
		Context context = ((ContextHolder) this.contextSource).get();
		LocationManager locationManager = (LocationManager) context.getSystemService(LocationManager.class);
		// getClass() throws NullPointerException if the service is missing, so get() never returns
		// null.
		locationManager.getClass();
		return locationManager;
	}
}

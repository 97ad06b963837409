/*
 * Injection provider that takes the application Context from a context factory and returns its
 * LocationManager system service.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class LocationManagerProvider implements Provider {

	/**
	 * Provides an instance of {@link LocationManager}.
	 */

	private final Provider contextSource;

	public LocationManagerProvider(Provider contextSource) {
		this.contextSource = contextSource;
	}

	@Override
	public LocationManager get() {
		// The provider must be an ApplicationContextModule_ProvideContextFactory; any other type
		// throws ClassCastException.
		Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextSource).get();
		LocationManager locationManager = (LocationManager) context.getSystemService(LocationManager.class);
		// Calling getClass() throws NullPointerException if the service lookup returned null, so
		// callers never receive null.
		locationManager.getClass();
		return locationManager;
	}
}

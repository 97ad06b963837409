/*
 * Dagger factory that builds an AutoPauseDataProvider from a DataProviderListener, a ChreManager
 * and a NanoAppManager. These are pulled from their providers on each call to get, so every call
 * constructs a new provider instance.
 */
package com.google.android.wearable.healthservices.tracker.r11manager.providers.contexthub;

import com.google.android.wearable.healthservices.tracker.providers.DataProviderListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoPauseDataProvider_Factory implements Factory<AutoPauseDataProvider> {
	private final Provider<DataProviderListener> dataProviderListenerProvider;

	private final Provider<ChreManager> chreManagerProvider;

	private final Provider<NanoAppManager> nanoAppManagerProvider;

	public AutoPauseDataProvider_Factory(
			Provider<DataProviderListener> dataProviderListenerProvider,
			Provider<ChreManager> chreManagerProvider,
			Provider<NanoAppManager> nanoAppManagerProvider) {
		this.dataProviderListenerProvider = dataProviderListenerProvider;
		this.chreManagerProvider = chreManagerProvider;
		this.nanoAppManagerProvider = nanoAppManagerProvider;
	}

	@Override
	public AutoPauseDataProvider get() {
		// Each dependency provider is queried on every call, so whether instances are shared
		// depends on those providers, not on this factory.
		return newInstance(dataProviderListenerProvider.get(), chreManagerProvider.get(), nanoAppManagerProvider.get());
	}

	public static AutoPauseDataProvider_Factory create(
			Provider<DataProviderListener> dataProviderListenerProvider,
			Provider<ChreManager> chreManagerProvider,
			Provider<NanoAppManager> nanoAppManagerProvider) {
		return new AutoPauseDataProvider_Factory(dataProviderListenerProvider, chreManagerProvider, nanoAppManagerProvider);
	}

	public static AutoPauseDataProvider newInstance(DataProviderListener dataProviderListener,
			ChreManager chreManager, Object nanoAppManager) {
		// The NanoAppManager argument is typed Object and cast here, so passing any other type
		// throws ClassCastException.
		return new AutoPauseDataProvider(dataProviderListener, chreManager, (NanoAppManager) nanoAppManager);
	}
}

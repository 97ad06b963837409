package unnamed;

import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class HalCapabilitiesProviderFactory implements Provider {
    private final Provider contextProvider;

    public HalCapabilitiesProviderFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final HalCapabilitiesProvider get() {
        // Requires the provider to be a ApplicationContextModule_ProvideContextFactory. Otherwise get() throws
        // ClassCastException.
        return new HalCapabilitiesProvider(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
    }
}

package unnamed;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import android.content.Context;

public final class ResourceHolderFactory implements Provider {
    private final Provider contextSource;
    private final Provider configSource;
    private final Provider providerSource;

    public ResourceHolderFactory(Provider p1, Provider p2, Provider p3) {
        this.contextSource = p1;
        this.configSource = p2;
        this.providerSource = p3;
    }

    @Override
    public final ResourceHolder get() {
        // contextSource must be a ContextProvider; only configSource is resolved with get().
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextSource).get();
        Object config = this.configSource.get();
        // providerSource is passed as the provider itself and is not resolved here.
        Object service = this.providerSource;
        return new ResourceHolder(context, (TimeSource) config, (Provider) service);
    }
}

package unnamed;

import javax.inject.Provider;

public final class ServiceHolderFactory implements Provider {
    private final Provider contextSource;

    public ServiceHolderFactory(Provider source) {
        this.contextSource = source;
    }

    @Override
    public final ServiceHolder get() {
        // Hands over the provider itself; nothing is resolved with get() here.
        return new ServiceHolder(contextSource);
    }
}

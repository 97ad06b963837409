/*
 * Creates a new HalCapabilitiesProvider on each create() call, using the context read from the
 * injected Provider2 cast to ContextHolder.
 */
package unnamed;

public final class HalCapabilitiesProviderFactory implements InstanceFactory {
    private final Provider2 contextProvider;

    public HalCapabilitiesProviderFactory(Provider2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public final HalCapabilitiesProvider create() {
        return new HalCapabilitiesProvider(((ContextHolder) this.contextProvider).getContext());
    }
}

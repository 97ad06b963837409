/*
 * Wraps a provider delegate so it can be used as a ProviderHandle.
 */
package unnamed;

public final class ProviderHolder implements ProviderHandle {
    public final ProviderDelegate delegate;

    public ProviderHolder(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}

/*
 * Creates a new ResourceHolder on each create call, through its Context, TimeSource and Provider2
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ResourceHolderFactory implements BindingFactory {
    private final Provider2 contextSource;
    private final Provider2 configSource;
    private final Provider2 providerSource;

    public ResourceHolderFactory(Provider2 p1, Provider2 p2, Provider2 p3) {
        this.contextSource = p1;
        this.configSource = p2;
        this.providerSource = p3;
    }

    @Override
    public final ResourceHolder create() {
        // contextSource must be a ContextProvider for this cast; the clock is resolved with get(),
        // while providerSource is passed as the Provider2 itself, unresolved.
        Context context = ((ContextProvider) this.contextSource).getContext();
        Object config = this.configSource.get();
        Object service = this.providerSource;
        return new ResourceHolder(context, (TimeSource) config, (Provider2) service);
    }
}

/*
 * Each create call builds a new ServiceHolder around the source provider itself, unresolved.
 */
package unnamed;

public final class ServiceHolderFactory implements BindingFactory {
    private final Provider2 contextSource;

    public ServiceHolderFactory(Provider2 source) {
        this.contextSource = source;
    }

    @Override
    public final ServiceHolder create() {
        return new ServiceHolder(contextSource);
    }
}

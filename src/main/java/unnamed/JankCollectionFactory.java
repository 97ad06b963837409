/*
 * Builds a new JankCollection from the clock its provider supplies, one fresh instance per get()
 * call.
 */
package unnamed;

public final class JankCollectionFactory implements Provider {
    private final Provider2 clockProvider;

    public JankCollectionFactory(Provider2 clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final JankCollection get() {
        Clock clock = (Clock) this.clockProvider.get();
        return new JankCollection(clock);
    }
}

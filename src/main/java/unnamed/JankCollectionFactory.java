package unnamed;

import javax.inject.Provider;
import com.google.android.wearable.healthservices.common.time.Clock;

public final class JankCollectionFactory implements Provider {
    private final Provider clockProvider;

    public JankCollectionFactory(Provider clockProvider) {
        this.clockProvider = clockProvider;
    }

    /**
     * The clock is resolved on every call, and each call returns a new JankCollection.
     */
    @Override
    public final JankCollection get() {
        Clock clock = (Clock) this.clockProvider.get();
        return new JankCollection(clock);
    }
}

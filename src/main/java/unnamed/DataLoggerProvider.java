/*
 * Factory that builds a new DataLogger on every get() call. It pulls the context, time source,
 * writer and store from four providers in that order.
 */
package unnamed;

import android.content.Context;

public final class DataLoggerProvider implements InstanceFactory {
    private final Provider2 contextProvider;
    private final Provider2 timeSourceProvider;
    private final Provider2 writerProvider;
    private final Provider2 storeProvider;

    public DataLoggerProvider(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24) {
        this.contextProvider = provider2;
        this.timeSourceProvider = provider22;
        this.writerProvider = provider23;
        this.storeProvider = provider24;
    }

    @Override
    public final DataLogger get() {
        // The context provider must be a ContextHolder, and the others must yield the cast types,
        // or a ClassCastException is thrown.
        Context context = ((ContextHolder) this.contextProvider).get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        ServiceHolder writer = (ServiceHolder) this.writerProvider.get();
        CustomConfigExecutor store = (CustomConfigExecutor) this.storeProvider.get();

        return new DataLogger(context, timeSource, writer, store);
    }
}

package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Every get() builds a fresh DataLogger, so callers never share one instance or its lock.
 */
public final class DataLoggerProvider implements Provider {
    private final Provider contextProvider;
    private final Provider timeSourceProvider;
    private final Provider writerProvider;
    private final Provider storeProvider;

    public DataLoggerProvider(Provider provider2, Provider provider22, Provider provider23, Provider provider24) {
        this.contextProvider = provider2;
        this.timeSourceProvider = provider22;
        this.writerProvider = provider23;
        this.storeProvider = provider24;
    }

    @Override
    public final DataLogger get() {
        // The context provider itself must be a ApplicationContextModule_ProvideContextFactory. The other providers are cast only
        // on the value they return.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        ServiceHolder writer = (ServiceHolder) this.writerProvider.get();
        ListeningExecutorService store = (ListeningExecutorService) this.storeProvider.get();

        return new DataLogger(context, timeSource, writer, store);
    }
}

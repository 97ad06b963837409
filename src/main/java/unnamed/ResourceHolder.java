/*
 * Holds three Objects whose contents depend on the constructor: the first stores the context in
 * provider, the clock in config and the Provider2 in context; the second stores the snapshot in
 * context, the service in config and config.build's result in provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ResourceHolder {
    public final Object provider;
    public final Object config;
    public final Object context;

    public ResourceHolder(Context context, TimeSource clock, Provider2 provider2) {
        this.provider = context;
        this.config = clock;
        this.context = provider2;
    }

    public ResourceHolder(SessionConfig config, BackgroundExecutorService service, Executor executor, Snapshot snapshot, Provider2 provider2) {
        this.context = snapshot;
        this.config = service;
        this.provider = config.build(executor, snapshot, provider2);
    }
}

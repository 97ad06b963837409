/*
 * Builds a new ContextAndConfig on every get.
 */
package unnamed;

import android.content.Context;

public final class ContextAndConfigProvider implements Supplier2 {
    private final Dependency contextHolder;
    private final Dependency configDependency;

    public ContextAndConfigProvider(Dependency contextHolder, Dependency configDependency) {
        this.contextHolder = contextHolder;
        this.configDependency = configDependency;
    }

    @Override
    public final ContextAndConfig get() {
        // The context is resolved now, so the holder must be a ContextHolder or this cast throws
        // ClassCastException.
        final Context context = ((ContextHolder)this.contextHolder).get();
        // The config dependency is passed on unresolved; whoever reads ContextAndConfig.config
        // decides when to call it.
        final Dependency config = this.configDependency;
        return new ContextAndConfig(context, config);
    }
}

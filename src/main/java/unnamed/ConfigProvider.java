/*
 * Supplies a HealthServicesClient: each get resolves the Context from the held dependency, which
 * must be a ContextHolder, and builds a new client.
 */
package unnamed;

import android.content.Context;

public final class ConfigProvider implements Supplier2 {
    private final Dependency contextHolder;
    public ConfigProvider(Dependency contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final HealthServicesClient get() {
        final Context context = ((ContextHolder)this.contextHolder).get();
        return new HealthServicesClient(context);
    }
}

/*
 * Immutable pair of a Context and a still-unresolved config Dependency, built by
 * ContextAndConfigProvider and read through its public fields.
 */
package unnamed;

import android.content.Context;

public final class ContextAndConfig implements ConfigSource {
    public final Context context;
    public final Dependency config;
    public ContextAndConfig(final Context context, final Dependency config) {
        super();
        this.context = context;
        this.config = config;
    }
}

package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextAndConfig implements ConfigSource {
    public final Context context;
    public final Provider config;
    public ContextAndConfig(final Context context, final Provider config) {
        super();
        this.context = context;
        this.config = config;
    }
}

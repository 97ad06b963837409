package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextAndConfigProvider implements Provider {
    private final Provider contextHolder;
    private final Provider configDependency;

    public ContextAndConfigProvider(Provider contextHolder, Provider configDependency) {
        this.contextHolder = contextHolder;
        this.configDependency = configDependency;
    }

    @Override
    public final ContextAndConfig get() {
        final Context context = ((ApplicationContextModule_ProvideContextFactory)this.contextHolder).get();
        final Provider config = this.configDependency;
        return new ContextAndConfig(context, config);
    }
}

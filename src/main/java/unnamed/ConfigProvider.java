package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ConfigProvider implements Provider {
    private final Provider contextHolder;
    public ConfigProvider(Provider contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final HealthServicesClient get() {
        final Context context = ((ApplicationContextModule_ProvideContextFactory)this.contextHolder).get();
        return new HealthServicesClient(context);
    }
}

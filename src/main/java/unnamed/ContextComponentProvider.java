package unnamed;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

public final class ContextComponentProvider implements Provider {
    private final Provider contextSource;
    private final Provider dependencySource;

    public ContextComponentProvider(Provider p1, Provider p2) {
        this.contextSource = p1;
        this.dependencySource = p2;
    }

    @Override
    public final ContextComponent get() {
        // The context source is cast to the application context factory and read directly, while the dependency
        // provider is handed on unresolved.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextSource).get();
        Provider dependency = this.dependencySource;
        return new ContextComponent(context, dependency);
    }
}

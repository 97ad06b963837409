package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextComponentProvider implements BindingFactory {
    private final Provider contextSource;
    private final Provider dependencySource;

    public ContextComponentProvider(Provider p1, Provider p2) {
        this.contextSource = p1;
        this.dependencySource = p2;
    }

    @Override
    public final ContextComponent create() {
        // The context source is cast to ContextProvider and read directly, while the dependency
        // provider is handed on unresolved.
        Context context = ((ContextProvider) this.contextSource).getContext();
        Provider dependency = this.dependencySource;
        return new ContextComponent(context, dependency);
    }
}

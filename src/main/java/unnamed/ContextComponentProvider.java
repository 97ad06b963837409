/*
 * Builds a new ContextComponent on each create call, taking the Context from a ContextProvider and
 * passing the second Provider2 itself, unresolved, to the component.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentProvider implements BindingFactory {
    private final Provider2 contextSource;
    private final Provider2 dependencySource;

    public ContextComponentProvider(Provider2 p1, Provider2 p2) {
        this.contextSource = p1;
        this.dependencySource = p2;
    }

    @Override
    public final ContextComponent create() {
        Context context = ((ContextProvider) this.contextSource).getContext();
        Provider2 dependency = this.dependencySource;
        return new ContextComponent(context, dependency);
    }
}

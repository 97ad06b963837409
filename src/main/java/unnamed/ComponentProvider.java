/*
 * Component holder that exposes the application component through a public final field.
 */
package unnamed;

public final class ComponentProvider implements ComponentHolderBase {

    public final AppComponent appComponent;

    public ComponentProvider() {
        throw null;
    }

    public ComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

/*
 * Holds one shared ModuleProvider, built with the argument 11, as default parameters.
 */
package unnamed;

public final class OperationConstants {
    public static final ModuleProvider DEFAULT_PARAMS;

    static {
        DEFAULT_PARAMS = new ModuleProvider(11);
    }
}

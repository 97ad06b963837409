/*
 * Shared ModuleProvider for id 0, whose get returns a new VolatileFlagHolder on each call.
 */
package unnamed;

public final class ModuleProviderHolder {
    public static final ModuleProvider PROVIDER = new ModuleProvider(0);
}

/*
 * Dependency-free bindings selected by moduleId: each get builds or returns the value for that id,
 * either a fresh object, a shared constant or a Boolean. Id 13 and any value outside 0 to 19 throw
 * NullPointerException.
 */
package unnamed;

import com.google.android.clockwork.healthservices.SystemHealthServiceManager;

import java.util.Set;
import java.util.logging.Level;

public final class ModuleProvider implements Supplier2 {
    private final int moduleId;
    public ModuleProvider(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public final Object get() {
        // Boolean.TRUE is a shared constant, so ids 3, 4, 5 and 17 all return the same object;
        // alwaysTrue autoboxes through Boolean.valueOf, which yields that same cached instance.
        Boolean trueValue = Boolean.TRUE;

        switch (moduleId) {
            case 0:
                return new VolatileFlagHolder();
            case 1:
                return new DefaultModule();
            case 2:
                return new TraceSettings();
            case 3:
                trueValue.getClass();
                return trueValue;
            case 4:
            case 5:
                return trueValue;
            case 6:
                return SharedInstance.INSTANCE;
            case 7:
                return new HandlerConfig();
            case 8:
                return new DataStoreListener(null);
            case 9:
                SystemHealthServiceManager manager = createManager();
                return new DebouncedGoalsManager(manager);
            case 10:
                return new ExerciseMetrics();
            case 11:
                return new ContextUtils(null);
            case 12:
                return new DataClient(5, 3);
            case 13:

                throw null;
            case 14:
                return new ProtocolVersion(5);
            case 15:
                // Level, handlers and filter are read from LogConfigs.DEFAULT and pass through the
                // intermediate copy's fields into the returned config, together with the copy's
                // name and a second argument of 2; DEFAULT itself is only read.
                LogConfig config = LogConfigs.DEFAULT;
                int limit = config.limit;
                Level level = config.level;
                Set handlers = config.handlers;
                LogFilter filter = config.filter;
                LogConfig copy = new LogConfig("", 2, level, handlers, filter);
                String name = copy.name;
                Level level2 = copy.level;
                Set handlers2 = copy.handlers;
                LogFilter filter2 = copy.filter;

                return new LogConfig(name, 2, level2, handlers2, filter2);
            case 16:
                return new DelegatingPassiveDispatcher();
            case 17:
                return alwaysTrue();
            case 18:
                ModuleOptionsBuilder builder = ModuleOptions.newBuilder();
                builder.setDefaults();
                return builder.build();
            case 19:
                ContextUtils contextUtils = new ContextUtils();
                return new DataCallbacks(contextUtils);
            default:
                throw null;
        }
    }

    public static final Boolean alwaysTrue() {
        return true;
    }

    public static SystemHealthServiceManager createManager() {
        // getClass null-checks the platform singleton, so a missing manager fails here with
        // NullPointerException and not later inside DebouncedGoalsManager.
        SystemHealthServiceManager instance = SystemHealthServiceManager.instance();
        instance.getClass();
        return instance;
    }

}

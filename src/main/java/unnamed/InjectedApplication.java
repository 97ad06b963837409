/*
 * Application base that creates its dependency component through a LazyInjector. On the first
 * onCreate only, it copies services out of that component into fields of its concrete application
 * subclass, and then calls the platform onCreate.
 */
package unnamed;

import com.google.android.wearable.healthservices.app.HealthServicesApplication;

/**
 * Base application that injects the application's dependencies on the first onCreate.
 */
public class InjectedApplication extends BaseApplication implements Injectable {

    private final LazyInjector injector;
    private boolean injected;

    public InjectedApplication() {
        super();
        injected = false;
        injector = new LazyInjector(new ClientWrapper(this));
    }

    @Override
    public final Object getComponent() {
        return injector.getComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen at most once per instance. It is set before the work
        // starts, so a failure partway leaves it true and injection is not retried.
        if (!injected) {
            injected = true;
            final Object obj = getComponent();
            // The cast assumes this object is the concrete application class; any other subclass
            // fails here with a ClassCastException.
            final HealthServicesApplication app = (HealthServicesApplication) this;
            final AppComponent appComponent = (AppComponent) obj;
            app.serviceRegistry = (ServiceRegistry) appComponent.serviceRegistrySupplier.get();
            final ScheduleProvider scheduleProvider = (ScheduleProvider) appComponent.scheduleProviderSupplier.get();
            final ValueSupplierBase firstSyncSource = appComponent.firstSyncSource;
            final ValueSupplierBase secondSyncSource = appComponent.secondSyncSource;
            final ValueSupplierBase thirdSyncSource = appComponent.thirdSyncSource;
            final ValueSupplierBase fourthSyncSource = appComponent.fourthSyncSource;
            final ValueSupplierBase fifthSyncSource = appComponent.fifthSyncSource;
            final Snapshot flags = Providers.lazy(appComponent.lazySyncSource);
            // The flag syncer receives the schedule provider, five sync sources passed directly,
            // and a sixth obtained through Providers.lazy.
            app.flagSyncer = new FlagSyncer(scheduleProvider, firstSyncSource, secondSyncSource, thirdSyncSource,
                    fourthSyncSource, fifthSyncSource, flags);
            final ServiceBinder serviceBinder = (ServiceBinder) appComponent.serviceBinderSupplier.get();
            final CustomConfigExecutor namedExecutor = (CustomConfigExecutor) appComponent.executorSupplier.get();
            app.flagStore = new AutoStartRegistrationPair(serviceBinder, namedExecutor);
            app.taskExecutors = (StartUpManager) appComponent.startUpManagerSupplier.get();
        }
        // super.onCreate runs after the fields are set, so the base onCreate sees them already
        // populated.
        super.onCreate();
    }
}

package unnamed;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import com.google.android.wearable.healthservices.app.HealthServicesApplication;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base application that injects the application's dependencies on the first onCreate.
 */
public class InjectedApplication extends BaseApplication implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager injector;
    private boolean injected;

    public InjectedApplication() {
        super();
        injected = false;
        injector = new ApplicationComponentManager(new ClientWrapper(this));
    }

    @Override
    public final Object generatedComponent() {
        return injector.generatedComponent();
    }

    /**
     * The injected flag makes injection run only on the first onCreate, even if onCreate is called
     * again.
     */
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            final Object obj = generatedComponent();
            // this must at runtime be a HealthServicesApplication, or the cast throws
            // ClassCastException.
            final HealthServicesApplication app = (HealthServicesApplication) this;
            final AppComponent appComponent = (AppComponent) obj;
            app.serviceRegistry = (ServiceRegistry) appComponent.serviceRegistrySupplier.get();
            final ScheduleProvider scheduleProvider = (ScheduleProvider) appComponent.scheduleProviderSupplier.get();
            final Provider firstSyncSource = appComponent.firstSyncSource;
            final Provider secondSyncSource = appComponent.secondSyncSource;
            final Provider thirdSyncSource = appComponent.thirdSyncSource;
            final Provider fourthSyncSource = appComponent.fourthSyncSource;
            final Provider fifthSyncSource = appComponent.fifthSyncSource;
            final Lazy flags = DoubleCheck.lazy(appComponent.lazySyncSource);
            app.flagSyncer = new FlagSyncer(scheduleProvider, firstSyncSource, secondSyncSource, thirdSyncSource,
                    fourthSyncSource, fifthSyncSource, flags);
            final ServiceBinder serviceBinder = (ServiceBinder) appComponent.serviceBinderSupplier.get();
            final ListeningExecutorService namedExecutor = (ListeningExecutorService) appComponent.executorSupplier.get();
            app.flagStore = new AutoStartRegistrationPair(serviceBinder, namedExecutor);
            app.taskExecutors = (StartUpManager) appComponent.startUpManagerSupplier.get();
        }
        // super.onCreate runs after the fields are assigned, so base-class startup already sees
        // them.
        super.onCreate();
    }
}

/*
 * Supplies a service with its dependency component and wires its API implementation before the
 * base onCreate runs. getComponent creates the ServiceComponentHolder once, lazily, and asks it
 * for the component on every call. On its first run only, onCreate reads ten dependencies from the
 * component's application providers and stores a new PassiveMonitoringApiImpl in the service's
 * apiImpl.
 */
package unnamed;

import android.content.Context;

import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;

/**
 * Base class using Component for dependency injection in {@link PassiveMonitoringApiService}.
 */
public abstract class PassiveMonitoringServiceBase extends BaseApiService
        implements Injectable {
    private final Object lock = new Object();
    private volatile ServiceComponentHolder componentHolder;
    private boolean injected = false;

    @Override
    public final Object getComponent() {
        // Uses double-checked locking on a private lock; componentHolder is volatile, so a thread
        // that skips the lock sees a fully constructed holder.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentHolder(this);
                }
            }
        }
        return componentHolder.getOrCreateComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag limits wiring to the first call, so later onCreate calls keep the
        // first apiImpl but still reach super.onCreate.
        if (!injected) {
            injected = true;
            Object component = getComponent();
            // The cast assumes this object is a PassiveMonitoringApiService; any other subclass
            // throws ClassCastException here.
            PassiveMonitoringApiService service = (PassiveMonitoringApiService) this;
            ServiceComponent serviceComponent = (ServiceComponent) component;
            ApiExecutor apiExecutor = (ApiExecutor) serviceComponent.applicationComponent.apiExecutorProvider.get();
            ClientRegistry clientRegistry = (ClientRegistry) serviceComponent.applicationComponent.clientRegistryProvider.get();
            PassiveMonitoringManager passiveMonitoringManager =
                    (PassiveMonitoringManager) serviceComponent.applicationComponent.passiveMonitoringManagerProvider.get();
            ServiceHolder listenerHolder = (ServiceHolder) serviceComponent.applicationComponent.listenerHolderProvider.get();
            ServiceHolder registrationHolder = (ServiceHolder) serviceComponent.applicationComponent.registrationHolderProvider.get();
            ApplicationComponent applicationComponent = serviceComponent.applicationComponent;
            ValueHolder contextHolder = applicationComponent.contextHolder;
            TrackerManager trackerManager = (TrackerManager) applicationComponent.trackerManagerProvider.get();
            CallerValidator callerValidator = serviceComponent.applicationComponent.callerValidator();
            ServiceHolder subscriptionHolder = (ServiceHolder) serviceComponent.applicationComponent.subscriptionHolderProvider.get();
            CustomConfigExecutor customConfigExecutor =
                    (CustomConfigExecutor) serviceComponent.applicationComponent.customConfigExecutorProvider.get();
            service.apiImpl = new PassiveMonitoringApiImpl(apiExecutor, clientRegistry, passiveMonitoringManager,
                    listenerHolder, registrationHolder, (Context) contextHolder.value, trackerManager,
                    callerValidator, subscriptionHolder, customConfigExecutor);
        }
        // Runs after the wiring, so apiImpl is already set when the base class's onCreate
        // executes.
        super.onCreate();
    }
}

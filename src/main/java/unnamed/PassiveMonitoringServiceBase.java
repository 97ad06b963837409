package unnamed;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import android.content.Context;

import com.google.android.wearable.healthservices.passivemonitoring.client.PassiveMonitoringApiService;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class using Component for dependency injection in {@link PassiveMonitoringApiService}.
 */
public abstract class PassiveMonitoringServiceBase extends BaseApiService
        implements GeneratedComponentManager<Object> {
    private final Object lock = new Object();
    private volatile ServiceComponentManager componentHolder;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            PassiveMonitoringApiService service = (PassiveMonitoringApiService) this;
            ServiceComponent serviceComponent = (ServiceComponent) component;
            ApiExecutor apiExecutor = (ApiExecutor) serviceComponent.applicationComponent.apiExecutorProvider.get();
            ClientRegistry clientRegistry = (ClientRegistry) serviceComponent.applicationComponent.clientRegistryProvider.get();
            PassiveMonitoringManager passiveMonitoringManager =
                    (PassiveMonitoringManager) serviceComponent.applicationComponent.passiveMonitoringManagerProvider.get();
            ServiceHolder listenerHolder = (ServiceHolder) serviceComponent.applicationComponent.listenerHolderProvider.get();
            ServiceHolder registrationHolder = (ServiceHolder) serviceComponent.applicationComponent.registrationHolderProvider.get();
            ApplicationComponent applicationComponent = serviceComponent.applicationComponent;
            ApplicationContextModule contextHolder = applicationComponent.contextHolder;
            TrackerManager trackerManager = (TrackerManager) applicationComponent.trackerManagerProvider.get();
            CallerValidator callerValidator = serviceComponent.applicationComponent.callerValidator();
            ServiceHolder subscriptionHolder = (ServiceHolder) serviceComponent.applicationComponent.subscriptionHolderProvider.get();
            ListeningExecutorService customConfigExecutor =
                    (ListeningExecutorService) serviceComponent.applicationComponent.customConfigExecutorProvider.get();
            service.apiImpl = new PassiveMonitoringApiImpl(apiExecutor, clientRegistry, passiveMonitoringManager,
                    listenerHolder, registrationHolder, ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder), trackerManager,
                    callerValidator, subscriptionHolder, customConfigExecutor);
        }
        super.onCreate();
    }
}

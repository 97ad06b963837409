/*
 * Lazily builds a dependency component for the service. On the first onCreate, it takes shared
 * objects from that component to assemble a MeasureApiServiceStub, which becomes the service's
 * binder. getComponent uses double-checked locking on a volatile field, so concurrent first
 * callers share one ComponentHolder. onCreate casts this to MeasureApiService, so the concrete
 * instance must be one; the binder is assigned before super.onCreate is called.
 */
package unnamed;

import android.content.Context;

import com.google.android.wearable.healthservices.measure.client.MeasureApiService;

public abstract class MeasureApiServiceBase extends BaseApiService implements Injectable {

    /**
     * volatile so the unsynchronized first check sees a fully constructed holder published by
     * another thread.
     */
    private volatile ComponentHolder generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Makes the injection in onCreate run at most once per instance.
     */
    private boolean injected = false;

    @Override
    public final Object getComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentHolder(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            Object component = getComponent();
            MeasureApiService measureApiService = (MeasureApiService) this;
            ComponentProvider componentProvider = (ComponentProvider) component;
            OperationDispatcher operationDispatcher = (OperationDispatcher) componentProvider.appComponent.operationDispatcher.get();
            ValueHolder app = componentProvider.appComponent.app;
            MeasureDispatcherState dispatcherState = (MeasureDispatcherState) componentProvider.appComponent.dispatcherState.get();
            PermissionPolicy permissionPolicy = (PermissionPolicy) componentProvider.appComponent.permissionPolicy.get();
            ValueHolder capabilitiesProvider = (ValueHolder) componentProvider.appComponent.capabilitiesHolder.get();
            ValueHolder sourceProvider = (ValueHolder) componentProvider.appComponent.sourceHolder.get();
            TrackerManager trackerManager = (TrackerManager) componentProvider.appComponent.trackerManager.get();
            MeasureDispatcherState dispatcherState2 = (MeasureDispatcherState) componentProvider.appComponent.dispatcherState.get();
            MeasureStatsLogger statsLogger = (MeasureStatsLogger) componentProvider.appComponent.statsLogger.get();
            // EventLog is built here from the tracker manager, dispatcher state and stats logger
            // taken from the component.
            EventLog eventLog = new EventLog(trackerManager, dispatcherState2, statsLogger);
            AutoStartRegistrationPair autoStartRegistrationPair = (AutoStartRegistrationPair) componentProvider.appComponent.autoStartRegistrationPair.get();
            MeasureStatsLogger statsLogger2 = (MeasureStatsLogger) componentProvider.appComponent.statsLogger.get();
            SdkVersionManager sdkVersionManager = componentProvider.appComponent.createStore();
            MeasureApiServiceStub stub = new MeasureApiServiceStub(operationDispatcher, (Context) app.value, dispatcherState, permissionPolicy, capabilitiesProvider, sourceProvider, eventLog, autoStartRegistrationPair, statsLogger2, sdkVersionManager);
            // The stub is stored in the concrete service's binder field.
            measureApiService.binder = stub;
        }
        super.onCreate();
    }
}

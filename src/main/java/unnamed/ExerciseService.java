/*
 * Base for services that create a dependency component lazily and, on the first onCreate, build
 * the exercise API binder from it. getComponent uses double-checked locking on a volatile field,
 * so that only one holder is created even when several threads call it. onCreate takes the
 * controller, registries, checkers and stores from the app component and passes them to a new
 * binder stub kept on the service. The cast in onCreate means that the concrete subclass must be
 * an ExerciseApiService.
 */
package unnamed;

import android.content.Context;

import com.google.android.wearable.healthservices.exercise.client.ExerciseApiService;

/**
 * Base class for the services that expose exercise related APIs.
 */
public abstract class ExerciseService extends BaseApiService implements Injectable {

    /**
     * Volatile, so threads that read it without the lock see a holder published inside the lock
     * only once it is fully built.
     */
    private volatile ServiceComponentHolder component;

    private final Object lock = new Object();

    private boolean injected = false;

    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentHolder(this);
                }
            }
        }
        return this.component.component();
    }

    /** Builds the service's binder from the component once, before the first creation. */
    @Override
    public final void onCreate() {
        // The injected flag makes binder construction run at most once per instance, even if
        // onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            Object obj3 = this.getComponent();
            ExerciseApiService service = (ExerciseApiService) this;
            ComponentProvider provider = (ComponentProvider) obj3;
            ExerciseController controller = (ExerciseController) provider.appComponent.exerciseControllerProvider.get();
            AppComponent appComponent = provider.appComponent;
            ContextModule contextModule = appComponent.contextModule;
            SensorRegistry sensorRegistry = (SensorRegistry) appComponent.sensorRegistryProvider.get();
            DataLogRecorder recorder = (DataLogRecorder) provider.appComponent.dataLogRecorderProvider.get();
            ClientRegistry clientRegistry = (ClientRegistry) provider.appComponent.clientRegistryProvider.get();
            ClientRegistry otherClientRegistry = (ClientRegistry) provider.appComponent.otherClientRegistryProvider.get();
            ExerciseConfigChecker configChecker = provider.appComponent.exerciseConfigChecker();
            PermissionChecker permissionChecker = (PermissionChecker) provider.appComponent.permissionCheckerProvider.get();
            ExerciseHistoryStore historyStore = (ExerciseHistoryStore) provider.appComponent.historyStoreProvider.get();
            service.exerciseBinder = new ExerciseApiServiceStub(controller, (Context) contextModule.context, sensorRegistry,
                    recorder, clientRegistry, otherClientRegistry, configChecker, permissionChecker, historyStore);
        }
        // The superclass onCreate runs last, after the binder field has been assigned.
        super.onCreate();
        return;
    }
}

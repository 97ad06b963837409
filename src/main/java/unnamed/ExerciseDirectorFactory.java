package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import android.content.Context;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.Executor;

/**
 * One Provider serving two bindings, selected by switchId. 0 builds an ExerciseDirector; any other
 * value builds a DelayedBatcher from the same fields, cast to other types. The field names
 * describe only the switchId 0 case.
 */
public final class ExerciseDirectorFactory implements Provider {

    private final int switchId;
    private final Provider backgroundSourceProvider;
    private final Provider foregroundSourceProvider;
    private final Provider contextProvider;
    private final Provider permissionPolicyProvider;
    private final Provider trackerManagerProvider;
    private final Provider exerciseManagerProvider;
    private final Provider trackingServiceProvider;
    private final Provider segmentModelProvider;
    private final Provider eventLoggerProvider;

    public ExerciseDirectorFactory(Provider backgroundSourceProvider, Provider foregroundSourceProvider, Provider contextProvider,
                                   Provider permissionPolicyProvider, Provider trackerManagerProvider, Provider exerciseManagerProvider,
                                   Provider trackingServiceProvider, Provider segmentModelProvider, Provider eventLoggerProvider, int switchId) {
        this.switchId = switchId;
        this.backgroundSourceProvider = backgroundSourceProvider;
        this.foregroundSourceProvider = foregroundSourceProvider;
        this.contextProvider = contextProvider;
        this.permissionPolicyProvider = permissionPolicyProvider;
        this.trackerManagerProvider = trackerManagerProvider;
        this.exerciseManagerProvider = exerciseManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.segmentModelProvider = segmentModelProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final Object get() {
        // In this branch each provider supplies a different type than its name says; for example,
        // backgroundSourceProvider yields the Executor.
        if (switchId != 0) {
            Provider context = this.contextProvider;
            // The provider itself is cast to ConfigProvider; its get() result is not what gets
            // cast.
            AppConfig config = ((ConfigProvider) foregroundSourceProvider).get();
            ((ApplicationContextModule_ProvideContextFactory) context).get();
            ScheduleProvider scheduleProvider = (ScheduleProvider) exerciseManagerProvider.get();
            ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) eventLoggerProvider.get();
            // These two are passed as Providers.snapshot wrappers, not resolved objects, and
            // trackerManagerProvider is passed unresolved.
            Lazy trackingServiceSnapshot = DoubleCheck.lazy(trackingServiceProvider);
            Lazy segmentModelSnapshot = DoubleCheck.lazy(segmentModelProvider);
            Executor executor = (Executor) backgroundSourceProvider.get();
            TraceSettings traceSettings = (TraceSettings) permissionPolicyProvider.get();
            return new DelayedBatcher(config, scheduleProvider, taskExecutor, trackingServiceSnapshot, segmentModelSnapshot, trackerManagerProvider, executor);
        }
        // Each get() call builds a new ExerciseDirector from freshly requested dependencies.
        RequestSource backgroundReq = ((RequestSource) backgroundSourceProvider.get());
        RequestSource foregroundReq = ((RequestSource) foregroundSourceProvider.get());
        // Unlike the other fields, the provider is cast to ApplicationContextModule_ProvideContextFactory and read through it.
        Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
        PermissionPolicy permissionPolicy = (PermissionPolicy) permissionPolicyProvider.get();
        TrackerManager trackerManager = (TrackerManager) trackerManagerProvider.get();
        ExerciseManager exerciseManager = (ExerciseManager) exerciseManagerProvider.get();
        TrackingService trackingService = (TrackingService) trackingServiceProvider.get();
        ExerciseSegmentModel segmentModel = (ExerciseSegmentModel) segmentModelProvider.get();
        ExerciseEventLogger eventLogger = (ExerciseEventLogger) eventLoggerProvider.get();
        return new ExerciseDirector(backgroundReq, foregroundReq, context, permissionPolicy, trackerManager, exerciseManager, trackingService, segmentModel, eventLogger);
    }

    // The trailing byte[] only distinguishes this overload's argument order.
    public ExerciseDirectorFactory(Provider foregroundSourceProvider, Provider contextProvider, Provider exerciseManagerProvider,
                                   Provider eventLoggerProvider, Provider trackingServiceProvider, Provider segmentModelProvider,
                                   Provider trackerManagerProvider, Provider backgroundSourceProvider, Provider permissionPolicyProvider,
                                   int switchId, byte[] marker) {
        // Both constructors assign every field, so get() behaves the same whichever one was used.
        this.switchId = switchId;
        this.foregroundSourceProvider = foregroundSourceProvider;
        this.contextProvider = contextProvider;
        this.exerciseManagerProvider = exerciseManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.segmentModelProvider = segmentModelProvider;
        this.trackerManagerProvider = trackerManagerProvider;
        this.backgroundSourceProvider = backgroundSourceProvider;
        this.permissionPolicyProvider = permissionPolicyProvider;
    }
}

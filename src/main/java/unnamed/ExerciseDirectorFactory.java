/*
 * Supplies one of two objects depending on switchId. A value of 0 builds an ExerciseDirector from
 * the nine providers, and any other value builds a DelayedBatcher, casting the same provider
 * fields to different types. The two constructors take the same providers in different orders, so
 * what each field must hold depends on which branch get() takes. Every get() call builds a new
 * object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExerciseDirectorFactory implements Provider {

    /**
     * Selects what get() builds; only zero versus non-zero matters.
     */
    private final int switchId;
    private final Provider2 backgroundSourceProvider;
    private final Provider2 foregroundSourceProvider;
    private final Provider2 contextProvider;
    private final Provider2 permissionPolicyProvider;
    private final Provider2 trackerManagerProvider;
    private final Provider2 exerciseManagerProvider;
    private final Provider2 trackingServiceProvider;
    private final Provider2 segmentModelProvider;
    private final Provider2 eventLoggerProvider;

    /**
     * Arguments follow the order of ExerciseDirector's constructor, with switchId last.
     */
    public ExerciseDirectorFactory(Provider2 backgroundSourceProvider, Provider2 foregroundSourceProvider, Provider2 contextProvider,
                                   Provider2 permissionPolicyProvider, Provider2 trackerManagerProvider, Provider2 exerciseManagerProvider,
                                   Provider2 trackingServiceProvider, Provider2 segmentModelProvider, Provider2 eventLoggerProvider, int switchId) {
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
        // In this branch the fields are read as other types: the foreground source as a
        // ConfigProvider, the exercise manager as a ScheduleProvider, the event logger as a
        // TaskExecutor and the background source as an Executor. The tracking service and segment
        // model are wrapped by Providers.snapshot instead of being fetched, and the tracker
        // manager provider itself is passed along.
        if (switchId != 0) {
            Provider2 context = this.contextProvider;
            AppConfig config = ((ConfigProvider) foregroundSourceProvider).get();
            ((ContextHolder) context).get();
            ScheduleProvider scheduleProvider = (ScheduleProvider) exerciseManagerProvider.get();
            TaskExecutor taskExecutor = (TaskExecutor) eventLoggerProvider.get();
            LazyInstance trackingServiceSnapshot = Providers.snapshot(trackingServiceProvider);
            LazyInstance segmentModelSnapshot = Providers.snapshot(segmentModelProvider);
            Executor executor = (Executor) backgroundSourceProvider.get();
            TraceSettings traceSettings = (TraceSettings) permissionPolicyProvider.get();
            return new DelayedBatcher(config, scheduleProvider, taskExecutor, trackingServiceSnapshot, segmentModelSnapshot, trackerManagerProvider, executor);
        }
        // Each dependency is fetched fresh from its provider and passed straight to the
        // ExerciseDirector constructor. The context comes from casting its provider to
        // ContextHolder rather than from a Provider2 get().
        RequestSource backgroundReq = ((RequestSource) backgroundSourceProvider.get());
        RequestSource foregroundReq = ((RequestSource) foregroundSourceProvider.get());
        Context context = ((ContextHolder) contextProvider).get();
        PermissionPolicy permissionPolicy = (PermissionPolicy) permissionPolicyProvider.get();
        TrackerManager trackerManager = (TrackerManager) trackerManagerProvider.get();
        ExerciseManager exerciseManager = (ExerciseManager) exerciseManagerProvider.get();
        TrackingService trackingService = (TrackingService) trackingServiceProvider.get();
        ExerciseSegmentModel segmentModel = (ExerciseSegmentModel) segmentModelProvider.get();
        ExerciseEventLogger eventLogger = (ExerciseEventLogger) eventLoggerProvider.get();
        return new ExerciseDirector(backgroundReq, foregroundReq, context, permissionPolicy, trackerManager, exerciseManager, trackingService, segmentModel, eventLogger);
    }

    // The trailing byte[] only distinguishes this overload's argument order.
    public ExerciseDirectorFactory(Provider2 foregroundSourceProvider, Provider2 contextProvider, Provider2 exerciseManagerProvider,
                                   Provider2 eventLoggerProvider, Provider2 trackingServiceProvider, Provider2 segmentModelProvider,
                                   Provider2 trackerManagerProvider, Provider2 backgroundSourceProvider, Provider2 permissionPolicyProvider,
                                   int switchId, byte[] marker) {
        // Each parameter lands in the field of the same name, so callers must pass providers in
        // this order for get() to cast them correctly.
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

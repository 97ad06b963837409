/*
 * Implements Dagger's Factory for ExerciseManager, following the same pattern as the director's
 * factory but with eight dependencies. The constructor only stores the providers. Nothing is
 * resolved until get(), which pulls one value from each provider and passes them to newInstance in
 * the exact parameter order of the ExerciseManager constructor. The static create builds the
 * factory from providers. The static newInstance bypasses providers for callers that already hold
 * the dependencies. Each get() constructs a new manager; nothing is cached here.
 */
package com.google.android.wearable.healthservices.exercise.dispatcher;

import android.content.Context;

import com.google.android.wearable.healthservices.common.availability.AvailabilityManager;
import com.google.android.wearable.healthservices.common.datalogging.DataLogger;
import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;
import com.google.android.wearable.healthservices.common.permission.PermissionPolicy;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.wearable.healthservices.common.time.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseManager_Factory implements Factory<ExerciseManager> {
    private final Provider<Clock> clockProvider;

    private final Provider<PermissionPolicy> permissionPolicyProvider;

    private final Provider<Context> contextProvider;

    private final Provider<HsEventRecorder> hsEventRecorderProvider;

    private final Provider<DataLogger> dataLoggerProvider;

    private final Provider<AvailabilityManager> availabilityManagerProvider;

    private final Provider<ListeningExecutorService> executorProvider;

    private final Provider<ListeningScheduledExecutorService> scheduledExecutorProvider;

    /**
     * Only stores references; no provider is called, so construction is cheap and no dependency is
     * created early.
     */
    public ExerciseManager_Factory(Provider<Clock> clockProvider,
            Provider<PermissionPolicy> permissionPolicyProvider,
            Provider<Context> contextProvider,
            Provider<HsEventRecorder> hsEventRecorderProvider,
            Provider<DataLogger> dataLoggerProvider,
            Provider<AvailabilityManager> availabilityManagerProvider,
            Provider<ListeningExecutorService> executorProvider,
            Provider<ListeningScheduledExecutorService> scheduledExecutorProvider) {
        this.clockProvider = clockProvider;
        this.permissionPolicyProvider = permissionPolicyProvider;
        this.contextProvider = contextProvider;
        this.hsEventRecorderProvider = hsEventRecorderProvider;
        this.dataLoggerProvider = dataLoggerProvider;
        this.availabilityManagerProvider = availabilityManagerProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public ExerciseManager get() {
        // The argument order is what keeps each slot right. ListeningScheduledExecutorService is a
        // subtype of ListeningExecutorService, so passing the scheduled executor into the plain
        // executor slot would still compile.
        return newInstance(clockProvider.get(), permissionPolicyProvider.get(), contextProvider.get(),
                hsEventRecorderProvider.get(), dataLoggerProvider.get(),
                availabilityManagerProvider.get(), executorProvider.get(),
                scheduledExecutorProvider.get());
    }

    /**
     * Same eight providers, in the same order as the constructor.
     */
    public static ExerciseManager_Factory create(Provider<Clock> clockProvider,
            Provider<PermissionPolicy> permissionPolicyProvider,
            Provider<Context> contextProvider,
            Provider<HsEventRecorder> hsEventRecorderProvider,
            Provider<DataLogger> dataLoggerProvider,
            Provider<AvailabilityManager> availabilityManagerProvider,
            Provider<ListeningExecutorService> executorProvider,
            Provider<ListeningScheduledExecutorService> scheduledExecutorProvider) {
        return new ExerciseManager_Factory(clockProvider, permissionPolicyProvider, contextProvider,
                hsEventRecorderProvider, dataLoggerProvider, availabilityManagerProvider,
                executorProvider, scheduledExecutorProvider);
    }

    /**
     * Builds a manager from already-resolved dependencies, keeping the same order that get()
     * relies on.
     */
    public static ExerciseManager newInstance(Clock clock, PermissionPolicy permissionPolicy,
            Context context, HsEventRecorder hsEventRecorder, DataLogger dataLogger,
            AvailabilityManager availabilityManager, ListeningExecutorService executor,
            ListeningScheduledExecutorService scheduledExecutor) {
        return new ExerciseManager(clock, permissionPolicy, context, hsEventRecorder, dataLogger,
                availabilityManager,
                executor,
                scheduledExecutor);
    }
}

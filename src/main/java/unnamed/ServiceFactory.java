package unnamed;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import android.content.Context;

import java.util.concurrent.Executor;

/**
 * A single factory for two graphs. switchIndex 0 builds a JankProcessor and any other value builds
 * a JankCollector. The twelve fields are read differently by each branch.
 */
public final class ServiceFactory implements Provider {
    private final int switchIndex;
    private final Provider sessionConfigProvider;
    private final Provider contextProvider;
    private final Provider serviceHolderProvider;
    private final Provider snapshotProvider;
    private final Provider perfettoConfigProvider;
    private final Provider executorProvider;
    private final Provider holderFactoryProvider;
    private final Provider secondExecutorProvider;
    private final Provider traceSettingsProvider;
    private final Provider dispatcherProvider;
    private final Provider scheduleSource;
    private final Provider configProvider;

    public ServiceFactory(Provider sessionConfigProvider, Provider contextProvider, Provider serviceHolderProvider,
                          Provider snapshotProvider, Provider perfettoConfigProvider, Provider executorProvider,
                          Provider holderFactoryProvider, Provider secondExecutorProvider, Provider traceSettingsProvider,
                          Provider dispatcherProvider, Provider scheduleSource, Provider configProvider,
                          int switchIndex) {
        this.switchIndex = switchIndex;
        this.sessionConfigProvider = sessionConfigProvider;
        this.contextProvider = contextProvider;
        this.serviceHolderProvider = serviceHolderProvider;
        this.snapshotProvider = snapshotProvider;
        this.perfettoConfigProvider = perfettoConfigProvider;
        this.executorProvider = executorProvider;
        this.holderFactoryProvider = holderFactoryProvider;
        this.secondExecutorProvider = secondExecutorProvider;
        this.traceSettingsProvider = traceSettingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scheduleSource = scheduleSource;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Any nonzero switchIndex takes this branch, not only 1.
        if (switchIndex != 0) {
            // Second create method
            Provider executorProvider = this.executorProvider;
            // Each field must hold the concrete provider type it is cast to here, or get() throws
            // ClassCastException.
            SessionConfig sessionConfig = ((ConfigProvider) configProvider).get();
            Executor executor = (Executor) executorProvider.get();
            // The stored value is read directly instead of calling get(), and it must be a
            // MetricSource.
            Object value = ((InstanceFactory) sessionConfigProvider).get();
            Lazy snapshot = DoubleCheck.lazy(serviceHolderProvider);
            Optional metricSource = (Optional) value;
            ServiceHolder serviceHolder = (ServiceHolder) perfettoConfigProvider.get();
            ScheduleProvider scheduleProvider = (ScheduleProvider) scheduleSource.get();

            Provider dispatcherProvider = this.dispatcherProvider;
            Provider contextProvider = this.contextProvider;
            Provider holderFactoryProvider = this.holderFactoryProvider;

            ServiceHolderFactory serviceHolderFactory = (ServiceHolderFactory) holderFactoryProvider;
            // create() is called on every get(), and the result is not cached here.
            ServiceHolder serviceHolder2 = serviceHolderFactory.get();
            FrameTimer frameTimer = ((DisplayProvider) contextProvider).get();
            Dispatcher dispatcher = ((HandlerProvider) dispatcherProvider).get();

            Provider snapshotProvider = this.snapshotProvider;
            Provider secondExecutorProvider = this.secondExecutorProvider;
            Provider traceSettingsProvider = this.traceSettingsProvider;

            // The trace-settings, second-executor and snapshot providers are passed unresolved, so
            // JankCollector decides when to resolve them.
            return new JankCollector(sessionConfig, executor, snapshot, metricSource, serviceHolder,
                    scheduleProvider, serviceHolder2, traceSettingsProvider, secondExecutorProvider, snapshotProvider,
                    frameTimer, dispatcher);
        }

        // Factory path: assembles JankProcessor
        Provider serviceHolderProvider = this.serviceHolderProvider;
        Provider contextProvider = this.contextProvider;

        // In this branch sessionConfigProvider is a ConfigProvider, while the other branch reads
        // it as a ValueHolder. The two branches need different wiring.
        SessionConfig sessionConfig = ((ConfigProvider) sessionConfigProvider).get();
        Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
        ServiceHolder serviceHolder = (ServiceHolder) serviceHolderProvider.get();
        Lazy snapshot = DoubleCheck.lazy(snapshotProvider);
        PerfettoConfig perfettoConfig = (PerfettoConfig) perfettoConfigProvider.get();
        Executor executor = (Executor) secondExecutorProvider.get();

        TraceProvider traceProvider = (TraceProvider) traceSettingsProvider;
        TraceSettings traceSettings = traceProvider.get();

        ExerciseConfigUtilsProvider exerciseConfigProvider = (ExerciseConfigUtilsProvider) scheduleSource;
        ExerciseConfigUtils exerciseConfigUtils = exerciseConfigProvider.get();

        SettingsProvider settingsProvider = (SettingsProvider) configProvider;
        JankSettingsProvider jankSettingsProvider = settingsProvider.get();

        Provider dispatcherProvider = this.dispatcherProvider;
        Provider holderFactoryProvider = this.holderFactoryProvider;
        Provider executorProvider = this.executorProvider;

        // The executor, holder-factory and dispatcher providers are passed unresolved, while the
        // rest are resolved now.
        return new JankProcessor(sessionConfig, context, serviceHolder, snapshot, perfettoConfig,
                executorProvider, holderFactoryProvider, executor, traceSettings, dispatcherProvider, exerciseConfigUtils,
                jankSettingsProvider);
    }

    /**
     * Takes the same providers in a different parameter order. The byte array is unused and only
     * tells the two signatures apart.
     */
    public ServiceFactory(Provider configProvider, Provider executorProvider, Provider serviceHolderProvider,
                          Provider sessionConfigProvider, Provider perfettoConfigProvider, Provider scheduleSource,
                          Provider holderFactoryProvider, Provider traceSettingsProvider, Provider secondExecutorProvider,
                          Provider snapshotProvider, Provider contextProvider, Provider dispatcherProvider,
                          int switchIndex, byte[] dummy) {
        this.switchIndex = switchIndex;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.serviceHolderProvider = serviceHolderProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.perfettoConfigProvider = perfettoConfigProvider;
        this.scheduleSource = scheduleSource;
        this.holderFactoryProvider = holderFactoryProvider;
        this.traceSettingsProvider = traceSettingsProvider;
        this.secondExecutorProvider = secondExecutorProvider;
        this.snapshotProvider = snapshotProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}

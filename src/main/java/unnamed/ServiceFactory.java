/*
 * Builds one of two jank objects from twelve injected providers, chosen by switchIndex: zero
 * assembles a JankProcessor, any other value a JankCollector. Each get() call resolves the
 * providers it needs and constructs a new object, with nothing cached here. Some providers are
 * resolved at once through a cast to a concrete provider type, while others are passed to the
 * built object still unresolved. The same field plays different roles in the two branches, so the
 * field names do not describe both paths.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider {
    /**
     * Zero selects the JankProcessor path in get(); every other value, negatives included, selects
     * JankCollector.
     */
    private final int switchIndex;
    private final Provider2 sessionConfigProvider;
    private final Provider2 contextProvider;
    private final Provider2 serviceHolderProvider;
    private final Provider2 snapshotProvider;
    private final Provider2 perfettoConfigProvider;
    private final Provider2 executorProvider;
    private final Provider2 holderFactoryProvider;
    private final Provider2 secondExecutorProvider;
    private final Provider2 traceSettingsProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 scheduleSource;
    private final Provider2 configProvider;

    /**
     * Stores all twelve providers under the names given by this parameter order.
     */
    public ServiceFactory(Provider2 sessionConfigProvider, Provider2 contextProvider, Provider2 serviceHolderProvider,
                          Provider2 snapshotProvider, Provider2 perfettoConfigProvider, Provider2 executorProvider,
                          Provider2 holderFactoryProvider, Provider2 secondExecutorProvider, Provider2 traceSettingsProvider,
                          Provider2 dispatcherProvider, Provider2 scheduleSource, Provider2 configProvider,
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
        // The casts below assume the provider types this branch expects; a provider of another
        // type fails with ClassCastException when get() runs, not at construction.
        if (switchIndex != 0) {
            // Second create method
            Provider2 executorProvider = this.executorProvider;
            // In this branch configProvider supplies the SessionConfig, while the processor branch
            // reads the same field as a SettingsProvider.
            SessionConfig sessionConfig = ((ConfigProvider) configProvider).get();
            Executor executor = (Executor) executorProvider.get();
            // sessionConfigProvider is read through its value field rather than get(), and that
            // value is used as the MetricSource.
            Object value = ((ValueHolder) sessionConfigProvider).value;
            Snapshot snapshot = Providers.unwrap(serviceHolderProvider);
            MetricSource metricSource = (MetricSource) value;
            ServiceHolder serviceHolder = (ServiceHolder) perfettoConfigProvider.get();
            ScheduleProvider scheduleProvider = (ScheduleProvider) scheduleSource.get();

            Provider2 dispatcherProvider = this.dispatcherProvider;
            Provider2 contextProvider = this.contextProvider;
            Provider2 holderFactoryProvider = this.holderFactoryProvider;

            ServiceHolderFactory serviceHolderFactory = (ServiceHolderFactory) holderFactoryProvider;
            // A new ServiceHolder comes from the factory, in addition to the one from
            // perfettoConfigProvider above.
            ServiceHolder serviceHolder2 = serviceHolderFactory.create();
            FrameTimer frameTimer = ((DisplayProvider) contextProvider).get();
            Dispatcher dispatcher = ((HandlerProvider) dispatcherProvider).get();

            Provider2 snapshotProvider = this.snapshotProvider;
            Provider2 secondExecutorProvider = this.secondExecutorProvider;
            // These three providers go to the collector unresolved, so get() is not called on them
            // here.
            Provider2 traceSettingsProvider = this.traceSettingsProvider;

            return new JankCollector(sessionConfig, executor, snapshot, metricSource, serviceHolder,
                    scheduleProvider, serviceHolder2, traceSettingsProvider, secondExecutorProvider, snapshotProvider,
                    frameTimer, dispatcher);
        }

        // Factory path: assembles JankProcessor
        Provider2 serviceHolderProvider = this.serviceHolderProvider;
        Provider2 contextProvider = this.contextProvider;

        // Here sessionConfigProvider yields the SessionConfig through get(), unlike the collector
        // branch, which reads its value field as a MetricSource.
        SessionConfig sessionConfig = ((ConfigProvider) sessionConfigProvider).get();
        Context context = ((ContextHolder) contextProvider).get();
        ServiceHolder serviceHolder = (ServiceHolder) serviceHolderProvider.get();
        Snapshot snapshot = Providers.unwrap(snapshotProvider);
        PerfettoConfig perfettoConfig = (PerfettoConfig) perfettoConfigProvider.get();
        // secondExecutorProvider supplies the executor resolved here, while executorProvider is
        // passed on unresolved below.
        Executor executor = (Executor) secondExecutorProvider.get();

        TraceProvider traceProvider = (TraceProvider) traceSettingsProvider;
        TraceSettings traceSettings = traceProvider.get();

        // scheduleSource is read as an ExerciseConfigUtilsProvider here but as a ScheduleProvider
        // in the collector branch.
        ExerciseConfigUtilsProvider exerciseConfigProvider = (ExerciseConfigUtilsProvider) scheduleSource;
        ExerciseConfigUtils exerciseConfigUtils = exerciseConfigProvider.get();

        SettingsProvider settingsProvider = (SettingsProvider) configProvider;
        JankSettingsProvider jankSettingsProvider = settingsProvider.get();

        Provider2 dispatcherProvider = this.dispatcherProvider;
        Provider2 holderFactoryProvider = this.holderFactoryProvider;
        // The dispatcher, holder factory and executor providers are handed to the processor
        // unresolved, so none of them is called here.
        Provider2 executorProvider = this.executorProvider;

        return new JankProcessor(sessionConfig, context, serviceHolder, snapshot, perfettoConfig,
                executorProvider, holderFactoryProvider, executor, traceSettings, dispatcherProvider, exerciseConfigUtils,
                jankSettingsProvider);
    }

    /**
     * Takes the same twelve providers in another order, with the unused byte array only telling
     * the two signatures apart; each argument still lands in the field of its own name.
     */
    public ServiceFactory(Provider2 configProvider, Provider2 executorProvider, Provider2 serviceHolderProvider,
                          Provider2 sessionConfigProvider, Provider2 perfettoConfigProvider, Provider2 scheduleSource,
                          Provider2 holderFactoryProvider, Provider2 traceSettingsProvider, Provider2 secondExecutorProvider,
                          Provider2 snapshotProvider, Provider2 contextProvider, Provider2 dispatcherProvider,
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

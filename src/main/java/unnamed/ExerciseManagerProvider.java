package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;

/**
 * Every a() call resolves all providers and builds a new ExerciseManager.
 */
public final class ExerciseManagerProvider implements cij {
    private final Provider clockProvider;
    private final Provider policyProvider;
    private final Provider contextProvider;
    private final Provider eventLoggerProvider;
    private final Provider dataLoggerProvider;
    private final Provider serviceHolderProvider;
    private final Provider configExecutorProvider;
    private final Provider preferencesProvider;
    private final Provider firstLazyProvider;
    private final Provider secondLazyProvider;
    private final Provider autoStartMetricsProvider;
    private final Provider thirdLazyProvider;
    private final Provider tracerProvider;
    private final Provider builderFactoryProvider;

    public ExerciseManagerProvider(Provider clockProvider, Provider policyProvider, Provider contextProvider, Provider eventLoggerProvider, Provider dataLoggerProvider, Provider serviceHolderProvider, Provider configExecutorProvider, Provider preferencesProvider, Provider firstLazyProvider, Provider secondLazyProvider, Provider autoStartMetricsProvider, Provider thirdLazyProvider, Provider tracerProvider, Provider builderFactoryProvider) {
        this.clockProvider = clockProvider;
        this.policyProvider = policyProvider;
        this.contextProvider = contextProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.dataLoggerProvider = dataLoggerProvider;
        this.serviceHolderProvider = serviceHolderProvider;
        this.configExecutorProvider = configExecutorProvider;
        this.preferencesProvider = preferencesProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.autoStartMetricsProvider = autoStartMetricsProvider;
        this.thirdLazyProvider = thirdLazyProvider;
        this.tracerProvider = tracerProvider;
        this.builderFactoryProvider = builderFactoryProvider;
    }

    @Override
    public final Object a() {
        Clock clock = (Clock) clockProvider.a();
        PermissionPolicy policy = (PermissionPolicy) policyProvider.a();
        // Several providers are cast to concrete provider classes and called directly. Passing
        // another Provider type there fails with ClassCastException.
        Context context = ((cic) contextProvider).a();
        ExerciseEventLogger eventlogger = (ExerciseEventLogger) eventLoggerProvider.a();
        DataLogger datalogger = ((DataLoggerProvider) dataLoggerProvider).a();
        ServiceHolder executorservice = (ServiceHolder) serviceHolderProvider.a();
        CustomConfigExecutor customconfigexecutor = (CustomConfigExecutor) configExecutorProvider.a();
        SharedPreferences sharedpreferences = ((SharedPreferencesProvider) preferencesProvider).getPreferencesForVariant();
        // These three are passed through cii.c instead of being resolved with a().
        chy firstLazy = cii.c(firstLazyProvider);
        chy secondLazy = cii.c(secondLazyProvider);
        AutoStartMetricsModel autostartmetricsmodel = (AutoStartMetricsModel) autoStartMetricsProvider.a();
        chy thirdLazy = cii.c(thirdLazyProvider);
        Tracer tracer = (Tracer) tracerProvider.a();
        gh builderFactory = (gh) builderFactoryProvider.a();
        return new ExerciseManager(clock, policy, context, eventlogger, datalogger, executorservice, customconfigexecutor, sharedpreferences, firstLazy, secondLazy, autostartmetricsmodel, thirdLazy);
    }
}

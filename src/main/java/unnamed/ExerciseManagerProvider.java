package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import com.google.android.wearable.healthservices.common.time.Clock;

/**
 * Every a() call resolves all providers and builds a new ExerciseManager.
 */
public final class ExerciseManagerProvider implements Factory {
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
    public final Object get() {
        Clock clock = (Clock) clockProvider.get();
        PermissionPolicy policy = (PermissionPolicy) policyProvider.get();
        // Several providers are cast to concrete provider classes and called directly. Passing
        // another Provider type there fails with ClassCastException.
        Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
        ExerciseEventLogger eventlogger = (ExerciseEventLogger) eventLoggerProvider.get();
        DataLogger datalogger = ((DataLoggerProvider) dataLoggerProvider).get();
        ServiceHolder executorservice = (ServiceHolder) serviceHolderProvider.get();
        ListeningExecutorService customconfigexecutor = (ListeningExecutorService) configExecutorProvider.get();
        SharedPreferences sharedpreferences = ((SharedPreferencesProvider) preferencesProvider).getPreferencesForVariant();
        // These three are passed through cii.c instead of being resolved with a().
        Lazy firstLazy = DoubleCheck.lazy(firstLazyProvider);
        Lazy secondLazy = DoubleCheck.lazy(secondLazyProvider);
        AutoStartMetricsModel autostartmetricsmodel = (AutoStartMetricsModel) autoStartMetricsProvider.get();
        Lazy thirdLazy = DoubleCheck.lazy(thirdLazyProvider);
        Tracer tracer = (Tracer) tracerProvider.get();
        gh builderFactory = (gh) builderFactoryProvider.get();
        return new ExerciseManager(clock, policy, context, eventlogger, datalogger, executorservice, customconfigexecutor, sharedpreferences, firstLazy, secondLazy, autostartmetricsmodel, thirdLazy);
    }
}

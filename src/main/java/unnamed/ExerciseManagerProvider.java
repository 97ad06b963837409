/*
 * Factory that builds a new ExerciseManager from fourteen injected providers each time a() is
 * called. Most providers are resolved with a() in a fixed order. Three are instead passed through
 * cii.c and handed to the manager in that form, without a() being called on them here. The
 * context, data logger and preferences providers are cast to concrete provider types and read
 * through those types' methods, so they must actually be of those types.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExerciseManagerProvider implements cij {
    private final cmb clockProvider;
    private final cmb policyProvider;
    private final cmb contextProvider;
    private final cmb eventLoggerProvider;
    private final cmb dataLoggerProvider;
    private final cmb serviceHolderProvider;
    private final cmb configExecutorProvider;
    private final cmb preferencesProvider;
    private final cmb firstLazyProvider;
    private final cmb secondLazyProvider;
    private final cmb autoStartMetricsProvider;
    private final cmb thirdLazyProvider;
    private final cmb tracerProvider;
    private final cmb builderFactoryProvider;

    public ExerciseManagerProvider(cmb clockProvider, cmb policyProvider, cmb contextProvider, cmb eventLoggerProvider, cmb dataLoggerProvider, cmb serviceHolderProvider, cmb configExecutorProvider, cmb preferencesProvider, cmb firstLazyProvider, cmb secondLazyProvider, cmb autoStartMetricsProvider, cmb thirdLazyProvider, cmb tracerProvider, cmb builderFactoryProvider) {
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
        // All providers are queried again on every call, so each ExerciseManager gets whatever
        // instances the providers return at that moment.
        Clock clock = (Clock) clockProvider.a();
        PermissionPolicy policy = (PermissionPolicy) policyProvider.a();
        Context context = ((cic) contextProvider).a();
        ExerciseEventLogger eventlogger = (ExerciseEventLogger) eventLoggerProvider.a();
        DataLogger datalogger = ((DataLoggerProvider) dataLoggerProvider).a();
        ServiceHolder executorservice = (ServiceHolder) serviceHolderProvider.a();
        CustomConfigExecutor customconfigexecutor = (CustomConfigExecutor) configExecutorProvider.a();
        // Preferences come from getPreferencesForVariant on the cast provider, not from a().
        SharedPreferences sharedpreferences = ((SharedPreferencesProvider) preferencesProvider).getPreferencesForVariant();
        chy firstLazy = cii.c(firstLazyProvider);
        chy secondLazy = cii.c(secondLazyProvider);
        AutoStartMetricsModel autostartmetricsmodel = (AutoStartMetricsModel) autoStartMetricsProvider.a();
        chy thirdLazy = cii.c(thirdLazyProvider);
        Tracer tracer = (Tracer) tracerProvider.a();
        gh builderFactory = (gh) builderFactoryProvider.a();
        // The argument order must match ExerciseManager's parameter order exactly, because three
        // arguments share the chy type and would not be caught if swapped.
        return new ExerciseManager(clock, policy, context, eventlogger, datalogger, executorservice, customconfigexecutor, sharedpreferences, firstLazy, secondLazy, autostartmetricsmodel, thirdLazy);
    }
}

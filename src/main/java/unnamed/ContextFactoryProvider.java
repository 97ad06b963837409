package unnamed;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import android.content.Context;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.android.wearable.healthservices.common.time.Clock;

public final class ContextFactoryProvider implements Provider {
    private final int id;
    private final Provider dependency;
    public ContextFactoryProvider(Provider dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingBatchSize(context);
            }
            case 1: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingInterval(context);
            }
            case 2: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingMaxDelay(context);
            }
            case 3: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return MeasurementFlags.INSTANCE.get().measurementInterval(context);
            }
            case 4: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                TypeList result = MeasurementFlags.INSTANCE.get().measurementTypes(context);
                result.getClass();
                return result;
            }
            case 5: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                TypeList result = PassiveFlags.INSTANCE.get().passiveTypes(context);
                result.getClass();
                return result;
            }
            case 6: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingRetryCount(context);
            }
            case 7: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingRetryDelay(context);
            }
            case 8: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return MeasurementFlags.INSTANCE.get().measurementEnabled(context);
            }
            case 9: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return MeasurementFlags.INSTANCE.get().measurementBatchSize(context);
            }
            case 10: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                GoalOptions result = GoalFlags.INSTANCE.get().goalOptions(context);
                result.getClass();
                return result;
            }
            case 11: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                TypeList result = ExerciseFlags.INSTANCE.get().exerciseTypes(context);
                result.getClass();
                return result;
            }
            case 12: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                TypeList result = SensorFlags.INSTANCE.get().sensorTypes(context);
                result.getClass();
                return result;
            }
            case 13: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                TypeList result = SyncFlags.INSTANCE.get().syncTypes(context);
                result.getClass();
                return result;
            }
            case 14: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                TypeList result = UploadFlags.INSTANCE.get().uploadTypes(context);
                result.getClass();
                return result;
            }
            case 15: {
                Context context = ((ApplicationContextModule_ProvideContextFactory) dependency).get();
                return ExerciseFlags.INSTANCE.get().exerciseBatchSize(context);
            }
            case 16: {
                Clock clock = (Clock) dependency.get();
                return new TimeSource(clock);
            }
            case 17: {
                Lazy snapshot = DoubleCheck.lazy(dependency);
                return new DeferredService(snapshot);
            }
            case 18: {
                TraceReporter reporter = (TraceReporter) dependency.get();
                return new ReporterTask(reporter, 1);
            }
            case 19: {
                HealthServicesClient healthServices = (HealthServicesClient) dependency.get();
                return new ListenerRegistry(healthServices);
            }
            default: {
                Object o = dependency.get();
                return new PreferenceStore((ListenerRegistry) o);
            }
        }
    }
}

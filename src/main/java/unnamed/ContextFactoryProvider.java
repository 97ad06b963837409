/*
 * One provider class serves twenty-one bindings, chosen by the id given at construction: each get
 * switches on it and builds that binding's value from the single dependency. Ids 0 to 15 treat the
 * dependency as a ContextHolder, resolve the Context and read one setting from a flag singleton.
 * Ids 16 to 19 and the default call the dependency's get and cast the result to the type that
 * binding needs. Some outputs feed later ids: id 19 turns a HealthServicesClient into a
 * ListenerRegistry, and the default wraps a ListenerRegistry in a PreferenceStore.
 */
package unnamed;

import android.content.Context;

public final class ContextFactoryProvider implements Supplier2 {
    /**
     * Fixed for the instance's life; any value outside 0 to 19, negatives included, falls to the
     * default branch.
     */
    private final int id;
    private final Dependency dependency;
    public ContextFactoryProvider(Dependency dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingBatchSize(context);
            }
            case 1: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingInterval(context);
            }
            case 2: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingMaxDelay(context);
            }
            case 3: {
                Context context = ((ContextHolder) dependency).get();
                return MeasurementFlags.INSTANCE.get().measurementInterval(context);
            }
            case 4: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = MeasurementFlags.INSTANCE.get().measurementTypes(context);
                // getClass acts as a null check: a null TypeList from the flag throws
                // NullPointerException here instead of reaching the consumer. The other
                // object-typed flag results below are guarded the same way.
                result.getClass();
                return result;
            }
            case 5: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = PassiveFlags.INSTANCE.get().passiveTypes(context);
                result.getClass();
                return result;
            }
            case 6: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingRetryCount(context);
            }
            case 7: {
                Context context = ((ContextHolder) dependency).get();
                return TrackingFlags.INSTANCE.get().trackingRetryDelay(context);
            }
            case 8: {
                Context context = ((ContextHolder) dependency).get();
                return MeasurementFlags.INSTANCE.get().measurementEnabled(context);
            }
            case 9: {
                Context context = ((ContextHolder) dependency).get();
                return MeasurementFlags.INSTANCE.get().measurementBatchSize(context);
            }
            case 10: {
                Context context = ((ContextHolder) dependency).get();
                GoalOptions result = GoalFlags.INSTANCE.get().goalOptions(context);
                result.getClass();
                return result;
            }
            case 11: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = ExerciseFlags.INSTANCE.get().exerciseTypes(context);
                result.getClass();
                return result;
            }
            case 12: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = SensorFlags.INSTANCE.get().sensorTypes(context);
                result.getClass();
                return result;
            }
            case 13: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = SyncFlags.INSTANCE.get().syncTypes(context);
                result.getClass();
                return result;
            }
            case 14: {
                Context context = ((ContextHolder) dependency).get();
                TypeList result = UploadFlags.INSTANCE.get().uploadTypes(context);
                result.getClass();
                return result;
            }
            case 15: {
                Context context = ((ContextHolder) dependency).get();
                return ExerciseFlags.INSTANCE.get().exerciseBatchSize(context);
            }
            case 16: {
                // Resolved eagerly; a dependency that yields something other than a Clock throws
                // ClassCastException.
                Clock clock = (Clock) dependency.get();
                return new TimeSource(clock);
            }
            case 17: {
                // Wrapped with Providers.lazy instead of calling get, so the dependency is not
                // resolved while this binding is built.
                Snapshot snapshot = Providers.lazy(dependency);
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
                // Any id not matched above lands here, so a mistyped id quietly yields a
                // PreferenceStore, or a ClassCastException if the dependency does not produce a
                // ListenerRegistry.
                Object o = dependency.get();
                return new PreferenceStore((ListenerRegistry) o);
            }
        }
    }
}

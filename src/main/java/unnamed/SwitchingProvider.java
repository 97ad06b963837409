/*
 * Two-dependency provider: the id chosen at construction picks one of twenty-one bindings, and get
 * resolves first and second as that binding needs before building the result. Some branches cast a
 * dependency to a concrete holder type and call its typed accessor, others call get and cast the
 * result, and a few pass a dependency on unresolved. Outputs include a scheduled executor, shared
 * preferences, trace and sampling objects, data stores opened by URI, and request handlers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class SwitchingProvider implements Supplier2 {
    /**
     * Values 0 to 19 pick their own case; every other value, negatives included, builds a
     * PermissionChecker in the default.
     */
    private final int id;
    private final Dependency first;
    private final Dependency second;
    public SwitchingProvider(Dependency first, Dependency second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // The pool is sized from the configuration; with the byte-array defaults that is 2
                // threads made by PriorityThreadFactory at priority 11.
                PrimesThreadsConfigurations config = (PrimesThreadsConfigurations) first.get();
                int poolSize = config.poolSize;
                int priority = config.priority;
                PreferenceStore store = ((ServiceHolder) second).get();
                PriorityThreadFactory threadFactory = new PriorityThreadFactory(priority);
                RejectedTaskHandler rejectedHandler = new RejectedTaskHandler();
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(poolSize, threadFactory, rejectedHandler);
                // Setting the maximum to poolSize keeps core and maximum equal; a
                // ScheduledThreadPoolExecutor never grows past its core size anyway, so poolSize
                // is the thread count.
                executor.setMaximumPoolSize(poolSize);
                // The decorated executor goes through store.orDefault, and the value that comes
                // back, not necessarily the executor built here, is null-checked and returned.
                ScheduledExecutor scheduledExecutor = store.orDefault(FutureUtils.decorate(executor));
                scheduledExecutor.getClass();
                return scheduledExecutor;
            }
            case 1: {
                Dependency dependency = first;
                Context context = ((ContextHolder) second).get();
                // Loads the preferences through the storage with a ContextLoader for this context,
                // then null-checks the loaded value; the first dependency must be a
                // StorageProvider.
                SharedPreferences preferences = (SharedPreferences) ((LoadResult) ((StorageProvider) dependency).storage().load(new ContextLoader(context, 1))).get();
                preferences.getClass();
                return preferences;
            }
            case 2: {
                TraceSettings traceSettings = (TraceSettings) first.get();
                MetricSource source = (MetricSource) ((ValueHolder) second).value;
                return new TraceReporter(traceSettings, source);
            }
            case 3: {
                Dependency dependency = first;
                Context context = ((ContextHolder) second).get();
                PreferenceStore store = (PreferenceStore) dependency.get();
                return new PreferenceStore(context, store);
            }
            case 4: {
                Dependency dependency = second;
                EventLog eventLog = ((EventLogProvider) first).get();
                Context context = ((ContextHolder) dependency).get();
                return new TraceSettings(eventLog, context);
            }
            case 5: {
                ((ValueSupplier) first).buildResult();
                ServiceScope scope = (ServiceScope) second.get();
                return new ScopedCapability(scope);
            }
            case 6: {
                DataTypeSet result;
                // second is resolved only when the source holds a value, so an absent source
                // yields EmptyEventList.INSTANCE without building a ServiceScope; case 9 applies
                // the same rule.
                if (!((MetricSource) ((ValueHolder) first).value).isPresent()) {
                    result = EmptyEventList.INSTANCE;
                } else {
                    ServiceScope scope = (ServiceScope) second.get();
                    result = new ScopedCapability(scope);
                }
                result.getClass();
                return result;
            }
            case 7: {
                Dependency dependency = second;
                // Cases 7 and 10 build the same set from the supplier result and the unresolved
                // second dependency.
                Set set = ValueFactory.toSet(((ValueSupplier) first).buildResult(), dependency);
                set.getClass();
                return set;
            }
            case 8: {
                Set set = ValueFactory.toSet((MetricSource) ((ValueHolder) first).value, second);
                set.getClass();
                return set;
            }
            case 9: {
                DataTypeSet dataTypes;
                if (((MetricSource) ((ValueHolder) first).value).isPresent()) {
                    ServiceScope scope = (ServiceScope) second.get();
                    dataTypes = new ScopedCapability(scope);
                } else {
                    dataTypes = EmptyEventList.INSTANCE;
                }
                dataTypes.getClass();
                return dataTypes;
            }
            case 10: {
                Dependency dependency = second;
                Set set = ValueFactory.toSet(((ValueSupplier) first).buildResult(), dependency);
                set.getClass();
                return set;
            }
            case 11: {
                Dependency dependency = first;
                // second is resolved first and must yield a SamplingConfig, or the cast throws
                // ClassCastException; the policy is built from the first dependency's source.
                Object o = second.get();
                MetricSource source = ((SourceProvider) dependency).get();
                SamplingConfig type = (SamplingConfig) o;
                return new SamplingPolicy(source);
            }
            case 12: {
                // The orElse argument is evaluated first, so second.get() always runs and must
                // produce a Random even when the source already holds one.
                Random random = (Random) ((MetricSource) ((ValueHolder) first).value).orElse((Random) second.get());
                return new RandomSeedState(random);
            }
            case 13: {
                MetricSource source = (MetricSource) ((ValueHolder) second).value;
                Map map = ((MapProvider) first).get();
                return new SourceMap(source, map);
            }
            case 14: {
                Clock clock = (Clock) second.get();
                Dependency dependency = first;
                // first is handed to TimedProvider unresolved, while the clock is resolved now.
                return new TimedProvider(dependency, clock);
            }
            case 15: {
                DailyDataFetcher fetcher = (DailyDataFetcher) second.get();
                FlushHandler flushHandler = (FlushHandler) first.get();
                return new BugreportConsentDataStore(fetcher, flushHandler);
            }
            case 16: {
                Dependency frameTimerProvider = first;
                Context context = ((ContextHolder) second).get();
                FrameTimer frameTimer = (FrameTimer) frameTimerProvider.get();
                Pattern pattern = UriPatterns.PATTERN;
                // Builds the URI for the userconsentmodule module and the user_consent.pb file,
                // then opens a data store through the FrameTimer with that URI and the
                // UserConsentData default instance as schema.
                UriBuilder uriBuilder = new UriBuilder(context);
                uriBuilder.setModule("userconsentmodule");
                uriBuilder.setFileName("user_consent.pb");
                Uri uri = uriBuilder.build();
                DataStoreSpecBuilder requestBuilder = DataStoreSpec.builder();
                requestBuilder.setUri(uri);
                requestBuilder.setSchema(UserConsentData.DEFAULT_INSTANCE);
                return frameTimer.open(requestBuilder.build());
            }
            case 17: {
                CapabilitiesProvider capabilities = (CapabilitiesProvider) second.get();
                HandlerConfig config = (HandlerConfig) first.get();
                // Cases 17 and 18 differ only in the flag passed to getExerciseCapabilities: false
                // here, true in case 18.
                return new RequestHandler(capabilities.getExerciseCapabilities(false), 3, config);
            }
            case 18: {
                CapabilitiesProvider capabilities = (CapabilitiesProvider) second.get();
                HandlerConfig config = (HandlerConfig) first.get();
                return new RequestHandler(capabilities.getExerciseCapabilities(true), 3, config);
            }
            case 19: {
                Dependency frameTimerProvider = first;
                Context context = ((ContextHolder) second).get();
                FrameTimer frameTimer = (FrameTimer) frameTimerProvider.get();
                Pattern pattern = UriPatterns.PATTERN;
                UriBuilder uriBuilder = new UriBuilder(context);
                uriBuilder.setModule("dailydata");
                uriBuilder.setFileName("daily_data.pb");
                // Unlike case 16, this builder also has configure called before build, so the two
                // URIs are not built the same way.
                uriBuilder.configure();
                Uri uri = uriBuilder.build();
                DataStoreSpecBuilder requestBuilder = DataStoreSpec.builder();
                requestBuilder.setUri(uri);
                requestBuilder.setSchema(DailyMetrics.DEFAULT_INSTANCE);
                return frameTimer.open(requestBuilder.build());
            }
            default: {
                // The ExerciseMetrics cast runs first and throws ClassCastException if second
                // yields another type; the checker itself is built from first, cast to
                // SessionStore.
                ExerciseMetrics exerciseMetrics = (ExerciseMetrics) second.get();
                Object o = first.get();
                return new PermissionChecker((SessionStore) o);
            }
        }
    }

    // Same as the primary constructor, but takes the two dependencies in swapped order.
    public SwitchingProvider(Dependency second, Dependency first, int id, byte[] marker) {
        // The marker is never read; it only selects this overload.
        this.id = id;
        this.second = second;
        this.first = first;
    }
}
